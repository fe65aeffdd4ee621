/*
 * Exposes the views of the card_cast layout as final typed fields: the root ConstraintLayout as
 * actorItemView, an image, title and description labels, and a ShowMoreView. The inflate overloads
 * build a tree from the layout resource, and bind wraps a tree that was already inflated from it.
 * Overloads without a component pass DataBindingUtil's default component to the deprecated
 * variants.
 */
package co.torvotro.cinematv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.torvotro.cinematv.R;
import co.torvotro.cinematv.cards.ShowMoreView;

public abstract class CardCastBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actorItemView;

  @NonNull
  public final TextView descriptionLbl;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ShowMoreView showMoreView;

  @NonNull
  public final TextView titleLbl;

  /**
   * actorItemView receives mapped slot 0 from the concrete subclass, so it is the root of the card
   * rather than a nested container.
   */
  public CardCastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actorItemView, TextView descriptionLbl, ImageView imageView,
      ShowMoreView showMoreView, TextView titleLbl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actorItemView = actorItemView;
    this.descriptionLbl = descriptionLbl;
    this.imageView = imageView;
    this.showMoreView = showMoreView;
    this.titleLbl = titleLbl;
  }

  @NonNull
  public static CardCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardCastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root. Otherwise root only shapes the layout
    // parameters of the returned view.
    return ViewDataBinding.<CardCastBinding>inflateInternal(inflater, R.layout.card_cast, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CardCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardCastBinding>inflateInternal(inflater, R.layout.card_cast, null, false, component);
  }

  public static CardCastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardCastBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardCastBinding)bind(component, view, R.layout.card_cast);
  }
}

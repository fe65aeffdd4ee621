/*
 * Exposes the views of the card_ad layout as final typed fields set once in the constructor: a
 * background image, an inner ConstraintLayout, a main image, and title and description labels. The
 * static inflate overloads create a new tree from the layout resource, and bind attaches to a tree
 * that was already inflated from it. The overloads without a component delegate to the deprecated
 * ones with DataBindingUtil's default component.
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

public abstract class CardAdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImg;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView descriptionLbl;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleLbl;

  /**
   * The constraintLayout argument is a child view with its own id, not the layout's root. The
   * concrete subclass keeps the root in a private field.
   */
  public CardAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImg, ConstraintLayout constraintLayout, TextView descriptionLbl,
      ImageView imageView, TextView titleLbl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImg = backgroundImg;
    this.constraintLayout = constraintLayout;
    this.descriptionLbl = descriptionLbl;
    this.imageView = imageView;
    this.titleLbl = titleLbl;
  }

  @NonNull
  public static CardAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardAdBinding>inflateInternal(inflater, R.layout.card_ad, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CardAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root view gets no layout parameters from a parent, so the
    // caller's container has to provide them when it adds the view.
    return ViewDataBinding.<CardAdBinding>inflateInternal(inflater, R.layout.card_ad, null, false, component);
  }

  public static CardAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardAdBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardAdBinding)bind(component, view, R.layout.card_ad);
  }
}

/*
 * Exposes the views of the card_big_poster layout as final typed fields: a poster image, a shade
 * image, a title label and the root ConstraintLayout as movieCard. The inflate overloads create a
 * tree from the layout resource, and bind wraps a tree that already exists. The component-less
 * overloads forward DataBindingUtil's default component to the deprecated ones.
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

public abstract class CardBigPosterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout movieCard;

  @NonNull
  public final ImageView shadeImg;

  @NonNull
  public final TextView titleLbl;

  /**
   * movieCard is the layout's root view, because the concrete subclass passes mapped slot 0 for
   * it. Code that holds this field therefore holds the whole card.
   */
  public CardBigPosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ConstraintLayout movieCard, ImageView shadeImg, TextView titleLbl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.movieCard = movieCard;
    this.shadeImg = shadeImg;
    this.titleLbl = titleLbl;
  }

  @NonNull
  public static CardBigPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardBigPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardBigPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardBigPosterBinding>inflateInternal(inflater, R.layout.card_big_poster, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CardBigPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the new tree unattached, so the caller adds it to
    // a parent later.
    return ViewDataBinding.<CardBigPosterBinding>inflateInternal(inflater, R.layout.card_big_poster, null, false, component);
  }

  public static CardBigPosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardBigPosterBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardBigPosterBinding)bind(component, view, R.layout.card_big_poster);
  }
}

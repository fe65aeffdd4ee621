/*
 * Exposes the views of the card_circle_poster layout as final typed fields: a main image, a logo
 * image, a stroke image, a title label, a ShowMoreView and the movieCard ConstraintLayout. The
 * static inflate methods build a new tree from that layout resource, and bind wraps a tree that
 * was already inflated from it. The overloads that take no component forward DataBindingUtil's
 * default component to the deprecated overloads.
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

public abstract class CardCirclePosterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView logoImg;

  @NonNull
  public final ConstraintLayout movieCard;

  @NonNull
  public final TextView movieTitleLbl;

  @NonNull
  public final ShowMoreView showMoreView;

  @NonNull
  public final ImageView strokeImage;

  /**
   * Each view is stored exactly as passed, so any subclass has to supply the arguments in this
   * parameter order, with the layout's views cast to these types.
   */
  public CardCirclePosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView logoImg, ConstraintLayout movieCard, TextView movieTitleLbl,
      ShowMoreView showMoreView, ImageView strokeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.logoImg = logoImg;
    this.movieCard = movieCard;
    this.movieTitleLbl = movieTitleLbl;
    this.showMoreView = showMoreView;
    this.strokeImage = strokeImage;
  }

  @NonNull
  public static CardCirclePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardCirclePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardCirclePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardCirclePosterBinding>inflateInternal(inflater, R.layout.card_circle_poster, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CardCirclePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardCirclePosterBinding>inflateInternal(inflater, R.layout.card_circle_poster, null, false, component);
  }

  /**
   * The view given here must be the root of a tree inflated from card_circle_poster, since the
   * binding is looked up by that layout id.
   */
  public static CardCirclePosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardCirclePosterBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardCirclePosterBinding)bind(component, view, R.layout.card_circle_poster);
  }
}

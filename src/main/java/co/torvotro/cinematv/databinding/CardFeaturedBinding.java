/*
 * Gives code typed handles on the views of the card_featured layout, plus static factories that
 * either inflate that layout or wrap a view already inflated from it. Each short overload supplies
 * the default component from DataBindingUtil and delegates to a longer one. The longer ones call
 * inflateInternal or bind on the base class with R.layout.card_featured fixed. The view fields are
 * final, so they point at the same views for the life of the binding.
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

public abstract class CardFeaturedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView logoImg;

  @NonNull
  public final ConstraintLayout movieCard;

  @NonNull
  public final TextView movieTitleLbl;

  @NonNull
  public final TextView posterDescriptionLbl;

  @NonNull
  public final ShowMoreView showMoreView;

  /**
   * Parameters come in alphabetical order of the fields rather than layout order, so a subclass
   * must line its views up with this list; _localFieldCount goes straight to the base class.
   */
  public CardFeaturedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView imageView7, ImageView logoImg,
      ConstraintLayout movieCard, TextView movieTitleLbl, TextView posterDescriptionLbl,
      ShowMoreView showMoreView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.imageView7 = imageView7;
    this.logoImg = logoImg;
    this.movieCard = movieCard;
    this.movieTitleLbl = movieTitleLbl;
    this.posterDescriptionLbl = posterDescriptionLbl;
    this.showMoreView = showMoreView;
  }

  /**
   * With attachToRoot true the card is added to root; with false, root only lends layout
   * parameters and the caller adds the card itself.
   */
  @NonNull
  public static CardFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardFeaturedBinding>inflateInternal(inflater, R.layout.card_featured, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CardFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardFeaturedBinding>inflateInternal(inflater, R.layout.card_featured, null, false, component);
  }

  /**
   * Expects a view inflated from card_featured, because the layout id passed on is fixed.
   */
  public static CardFeaturedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardFeaturedBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardFeaturedBinding)bind(component, view, R.layout.card_featured);
  }
}

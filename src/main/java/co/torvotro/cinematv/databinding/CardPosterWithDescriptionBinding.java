/*
 * Exposes the eight views of card_poster_with_description through public final fields, among them
 * title, description and rating labels, two side images and a ShowMoreView. The inflate overloads
 * create the layout via inflateInternal, and the bind overloads wrap an existing view via the base
 * bind, all keyed on R.layout.card_poster_with_description. Overloads without a component argument
 * substitute DataBindingUtil's default one before delegating.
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

public abstract class CardPosterWithDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final TextView descriptionLbl;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final TextView ratingLbl;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final ShowMoreView showMoreView;

  @NonNull
  public final TextView titleLbl;

  /**
   * Arguments must follow the fields' alphabetical order; three TextViews and three ImageViews sit
   * in it, so a slip between them still type-checks but fills the wrong field.
   */
  public CardPosterWithDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraint, TextView descriptionLbl,
      ImageView imageView, ImageView leftImg, TextView ratingLbl, ImageView rightImg,
      ShowMoreView showMoreView, TextView titleLbl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
    this.descriptionLbl = descriptionLbl;
    this.imageView = imageView;
    this.leftImg = leftImg;
    this.ratingLbl = ratingLbl;
    this.rightImg = rightImg;
    this.showMoreView = showMoreView;
    this.titleLbl = titleLbl;
  }

  /**
   * attachToRoot true adds the card to root; false leaves adding it to the caller, with root only
   * shaping layout parameters.
   */
  @NonNull
  public static CardPosterWithDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardPosterWithDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardPosterWithDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardPosterWithDescriptionBinding>inflateInternal(inflater, R.layout.card_poster_with_description, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CardPosterWithDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, as the single-argument overload does with the default
    // component.
    return ViewDataBinding.<CardPosterWithDescriptionBinding>inflateInternal(inflater, R.layout.card_poster_with_description, null, false, component);
  }

  public static CardPosterWithDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardPosterWithDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base result; the fixed layout id means the view must come from this
    // layout.
    return (CardPosterWithDescriptionBinding)bind(component, view, R.layout.card_poster_with_description);
  }
}

/*
 * Holds typed references to the focus button, poster image, title text, shade image and
 * ShowMoreView of the movie_card_item layout, and offers static factories that inflate the layout
 * or attach to an existing root. Each inflate overload ends in inflateInternal and each bind
 * overload ends in the base bind, both with R.layout.movie_card_item, so the concrete binding
 * registered for that id is what callers receive. The five final fields are set once in the
 * constructor and stay fixed.
 */
package co.torvotro.cinematv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.torvotro.cinematv.R;
import co.torvotro.cinematv.cards.ShowMoreView;

/**
 * View references for movie_card_item.
 */
public abstract class MovieCardItemBinding extends ViewDataBinding {
  @NonNull
  public final Button movieFocusBan;

  @NonNull
  public final ImageView movieImg;

  @NonNull
  public final TextView movieTitleLbl;

  @NonNull
  public final ImageView shadeImg;

  @NonNull
  public final ShowMoreView showMoreView;

  /**
   * The base class gets the root and the observed-field count before any view is stored; the views
   * arrive already cast to their final types, including the app's own ShowMoreView.
   */
  public MovieCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button movieFocusBan, ImageView movieImg, TextView movieTitleLbl, ImageView shadeImg,
      ShowMoreView showMoreView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.movieFocusBan = movieFocusBan;
    this.movieImg = movieImg;
    this.movieTitleLbl = movieTitleLbl;
    this.shadeImg = shadeImg;
    this.showMoreView = showMoreView;
  }

  @NonNull
  public static MovieCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and forwards, so this gives the same result as the
    // four-argument overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MovieCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the returned root carries no container layout parameters until
    // the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MovieCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the card is added to root straight away; when it is false, root
    // only shapes the layout parameters, and a null root supplies none.
    return ViewDataBinding.<MovieCardItemBinding>inflateInternal(inflater, R.layout.movie_card_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MovieCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false so the card is created detached.
    return ViewDataBinding.<MovieCardItemBinding>inflateInternal(inflater, R.layout.movie_card_item, null, false, component);
  }

  public static MovieCardItemBinding bind(@NonNull View view) {
    // Binding an existing card view uses the same default component as inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MovieCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated movie_card_item layout.
    return (MovieCardItemBinding)bind(component, view, R.layout.movie_card_item);
  }
}

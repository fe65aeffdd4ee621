/*
 * Exposes the six views of the card_genre layout as final fields and provides static ways to
 * obtain a binding for them. Inflating goes through inflateInternal and wrapping an existing view
 * goes through the base bind, both keyed on R.layout.card_genre. The shorter overloads only add
 * DataBindingUtil's default component before delegating.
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

public abstract class CardGenreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView gradientImg;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout movieCard;

  @NonNull
  public final ShowMoreView showMoreView;

  @NonNull
  public final ImageView startColorImg;

  @NonNull
  public final TextView titleLbl;

  /**
   * Views are taken positionally in alphabetical field order, so passing two ImageViews in swapped
   * slots would compile yet bind the wrong views.
   */
  public CardGenreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView gradientImg, ImageView imageView, ConstraintLayout movieCard,
      ShowMoreView showMoreView, ImageView startColorImg, TextView titleLbl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradientImg = gradientImg;
    this.imageView = imageView;
    this.movieCard = movieCard;
    this.showMoreView = showMoreView;
    this.startColorImg = startColorImg;
    this.titleLbl = titleLbl;
  }

  @NonNull
  public static CardGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the card's own layout_ attributes produce no
   * layout parameters and the caller's addView decides them.
   */
  @NonNull
  public static CardGenreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardGenreBinding>inflateInternal(inflater, R.layout.card_genre, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CardGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardGenreBinding>inflateInternal(inflater, R.layout.card_genre, null, false, component);
  }

  public static CardGenreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardGenreBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, hence the cast to this type.
    return (CardGenreBinding)bind(component, view, R.layout.card_genre);
  }
}

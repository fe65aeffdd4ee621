/*
 * Holds typed references to the three views of card_normal_poster: an image, the card container
 * and a ShowMoreView. The static inflate overloads create the layout through inflateInternal, and
 * the bind overloads wrap an existing view through the base bind. Every path fixes
 * R.layout.card_normal_poster, so the result matches this layout.
 */
package co.torvotro.cinematv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.torvotro.cinematv.R;
import co.torvotro.cinematv.cards.ShowMoreView;

public abstract class CardNormalPosterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout movieCard;

  @NonNull
  public final ShowMoreView showMoreView;

  /**
   * Only stores what it is given; which inflated view lands in which field is decided by the
   * subclass that calls this.
   */
  public CardNormalPosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ConstraintLayout movieCard, ShowMoreView showMoreView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.movieCard = movieCard;
    this.showMoreView = showMoreView;
  }

  @NonNull
  public static CardNormalPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardNormalPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardNormalPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Does the work for the three-argument inflate overload; root and attachToRoot pass through
    // unchanged.
    return ViewDataBinding.<CardNormalPosterBinding>inflateInternal(inflater, R.layout.card_normal_poster, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CardNormalPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardNormalPosterBinding>inflateInternal(inflater, R.layout.card_normal_poster, null, false, component);
  }

  /**
   * Callers pass a view that was inflated from card_normal_poster; nothing here checks the view
   * against the layout id.
   */
  public static CardNormalPosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardNormalPosterBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardNormalPosterBinding)bind(component, view, R.layout.card_normal_poster);
  }
}

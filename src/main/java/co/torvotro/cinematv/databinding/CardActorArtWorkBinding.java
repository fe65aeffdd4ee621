/*
 * Exposes the views of the card_actor_art_work layout as final typed fields: a description label,
 * a title label, a main image, three movie images and a ShowMoreView. The static inflate methods
 * build a new view tree from that layout resource, and bind wraps a tree that was already inflated
 * from it. The overloads that take no component pass DataBindingUtil's default component on to the
 * deprecated overloads. The fields are set once in the constructor, so a binding keeps pointing at
 * the views it was created with.
 */
package co.torvotro.cinematv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.torvotro.cinematv.R;
import co.torvotro.cinematv.cards.ShowMoreView;

public abstract class CardActorArtWorkBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionLbl;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView movie1Img;

  @NonNull
  public final ImageView movie2Img;

  @NonNull
  public final ImageView movie3Img;

  @NonNull
  public final TextView movieTitleLbl;

  @NonNull
  public final ShowMoreView showMoreView;

  /**
   * The view arguments arrive in the order the concrete subclass casts them out of its mapped
   * array, so reordering these parameters needs the same change in that subclass. The count is
   * passed unchanged to ViewDataBinding.
   */
  public CardActorArtWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionLbl, ImageView imageView, ImageView movie1Img, ImageView movie2Img,
      ImageView movie3Img, TextView movieTitleLbl, ShowMoreView showMoreView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionLbl = descriptionLbl;
    this.imageView = imageView;
    this.movie1Img = movie1Img;
    this.movie2Img = movie2Img;
    this.movie3Img = movie3Img;
    this.movieTitleLbl = movieTitleLbl;
    this.showMoreView = showMoreView;
  }

  @NonNull
  public static CardActorArtWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardActorArtWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new tree is added to root. With false, root is only used to work
   * out layout parameters for the inflated root view.
   */
  @NonNull
  @Deprecated
  public static CardActorArtWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardActorArtWorkBinding>inflateInternal(inflater, R.layout.card_actor_art_work, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CardActorArtWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree whose top view gets no layout
    // parameters from a parent.
    return ViewDataBinding.<CardActorArtWorkBinding>inflateInternal(inflater, R.layout.card_actor_art_work, null, false, component);
  }

  public static CardActorArtWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardActorArtWorkBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardActorArtWorkBinding)bind(component, view, R.layout.card_actor_art_work);
  }
}

/*
 * Exposes six views of card_episode as non-null final fields: three text views, two image views
 * and a progress bar. The inflate overloads create R.layout.card_episode, and the bind overloads
 * wrap an existing root. Both go through a short form that supplies DataBindingUtil's default
 * component and a deprecated form that calls the ViewDataBinding base and returns this type. The
 * constructor then keeps each located view for the lifetime of the binding.
 */
package co.torvotro.cinematv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.torvotro.cinematv.R;

/**
 * View references for card_episode.
 */
public abstract class CardEpisodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView episodeDescriptionLbl;

  @NonNull
  public final TextView episodeTitleLbl;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView playingImg;

  @NonNull
  public final TextView playingLbl;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Views are taken in alphabetical order of field name, so the two ImageView parameters sit third
   * and fourth and must not be swapped by a subclass.
   */
  public CardEpisodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView episodeDescriptionLbl, TextView episodeTitleLbl, ImageView imageView,
      ImageView playingImg, TextView playingLbl, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.episodeDescriptionLbl = episodeDescriptionLbl;
    this.episodeTitleLbl = episodeTitleLbl;
    this.imageView = imageView;
    this.playingImg = playingImg;
    this.playingLbl = playingLbl;
    this.progressBar = progressBar;
  }

  @NonNull
  public static CardEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is added; a null root leaves the tree detached regardless of
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root must be added to a container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardEpisodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardEpisodeBinding>inflateInternal(inflater, R.layout.card_episode, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CardEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed to a null parent and false, so the new tree is never attached here.
    return ViewDataBinding.<CardEpisodeBinding>inflateInternal(inflater, R.layout.card_episode, null, false, component);
  }

  public static CardEpisodeBinding bind(@NonNull View view) {
    // Applies the same default component as the inflate forms before casting the base's result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardEpisodeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated card_episode layout.
    return (CardEpisodeBinding)bind(component, view, R.layout.card_episode);
  }
}

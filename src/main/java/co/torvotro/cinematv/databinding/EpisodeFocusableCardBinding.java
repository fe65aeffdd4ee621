/*
 * Holds typed references to the five views of the episode_focusable_card layout: a card container,
 * title and description labels, an image and a progress bar. Static factories inflate that layout
 * or bind a view already inflated from it. The constructor stores whatever views the subclass
 * passes, in parameter order. Factories without a component argument delegate to deprecated
 * overloads with DataBindingUtil's default component, which call inflateInternal or bind with
 * R.layout.episode_focusable_card and cast the result.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.torvotro.cinematv.R;

public abstract class EpisodeFocusableCardBinding extends ViewDataBinding {
  /**
   * The root view; EpisodeFocusableCardBindingImpl takes it from slot 0 of the mapped views.
   */
  @NonNull
  public final ConstraintLayout episodeCard;

  @NonNull
  public final TextView episodeDescriptionLbl;

  @NonNull
  public final TextView episodeTitleLbl;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Parameters must stay in this order, because the subclass casts its array slots into them by
   * position.
   */
  public EpisodeFocusableCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout episodeCard, TextView episodeDescriptionLbl, TextView episodeTitleLbl,
      ImageView imageView, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.episodeCard = episodeCard;
    this.episodeDescriptionLbl = episodeDescriptionLbl;
    this.episodeTitleLbl = episodeTitleLbl;
    this.imageView = imageView;
    this.progressBar = progressBar;
  }

  public static EpisodeFocusableCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EpisodeFocusableCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpisodeFocusableCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from episode_focusable_card.
    return (EpisodeFocusableCardBinding)bind(component, view, R.layout.episode_focusable_card);
  }

  @Deprecated
  @NonNull
  public static EpisodeFocusableCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the returned root is not yet
    // added to it.
    return (EpisodeFocusableCardBinding)inflateInternal(inflater, R.layout.episode_focusable_card, root, attachToRoot, component);
  }

  @NonNull
  public static EpisodeFocusableCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EpisodeFocusableCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no container layout params are applied, so the caller sizes and attaches
    // the root itself.
    return (EpisodeFocusableCardBinding)inflateInternal(inflater, R.layout.episode_focusable_card, null, false, component);
  }
}

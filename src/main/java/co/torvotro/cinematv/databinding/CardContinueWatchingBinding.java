/*
 * Offers typed access to the five views of card_continue_watching that have ids: two text labels,
 * an image, a progress bar and a ShowMoreView. Instances come from the inflate overloads, which
 * create the layout from R.layout.card_continue_watching, or from bind, which wraps an existing
 * root. The short overloads fill in DataBindingUtil's default component and call the deprecated
 * ones. Those reach the ViewDataBinding base and return this type, and the constructor then stores
 * each view in a final field.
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
import co.torvotro.cinematv.cards.ShowMoreView;

/**
 * View references for card_continue_watching.
 */
public abstract class CardContinueWatchingBinding extends ViewDataBinding {
  @NonNull
  public final TextView episodeDescriptionLbl;

  @NonNull
  public final TextView episodeTitleLbl;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ShowMoreView showMoreView;

  /**
   * Parameters follow the alphabetical order of the field names rather than the layout order, so a
   * subclass must pass each view in the matching position.
   */
  public CardContinueWatchingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView episodeDescriptionLbl, TextView episodeTitleLbl, ImageView imageView,
      ProgressBar progressBar, ShowMoreView showMoreView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.episodeDescriptionLbl = episodeDescriptionLbl;
    this.episodeTitleLbl = episodeTitleLbl;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.showMoreView = showMoreView;
  }

  @NonNull
  public static CardContinueWatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root and attachToRoot pass straight through; only the component is chosen here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardContinueWatchingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardContinueWatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardContinueWatchingBinding>inflateInternal(inflater, R.layout.card_continue_watching, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CardContinueWatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment are fixed here, whatever component is passed.
    return ViewDataBinding.<CardContinueWatchingBinding>inflateInternal(inflater, R.layout.card_continue_watching, null, false, component);
  }

  public static CardContinueWatchingBinding bind(@NonNull View view) {
    // Fills in the default component and returns whatever the deprecated bind produces.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardContinueWatchingBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated card_continue_watching layout.
    return (CardContinueWatchingBinding)bind(component, view, R.layout.card_continue_watching);
  }
}

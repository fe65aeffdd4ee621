/*
 * Wraps the card_popular layout and exposes only its image and its ShowMoreView; the root view
 * gets no field here. The static overloads either inflate the layout or bind an existing view. All
 * of them end in a base-class call keyed on R.layout.card_popular, using DataBindingUtil's default
 * component unless one is passed in.
 */
package co.torvotro.cinematv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.torvotro.cinematv.R;
import co.torvotro.cinematv.cards.ShowMoreView;

public abstract class CardPopularBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ShowMoreView showMoreView;

  /**
   * Both views are stored as passed; this class never replaces them.
   */
  public CardPopularBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ShowMoreView showMoreView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.showMoreView = showMoreView;
  }

  @NonNull
  public static CardPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The card is added to root only if attachToRoot is true; otherwise root just supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardPopularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardPopularBinding>inflateInternal(inflater, R.layout.card_popular, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CardPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching, matching the single-argument inflate.
    return ViewDataBinding.<CardPopularBinding>inflateInternal(inflater, R.layout.card_popular, null, false, component);
  }

  /**
   * Use only on a view from card_popular.
   */
  public static CardPopularBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardPopularBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardPopularBinding)bind(component, view, R.layout.card_popular);
  }
}

/*
 * Gives access to the card_content_poster layout, which exposes nothing but its root view. An
 * instance comes either from inflating R.layout.card_content_poster or from binding an existing
 * root. Every short overload supplies DataBindingUtil's default component and forwards to a
 * deprecated overload that calls the ViewDataBinding base.
 */
package co.torvotro.cinematv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.torvotro.cinematv.R;

/**
 * Binding for card_content_poster. The layout has no views with ids, so only getRoot() is offered.
 */
public abstract class CardContentPosterBinding extends ViewDataBinding {
  /**
   * Holds no view fields, so construction is just the base call with the component, root and field
   * count.
   */
  public CardContentPosterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CardContentPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot untouched; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardContentPosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, so the caller owns placement of the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardContentPosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardContentPosterBinding>inflateInternal(inflater, R.layout.card_content_poster, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CardContentPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is returned unattached.
    return ViewDataBinding.<CardContentPosterBinding>inflateInternal(inflater, R.layout.card_content_poster, null, false, component);
  }

  public static CardContentPosterBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate forms.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardContentPosterBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated card_content_poster layout.
    return (CardContentPosterBinding)bind(component, view, R.layout.card_content_poster);
  }
}

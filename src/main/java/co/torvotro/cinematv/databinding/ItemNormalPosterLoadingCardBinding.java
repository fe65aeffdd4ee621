/*
 * Gives the ways to obtain a binding for R.layout.item_normal_poster_loading_card, which exposes
 * no view fields. The short inflate overloads supply DataBindingUtil's default component and
 * delegate to the deprecated forms that call inflateInternal. The bind overloads wrap a view
 * already inflated from that layout.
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
 * Binding for item_normal_poster_loading_card. The layout has no views with ids, so only getRoot() is offered.
 */
public abstract class ItemNormalPosterLoadingCardBinding extends ViewDataBinding {
  public ItemNormalPosterLoadingCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemNormalPosterLoadingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the card is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNormalPosterLoadingCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNormalPosterLoadingCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNormalPosterLoadingCardBinding>inflateInternal(inflater, R.layout.item_normal_poster_loading_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemNormalPosterLoadingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the card is created detached and without a container's layout parameters.
    return ViewDataBinding.<ItemNormalPosterLoadingCardBinding>inflateInternal(inflater, R.layout.item_normal_poster_loading_card, null, false, component);
  }

  public static ItemNormalPosterLoadingCardBinding bind(@NonNull View view) {
    // Passes DataBindingUtil's default component to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNormalPosterLoadingCardBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_normal_poster_loading_card layout.
    return (ItemNormalPosterLoadingCardBinding)bind(component, view, R.layout.item_normal_poster_loading_card);
  }
}

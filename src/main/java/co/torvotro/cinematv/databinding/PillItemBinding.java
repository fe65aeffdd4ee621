/*
 * Gives access to the pill_item layout only through its root view, because no child view is mapped
 * to a field. Static factories inflate the layout or attach to an inflated root, ending in
 * inflateInternal or the base bind with R.layout.pill_item, which return the concrete binding for
 * that layout.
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
 * Binding for pill_item. The layout has no views with ids, so only getRoot() is offered.
 */
public abstract class PillItemBinding extends ViewDataBinding {
  /**
   * Only the root and the observed-field count are passed on, since there are no child views to
   * store.
   */
  public PillItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PillItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached pill; the caller reads getRoot() and adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PillItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the pill is added to root immediately; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<PillItemBinding>inflateInternal(inflater, R.layout.pill_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach create an unattached pill.
    return ViewDataBinding.<PillItemBinding>inflateInternal(inflater, R.layout.pill_item, null, false, component);
  }

  public static PillItemBinding bind(@NonNull View view) {
    // Uses the default component, the same as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PillItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated pill_item layout.
    return (PillItemBinding)bind(component, view, R.layout.pill_item);
  }
}

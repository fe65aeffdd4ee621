/*
 * Gives access to the preferences_item_2 layout only through its root, because no child view is
 * mapped to a field. The static factories inflate the layout or attach to an inflated root, ending
 * in inflateInternal or the base bind with R.layout.preferences_item_2, which return the concrete
 * binding for that layout.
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
 * Binding for preferences_item_2. The layout has no views with ids, so only getRoot() is offered.
 */
public abstract class PreferencesItem2Binding extends ViewDataBinding {
  /**
   * Passes only the root and the observed-field count; the class has no view fields to set.
   */
  public PreferencesItem2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PreferencesItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component, giving the same result as the four-argument
    // overload called with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PreferencesItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreferencesItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the item to root at once; false uses root only for layout parameters,
    // and a null root supplies none.
    return ViewDataBinding.<PreferencesItem2Binding>inflateInternal(inflater, R.layout.preferences_item_2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PreferencesItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach create a detached item.
    return ViewDataBinding.<PreferencesItem2Binding>inflateInternal(inflater, R.layout.preferences_item_2, null, false, component);
  }

  public static PreferencesItem2Binding bind(@NonNull View view) {
    // Binding an existing item uses the same default component as inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreferencesItem2Binding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated preferences_item_2 layout.
    return (PreferencesItem2Binding)bind(component, view, R.layout.preferences_item_2);
  }
}

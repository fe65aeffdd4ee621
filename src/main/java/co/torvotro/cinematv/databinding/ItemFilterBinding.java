/*
 * Holds the filter item's one button and gives the ways to obtain a binding for
 * R.layout.item_filter. The inflate overloads without a component fill in DataBindingUtil's
 * default and delegate to the deprecated forms, which call inflateInternal. The bind overloads
 * wrap a view already inflated from that layout.
 */
package co.torvotro.cinematv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.torvotro.cinematv.R;

/**
 * View references for item_filter.
 */
public abstract class ItemFilterBinding extends ViewDataBinding {
  @NonNull
  public final Button filterBtn;

  public ItemFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button filterBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once, from the view the subclass found in the inflated tree.
    this.filterBtn = filterBtn;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilterBinding>inflateInternal(inflater, R.layout.item_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view is created without a container's layout parameters and
    // stays unattached.
    return ViewDataBinding.<ItemFilterBinding>inflateInternal(inflater, R.layout.item_filter, null, false, component);
  }

  public static ItemFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_filter layout.
    return (ItemFilterBinding)bind(component, view, R.layout.item_filter);
  }
}

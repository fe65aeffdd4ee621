/*
 * Holds the filter row's title label and RecyclerView and gives the ways to obtain a binding for
 * R.layout.item_filter_row. The short inflate overloads supply DataBindingUtil's default component
 * and delegate to the deprecated forms, which call inflateInternal. The bind overloads wrap a view
 * already inflated from that layout.
 */
package co.torvotro.cinematv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.torvotro.cinematv.R;

/**
 * View references for item_filter_row.
 */
public abstract class ItemFilterRowBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView filterRowRecyclerView;

  @NonNull
  public final TextView filterTitleLbl;

  /**
   * Takes the views in the order the subclass passes them, RecyclerView before label, and keeps
   * each in a final field.
   */
  public ItemFilterRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView filterRowRecyclerView, TextView filterTitleLbl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterRowRecyclerView = filterRowRecyclerView;
    this.filterTitleLbl = filterTitleLbl;
  }

  @NonNull
  public static ItemFilterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFilterRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilterRowBinding>inflateInternal(inflater, R.layout.item_filter_row, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFilterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFilterRowBinding>inflateInternal(inflater, R.layout.item_filter_row, null, false, component);
  }

  public static ItemFilterRowBinding bind(@NonNull View view) {
    // Passes DataBindingUtil's default component to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterRowBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_filter_row layout.
    return (ItemFilterRowBinding)bind(component, view, R.layout.item_filter_row);
  }
}

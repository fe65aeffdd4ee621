/*
 * Gives typed access to the view_show_more layout: a root ConstraintLayout, a plain background
 * View and a text label. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.view_show_more, and the bind overloads reach ViewDataBinding.bind with the same id.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * constructor assigns each final view field once.
 */
package co.torvotro.cinematv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.torvotro.cinematv.R;

public abstract class ViewShowMoreBinding extends ViewDataBinding {
  @NonNull
  public final View showMoreBackgroundView;

  @NonNull
  public final TextView showMoreLbl;

  @NonNull
  public final ConstraintLayout showMoreView;

  /**
   * Views are stored by position (background view, label, root), so a subclass must pass them in
   * that order. _localFieldCount is the number of observable fields the binding watches.
   */
  public ViewShowMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View showMoreBackgroundView, TextView showMoreLbl, ConstraintLayout showMoreView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.showMoreBackgroundView = showMoreBackgroundView;
    this.showMoreLbl = showMoreLbl;
    this.showMoreView = showMoreView;
  }

  @NonNull
  public static ViewShowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewShowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component has to be null or a DataBindingComponent, or the library's cast check fails.
    // attachToRoot true adds the inflated tree to root.
    return ViewDataBinding.<ViewShowMoreBinding>inflateInternal(inflater, R.layout.view_show_more, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShowMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewShowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the tree is unattached and has no layout
    // parameters from a parent.
    return ViewDataBinding.<ViewShowMoreBinding>inflateInternal(inflater, R.layout.view_show_more, null, false, component);
  }

  public static ViewShowMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewShowMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from view_show_more. A view already tagged with a binding returns
    // that binding.
    return (ViewShowMoreBinding)bind(component, view, R.layout.view_show_more);
  }
}

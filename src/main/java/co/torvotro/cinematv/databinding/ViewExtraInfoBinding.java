/*
 * Gives typed access to the view_extra_info layout: a root ConstraintLayout holding a title label
 * and a description label. The inflate overloads delegate to ViewDataBinding.inflateInternal with
 * R.layout.view_extra_info, and the bind overloads delegate to ViewDataBinding.bind with the same
 * id. The shorter overloads supply DataBindingUtil.getDefaultComponent() as the component. The
 * view fields are final and set only by the constructor.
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

public abstract class ViewExtraInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionLbl;

  @NonNull
  public final ConstraintLayout extraInfoView;

  @NonNull
  public final TextView titleLbl;

  /**
   * Stores views by position (description, root, title), so a subclass must supply them in that
   * order. _localFieldCount is the number of observable fields the binding watches.
   */
  public ViewExtraInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionLbl, ConstraintLayout extraInfoView, TextView titleLbl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionLbl = descriptionLbl;
    this.extraInfoView = extraInfoView;
    this.titleLbl = titleLbl;
  }

  @NonNull
  public static ViewExtraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewExtraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component must be null or a DataBindingComponent, or the library's cast check fails.
    // attachToRoot true adds the inflated tree to root.
    return ViewDataBinding.<ViewExtraInfoBinding>inflateInternal(inflater, R.layout.view_extra_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewExtraInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewExtraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, leaving the tree detached and without layout
    // parameters from a parent.
    return ViewDataBinding.<ViewExtraInfoBinding>inflateInternal(inflater, R.layout.view_extra_info, null, false, component);
  }

  public static ViewExtraInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewExtraInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from view_extra_info. A view that already carries a binding returns
    // that binding.
    return (ViewExtraInfoBinding)bind(component, view, R.layout.view_extra_info);
  }
}

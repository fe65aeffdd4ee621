/*
 * Gives typed access to the views of the view_extra_info_actor layout: a root ConstraintLayout
 * with a title label and a description label. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.view_extra_info_actor, and each bind overload
 * reaches ViewDataBinding.bind with that id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Fields are assigned once in the constructor and never
 * reassigned.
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

public abstract class ViewExtraInfoActorBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionLbl;

  @NonNull
  public final ConstraintLayout extraInfoView;

  @NonNull
  public final TextView titleLbl;

  /**
   * Views are stored by parameter position (description, root, title), so a subclass must pass
   * them in this order. _localFieldCount counts the observable fields the binding watches.
   */
  public ViewExtraInfoActorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descriptionLbl, ConstraintLayout extraInfoView,
      TextView titleLbl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionLbl = descriptionLbl;
    this.extraInfoView = extraInfoView;
    this.titleLbl = titleLbl;
  }

  @NonNull
  public static ViewExtraInfoActorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewExtraInfoActorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component must be null or a DataBindingComponent, or the library's cast check fails.
    // When attachToRoot is true, the inflated tree is added to root.
    return ViewDataBinding.<ViewExtraInfoActorBinding>inflateInternal(inflater, R.layout.view_extra_info_actor, root, attachToRoot, component);
  }

  @NonNull
  public static ViewExtraInfoActorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewExtraInfoActorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the tree stays detached and gets no layout parameters from
    // a parent.
    return ViewDataBinding.<ViewExtraInfoActorBinding>inflateInternal(inflater, R.layout.view_extra_info_actor, null, false, component);
  }

  public static ViewExtraInfoActorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewExtraInfoActorBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from view_extra_info_actor. A view that already has a binding yields
    // that binding rather than a new one.
    return (ViewExtraInfoActorBinding)bind(component, view, R.layout.view_extra_info_actor);
  }
}

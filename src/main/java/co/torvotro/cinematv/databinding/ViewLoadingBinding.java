/*
 * Gives typed access to the six views of the view_loading layout: a root ConstraintLayout, two
 * text labels, a progress bar, an error image and a retry button. Every inflate overload resolves
 * to ViewDataBinding.inflateInternal with R.layout.view_loading, and every bind overload resolves
 * to ViewDataBinding.bind with that id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The fields are final and assigned in declaration order by
 * the constructor. What the views show, and when, is left to the code that uses this binding.
 */
package co.torvotro.cinematv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.torvotro.cinematv.R;

public abstract class ViewLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView errorImg;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView loadingLbl;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout reloadLayout;

  @NonNull
  public final Button retryBtn;

  /**
   * Views are taken by position in this fixed order: error image, label, loading label, progress
   * bar, root, retry button. A subclass must match that order. _localFieldCount counts the
   * observable fields the binding watches.
   */
  public ViewLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView errorImg, TextView label, TextView loadingLbl, ProgressBar progressBar,
      ConstraintLayout reloadLayout, Button retryBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorImg = errorImg;
    this.label = label;
    this.loadingLbl = loadingLbl;
    this.progressBar = progressBar;
    this.reloadLayout = reloadLayout;
    this.retryBtn = retryBtn;
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component must be null or a DataBindingComponent, or the library's cast check fails.
    // attachToRoot true adds the inflated tree to root.
    return ViewDataBinding.<ViewLoadingBinding>inflateInternal(inflater, R.layout.view_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is a detached tree without layout parameters
    // from a parent.
    return ViewDataBinding.<ViewLoadingBinding>inflateInternal(inflater, R.layout.view_loading, null, false, component);
  }

  public static ViewLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from view_loading. A view that already carries a binding gets that
    // same binding back.
    return (ViewLoadingBinding)bind(component, view, R.layout.view_loading);
  }
}

/*
 * Gives typed access to the two views of the season_item layout, a button and the ConstraintLayout
 * that holds it, so callers need no findViewById lookups. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.season_item, and every bind overload ends in
 * ViewDataBinding.bind with the same id. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The view fields are set once in the constructor and stay
 * final after that.
 */
package co.torvotro.cinematv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.torvotro.cinematv.R;

public abstract class SeasonItemBinding extends ViewDataBinding {
  @NonNull
  public final Button seasonBtn;

  @NonNull
  public final ConstraintLayout trailerItemView;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and the subclass
   * passes 0. Views are stored by parameter position, so a subclass must pass them in exactly this
   * order.
   */
  public SeasonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button seasonBtn, ConstraintLayout trailerItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seasonBtn = seasonBtn;
    this.trailerItemView = trailerItemView;
  }

  @NonNull
  public static SeasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SeasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A component that is neither null nor a DataBindingComponent is rejected by the library's
    // cast check. When attachToRoot is true, the inflated tree is added to root.
    return ViewDataBinding.<SeasonItemBinding>inflateInternal(inflater, R.layout.season_item, root, attachToRoot, component);
  }

  @NonNull
  public static SeasonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SeasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree has no parent and gets no layout
    // parameters from one until the caller adds it somewhere.
    return ViewDataBinding.<SeasonItemBinding>inflateInternal(inflater, R.layout.season_item, null, false, component);
  }

  public static SeasonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SeasonItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from season_item. If the view already carries a binding, that
    // binding is returned instead of a new one.
    return (SeasonItemBinding)bind(component, view, R.layout.season_item);
  }
}

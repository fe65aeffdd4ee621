/*
 * Holds typed references to the icon, title text and item container of the preferences_item
 * layout, and offers static factories that inflate that layout or attach to a root that is already
 * inflated. All inflate overloads end in inflateInternal and both bind overloads end in the base
 * bind with R.layout.preferences_item, so the concrete binding for that id supplies the three
 * final fields. Because preferencesItemView is a field, callers can reach the container directly
 * instead of casting getRoot().
 */
package co.torvotro.cinematv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.torvotro.cinematv.R;

/**
 * View references for preferences_item. preferencesItemView is the layout's root view.
 */
public abstract class PreferencesItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView preferencesImg;

  @NonNull
  public final ConstraintLayout preferencesItemView;

  @NonNull
  public final TextView preferencesTitleLbl;

  /**
   * The base class gets the root and observed-field count first; each of the three views is then
   * stored once in its final field.
   */
  public PreferencesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView preferencesImg, ConstraintLayout preferencesItemView,
      TextView preferencesTitleLbl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.preferencesImg = preferencesImg;
    this.preferencesItemView = preferencesItemView;
    this.preferencesTitleLbl = preferencesTitleLbl;
  }

  @NonNull
  public static PreferencesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PreferencesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached item whose root has no container layout parameters until the caller adds
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreferencesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the item to root at once; with false, root is only used to build
    // layout parameters, and a null root gives none.
    return ViewDataBinding.<PreferencesItemBinding>inflateInternal(inflater, R.layout.preferences_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PreferencesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach leave the new item unattached.
    return ViewDataBinding.<PreferencesItemBinding>inflateInternal(inflater, R.layout.preferences_item, null, false, component);
  }

  public static PreferencesItemBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads when wrapping an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreferencesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated preferences_item layout.
    return (PreferencesItemBinding)bind(component, view, R.layout.preferences_item);
  }
}

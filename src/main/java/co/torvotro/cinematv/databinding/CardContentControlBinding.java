/*
 * Holds typed handles for the six views of the card_content_control layout: four TextViews and two
 * ToggleButtons. The inflate and bind overloads without a component fill in DataBindingUtil's
 * default component and forward to the overloads that take a component. Those overloads pass
 * R.layout.card_content_control to the ViewDataBinding helpers. A subclass supplies each view once
 * through the constructor.
 */
package co.torvotro.cinematv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.torvotro.cinematv.R;

public abstract class CardContentControlBinding extends ViewDataBinding {
  @NonNull
  public final TextView familyActiveLbl;

  @NonNull
  public final ToggleButton familyWatchToggleButton;

  @NonNull
  public final ToggleButton hideSensitiveContentToggleButton;

  @NonNull
  public final TextView sensitiveActiveLbl;

  @NonNull
  public final TextView sensitiveContentTitle;

  @NonNull
  public final TextView titleLbl;

  /**
   * The four TextView parameters share a type, and so do the two ToggleButtons. A subclass must
   * pass them in this exact order, because a swap would still compile but wire the wrong view.
   */
  public CardContentControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView familyActiveLbl, ToggleButton familyWatchToggleButton,
      ToggleButton hideSensitiveContentToggleButton, TextView sensitiveActiveLbl,
      TextView sensitiveContentTitle, TextView titleLbl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.familyActiveLbl = familyActiveLbl;
    this.familyWatchToggleButton = familyWatchToggleButton;
    this.hideSensitiveContentToggleButton = hideSensitiveContentToggleButton;
    this.sensitiveActiveLbl = sensitiveActiveLbl;
    this.sensitiveContentTitle = sensitiveContentTitle;
    this.titleLbl = titleLbl;
  }

  @NonNull
  public static CardContentControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only takes layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardContentControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static CardContentControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null. inflateInternal returns the binding for
    // R.layout.card_content_control, typed through the generic parameter.
    return ViewDataBinding.<CardContentControlBinding>inflateInternal(inflater, R.layout.card_content_control, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CardContentControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same as the four-argument form with no parent and without attaching.
    return ViewDataBinding.<CardContentControlBinding>inflateInternal(inflater, R.layout.card_content_control, null, false, component);
  }

  public static CardContentControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardContentControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view was inflated from card_content_control.
    return (CardContentControlBinding)bind(component, view, R.layout.card_content_control);
  }
}

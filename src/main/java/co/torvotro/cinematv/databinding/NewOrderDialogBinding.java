/*
 * Holds typed references to the order form of the new_order_dialog layout: title and note inputs,
 * a flexbox container, a category-required message, the send button and a progress bar. Static
 * factories inflate that layout or attach to a root that is already inflated. All inflate
 * overloads end in inflateInternal and all bind overloads end in the base bind with
 * R.layout.new_order_dialog, so the concrete binding for that id fills the six final fields.
 * Callers reach the views only through these fields; the binding sets no text, visibility or
 * listeners itself.
 */
package co.torvotro.cinematv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.torvotro.cinematv.R;

import com.google.android.flexbox.FlexboxLayout;

/**
 * View references for new_order_dialog.
 */
public abstract class NewOrderDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryIsRequiredMessage;

  @NonNull
  public final FlexboxLayout flexLayout;

  @NonNull
  public final EditText orderNoteTxt;

  @NonNull
  public final EditText orderTitleTxt;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button sendOrderBtn;

  /**
   * The base class receives the root and observed-field count first; each of the six views is then
   * stored once in a final field.
   */
  public NewOrderDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryIsRequiredMessage, FlexboxLayout flexLayout, EditText orderNoteTxt,
      EditText orderTitleTxt, ProgressBar progressBar, Button sendOrderBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryIsRequiredMessage = categoryIsRequiredMessage;
    this.flexLayout = flexLayout;
    this.orderNoteTxt = orderNoteTxt;
    this.orderTitleTxt = orderTitleTxt;
    this.progressBar = progressBar;
    this.sendOrderBtn = sendOrderBtn;
  }

  @NonNull
  public static NewOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component, matching the four-argument overload given
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the dialog content without a parent, so the caller is expected to place the
    // returned root, for instance as a dialog's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewOrderDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the form to root immediately; false uses root only for layout
    // parameters, and a null root gives none.
    return ViewDataBinding.<NewOrderDialogBinding>inflateInternal(inflater, R.layout.new_order_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NewOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false yields a detached form.
    return ViewDataBinding.<NewOrderDialogBinding>inflateInternal(inflater, R.layout.new_order_dialog, null, false, component);
  }

  public static NewOrderDialogBinding bind(@NonNull View view) {
    // Binding an existing dialog view uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewOrderDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated new_order_dialog layout.
    return (NewOrderDialogBinding)bind(component, view, R.layout.new_order_dialog);
  }
}

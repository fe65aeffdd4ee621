/*
 * Holds one final reference to each identified view of the activity_order layout and offers static
 * factories that either inflate that layout or wrap views already inflated from it. The overloads
 * without a component fetch DataBindingUtil's default component and forward to the deprecated
 * overloads, which hand R.layout.activity_order to ViewDataBinding's inflateInternal or bind. The
 * ActivityOrderBindingImpl constructor supplies the views, and each field is assigned once, so a
 * binding keeps pointing at the one layout instance it was made for.
 */
package co.torvotro.cinematv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.torvotro.cinematv.R;
import co.torvotro.cinematv.cards.LoadingLayout;

import com.github.curioustechizen.ago.RelativeTimeTextView;

/**
 * View references for activity_order.
 */
public abstract class ActivityOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView adminReplyLbl;

  @NonNull
  public final TextView adminReplyTitleLbl;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView movieRecyclerView;

  @NonNull
  public final Button newOrderBtn;

  @NonNull
  public final TextView noOrdersLbl;

  /**
   * Declared as RelativeTimeTextView rather than TextView, so the view mapped to this id must be
   * that class, or the cast in the subclass constructor throws ClassCastException.
   */
  @NonNull
  public final RelativeTimeTextView orderBeforeLbl;

  @NonNull
  public final TextView orderBeforeTitleLbl;

  @NonNull
  public final TextView orderNoteLbl;

  @NonNull
  public final TextView orderNoteTitleLbl;

  @NonNull
  public final TextView orderStatusLbl;

  @NonNull
  public final TextView orderStatusTitleLbl;

  @NonNull
  public final TextView orderTitleLbl;

  @NonNull
  public final TextView orderTitleTitleLbl;

  @NonNull
  public final RecyclerView ordersRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button retryBtn;

  @NonNull
  public final TextView titleLbl;

  /**
   * Views arrive in alphabetical field order, not layout order. Eleven of them are plain
   * TextViews, so a subclass that swaps two of them still compiles but puts labels in the wrong
   * fields; the argument order must match this parameter list exactly.
   */
  public ActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adminReplyLbl, TextView adminReplyTitleLbl, LoadingLayout loadingLayout,
      RecyclerView movieRecyclerView, Button newOrderBtn, TextView noOrdersLbl,
      RelativeTimeTextView orderBeforeLbl, TextView orderBeforeTitleLbl, TextView orderNoteLbl,
      TextView orderNoteTitleLbl, TextView orderStatusLbl, TextView orderStatusTitleLbl,
      TextView orderTitleLbl, TextView orderTitleTitleLbl, RecyclerView ordersRecyclerView,
      ProgressBar progressBar, Button retryBtn, TextView titleLbl) {
    // _localFieldCount sizes ViewDataBinding's table of observed objects; the subclass passes 0
    // and observes none.
    super(_bindingComponent, _root, _localFieldCount);
    this.adminReplyLbl = adminReplyLbl;
    this.adminReplyTitleLbl = adminReplyTitleLbl;
    this.loadingLayout = loadingLayout;
    this.movieRecyclerView = movieRecyclerView;
    this.newOrderBtn = newOrderBtn;
    this.noOrdersLbl = noOrdersLbl;
    this.orderBeforeLbl = orderBeforeLbl;
    this.orderBeforeTitleLbl = orderBeforeTitleLbl;
    this.orderNoteLbl = orderNoteLbl;
    this.orderNoteTitleLbl = orderNoteTitleLbl;
    this.orderStatusLbl = orderStatusLbl;
    this.orderStatusTitleLbl = orderStatusTitleLbl;
    this.orderTitleLbl = orderTitleLbl;
    this.orderTitleTitleLbl = orderTitleTitleLbl;
    this.ordersRecyclerView = ordersRecyclerView;
    this.progressBar = progressBar;
    this.retryBtn = retryBtn;
    this.titleLbl = titleLbl;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated view; with true
   * the view is also added to root.
   */
  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the result is detached and gets no layout
   * parameters from a container.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating a new one, using the default component.
   */
  public static ActivityOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_order layout.
    return (ActivityOrderBinding)bind(component, view, R.layout.activity_order);
  }
}

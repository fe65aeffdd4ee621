/*
 * Holds typed references to one order row of the order_movie_item layout: a focus button, title
 * and status texts, and a RelativeTimeTextView for the time label. Static factories inflate the
 * layout or attach to an already inflated root. The inflate overloads end in inflateInternal and
 * the bind overloads end in the base bind, both with R.layout.order_movie_item, so the concrete
 * binding for that id fills the four final fields.
 */
package co.torvotro.cinematv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.torvotro.cinematv.R;

import com.github.curioustechizen.ago.RelativeTimeTextView;

/**
 * View references for order_movie_item.
 */
public abstract class OrderMovieItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeTimeTextView beforeLbl;

  @NonNull
  public final Button orderFocusBan;

  @NonNull
  public final TextView statusLbl;

  @NonNull
  public final TextView titleLbl;

  /**
   * The base class takes the root and observed-field count before the four views, already cast,
   * are stored in final fields.
   */
  public OrderMovieItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeTimeTextView beforeLbl, Button orderFocusBan, TextView statusLbl, TextView titleLbl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beforeLbl = beforeLbl;
    this.orderFocusBan = orderFocusBan;
    this.statusLbl = statusLbl;
    this.titleLbl = titleLbl;
  }

  @NonNull
  public static OrderMovieItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component, so the result matches the four-argument
    // overload given DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderMovieItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached row; the caller adds the returned root to its container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderMovieItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row joins root at once; with false, root only supplies layout
    // parameters, and null supplies none.
    return ViewDataBinding.<OrderMovieItemBinding>inflateInternal(inflater, R.layout.order_movie_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OrderMovieItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach leave the row unattached.
    return ViewDataBinding.<OrderMovieItemBinding>inflateInternal(inflater, R.layout.order_movie_item, null, false, component);
  }

  public static OrderMovieItemBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads when wrapping an existing row.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderMovieItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated order_movie_item layout.
    return (OrderMovieItemBinding)bind(component, view, R.layout.order_movie_item);
  }
}

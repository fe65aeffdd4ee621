/*
 * Gives typed access to four views of the item_collection_card layout: a background image, a logo
 * image, a title label and a button named focusBan. Static factories inflate that layout or bind a
 * view already inflated from it. No field holds the root container, so callers reach it through
 * getRoot(). Factories without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which cast the base class's result.
 */
package co.torvotro.cinematv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.torvotro.cinematv.R;

public abstract class ItemCollectionCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImg;

  @NonNull
  public final Button focusBan;

  @NonNull
  public final ImageView logoImg;

  @NonNull
  public final TextView titleLbl;

  /**
   * Stores the four views in parameter order, which ItemCollectionCardBindingImpl must match when
   * casting its slots.
   */
  public ItemCollectionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImg, Button focusBan, ImageView logoImg, TextView titleLbl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImg = backgroundImg;
    this.focusBan = focusBan;
    this.logoImg = logoImg;
    this.titleLbl = titleLbl;
  }

  public static ItemCollectionCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCollectionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectionCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from item_collection_card, since the result is cast to this
    // type.
    return (ItemCollectionCardBinding)bind(component, view, R.layout.item_collection_card);
  }

  @Deprecated
  @NonNull
  public static ItemCollectionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params and the new root stays
    // detached.
    return (ItemCollectionCardBinding)inflateInternal(inflater, R.layout.item_collection_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollectionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout params come from a container; the caller attaches getRoot()
    // itself.
    return (ItemCollectionCardBinding)inflateInternal(inflater, R.layout.item_collection_card, null, false, component);
  }
}

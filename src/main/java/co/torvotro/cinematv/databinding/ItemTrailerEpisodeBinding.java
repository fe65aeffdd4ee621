/*
 * Holds typed references to the focus button, image and title text of the item_trailer_episode
 * layout, and offers static factories that either inflate that layout or attach to a root that is
 * already inflated. Every inflate overload ends in inflateInternal with
 * R.layout.item_trailer_episode, and every bind overload ends in the base bind with that same
 * layout id. The concrete binding chosen for that id then fills the three final fields through the
 * constructor.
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

/**
 * View references for item_trailer_episode.
 */
public abstract class ItemTrailerEpisodeBinding extends ViewDataBinding {
  @NonNull
  public final Button focusBan;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView titleLbl;

  /**
   * The base class gets the root and the count of observed fields first, then each view is stored
   * once; the fields are final, so they point to the same views for the binding's whole life.
   */
  public ItemTrailerEpisodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button focusBan, ImageView image, TextView titleLbl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.focusBan = focusBan;
    this.image = image;
    this.titleLbl = titleLbl;
  }

  @NonNull
  public static ItemTrailerEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so this overload behaves exactly like the
    // four-argument form called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTrailerEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated detached, and the caller must add the returned
    // root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrailerEpisodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new views are added to root at once; with false, root only
    // supplies layout parameters, and a null root gives none.
    return ViewDataBinding.<ItemTrailerEpisodeBinding>inflateInternal(inflater, R.layout.item_trailer_episode, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTrailerEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach means the inflated root has no layout parameters from a
    // container until the caller adds it.
    return ViewDataBinding.<ItemTrailerEpisodeBinding>inflateInternal(inflater, R.layout.item_trailer_episode, null, false, component);
  }

  public static ItemTrailerEpisodeBinding bind(@NonNull View view) {
    // Reuses the default component, so binding an existing view and inflating a new one both go
    // through the same component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrailerEpisodeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_trailer_episode layout.
    return (ItemTrailerEpisodeBinding)bind(component, view, R.layout.item_trailer_episode);
  }
}

/*
 * Holds the season item's movieImg and seasonBtn views and gives the ways to obtain a binding for
 * R.layout.item_season. The short inflate overloads supply DataBindingUtil's default component and
 * delegate to the deprecated forms that call inflateInternal. The bind overloads wrap a view
 * already inflated from that layout.
 */
package co.torvotro.cinematv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.torvotro.cinematv.R;

/**
 * View references for item_season.
 */
public abstract class ItemSeasonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView movieImg;

  @NonNull
  public final Button seasonBtn;

  /**
   * Keeps each view passed by the subclass in a final field; the image comes before the button.
   */
  public ItemSeasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView movieImg, Button seasonBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.movieImg = movieImg;
    this.seasonBtn = seasonBtn;
  }

  @NonNull
  public static ItemSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the item is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSeasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSeasonBinding>inflateInternal(inflater, R.layout.item_season, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the item is created detached and without a container's layout parameters.
    return ViewDataBinding.<ItemSeasonBinding>inflateInternal(inflater, R.layout.item_season, null, false, component);
  }

  public static ItemSeasonBinding bind(@NonNull View view) {
    // Passes DataBindingUtil's default component to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSeasonBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_season layout.
    return (ItemSeasonBinding)bind(component, view, R.layout.item_season);
  }
}

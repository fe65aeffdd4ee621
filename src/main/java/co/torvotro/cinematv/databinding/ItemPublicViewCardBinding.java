/*
 * Holds the card's lengthLbl, movieFocusBan, movieImg, rateLbl and shadeImg views and gives the
 * ways to obtain a binding for R.layout.item_public_view_card. The short inflate overloads supply
 * DataBindingUtil's default component and delegate to the deprecated forms that call
 * inflateInternal. The bind overloads wrap a view already inflated from that layout.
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
 * View references for item_public_view_card.
 */
public abstract class ItemPublicViewCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView lengthLbl;

  @NonNull
  public final Button movieFocusBan;

  @NonNull
  public final ImageView movieImg;

  @NonNull
  public final TextView rateLbl;

  @NonNull
  public final ImageView shadeImg;

  /**
   * Takes the views in alphabetical order of field name, and the subclass must pass its slots in
   * that same positional order.
   */
  public ItemPublicViewCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lengthLbl, Button movieFocusBan, ImageView movieImg, TextView rateLbl,
      ImageView shadeImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lengthLbl = lengthLbl;
    this.movieFocusBan = movieFocusBan;
    this.movieImg = movieImg;
    this.rateLbl = rateLbl;
    this.shadeImg = shadeImg;
  }

  @NonNull
  public static ItemPublicViewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the card is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPublicViewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPublicViewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPublicViewCardBinding>inflateInternal(inflater, R.layout.item_public_view_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPublicViewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the card is created detached and without a container's layout parameters.
    return ViewDataBinding.<ItemPublicViewCardBinding>inflateInternal(inflater, R.layout.item_public_view_card, null, false, component);
  }

  public static ItemPublicViewCardBinding bind(@NonNull View view) {
    // Passes DataBindingUtil's default component to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPublicViewCardBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_public_view_card layout.
    return (ItemPublicViewCardBinding)bind(component, view, R.layout.item_public_view_card);
  }
}

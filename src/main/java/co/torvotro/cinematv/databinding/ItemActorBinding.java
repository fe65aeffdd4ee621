/*
 * Exposes the five views of the item_actor layout through public final fields: a focus button, an
 * image, the container, and name and role labels. Static factories inflate that layout or bind a
 * view already inflated from it. The constructor only stores the views a subclass passes, so their
 * order is part of the contract with ItemActorBindingImpl. Overloads without a component fall
 * through to the deprecated ones with DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.torvotro.cinematv.R;

public abstract class ItemActorBinding extends ViewDataBinding {
  @NonNull
  public final Button actorFocusBtn;

  @NonNull
  public final ImageView actorImg;

  /**
   * The root container, filled from slot 0 of the mapped views rather than from an id.
   */
  @NonNull
  public final ConstraintLayout actorItemView;

  @NonNull
  public final TextView actorNameLbl;

  @NonNull
  public final TextView actorRoleLbl;

  /**
   * Stores the views as given; ItemActorBindingImpl relies on this exact parameter order when it
   * casts its array.
   */
  public ItemActorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actorFocusBtn, ImageView actorImg, ConstraintLayout actorItemView,
      TextView actorNameLbl, TextView actorRoleLbl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actorFocusBtn = actorFocusBtn;
    this.actorImg = actorImg;
    this.actorItemView = actorItemView;
    this.actorNameLbl = actorNameLbl;
    this.actorRoleLbl = actorRoleLbl;
  }

  public static ItemActorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemActorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_actor.
    return (ItemActorBinding)bind(component, view, R.layout.item_actor);
  }

  @Deprecated
  @NonNull
  public static ItemActorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_actor, and it attaches the result to root only when
    // attachToRoot is true.
    return (ItemActorBinding)inflateInternal(inflater, R.layout.item_actor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no container layout params until the caller adds it
    // somewhere.
    return (ItemActorBinding)inflateInternal(inflater, R.layout.item_actor, null, false, component);
  }
}

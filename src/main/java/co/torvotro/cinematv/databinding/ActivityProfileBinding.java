/*
 * Exposes the seven identified views of activity_profile as final fields, with static factories
 * that inflate the layout or wrap an already inflated copy. The overloads without a component
 * fetch DataBindingUtil's default component and delegate to the deprecated ones, which pass
 * R.layout.activity_profile to ViewDataBinding. The ActivityProfileBindingImpl constructor
 * supplies the views, in the order this class's constructor expects.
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
import co.torvotro.cinematv.cards.LoadingLayout;

/**
 * View references for activity_profile.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button editBtn;

  @NonNull
  public final TextView emailLbl;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final Button logoutBtn;

  @NonNull
  public final TextView nameLbl;

  /**
   * The only ImageView here; the subclass casts slot 1 of the mapped views to it.
   */
  @NonNull
  public final ImageView profileImg;

  @NonNull
  public final TextView usernameLbl;

  /**
   * Parameters follow alphabetical field order. Two Buttons and three TextViews share types, so
   * swapping two of them compiles but mislabels the views.
   */
  public ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button editBtn, TextView emailLbl, LoadingLayout loadingLayout, Button logoutBtn,
      TextView nameLbl, ImageView profileImg, TextView usernameLbl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editBtn = editBtn;
    this.emailLbl = emailLbl;
    this.loadingLayout = loadingLayout;
    this.logoutBtn = logoutBtn;
    this.nameLbl = nameLbl;
    this.profileImg = profileImg;
    this.usernameLbl = usernameLbl;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root; either way root lends it
   * layout parameters.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false, and forwards the component
   * unchanged.
   */
  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  /**
   * Wraps views that already exist instead of inflating new ones.
   */
  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_profile layout.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}

/*
 * Holds the six identified views of activity_public_view_info as final fields and offers static
 * factories that inflate that layout or bind to a copy already inflated. Overloads without a
 * component use DataBindingUtil's default component and forward to the deprecated overloads, which
 * give R.layout.activity_public_view_info to ViewDataBinding. ActivityPublicViewInfoBindingImpl
 * supplies the views in constructor order.
 */
package co.torvotro.cinematv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.torvotro.cinematv.R;

/**
 * View references for activity_public_view_info.
 */
public abstract class ActivityPublicViewInfoBinding extends ViewDataBinding {
  /**
   * The only ImageView here; the subclass casts slot 1 to it.
   */
  @NonNull
  public final ImageView bannerImg;

  @NonNull
  public final TextView descriptionLbl;

  @NonNull
  public final TextView genreLbl;

  @NonNull
  public final TextView lengthLbl;

  @NonNull
  public final TextView rateLbl;

  @NonNull
  public final TextView titleLbl;

  /**
   * Five TextView parameters come in alphabetical order, so the compiler cannot catch two of them
   * swapped by the subclass.
   */
  public ActivityPublicViewInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImg, TextView descriptionLbl, TextView genreLbl, TextView lengthLbl,
      TextView rateLbl, TextView titleLbl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImg = bannerImg;
    this.descriptionLbl = descriptionLbl;
    this.genreLbl = genreLbl;
    this.lengthLbl = lengthLbl;
    this.rateLbl = rateLbl;
    this.titleLbl = titleLbl;
  }

  /**
   * attachToRoot true adds the inflated view to root; false only takes layout parameters from it.
   */
  @NonNull
  public static ActivityPublicViewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, as if root were null and attachToRoot false.
   */
  @NonNull
  public static ActivityPublicViewInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublicViewInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublicViewInfoBinding>inflateInternal(inflater, R.layout.activity_public_view_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPublicViewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPublicViewInfoBinding>inflateInternal(inflater, R.layout.activity_public_view_info, null, false, component);
  }

  /**
   * Binds existing views from activity_public_view_info instead of inflating new ones.
   */
  public static ActivityPublicViewInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublicViewInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_public_view_info layout.
    return (ActivityPublicViewInfoBinding)bind(component, view, R.layout.activity_public_view_info);
  }
}

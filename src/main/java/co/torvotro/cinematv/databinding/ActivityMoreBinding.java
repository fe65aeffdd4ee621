/*
 * Holds final references to the six id-bearing views of the activity_more layout and offers static
 * ways to inflate it or wrap an inflated view. Overloads without a component fill in the default
 * one and defer to the deprecated forms. Those call the base inflateInternal or bind with this
 * layout's resource id.
 */
package co.torvotro.cinematv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.torvotro.cinematv.R;
import co.torvotro.cinematv.cards.LoadingLayout;
import co.torvotro.cinematv.cards.ProfileCard;

public abstract class ActivityMoreBinding extends ViewDataBinding {
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ConstraintLayout moreConstraintLayout;

  /**
   * ProfileCard and LoadingLayout come from the app's cards package, so the layout must use those
   * classes for these ids or the subclass's casts fail.
   */
  @NonNull
  public final ProfileCard profileCardView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout sectionsLinearLayout;

  @NonNull
  public final TextView textView;

  /**
   * The three base arguments come first, then the views in alphabetical field order. Subclasses
   * must pass them in exactly this order, or fields end up holding the wrong views.
   */
  public ActivityMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingLayout loadingLayout, ConstraintLayout moreConstraintLayout,
      ProfileCard profileCardView, ScrollView scrollView, LinearLayout sectionsLinearLayout,
      TextView textView) {
    // _localFieldCount is the number of observable fields the base will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLayout = loadingLayout;
    this.moreConstraintLayout = moreConstraintLayout;
    this.profileCardView = profileCardView;
    this.scrollView = scrollView;
    this.sectionsLinearLayout = sectionsLinearLayout;
    this.textView = textView;
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only as long as this layout id yields this binding type.
    return (ActivityMoreBinding)ViewDataBinding.<ActivityMoreBinding>inflateInternal(inflater, R.layout.activity_more, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMoreBinding)ViewDataBinding.<ActivityMoreBinding>inflateInternal(inflater, R.layout.activity_more, null, false, component);
  }

  public static ActivityMoreBinding bind(@NonNull View view) {
    // Works on a view that was already inflated from activity_more.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMoreBinding)bind(component, view, R.layout.activity_more);
  }
}

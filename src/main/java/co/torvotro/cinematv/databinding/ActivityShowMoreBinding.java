/*
 * Gives typed, non-null access to the four views of the activity_show_more layout. Callers get an
 * instance in one of two ways: they inflate the layout through an inflate overload, or they wrap
 * an already inflated root with bind. Each short overload supplies DataBindingUtil's default
 * component and falls through to a deprecated overload. That overload hands
 * R.layout.activity_show_more to the ViewDataBinding base and returns the result typed as this
 * class, whose constructor stores the located views in final fields.
 */
package co.torvotro.cinematv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.torvotro.cinematv.R;
import co.torvotro.cinematv.cards.LoadingLayout;

/**
 * View references for activity_show_more. constraintLayout is the layout's root view.
 */
public abstract class ActivityShowMoreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView genreTitleLbl;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView showMoreRecyclerView;

  /**
   * Called once the views have been located; each field is assigned only here, and
   * _localFieldCount goes to the base unchanged.
   */
  public ActivityShowMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, TextView genreTitleLbl, LoadingLayout loadingLayout,
      RecyclerView showMoreRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.genreTitleLbl = genreTitleLbl;
    this.loadingLayout = loadingLayout;
    this.showMoreRecyclerView = showMoreRecyclerView;
  }

  @NonNull
  public static ActivityShowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is filled in here; root and attachToRoot pass through untouched, and root
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShowMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated detached, exactly as if root were null and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShowMoreBinding>inflateInternal(inflater, R.layout.activity_show_more, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityShowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is fixed to null and attachment to false, so the returned root has no parent
    // until the caller adds it to one.
    return ViewDataBinding.<ActivityShowMoreBinding>inflateInternal(inflater, R.layout.activity_show_more, null, false, component);
  }

  public static ActivityShowMoreBinding bind(@NonNull View view) {
    // Uses the same default component as the short inflate forms, so bound and inflated instances
    // are set up alike.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_show_more layout.
    return (ActivityShowMoreBinding)bind(component, view, R.layout.activity_show_more);
  }
}

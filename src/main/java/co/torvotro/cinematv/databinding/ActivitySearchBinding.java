/*
 * Exposes the nine identified views of activity_search, among them two RecyclerViews and four
 * Buttons, together with static factories to inflate the layout or bind an existing copy. The
 * overloads without a component take DataBindingUtil's default component and call the deprecated
 * overloads. Those pass R.layout.activity_search to ViewDataBinding, and ActivitySearchBindingImpl
 * fills the fields.
 */
package co.torvotro.cinematv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.torvotro.cinematv.R;
import co.torvotro.cinematv.cards.LoadingLayout;

/**
 * View references for activity_search.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final Button filterBtn;

  @NonNull
  public final RecyclerView filterRecyclerView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView moviesRecyclerView;

  @NonNull
  public final Button resetBtn;

  @NonNull
  public final Button searchBtn;

  /**
   * Typed as FrameLayout; the view with this id must be one, or the subclass cast fails.
   */
  @NonNull
  public final FrameLayout searchLayout;

  /**
   * The only EditText; the subclass casts slot 1 to it.
   */
  @NonNull
  public final EditText searchTxt;

  @NonNull
  public final Button voiceBtn;

  /**
   * Alphabetical parameter order. Four Buttons and two RecyclerViews share types, so a swapped
   * argument in the subclass compiles but wires the wrong view.
   */
  public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button filterBtn, RecyclerView filterRecyclerView, LoadingLayout loadingLayout,
      RecyclerView moviesRecyclerView, Button resetBtn, Button searchBtn, FrameLayout searchLayout,
      EditText searchTxt, Button voiceBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterBtn = filterBtn;
    this.filterRecyclerView = filterRecyclerView;
    this.loadingLayout = loadingLayout;
    this.moviesRecyclerView = moviesRecyclerView;
    this.resetBtn = resetBtn;
    this.searchBtn = searchBtn;
    this.searchLayout = searchLayout;
    this.searchTxt = searchTxt;
    this.voiceBtn = voiceBtn;
  }

  /**
   * attachToRoot decides whether the inflated view joins root or only uses its layout parameters.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, via the overload passing null and false.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  /**
   * Wraps existing views instead of inflating; uses the default component.
   */
  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_search layout.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}

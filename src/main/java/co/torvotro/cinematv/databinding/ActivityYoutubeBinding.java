/*
 * Exposes the single web view of the activity_youtube layout as a non-null final field. The
 * inflate overloads create the layout from R.layout.activity_youtube, and the bind overloads wrap
 * an existing root. In both paths the short forms add DataBindingUtil's default component and
 * delegate to the deprecated forms, which call the ViewDataBinding base and return this type.
 */
package co.torvotro.cinematv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.torvotro.cinematv.R;

/**
 * View references for activity_youtube.
 */
public abstract class ActivityYoutubeBinding extends ViewDataBinding {
  @NonNull
  public final WebView youtubeWebView;

  /**
   * The web view arrives already located by the subclass and is stored once; the root itself is
   * not kept as a field in this class.
   */
  public ActivityYoutubeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView youtubeWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.youtubeWebView = youtubeWebView;
  }

  @NonNull
  public static ActivityYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root may be null, as the annotation allows; attachToRoot only matters when a parent is
    // given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must place the returned root in a hierarchy, for
    // example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYoutubeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYoutubeBinding>inflateInternal(inflater, R.layout.activity_youtube, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always passes a null parent and false, leaving attachment to the caller.
    return ViewDataBinding.<ActivityYoutubeBinding>inflateInternal(inflater, R.layout.activity_youtube, null, false, component);
  }

  public static ActivityYoutubeBinding bind(@NonNull View view) {
    // Fills in the default component so callers need not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYoutubeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_youtube layout.
    return (ActivityYoutubeBinding)bind(component, view, R.layout.activity_youtube);
  }
}

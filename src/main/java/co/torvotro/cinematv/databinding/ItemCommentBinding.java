/*
 * Holds non-null references to the eight views of item_comment that have ids. These include three
 * text labels, a RelativeTimeTextView from the ago library, a focusable button, two image buttons
 * and an image view. Instances come from inflating R.layout.item_comment or from binding an
 * existing root. Each short overload supplies DataBindingUtil's default component and delegates to
 * a deprecated overload that calls the ViewDataBinding base and returns this type.
 */
package co.torvotro.cinematv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.torvotro.cinematv.R;

import com.github.curioustechizen.ago.RelativeTimeTextView;

/**
 * View references for item_comment.
 */
public abstract class ItemCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentExpandedLbl;

  @NonNull
  public final Button commentFocusBtn;

  @NonNull
  public final TextView commentLbl;

  @NonNull
  public final ImageButton deleteBtn;

  @NonNull
  public final ImageButton editBtn;

  @NonNull
  public final RelativeTimeTextView sinceTimeLbl;

  @NonNull
  public final ImageView userImg;

  @NonNull
  public final TextView usernameLbl;

  /**
   * Parameters follow the alphabetical order of the field names, so commentFocusBtn sits between
   * the two comment labels and a subclass must pass views in exactly this order.
   */
  public ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commentExpandedLbl, Button commentFocusBtn, TextView commentLbl,
      ImageButton deleteBtn, ImageButton editBtn, RelativeTimeTextView sinceTimeLbl,
      ImageView userImg, TextView usernameLbl) {
    // The base receives the component, root and field count before any field is set; each view is
    // then stored once.
    super(_bindingComponent, _root, _localFieldCount);
    this.commentExpandedLbl = commentExpandedLbl;
    this.commentFocusBtn = commentFocusBtn;
    this.commentLbl = commentLbl;
    this.deleteBtn = deleteBtn;
    this.editBtn = editBtn;
    this.sinceTimeLbl = sinceTimeLbl;
    this.userImg = userImg;
    this.usernameLbl = usernameLbl;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root and attachToRoot are forwarded untouched; only the component is supplied here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller adds the returned root to a container, for example a
    // list row.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is always null and attachment false, so the tree comes back detached.
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, null, false, component);
  }

  public static ItemCommentBinding bind(@NonNull View view) {
    // Supplies the default component, matching the inflate forms, before delegating to the
    // deprecated bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_comment layout.
    return (ItemCommentBinding)bind(component, view, R.layout.item_comment);
  }
}

/*
 * Gives typed access to the eleven views of the dailog_comments layout: a comment entry field,
 * send and voice buttons, a list, labels, two images and a progress bar. It also offers static
 * factories that inflate that layout or bind a view already inflated from it. The abstract
 * constructor only stores the view references it receives, so a subclass must find them and pass
 * them in the declared order. Each factory without a component argument calls the deprecated
 * overload with DataBindingUtil's default component, and those overloads cast the base class's
 * result to this type.
 */
package co.torvotro.cinematv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.torvotro.cinematv.R;

public abstract class DailogCommentsBinding extends ViewDataBinding {
  @NonNull
  public final EditText commentTxt;

  @NonNull
  public final RecyclerView commentsRecyclerView;

  /**
   * The root of the layout; DailogCommentsBindingImpl fills it from slot 0 of the mapped views,
   * not from an id in its table.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout dialogConstraintLayout;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final TextView noCommentsLbl;

  @NonNull
  public final TextView posterTitleLbl;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageButton sendBtn;

  @NonNull
  public final ImageButton voiceBtn;

  /**
   * Stores the given views unchanged. The parameter order must match the order in which the
   * subclass casts its mapped array, or a view is cast to the wrong type.
   */
  public DailogCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText commentTxt, RecyclerView commentsRecyclerView,
      ConstraintLayout constraintLayout, ConstraintLayout dialogConstraintLayout,
      ImageView imageView10, ImageView imageView13, TextView noCommentsLbl, TextView posterTitleLbl,
      ProgressBar progressBar, ImageButton sendBtn, ImageButton voiceBtn) {
    // DailogCommentsBindingImpl passes 0 here, which agrees with its onFieldChange handling no
    // field.
    super(_bindingComponent, _root, _localFieldCount);
    this.commentTxt = commentTxt;
    this.commentsRecyclerView = commentsRecyclerView;
    this.constraintLayout = constraintLayout;
    this.dialogConstraintLayout = dialogConstraintLayout;
    this.imageView10 = imageView10;
    this.imageView13 = imageView13;
    this.noCommentsLbl = noCommentsLbl;
    this.posterTitleLbl = posterTitleLbl;
    this.progressBar = progressBar;
    this.sendBtn = sendBtn;
    this.voiceBtn = voiceBtn;
  }

  /**
   * Binds an already inflated view using the default component; the two-argument overload does the
   * lookup.
   */
  public static DailogCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DailogCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DailogCommentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with the dailog_comments layout id, and the cast assumes
    // the view really came from that layout.
    return (DailogCommentsBinding)bind(component, view, R.layout.dailog_comments);
  }

  @Deprecated
  @NonNull
  public static DailogCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned root view is not
    // added to it.
    return (DailogCommentsBinding)inflateInternal(inflater, R.layout.dailog_comments, root, attachToRoot, component);
  }

  @NonNull
  public static DailogCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DailogCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the layout detached and with no parent layout params, so the
    // caller must add getRoot() to a view tree itself.
    return (DailogCommentsBinding)inflateInternal(inflater, R.layout.dailog_comments, null, false, component);
  }
}

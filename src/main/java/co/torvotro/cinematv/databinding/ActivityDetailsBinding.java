/*
 * Declares typed, final references to every id-bearing view of the activity_details layout, plus
 * static entry points that inflate that layout or wrap an already inflated view. The constructor
 * only stores the views it is handed, in one fixed order that a subclass must match. Each overload
 * without a component passes the default component on to a deprecated overload. That overload
 * calls inflateInternal, or the base bind, with the layout resource id. Callers read the public
 * fields after inflation; the class itself never reads them.
 */
package co.torvotro.cinematv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import at.blogc.android.views.ExpandableTextView;

import co.torvotro.cinematv.R;
import co.torvotro.cinematv.cards.LoadingLayout;

public abstract class ActivityDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImg;

  @NonNull
  public final ImageButton commentBtn;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final TextView descTitleLbl;

  @NonNull
  public final ConstraintLayout descriptionLayout;

  /**
   * The type comes from an outside library rather than the Android widget set, so the layout must
   * declare the same class for this id or the cast in the subclass fails.
   */
  @NonNull
  public final ExpandableTextView descriptionLbl;

  @NonNull
  public final ConstraintLayout detailsConstraintLayout;

  @NonNull
  public final ImageButton dislikeBtn;

  @NonNull
  public final LinearLayout extraInfoLinearLayout;

  @NonNull
  public final ImageView familyWatchIndicatorImageView;

  @NonNull
  public final ImageButton favouriteBtn;

  @NonNull
  public final TextView genresLbl;

  @NonNull
  public final Guideline guideline10;

  /**
   * Typed only as View, so callers get no widget-specific methods through this field.
   */
  @NonNull
  public final View holder;

  @NonNull
  public final ImageButton likeBtn;

  /**
   * The type comes from the app's cards package, not the Android widget set.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ImageView logoImg;

  @NonNull
  public final ImageButton notificationBtn;

  /**
   * Two ProgressBar fields exist; pgProgress and progressBar map to different ids and must not be
   * swapped.
   */
  @NonNull
  public final ProgressBar pgProgress;

  @NonNull
  public final TextView pgRating;

  @NonNull
  public final Button playBtn;

  @NonNull
  public final ImageView posterImg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView rating;

  @NonNull
  public final Button readMoreBtn;

  @NonNull
  public final ImageView readMoreImg;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout sectionsLinearLayout;

  @NonNull
  public final ImageView shadeImg;

  @NonNull
  public final TextView titleLbl;

  /**
   * The parameters follow the three base arguments in alphabetical field order. A subclass passing
   * views in another order would store the wrong views under these names, and a view of the wrong
   * type fails at the subclass's cast.
   */
  public ActivityDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImg, ImageButton commentBtn, ConstraintLayout constraintLayout2,
      ConstraintLayout constraintLayout5, TextView descTitleLbl, ConstraintLayout descriptionLayout,
      ExpandableTextView descriptionLbl, ConstraintLayout detailsConstraintLayout,
      ImageButton dislikeBtn, LinearLayout extraInfoLinearLayout,
      ImageView familyWatchIndicatorImageView, ImageButton favouriteBtn, TextView genresLbl,
      Guideline guideline10, View holder, ImageButton likeBtn, LoadingLayout loadingLayout,
      ImageView logoImg, ImageButton notificationBtn, ProgressBar pgProgress, TextView pgRating,
      Button playBtn, ImageView posterImg, ProgressBar progressBar, TextView rating,
      Button readMoreBtn, ImageView readMoreImg, ScrollView scrollView,
      LinearLayout sectionsLinearLayout, ImageView shadeImg, TextView titleLbl) {
    // _localFieldCount tells the base how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImg = bannerImg;
    this.commentBtn = commentBtn;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout5 = constraintLayout5;
    this.descTitleLbl = descTitleLbl;
    this.descriptionLayout = descriptionLayout;
    this.descriptionLbl = descriptionLbl;
    this.detailsConstraintLayout = detailsConstraintLayout;
    this.dislikeBtn = dislikeBtn;
    this.extraInfoLinearLayout = extraInfoLinearLayout;
    this.familyWatchIndicatorImageView = familyWatchIndicatorImageView;
    this.favouriteBtn = favouriteBtn;
    this.genresLbl = genresLbl;
    this.guideline10 = guideline10;
    this.holder = holder;
    this.likeBtn = likeBtn;
    this.loadingLayout = loadingLayout;
    this.logoImg = logoImg;
    this.notificationBtn = notificationBtn;
    this.pgProgress = pgProgress;
    this.pgRating = pgRating;
    this.playBtn = playBtn;
    this.posterImg = posterImg;
    this.progressBar = progressBar;
    this.rating = rating;
    this.readMoreBtn = readMoreBtn;
    this.readMoreImg = readMoreImg;
    this.scrollView = scrollView;
    this.sectionsLinearLayout = sectionsLinearLayout;
    this.shadeImg = shadeImg;
    this.titleLbl = titleLbl;
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the new view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and returns the binding made for it. The cast
    // relies on activity_details producing this type.
    return (ActivityDetailsBinding)ViewDataBinding.<ActivityDetailsBinding>inflateInternal(inflater, R.layout.activity_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Takes the same path with a null parent and no attach, so the inflated root gets no layout
    // parameters from a parent.
    return (ActivityDetailsBinding)ViewDataBinding.<ActivityDetailsBinding>inflateInternal(inflater, R.layout.activity_details, null, false, component);
  }

  public static ActivityDetailsBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout, such as an activity's content view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves through the base bind with this layout id. The cast assumes the view came from
    // activity_details.
    return (ActivityDetailsBinding)bind(component, view, R.layout.activity_details);
  }
}

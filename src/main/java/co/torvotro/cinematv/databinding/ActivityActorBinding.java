/*
 * Declares the typed view handles of the activity_actor layout and the static factories that
 * produce them. Each bind and inflate overload ends in ViewDataBinding.bind or inflateInternal
 * with R.layout.activity_actor and casts the result to this type. The non-deprecated overloads
 * only add DataBindingUtil.getDefaultComponent() as the component. ActivityActorBindingImpl is the
 * concrete subclass that fills these fields from the views it maps.
 */
package co.torvotro.cinematv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import at.blogc.android.views.ExpandableTextView;

import co.torvotro.cinematv.R;
import co.torvotro.cinematv.cards.LoadingLayout;

public abstract class ActivityActorBinding extends ViewDataBinding {
    /**
     * Each handle is final and non-null and is set once by the constructor, so callers read it
     * without checks.
     */
    @NonNull
    public final ImageView actorImg;
    @NonNull
    public final ConstraintLayout actorLayout;
    @NonNull
    public final TextView actorNameLbl;
    @NonNull
    public final ConstraintLayout constraintLayout;
    /**
     * guideline4 and guideline5 are ConstraintLayout guidelines: positions that other views are
     * constrained to, not visible content.
     */
    @NonNull
    public final Guideline guideline4;
    @NonNull
    public final Guideline guideline5;
    @NonNull
    public final RecyclerView knownForRecyclerView;
    @NonNull
    public final TextView knownForTitleLbl;
    @NonNull
    public final LoadingLayout loadingLayout;
    @NonNull
    public final ConstraintLayout overviewConstraint;
    /**
     * Typed as the at.blogc ExpandableTextView rather than TextView, so its own methods are
     * reachable without a cast.
     */
    @NonNull
    public final ExpandableTextView overviewLbl;
    @NonNull
    public final TextView overviewTitleLbl;
    @NonNull
    public final ImageView posterImg3;
    @NonNull
    public final Button readMoreBtn;
    @NonNull
    public final ImageView readMoreImg;
    @NonNull
    public final TextView rolesLbl;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final View view3;
    @NonNull
    public final View view4;
    @NonNull
    public final View view5;

    /**
     * _localFieldCount is the number of observable fields tracked, which is 0 in the subclass. The
     * view parameters after it are matched by position, so the subclass must pass them in exactly
     * this order.
     */
    public ActivityActorBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView actorImg, ConstraintLayout actorLayout, TextView actorNameLbl, ConstraintLayout constraintLayout, Guideline guideline4, Guideline guideline5, RecyclerView knownForRecyclerView, TextView knownForTitleLbl, LoadingLayout loadingLayout, ConstraintLayout overviewConstraint, ExpandableTextView overviewLbl, TextView overviewTitleLbl, ImageView posterImg3, Button readMoreBtn, ImageView readMoreImg, TextView rolesLbl, ScrollView scrollView, View view3, View view4, View view5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actorImg = actorImg;
        this.actorLayout = actorLayout;
        this.actorNameLbl = actorNameLbl;
        this.constraintLayout = constraintLayout;
        this.guideline4 = guideline4;
        this.guideline5 = guideline5;
        this.knownForRecyclerView = knownForRecyclerView;
        this.knownForTitleLbl = knownForTitleLbl;
        this.loadingLayout = loadingLayout;
        this.overviewConstraint = overviewConstraint;
        this.overviewLbl = overviewLbl;
        this.overviewTitleLbl = overviewTitleLbl;
        this.posterImg3 = posterImg3;
        this.readMoreBtn = readMoreBtn;
        this.readMoreImg = readMoreImg;
        this.rolesLbl = rolesLbl;
        this.scrollView = scrollView;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
    }

    /**
     * Deprecated form with an explicit component; the view should be the root of an inflated
     * activity_actor layout.
     */
    @Deprecated
    public static ActivityActorBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityActorBinding) ViewDataBinding.bind(component, view, R.layout.activity_actor);
    }

    @NonNull
    @Deprecated
    public static ActivityActorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added to viewGroup; with false, viewGroup
        // only supplies layout parameters.
        return (ActivityActorBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_actor, viewGroup, attachToRoot, component);
    }

    public static ActivityActorBinding bind(@NonNull View view) {
        // The default component is null unless the app has set one through DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityActorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with no parent and leaves the root unattached.
        return (ActivityActorBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_actor, null, false, component);
    }

    @NonNull
    public static ActivityActorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityActorBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Shortest form: default component and no parent, so the caller attaches getRoot() itself.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
}

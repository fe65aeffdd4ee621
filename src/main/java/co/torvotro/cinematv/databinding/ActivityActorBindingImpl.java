/*
 * Concrete binding for activity_actor, a layout with no binding variables or expressions, so its
 * work is mapping views once in the constructor. The public constructor has mapBindings fill a
 * 20-slot array, with slot 0 for the root and slots 1 to 19 from sViewsWithIds. The private
 * constructor then casts each slot into its ActivityActorBinding field. The flag methods keep
 * ViewDataBinding's pending-binding contract while having nothing to apply.
 */
package co.torvotro.cinematv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import at.blogc.android.views.ExpandableTextView;

import co.torvotro.cinematv.R;
import co.torvotro.cinematv.cards.LoadingLayout;

public class ActivityActorBindingImpl extends ActivityActorBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 sets every bit, so hasPendingBindings is true until executeBindings first clears it.
     */
    private long mDirtyFlags = -1;

    static {
        // Maps each view id to the bindings slot that the private constructor reads. For example,
        // R.id.overviewLbl goes to slot 12, which becomes the overviewLbl argument.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.actorImg, 1);
        sViewsWithIds.put(R.id.posterImg3, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.knownForRecyclerView, 4);
        sViewsWithIds.put(R.id.knownForTitleLbl, 5);
        sViewsWithIds.put(R.id.actorNameLbl, 6);
        sViewsWithIds.put(R.id.guideline4, 7);
        sViewsWithIds.put(R.id.guideline5, 8);
        sViewsWithIds.put(R.id.constraintLayout, 9);
        sViewsWithIds.put(R.id.overviewTitleLbl, 10);
        sViewsWithIds.put(R.id.overviewConstraint, 11);
        sViewsWithIds.put(R.id.overviewLbl, 12);
        sViewsWithIds.put(R.id.readMoreBtn, 13);
        sViewsWithIds.put(R.id.readMoreImg, 14);
        sViewsWithIds.put(R.id.rolesLbl, 15);
        sViewsWithIds.put(R.id.view4, 16);
        sViewsWithIds.put(R.id.view3, 17);
        sViewsWithIds.put(R.id.view5, 18);
        sViewsWithIds.put(R.id.loadingLayout, 19);
    }

    public ActivityActorBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 20 is the slot count: the root at 0 plus the 19 ids above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 20, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Synchronized on the binding so flag changes made on one thread are seen on another. With
        // nothing to bind, running bindings just clears the flags.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    private ActivityActorBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot order follows the table, not the names: view3 reads slot 17 and view4 reads slot
        // 16.
        super(dataBindingComponent, view, 0, (ImageView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[6], (ConstraintLayout) bindings[9], (Guideline) bindings[7], (Guideline) bindings[8], (RecyclerView) bindings[4], (TextView) bindings[5], (LoadingLayout) bindings[19], (ConstraintLayout) bindings[11], (ExpandableTextView) bindings[12], (TextView) bindings[10], (ImageView) bindings[2], (Button) bindings[13], (ImageView) bindings[14], (TextView) bindings[15], (ScrollView) bindings[3], (View) bindings[17], (View) bindings[16], (View) bindings[18]);
        this.actorLayout.setTag(null);
        // Stores this binding on the root view so the library can look it up from that view later.
        setRootTag(view);
        invalidateAll();
    }
}

/*
 * Fills the details binding's view fields from an inflated root and tracks whether a binding pass
 * is pending. A static id-to-slot table drives mapBindings, and the private constructor casts the
 * resulting array and forwards it in the parent's parameter order. A single dirty bit is set by
 * invalidateAll and cleared by executeBindings, both under the object's lock, and
 * hasPendingBindings reads it. No variables or observed fields exist, so a pass changes no view.
 */
package co.torvotro.cinematv.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.torvotro.cinematv.R;

public class ActivityDetailsBindingImpl extends ActivityDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Thirty-one ids take slots 1 to 31. Slot 0 is the root, which is why the array size below
        // is 32.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.detailsConstraintLayout, 2);
        sViewsWithIds.put(R.id.familyWatchIndicatorImageView, 3);
        sViewsWithIds.put(R.id.bannerImg, 4);
        sViewsWithIds.put(R.id.shadeImg, 5);
        sViewsWithIds.put(R.id.holder, 6);
        sViewsWithIds.put(R.id.sectionsLinearLayout, 7);
        sViewsWithIds.put(R.id.constraintLayout2, 8);
        sViewsWithIds.put(R.id.posterImg, 9);
        sViewsWithIds.put(R.id.logoImg, 10);
        sViewsWithIds.put(R.id.genresLbl, 11);
        sViewsWithIds.put(R.id.descTitleLbl, 12);
        sViewsWithIds.put(R.id.titleLbl, 13);
        sViewsWithIds.put(R.id.constraintLayout5, 14);
        sViewsWithIds.put(R.id.rating, 15);
        sViewsWithIds.put(R.id.pgProgress, 16);
        sViewsWithIds.put(R.id.pgRating, 17);
        sViewsWithIds.put(R.id.descriptionLayout, 18);
        sViewsWithIds.put(R.id.descriptionLbl, 19);
        sViewsWithIds.put(R.id.readMoreBtn, 20);
        sViewsWithIds.put(R.id.readMoreImg, 21);
        sViewsWithIds.put(R.id.playBtn, 22);
        sViewsWithIds.put(R.id.favouriteBtn, 23);
        sViewsWithIds.put(R.id.notificationBtn, 24);
        sViewsWithIds.put(R.id.extraInfoLinearLayout, 25);
        sViewsWithIds.put(R.id.commentBtn, 26);
        sViewsWithIds.put(R.id.likeBtn, 27);
        sViewsWithIds.put(R.id.dislikeBtn, 28);
        sViewsWithIds.put(R.id.progressBar, 29);
        sViewsWithIds.put(R.id.guideline10, 30);
        sViewsWithIds.put(R.id.loadingLayout, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 32 is the 31 mapped ids plus the root slot. An id added to the table without raising
        // this count would index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order; for example, bannerImg,
        // the first view argument, is slot 4, and commentBtn is slot 26. If a layout view's type
        // does not match its cast, a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageButton) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (at.blogc.android.views.ExpandableTextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageButton) bindings[28]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (android.view.View) bindings[6]
            , (android.widget.ImageButton) bindings[27]
            , (co.torvotro.cinematv.cards.LoadingLayout) bindings[31]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageButton) bindings[24]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Button) bindings[22]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Button) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[13]
            );
        // Slot 0 holds the root, which this layout makes a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so lookups by that view can return this binding.
        setRootTag(root);
        // The last step, run once every field is set; it leaves the dirty bit at 1 and asks for a
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier value, including the all-ones start value, with the one
                // flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        // Called after releasing the lock; it schedules a pass rather than running executeBindings
        // now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so both the all-ones start value and 0x1 mean a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept; every id gets true without any state change.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases: nothing is observed, so false is returned for every field id.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock makes hasPendingBindings false; no view is written.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for card_featured: the public constructor collects the layout's views into an
 * array once, and the private one casts each slot into the parent's fields. Afterwards the class
 * only tracks whether a rebind is pending. The layout declares no variables and no observed
 * fields, so a rebind writes to no view and just resets the dirty flag from 1 to 0.
 */
package co.torvotro.cinematv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.torvotro.cinematv.R;

public class CardFeaturedBindingImpl extends CardFeaturedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.imageView7, 2);
        sViewsWithIds.put(R.id.movieTitleLbl, 3);
        sViewsWithIds.put(R.id.logoImg, 4);
        sViewsWithIds.put(R.id.posterDescriptionLbl, 5);
        sViewsWithIds.put(R.id.showMoreView, 6);
    }
    /**
     * Starts nonzero, so hasPendingBindings already reports true before invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public CardFeaturedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 covers the root plus the six ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CardFeaturedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                        @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1],
                (android.widget.ImageView) bindings[2],
                (android.widget.ImageView) bindings[4],
                bindings[0] == null ? null : (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[5],
                (co.torvotro.cinematv.cards.ShowMoreView) bindings[6]
                );
        this.movieCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag, so a following hasPendingBindings returns false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

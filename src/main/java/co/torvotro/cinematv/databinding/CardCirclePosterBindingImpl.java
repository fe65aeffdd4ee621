/*
 * Connects an already inflated card view tree to typed view fields and tracks whether a rebind is
 * pending. The constructor first maps the tree into a six-slot array using the static id table. It
 * then passes the cast views to the base class and marks itself dirty so that the first rebind
 * runs. No variables or observed fields are bound, so a rebind only clears the dirty flag.
 */
package co.torvotro.cinematv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.torvotro.cinematv.R;

public class CardCirclePosterBindingImpl extends CardCirclePosterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each value is the slot where the view with that id lands in the mapped array, so
        // R.id.logoImg ends up in bindings[4]. No id maps to slot 0.
        sViewsWithIds.put(R.id.strokeImage, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.movieTitleLbl, 3);
        sViewsWithIds.put(R.id.logoImg, 4);
        sViewsWithIds.put(R.id.showMoreView, 5);
    }

    public CardCirclePosterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 6 covers the five ids above plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CardCirclePosterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (co.torvotro.cinematv.cards.ShowMoreView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            );
        // The tag on movieCard is cleared before setRootTag records this binding on the root view.
        this.movieCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A value of 1 marks a rebind as pending. It replaces the all-ones starting value
                // the first time this runs from the constructor.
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
            // Both arguments are ignored, and true is returned for any id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so this only resets the flag. hasPendingBindings
            // then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

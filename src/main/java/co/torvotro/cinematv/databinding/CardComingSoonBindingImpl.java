/*
 * Maps the card_coming_soon view tree into six slots and passes them, cast, to the base class. It
 * then records itself on the root view and marks a rebind as pending. No variables or observed
 * fields exist, so rebinding only clears the dirty flag. The flag is read and written only under
 * the instance lock.
 */
package co.torvotro.cinematv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.torvotro.cinematv.R;

public class CardComingSoonBindingImpl extends CardComingSoonBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These are slot indexes into the mapped array. For example, titleLbl maps to 3, and
        // bindings[3] becomes the titleLbl argument. Slot 0 holds movieCard and has no id entry.
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.imageView7, 2);
        sViewsWithIds.put(R.id.titleLbl, 3);
        sViewsWithIds.put(R.id.comingSoonLbl, 4);
        sViewsWithIds.put(R.id.showMoreView, 5);
    }

    public CardComingSoonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are five ids plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CardComingSoonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order, not slot order. The comingSoonLbl parameter comes
        // first and receives bindings[4].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (co.torvotro.cinematv.cards.ShowMoreView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // movieCard is the view from slot 0. Its tag is cleared before setRootTag records this
        // binding on the root.
        this.movieCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A value of 1 marks a pending rebind. It replaces the all-ones starting value
                // when called from the constructor.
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
        // Both arguments are ignored, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply to the views, so a rebind only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

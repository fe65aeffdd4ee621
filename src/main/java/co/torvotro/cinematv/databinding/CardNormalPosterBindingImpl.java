/*
 * Concrete binding for card_normal_poster, a layout whose root view is itself the movieCard
 * container. It finds the image and ShowMoreView by id and passes all three views to the parent.
 * It then keeps one dirty flag that invalidateAll sets to 1 and executeBindings clears to 0.
 */
package co.torvotro.cinematv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.torvotro.cinematv.R;

public class CardNormalPosterBindingImpl extends CardNormalPosterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two ids take slots 1 and 2; slot 0 is the root, which becomes movieCard.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.showMoreView, 2);
    }
    private long mDirtyFlags = -1;

    public CardNormalPosterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 3: the root plus the two ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CardNormalPosterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                        @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1],
                bindings[0] == null ? null : (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (co.torvotro.cinematv.cards.ShowMoreView) bindings[2]
                );
        // movieCard is the root, so this clears the root's tag before setRootTag.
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
        // Reads the flag under the same lock that guards its writes.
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
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

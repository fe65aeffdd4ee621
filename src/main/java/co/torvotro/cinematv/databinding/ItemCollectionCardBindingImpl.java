/*
 * Builds the item_collection_card binding: a static table gives four view ids slots 1 to 4,
 * mapBindings fills a five-entry array from the root, and the private constructor passes slots to
 * ItemCollectionCardBinding by position. The root ConstraintLayout is kept in the private
 * mboundView0, because the parent class has no field for it. One dirty flag under the object's
 * lock is set by invalidateAll and cleared by executeBindings, which writes no view.
 */
package co.torvotro.cinematv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.torvotro.cinematv.R;

public class ItemCollectionCardBindingImpl extends ItemCollectionCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is left for the root, so four ids need an array of five.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.focusBan, 1);
        sViewsWithIds.put(R.id.backgroundImg, 2);
        sViewsWithIds.put(R.id.titleLbl, 3);
        sViewsWithIds.put(R.id.logoImg, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemCollectionCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the views by slot; for example, the view with id focusBan is at
        // index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCollectionCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order: backgroundImg first reads bindings[2], and
        // focusBan second reads bindings[1].
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (Button) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            );
        // The root goes into mboundView0, the only place that keeps it besides getRoot().
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the inflation tag from the root before setRootTag puts this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings returns true until
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the whole binding dirty; no finer tracking exists.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock matches the one the writers hold, so this read sees their latest value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every call reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so the answer is always false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

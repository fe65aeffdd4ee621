/*
 * Builds the item_actor binding: a static table assigns each of four view ids a slot, and
 * mapBindings fills an array of five from the root. The private constructor hands that array, by
 * position, to ItemActorBinding. A single dirty flag, guarded by the object's lock, is set by
 * invalidateAll and cleared by executeBindings, which binds no data.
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

public class ItemActorBindingImpl extends ItemActorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 sit after index 0, which mapBindings reserves for the root; hence the array
        // size of 5 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actorFocusBtn, 1);
        sViewsWithIds.put(R.id.actorImg, 2);
        sViewsWithIds.put(R.id.actorNameLbl, 3);
        sViewsWithIds.put(R.id.actorRoleLbl, 4);
    }

    public ItemActorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemActorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // actorItemView is third in the parent's parameters but is the root at bindings[0], while
        // actorFocusBtn comes first from bindings[1].
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Drops the inflation tag on the root before setRootTag stores this binding there.
        this.actorItemView.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1, so hasPendingBindings is true until executeBindings first runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the rebind pass instead of running executeBindings here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is still owed; reading under the lock matches the writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as accepted and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so field changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The rebind consists only of this reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Fills the ViewExtraInfoBinding fields from an inflated view_extra_info tree and tracks pending
 * binding work. The constructor collects the views through mapBindings, passes them to the base
 * class, tags the root, and calls invalidateAll to mark the binding dirty. Because the layout has
 * no variables or expressions, executeBindings does nothing beyond clearing the flags. mDirtyFlags
 * is read and written only inside synchronized blocks on the instance.
 */
package co.torvotro.cinematv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.torvotro.cinematv.R;

public class ViewExtraInfoBindingImpl extends ViewExtraInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.descriptionLbl, 1);
        // descriptionLbl goes to slot 1 and titleLbl to slot 2, the reverse of the actor layout.
        // The root takes slot 0 from its layout tag, giving an array size of 3.
        sViewsWithIds.put(R.id.titleLbl, 2);
    }

    public ViewExtraInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewExtraInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Maps slots to parameters: bindings[1] is the description, bindings[0] the root, and
        // bindings[2] the title. If the slot numbers above change, these indexes must change with
        // them.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // Clears the tag that mapBindings used, then attaches this binding to the root so a later
        // bind(view) finds it.
        this.extraInfoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the whole binding because no variables exist. It stays set until
                // executeBindings clears it.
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
            // No variables are declared, so any id is reported as accepted without being stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags, since there is nothing to bind. Example: flags go from 1 to
            // 0, and hasPendingBindings changes from true to false.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set by the initializer, and the constructor's invalidateAll then narrows the
     * value to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

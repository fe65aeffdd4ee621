/*
 * Builds the ViewExtraInfoActorBinding fields from an inflated view_extra_info_actor tree and
 * records whether a binding pass is pending. Construction follows a fixed order: mapBindings
 * gathers views into an array, the base constructor stores them, the root is tagged with this
 * binding, and invalidateAll marks it dirty. With no variables or expressions in the layout,
 * executeBindings only resets the flags. Access to mDirtyFlags is synchronized on the instance.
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

public class ViewExtraInfoActorBindingImpl extends ViewExtraInfoActorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLbl, 1);
        // titleLbl goes to slot 1 and descriptionLbl to slot 2, and the root fills slot 0 through
        // its layout tag. That is why mapBindings is given a size of 3.
        sViewsWithIds.put(R.id.descriptionLbl, 2);
    }

    public ViewExtraInfoActorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewExtraInfoActorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the base parameters: bindings[2] is the description,
        // bindings[0] the root, and bindings[1] the title. Swapping them would store the wrong
        // TextView in each field.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Removes the layout tag that mapBindings consumed, then registers this binding on the
        // root so bind(view) can return it.
        this.extraInfoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is used since there are no variables. While it is set,
                // hasPendingBindings answers true.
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
            // With no variables declared, every id is reported as accepted and nothing is kept.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing observable is registered, so no field change triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate. Example: the flags are 1 after construction,
            // and after this runs they are 0, so hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, before the constructor body runs. The constructor's invalidateAll
     * call then replaces the value with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Builds the ViewShowMoreBinding fields from an inflated view_show_more tree and tracks whether
 * binding work is pending. The constructor gathers the views with mapBindings, hands them to the
 * base constructor, tags the root, and marks the binding dirty. Since the layout has no variables
 * or expressions, executeBindings only resets the flags. mDirtyFlags is guarded by synchronized
 * blocks on the instance.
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

public class ViewShowMoreBindingImpl extends ViewShowMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.showMoreBackgroundView, 1);
        // showMoreBackgroundView goes to slot 1 and showMoreLbl to slot 2. The root fills slot 0
        // via its layout tag, so the array size is 3.
        sViewsWithIds.put(R.id.showMoreLbl, 2);
    }

    public ViewShowMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewShowMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is cast only to View because the background field is a plain View.
        // bindings[2] is the label and bindings[0] the root, in the base parameter order.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        // Removes the tag that mapBindings consumed, then stores this binding on the root for
        // later bind(view) lookups.
        this.showMoreView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for the whole binding since there are no variables. It keeps
                // hasPendingBindings true until the next binding pass.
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
            // No variables exist, so every id is reported as accepted and nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so a field change never leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags. Example: they go from 1 after construction to 0 here, and
            // then no pending bind is reported.
            mDirtyFlags = 0;
        }
    }
    /**
     * Begins with all bits set before the constructor body runs, and the constructor's
     * invalidateAll then sets it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

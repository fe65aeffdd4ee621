/*
 * Fills the SeasonItemBinding fields from an inflated season_item tree and tracks whether a
 * binding pass is pending. The constructor runs mapBindings to collect the views into an array,
 * hands them to the base class, tags the root, and then marks everything dirty. The layout
 * declares no variables or expressions, so executeBindings only clears the dirty flags. Every read
 * and write of mDirtyFlags is synchronized on the instance.
 */
package co.torvotro.cinematv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.torvotro.cinematv.R;

public class SeasonItemBindingImpl extends SeasonItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots. seasonBtn goes to slot 1, and the root takes slot 0
        // through its layout tag, so mapBindings is given an array size of 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.seasonBtn, 1);
    }

    public SeasonItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SeasonItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order: bindings[1] becomes seasonBtn and
        // bindings[0] becomes trailerItemView. The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the layout tag that mapBindings read. setRootTag then records this binding on the
        // root, so a later bind(view) finds it.
        this.trailerItemView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variables exist. A value of 1 keeps
                // hasPendingBindings true until executeBindings runs.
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
            // The layout has no variables, so every id is reported as accepted and nothing is
            // stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so this only sets the flags to 0. Example: after
            // construction the flags are 1 and a pending bind is reported; after this call they
            // are 0 and none is reported.
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer sets all bits. It runs before the constructor body, whose invalidateAll call
     * then narrows the value to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

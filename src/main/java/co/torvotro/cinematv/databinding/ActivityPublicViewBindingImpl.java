/*
 * Fills ActivityPublicViewBinding from an inflated activity_public_view tree and keeps the
 * dirty-flag state ViewDataBinding expects. The root is the superclass's own constraintLayout
 * field, so there is no separate root field. mapBindings returns four slots with the root at 0,
 * and the private constructor casts them in superclass order before marking the binding dirty.
 */
package co.torvotro.cinematv.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.torvotro.cinematv.R;

public class ActivityPublicViewBindingImpl extends ActivityPublicViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Three ids plus the root at slot 0 make the count of 4 passed to mapBindings.
        sViewsWithIds.put(R.id.showMoreRecyclerView, 1);
        sViewsWithIds.put(R.id.genreTitleLbl, 2);
        sViewsWithIds.put(R.id.loadingLayout, 3);
    }

    public ActivityPublicViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPublicViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // bindings[0] is the root view and becomes constraintLayout, which is why it is passed
        // first.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (co.torvotro.cinematv.cards.LoadingLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the inflation tag through the field, since it is the root; setRootTag then
        // records this binding.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every invalidation resets to the single bit that executeBindings clears.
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
        // Accepts any variable id without storing it; the binding has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // no bound expressions; only clear the dirty flags
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

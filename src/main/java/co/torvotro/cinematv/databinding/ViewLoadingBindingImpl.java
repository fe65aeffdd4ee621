/*
 * Fills the ViewLoadingBinding fields from an inflated view_loading tree and keeps a dirty flag
 * for pending binding passes. The constructor collects the views with mapBindings, passes them to
 * the base constructor in its parameter order, tags the root, and marks the binding dirty. The
 * layout has no variables or expressions, so executeBindings just resets the flag. Every read and
 * write of mDirtyFlags is synchronized on the instance.
 */
package co.torvotro.cinematv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.torvotro.cinematv.R;

public class ViewLoadingBindingImpl extends ViewLoadingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label, 1);
        sViewsWithIds.put(R.id.loadingLbl, 2);
        sViewsWithIds.put(R.id.retryBtn, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        // Assigns slots 1 to 5 to label, loadingLbl, retryBtn, progressBar and errorImg. The root
        // adds slot 0 through its layout tag, so mapBindings gets a size of 6.
        sViewsWithIds.put(R.id.errorImg, 5);
    }

    public ViewLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots into the base parameter order. For example, errorImg is in slot 5 but
        // is the first view argument, and the root in slot 0 is fifth. Each cast must match the
        // view type at its slot.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (ProgressBar) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (Button) bindings[3]
            );
        // Clears the layout tag that mapBindings relied on, then records this binding on the root
        // so bind(view) can return it.
        this.reloadLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variables exist. While it is set,
                // hasPendingBindings is true.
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
            // There are no variables, so every id is accepted and nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always declines to rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so this only clears the flags. Example: 1 after construction, 0
            // after this call, and hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Initialized with all bits set before the constructor body runs; invalidateAll in the
     * constructor then sets it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

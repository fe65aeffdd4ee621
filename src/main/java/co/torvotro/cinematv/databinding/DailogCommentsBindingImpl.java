/*
 * Builds the dailog_comments binding by finding its views by id once, handing them to
 * DailogCommentsBinding, and then tracking a single dirty flag. The static table maps each view id
 * to a slot in the array that mapBindings fills, and the private constructor reads those slots
 * back by index. No variables or observable fields are bound, so a rebind only clears the flag:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * resets it to zero.
 */
package co.torvotro.cinematv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.torvotro.cinematv.R;

public class DailogCommentsBindingImpl extends DailogCommentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers 1 to 10 are indices into the array from mapBindings; slot 0 holds the root,
        // so the array needs 11 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialogConstraintLayout, 1);
        sViewsWithIds.put(R.id.voiceBtn, 2);
        sViewsWithIds.put(R.id.commentTxt, 3);
        sViewsWithIds.put(R.id.sendBtn, 4);
        sViewsWithIds.put(R.id.posterTitleLbl, 5);
        sViewsWithIds.put(R.id.commentsRecyclerView, 6);
        sViewsWithIds.put(R.id.noCommentsLbl, 7);
        sViewsWithIds.put(R.id.imageView10, 8);
        sViewsWithIds.put(R.id.imageView13, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
    }

    public DailogCommentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an Object[11]; for example, the view with id
        // commentTxt lands at index 3 because of the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DailogCommentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order: commentTxt comes
        // first but reads bindings[3], and the root constraintLayout reads bindings[0].
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (RecyclerView) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (ProgressBar) bindings[10]
            , (ImageButton) bindings[4]
            , (ImageButton) bindings[2]
            );
        // Clears the tag the root carried from inflation before setRootTag records this binding on
        // the root view.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1, so hasPendingBindings returns true until the first executeBindings
        // clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for the whole binding, since nothing finer is tracked.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules a pass that ends in executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings write it
        // under.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is checked and nothing is stored; every call returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Maps the card_content_control view tree into seven slots and passes slots 1 to 6 to the base
 * class. It keeps the root from slot 0 privately. Construction ends with invalidateAll, so a
 * rebind is pending until executeBindings clears the flag. Nothing is bound to the views. The
 * toggles and labels are exposed only as references.
 */
package co.torvotro.cinematv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.torvotro.cinematv.R;

public class CardContentControlBindingImpl extends CardContentControlBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each value is a slot in the mapped array. For example, hideSensitiveContentToggleButton
        // maps to 6, and bindings[6] becomes the third view argument.
        sViewsWithIds.put(R.id.titleLbl, 1);
        sViewsWithIds.put(R.id.familyActiveLbl, 2);
        sViewsWithIds.put(R.id.familyWatchToggleButton, 3);
        sViewsWithIds.put(R.id.sensitiveContentTitle, 4);
        sViewsWithIds.put(R.id.sensitiveActiveLbl, 5);
        sViewsWithIds.put(R.id.hideSensitiveContentToggleButton, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CardContentControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven slots are six ids plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CardContentControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class parameter order. The first argument, familyActiveLbl,
        // takes bindings[2], while titleLbl from slot 1 comes last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ToggleButton) bindings[3]
            , (android.widget.ToggleButton) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // The root ConstraintLayout from slot 0 has no base class field, so it is held here. Its
        // tag is cleared before setRootTag records this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A value of 1 marks a pending rebind. In the constructor this replaces the
                // all-ones starting value.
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
        // Both arguments are ignored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset. hasPendingBindings then returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

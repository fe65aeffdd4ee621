/*
 * Maps the card_collection view tree into 22 slots and passes 21 of them, cast to their types, to
 * the base class fields. It keeps slot 0 as a private root reference. Construction ends with
 * invalidateAll, so one rebind is always pending after creation. The layout has no variables or
 * observed fields, so rebinding only clears the dirty flag. All access to the dirty flag happens
 * under the instance lock.
 */
package co.torvotro.cinematv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.torvotro.cinematv.R;

public class CardCollectionBindingImpl extends CardCollectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The number is the slot in the mapped array. For example, R.id.image11 goes to slot 7,
        // and bindings[7] is later passed as the image11 argument. Slot 0 is not listed because it
        // holds the root view.
        sViewsWithIds.put(R.id.backgroundImg, 1);
        sViewsWithIds.put(R.id.titleLbl, 2);
        sViewsWithIds.put(R.id.logoImg, 3);
        sViewsWithIds.put(R.id.gradientImg, 4);
        sViewsWithIds.put(R.id.linearLayout1, 5);
        sViewsWithIds.put(R.id.space1Start, 6);
        sViewsWithIds.put(R.id.image11, 7);
        sViewsWithIds.put(R.id.space1Middle1, 8);
        sViewsWithIds.put(R.id.image12, 9);
        sViewsWithIds.put(R.id.space1Middle2, 10);
        sViewsWithIds.put(R.id.image13, 11);
        sViewsWithIds.put(R.id.space1End, 12);
        sViewsWithIds.put(R.id.linearLayout2, 13);
        sViewsWithIds.put(R.id.space2Start, 14);
        sViewsWithIds.put(R.id.image21, 15);
        sViewsWithIds.put(R.id.space2Middle1, 16);
        sViewsWithIds.put(R.id.image22, 17);
        sViewsWithIds.put(R.id.space2Middle2, 18);
        sViewsWithIds.put(R.id.image23, 19);
        sViewsWithIds.put(R.id.space2End, 20);
        sViewsWithIds.put(R.id.showMoreView, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CardCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 slots are the 21 ids above plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private CardCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order. After the
        // two image slots 1 and 4, the image slots continue in the order 7, 9, 11, 15, 17, 19,
        // which matches image11 through image23.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (co.torvotro.cinematv.cards.ShowMoreView) bindings[21]
            , (androidx.legacy.widget.Space) bindings[12]
            , (androidx.legacy.widget.Space) bindings[8]
            , (androidx.legacy.widget.Space) bindings[10]
            , (androidx.legacy.widget.Space) bindings[6]
            , (androidx.legacy.widget.Space) bindings[20]
            , (androidx.legacy.widget.Space) bindings[16]
            , (androidx.legacy.widget.Space) bindings[18]
            , (androidx.legacy.widget.Space) bindings[14]
            , (android.widget.TextView) bindings[2]
            );
        // The root ConstraintLayout from slot 0 has no field in the base class, so it is held
        // here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 marks a rebind as pending. In the constructor this
                // replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Both arguments are ignored, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // This only clears the flag, because no values are bound to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

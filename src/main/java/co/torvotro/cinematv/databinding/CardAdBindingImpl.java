/*
 * Builds a CardAdBinding from an inflated card_ad tree. mapBindings places each id-bearing view in
 * its table slot, and the constructor casts the slots into the parent's fields. It keeps the root
 * ConstraintLayout privately and then requests an initial rebind. No variables or expressions are
 * bound, so the dirty flag is the only state, and executeBindings clears it.
 */
package co.torvotro.cinematv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.torvotro.cinematv.R;

@SuppressWarnings("unchecked")
public class CardAdBindingImpl extends CardAdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includes = null;
        // The root takes slot 0 and the five ids fill slots 1 to 5, which is why mapBindings
        // allocates 6 entries.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.constraintLayout, 1);
        viewsWithIds.put(R.id.backgroundImg, 2);
        viewsWithIds.put(R.id.imageView, 3);
        viewsWithIds.put(R.id.titleLbl, 4);
        viewsWithIds.put(R.id.descriptionLbl, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * The flag is -1 until the constructor's invalidateAll sets it to 1. executeBindings later
     * brings it to 0, and hasPendingBindings then reports false.
     */
    private long mDirtyFlags = -1L;

    public CardAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private CardAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes backgroundImg and slot 1 becomes constraintLayout. The order of the casts
        // has to follow the parent constructor's parameters, not the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
}

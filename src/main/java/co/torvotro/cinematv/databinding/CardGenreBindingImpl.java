/*
 * Concrete binding for card_genre. Here the root is a separate ConstraintLayout kept in the
 * private mboundView0, and movieCard is a nested view found by its id. Construction gathers and
 * casts the views, clears the root's tag and schedules a first pass. Later passes only reset the
 * dirty flag, since the layout has no variables.
 */
package co.torvotro.cinematv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.torvotro.cinematv.R;

public class CardGenreBindingImpl extends CardGenreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers for mapBindings; slot 0 stays for the root. Example: R.id.gradientImg maps
        // to 4, and bindings[4] is the first view handed to the parent because gradientImg leads
        // its parameter list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.movieCard, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.startColorImg, 3);
        sViewsWithIds.put(R.id.gradientImg, 4);
        sViewsWithIds.put(R.id.titleLbl, 5);
        sViewsWithIds.put(R.id.showMoreView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1;

    public CardGenreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CardGenreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                        @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[4],
                (android.widget.ImageView) bindings[2],
                bindings[1] == null ? null : (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
                (co.torvotro.cinematv.cards.ShowMoreView) bindings[6],
                (android.widget.ImageView) bindings[3],
                (android.widget.TextView) bindings[5]
                );
        // The root gets no public field, so it is held here to clear its tag before setRootTag
        // stores this binding on it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Declares no variables, so any id is reported as set without storing anything.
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
            mDirtyFlags = 0;
        }
    }
}

/*
 * Finds the watch-now card's seven identified views and its root in one mapBindings walk and
 * passes the seven, cast, to the superclass. The root from slot 0 is held in mboundView0 because
 * the superclass takes no root layout. mDirtyFlags, guarded by the instance lock, marks a pending
 * pass, and each pass just resets it.
 */
package co.torvotro.cinematv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.torvotro.cinematv.R;

public class CardWatchNowBindingImpl extends CardWatchNowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so these seven ids fill slots 1 to 7.
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.titleLbl, 2);
        sViewsWithIds.put(R.id.genreLbl, 3);
        sViewsWithIds.put(R.id.leftImg, 4);
        sViewsWithIds.put(R.id.ratingLbl, 5);
        sViewsWithIds.put(R.id.rightImg, 6);
        sViewsWithIds.put(R.id.showMoreView, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CardWatchNowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CardWatchNowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (co.torvotro.cinematv.cards.ShowMoreView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Root from slot 0, kept here as the only extra field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to root so later lookups on the view return it.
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
                // Any nonzero bit, from the all-ones start or invalidateAll's bit 0, means a pass
                // is due.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; every id is reported handled and the value is ignored.
        return true;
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

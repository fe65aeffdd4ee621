/*
 * Fills ActivityOrderBinding's view fields from an inflated activity_order tree and keeps the
 * dirty-flag bookkeeping ViewDataBinding requires, though no expressions are bound. The public
 * constructor has mapBindings walk the tree into an array indexed by the numbers in sViewsWithIds,
 * with the root at index 0. The private constructor then casts those entries into the superclass
 * fields. invalidateAll sets mDirtyFlags, executeBindings clears it and hasPendingBindings reports
 * whether it is nonzero, all under the binding's own lock.
 */
package co.torvotro.cinematv.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.torvotro.cinematv.R;

public class ActivityOrderBindingImpl extends ActivityOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slots must be unique and below the size
        // given to mapBindings: here 18 ids take slots 1 to 18, the root takes 0, and the size is
        // 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLbl, 1);
        sViewsWithIds.put(R.id.ordersRecyclerView, 2);
        sViewsWithIds.put(R.id.newOrderBtn, 3);
        sViewsWithIds.put(R.id.noOrdersLbl, 4);
        sViewsWithIds.put(R.id.orderTitleTitleLbl, 5);
        sViewsWithIds.put(R.id.orderTitleLbl, 6);
        sViewsWithIds.put(R.id.orderNoteTitleLbl, 7);
        sViewsWithIds.put(R.id.orderNoteLbl, 8);
        sViewsWithIds.put(R.id.orderStatusTitleLbl, 9);
        sViewsWithIds.put(R.id.orderStatusLbl, 10);
        sViewsWithIds.put(R.id.orderBeforeTitleLbl, 11);
        sViewsWithIds.put(R.id.orderBeforeLbl, 12);
        sViewsWithIds.put(R.id.adminReplyTitleLbl, 13);
        sViewsWithIds.put(R.id.adminReplyLbl, 14);
        sViewsWithIds.put(R.id.movieRecyclerView, 15);
        sViewsWithIds.put(R.id.progressBar, 16);
        sViewsWithIds.put(R.id.retryBtn, 17);
        sViewsWithIds.put(R.id.loadingLayout, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings runs inside the this(...) call so its array can feed the super call, which
        // Java requires to come first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot numbers: adminReplyLbl,
        // passed first, comes from slot 14, and titleLbl, passed last, comes from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (co.torvotro.cinematv.cards.LoadingLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.github.curioustechizen.ago.RelativeTimeTextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag inflation left on the root view before setRootTag records this binding
        // there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, as there are no variables or observed fields needing bits of
                // their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags starts with every bit set, so even before the constructor's invalidateAll a
        // new binding reports pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and rejects no id: every variable is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind, which matches the zero local fields passed to the superclass.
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

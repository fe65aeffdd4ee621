/*
 * Builds a CardCastBinding from an inflated card_cast tree. The root comes from slot 0 and becomes
 * actorItemView, and the four id-bearing views come from slots 1 to 4. The constructor then
 * requests an initial rebind. No variables are bound, so the dirty flag is the only state it
 * tracks.
 */
package co.torvotro.cinematv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.torvotro.cinematv.R;

@SuppressWarnings("unchecked")
public class CardCastBindingImpl extends CardCastBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = new android.util.SparseIntArray();
        // With slot 0 taken by the root, these four ids fill slots 1 to 4, and mapBindings needs 5
        // entries.
        viewsWithIds.put(R.id.imageView, 1);
        viewsWithIds.put(R.id.titleLbl, 2);
        viewsWithIds.put(R.id.descriptionLbl, 3);
        viewsWithIds.put(R.id.showMoreView, 4);
    }

    private long mDirtyFlags = -1L;

    public CardCastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private CardCastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order. For example, slot 3 becomes
        // descriptionLbl and slot 2 becomes titleLbl.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (co.torvotro.cinematv.cards.ShowMoreView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.actorItemView.setTag(null);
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

    /**
     * The flag is set only by invalidateAll and cleared only by executeBindings, so this reports
     * true from construction until bindings first run.
     */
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

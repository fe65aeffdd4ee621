/*
 * Builds a CardBigPosterBinding from an inflated card_big_poster tree. Unlike the cards that keep
 * a private root field, the root here is passed up as the public movieCard field. The constructor
 * maps the three id-bearing views into slots, casts them into the parent's fields and requests an
 * initial rebind. Nothing is bound, so executeBindings only resets the dirty flag.
 */
package co.torvotro.cinematv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.torvotro.cinematv.R;

@SuppressWarnings("unchecked")
public class CardBigPosterBindingImpl extends CardBigPosterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root and these three ids take slots 1 to 3, so mapBindings is asked for 4
        // entries.
        viewsWithIds.put(R.id.imageView, 1);
        viewsWithIds.put(R.id.shadeImg, 2);
        viewsWithIds.put(R.id.titleLbl, 3);
    }

    private long mDirtyFlags = -1L;

    public CardBigPosterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private CardBigPosterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root is also the public movieCard field, so its tag is cleared through that field
        // instead of through a private root reference.
        this.movieCard.setTag(null);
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

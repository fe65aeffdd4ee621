/*
 * Fills the typed fields of CardActorArtWorkBinding from an inflated card_actor_art_work tree. A
 * static table gives each view id a slot in the array built by mapBindings, and the constructor
 * casts those slots back into the parent's fields. The layout has no bound variables or
 * expressions, so the dirty flag only records whether a rebind was requested, and executeBindings
 * just resets it.
 */
package co.torvotro.cinematv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.torvotro.cinematv.R;

@SuppressWarnings("unchecked")
public class CardActorArtWorkBindingImpl extends CardActorArtWorkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includes = null;
        // Slot 0 is reserved for the root ConstraintLayout, so the seven ids take slots 1 to 7 and
        // mapBindings is asked for an array of 8.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.imageView, 1);
        viewsWithIds.put(R.id.movieTitleLbl, 2);
        viewsWithIds.put(R.id.descriptionLbl, 3);
        viewsWithIds.put(R.id.movie1Img, 4);
        viewsWithIds.put(R.id.movie2Img, 5);
        viewsWithIds.put(R.id.movie3Img, 6);
        viewsWithIds.put(R.id.showMoreView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts at -1 so hasPendingBindings is already true before invalidateAll sets the flag to 1.
     * Zero means no rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public CardActorArtWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private CardActorArtWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots 3, 1, 4, 5, 6, 2, 7 match the parent's parameter order: descriptionLbl,
        // imageView, movie1Img to movie3Img, movieTitleLbl and showMoreView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (co.torvotro.cinematv.cards.ShowMoreView) bindings[7]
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

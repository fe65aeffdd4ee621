/*
 * Connects the views of one inflated layout to typed fields and tracks whether a binding pass is
 * pending. A static table maps each view id to a slot. The library's mapBindings fills an array of
 * that size from the root, and the private constructor casts the slots and hands them to the
 * parent in the parent's field order. No variables or observed fields exist, so a pass only clears
 * the dirty flag. Construction ends with invalidateAll, so hasPendingBindings reports true until
 * executeBindings has run once.
 */
package co.torvotro.cinematv.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.torvotro.cinematv.R;

public class ActivityCreateBindingImpl extends ActivityCreateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the array mapBindings returns. Slot 0 is kept
        // for the root, so the twelve ids here take slots 1 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView8, 1);
        sViewsWithIds.put(R.id.haveAccountLbl, 2);
        sViewsWithIds.put(R.id.signInLoginBtn, 3);
        sViewsWithIds.put(R.id.orLbl, 4);
        sViewsWithIds.put(R.id.googleSignInBtn, 5);
        sViewsWithIds.put(R.id.switchBtn, 6);
        sViewsWithIds.put(R.id.nameTxt, 7);
        sViewsWithIds.put(R.id.usernameTxt, 8);
        sViewsWithIds.put(R.id.emailTxt, 9);
        sViewsWithIds.put(R.id.passwordTxt, 10);
        sViewsWithIds.put(R.id.guideline7, 11);
        sViewsWithIds.put(R.id.progressBar, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 13 is the array length: one root slot plus twelve mapped ids. Adding an id to the table
        // needs this count raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. The casts follow the parent
        // constructor's parameter order, not slot order; for example, emailTxt comes first, from
        // slot 9.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[9]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs only after every field is set, since it leads to a rebind request.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; setting it replaces the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules a pass that ends in executeBindings rather than
        // running one now.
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
        // No variable is stored; every id gets true back without any state change.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases: with no observed fields, no change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing bound, a pass only marks the state clean, so hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

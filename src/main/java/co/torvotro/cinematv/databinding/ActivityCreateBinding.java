/*
 * Declares the typed view handles of the activity_create form: name, username, email and password
 * fields, three buttons, a progress bar, labels and an image. It also provides static bind and
 * inflate factories that resolve to R.layout.activity_create. CreateActivityCallback passes an
 * instance of this type to the create screen's error handlers. The non-deprecated factories only
 * add DataBindingUtil.getDefaultComponent() before delegating.
 */
package co.torvotro.cinematv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.torvotro.cinematv.R;

public abstract class ActivityCreateBinding extends ViewDataBinding {
    /**
     * Each handle is non-null and final and is set once by the constructor below, so it can be
     * read without a check.
     */
    @NonNull
    public final EditText emailTxt;
    @NonNull
    public final Button googleSignInBtn;
    /**
     * guideline7 only positions other views.
     */
    @NonNull
    public final Guideline guideline7;
    @NonNull
    public final TextView haveAccountLbl;
    @NonNull
    public final ImageView imageView8;
    @NonNull
    public final EditText nameTxt;
    @NonNull
    public final TextView orLbl;
    @NonNull
    public final EditText passwordTxt;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Button signInLoginBtn;
    @NonNull
    public final Button switchBtn;
    @NonNull
    public final EditText usernameTxt;

    /**
     * Parameters after _localFieldCount are matched by position, so a subclass must pass the views
     * in this exact order. Swapping two EditTexts would compile and wire the wrong fields.
     */
    public ActivityCreateBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText emailTxt, Button googleSignInBtn, Guideline guideline7, TextView haveAccountLbl, ImageView imageView8, EditText nameTxt, TextView orLbl, EditText passwordTxt, ProgressBar progressBar, Button signInLoginBtn, Button switchBtn, EditText usernameTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailTxt = emailTxt;
        this.googleSignInBtn = googleSignInBtn;
        this.guideline7 = guideline7;
        this.haveAccountLbl = haveAccountLbl;
        this.imageView8 = imageView8;
        this.nameTxt = nameTxt;
        this.orLbl = orLbl;
        this.passwordTxt = passwordTxt;
        this.progressBar = progressBar;
        this.signInLoginBtn = signInLoginBtn;
        this.switchBtn = switchBtn;
        this.usernameTxt = usernameTxt;
    }

    @Deprecated
    public static ActivityCreateBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of an inflated activity_create layout, and the result is
        // cast to this type.
        return (ActivityCreateBinding) ViewDataBinding.bind(component, view, R.layout.activity_create);
    }

    public static ActivityCreateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreateBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated root to viewGroup; false only borrows its layout
        // parameters.
        return (ActivityCreateBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_create, viewGroup, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityCreateBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return (ActivityCreateBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_create, null, false, component);
    }

    @NonNull
    public static ActivityCreateBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCreateBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Shortest form: default component, no parent, not attached.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
}

/*
 * Declares the views of the profile card layout as public final fields and offers static ways to
 * inflate that layout or bind an existing view tree. Every inflate and bind overload funnels into
 * inflateInternal or ViewDataBinding.bind with the card_profile layout, passing the default
 * component when none is given. The subclass supplies the constructor arguments after locating
 * each view.
 */
package co.torvotro.cinematv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class CardProfileBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final android.widget.TextView emailLbl;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.ImageView imageView16;
    @NonNull
    public final android.widget.TextView nameLbl;
    @NonNull
    public final android.widget.Button profileBtn;
    @NonNull
    public final android.widget.TextView usernameLbl;

    /**
     * Stores each view reference as given; _localFieldCount is how many observable fields the
     * subclass tracks, and the profile subclass passes 0.
     */
    public CardProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , android.widget.TextView emailLbl
        , android.widget.ImageView imageView
        , android.widget.ImageView imageView16
        , android.widget.TextView nameLbl
        , android.widget.Button profileBtn
        , android.widget.TextView usernameLbl
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.emailLbl = emailLbl;
        this.imageView = imageView;
        this.imageView16 = imageView16;
        this.nameLbl = nameLbl;
        this.profileBtn = profileBtn;
        this.usernameLbl = usernameLbl;
    }

    @NonNull
    public static CardProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates under root using the default component; with attachToRoot false the root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the layout_ attributes on the layout's own root are not applied and
        // nothing is attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CardProfileBinding)inflateInternal(inflater, co.torvotro.cinematv.R.layout.card_profile, null, false, component);
    }

    @Deprecated
    @NonNull
    public static CardProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Same as the three-argument form but with an explicit component; the other inflate
        // overloads end here.
        return (CardProfileBinding)inflateInternal(inflater, co.torvotro.cinematv.R.layout.card_profile, root, attachToRoot, component);
    }

    public static CardProfileBinding bind(@NonNull View view) {
        // Binds a view already inflated from card_profile, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardProfileBinding bind(@NonNull View view, @Nullable Object component) {
        return (CardProfileBinding)bind(component, view, co.torvotro.cinematv.R.layout.card_profile);
    }

}

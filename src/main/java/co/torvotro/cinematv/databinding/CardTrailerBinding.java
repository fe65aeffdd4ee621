/*
 * Declares the views of the trailer card layout, including a Guideline and a ShowMoreView, as
 * public final fields, and routes every inflate and bind overload to inflateInternal or
 * ViewDataBinding.bind with card_trailer. Overloads without a component fetch DataBindingUtil's
 * default one and delegate to the deprecated forms that take it explicitly.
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
public abstract class CardTrailerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline3;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.ImageView imageView6;
    @NonNull
    public final co.torvotro.cinematv.cards.ShowMoreView showMoreView;
    @NonNull
    public final android.widget.TextView titleLbl;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout trailerEpisodeItemLayout;

    /**
     * The subclass resolves each view from the inflated tree and passes it here in this parameter
     * order; swapping two arguments of the same type would compile but bind the wrong views.
     */
    public CardTrailerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline guideline3
        , android.widget.ImageView imageView
        , android.widget.ImageView imageView6
        , co.torvotro.cinematv.cards.ShowMoreView showMoreView
        , android.widget.TextView titleLbl
        , androidx.constraintlayout.widget.ConstraintLayout trailerEpisodeItemLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline3 = guideline3;
        this.imageView = imageView;
        this.imageView6 = imageView6;
        this.showMoreView = showMoreView;
        this.titleLbl = titleLbl;
        this.trailerEpisodeItemLayout = trailerEpisodeItemLayout;
    }

    @NonNull
    public static CardTrailerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new tree to root; false only borrows root's layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardTrailerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardTrailerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attach, with the given component.
        return (CardTrailerBinding)inflateInternal(inflater, co.torvotro.cinematv.R.layout.card_trailer, null, false, component);
    }

    @Deprecated
    @NonNull
    public static CardTrailerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CardTrailerBinding)inflateInternal(inflater, co.torvotro.cinematv.R.layout.card_trailer, root, attachToRoot, component);
    }

    public static CardTrailerBinding bind(@NonNull View view) {
        // Wraps a view tree already inflated from card_trailer, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardTrailerBinding bind(@NonNull View view, @Nullable Object component) {
        return (CardTrailerBinding)bind(component, view, co.torvotro.cinematv.R.layout.card_trailer);
    }

}

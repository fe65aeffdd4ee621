/*
 * Declares the watch-now card's views, namely genre, rating and title labels, a main image, left
 * and right images and a ShowMoreView, as public final fields. Its static inflate and bind
 * overloads load or wrap the card_watch_now layout, supplying DataBindingUtil's default component
 * when the caller gives none.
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
public abstract class CardWatchNowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView genreLbl;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.ImageView leftImg;
    @NonNull
    public final android.widget.TextView ratingLbl;
    @NonNull
    public final android.widget.ImageView rightImg;
    @NonNull
    public final co.torvotro.cinematv.cards.ShowMoreView showMoreView;
    @NonNull
    public final android.widget.TextView titleLbl;

    /**
     * The root layout is not among these views; the subclass holds it in its own field.
     */
    public CardWatchNowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView genreLbl
        , android.widget.ImageView imageView
        , android.widget.ImageView leftImg
        , android.widget.TextView ratingLbl
        , android.widget.ImageView rightImg
        , co.torvotro.cinematv.cards.ShowMoreView showMoreView
        , android.widget.TextView titleLbl
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.genreLbl = genreLbl;
        this.imageView = imageView;
        this.leftImg = leftImg;
        this.ratingLbl = ratingLbl;
        this.rightImg = rightImg;
        this.showMoreView = showMoreView;
        this.titleLbl = titleLbl;
    }

    @NonNull
    public static CardWatchNowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates into root's layout parameters using the default component, attaching only if
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardWatchNowBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardWatchNowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null as parent and false for attach, so the caller must add the returned root to
        // a container.
        return (CardWatchNowBinding)inflateInternal(inflater, co.torvotro.cinematv.R.layout.card_watch_now, null, false, component);
    }

    @Deprecated
    @NonNull
    public static CardWatchNowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads finish here with card_watch_now.
        return (CardWatchNowBinding)inflateInternal(inflater, co.torvotro.cinematv.R.layout.card_watch_now, root, attachToRoot, component);
    }

    public static CardWatchNowBinding bind(@NonNull View view) {
        // Wraps a view tree that was inflated from card_watch_now, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardWatchNowBinding bind(@NonNull View view, @Nullable Object component) {
        // Hands component, view and layout id to ViewDataBinding.bind and casts its result.
        return (CardWatchNowBinding)bind(component, view, co.torvotro.cinematv.R.layout.card_watch_now);
    }

}

/*
 * Declares the trending card's views, among them a logo image, title and description labels and a
 * ShowMoreView, as public final fields. Static inflate overloads load card_trending through
 * inflateInternal and bind overloads wrap an existing view tree through ViewDataBinding.bind;
 * those without a component use DataBindingUtil's default one.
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
public abstract class CardTrendingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.ImageView imageView7;
    @NonNull
    public final android.widget.ImageView logoImg;
    /**
     * The card's root layout; the subclass fills it from slot 0.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout movieCard;
    @NonNull
    public final android.widget.TextView movieTitleLbl;
    @NonNull
    public final android.widget.TextView posterDescriptionLbl;
    @NonNull
    public final co.torvotro.cinematv.cards.ShowMoreView showMoreView;

    /**
     * Each argument is stored as passed; callers must keep this parameter order, since several
     * views share a type and a mix-up would still compile.
     */
    public CardTrendingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , android.widget.ImageView imageView7
        , android.widget.ImageView logoImg
        , androidx.constraintlayout.widget.ConstraintLayout movieCard
        , android.widget.TextView movieTitleLbl
        , android.widget.TextView posterDescriptionLbl
        , co.torvotro.cinematv.cards.ShowMoreView showMoreView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.imageView7 = imageView7;
        this.logoImg = logoImg;
        this.movieCard = movieCard;
        this.movieTitleLbl = movieTitleLbl;
        this.posterDescriptionLbl = posterDescriptionLbl;
        this.showMoreView = showMoreView;
    }

    @NonNull
    public static CardTrendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardTrendingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so root-level layout attributes of card_trending are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardTrendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same inflation without a parent, with an explicit component.
        return (CardTrendingBinding)inflateInternal(inflater, co.torvotro.cinematv.R.layout.card_trending, null, false, component);
    }

    @Deprecated
    @NonNull
    public static CardTrendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here with card_trending as the layout.
        return (CardTrendingBinding)inflateInternal(inflater, co.torvotro.cinematv.R.layout.card_trending, root, attachToRoot, component);
    }

    public static CardTrendingBinding bind(@NonNull View view) {
        // Binds a tree already inflated from card_trending using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardTrendingBinding bind(@NonNull View view, @Nullable Object component) {
        return (CardTrendingBinding)bind(component, view, co.torvotro.cinematv.R.layout.card_trending);
    }

}

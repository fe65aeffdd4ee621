/*
 * Holds typed handles for the six views of the card_coming_soon layout: two TextViews, two
 * ImageViews, the ConstraintLayout movieCard and a ShowMoreView. The inflate and bind overloads
 * without a component fill in DataBindingUtil's default component. The overloads that take a
 * component pass R.layout.card_coming_soon to the ViewDataBinding helpers. A subclass supplies
 * each view once through the constructor.
 */
package co.torvotro.cinematv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.torvotro.cinematv.R;

public abstract class CardComingSoonBinding extends ViewDataBinding {
  @NonNull
  public final TextView comingSoonLbl;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ConstraintLayout movieCard;

  @NonNull
  public final co.torvotro.cinematv.cards.ShowMoreView showMoreView;

  @NonNull
  public final TextView titleLbl;

  /**
   * Both TextView parameters and both ImageView parameters share a type. A subclass must keep this
   * exact order, because a swap would compile but wire the wrong view.
   */
  public CardComingSoonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView comingSoonLbl, ImageView imageView, ImageView imageView7,
      ConstraintLayout movieCard, co.torvotro.cinematv.cards.ShowMoreView showMoreView,
      TextView titleLbl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comingSoonLbl = comingSoonLbl;
    this.imageView = imageView;
    this.imageView7 = imageView7;
    this.movieCard = movieCard;
    this.showMoreView = showMoreView;
    this.titleLbl = titleLbl;
  }

  @NonNull
  public static CardComingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardComingSoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static CardComingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null. The result is typed by the generic parameter.
    return ViewDataBinding.<CardComingSoonBinding>inflateInternal(inflater, R.layout.card_coming_soon, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CardComingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same as the four-argument form with a null parent and without attaching.
    return ViewDataBinding.<CardComingSoonBinding>inflateInternal(inflater, R.layout.card_coming_soon, null, false, component);
  }

  public static CardComingSoonBinding bind(@NonNull View view) {
    // The view must come from card_coming_soon for the cast in the two-argument overload to
    // succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardComingSoonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is created or found for the view.
    return (CardComingSoonBinding)bind(component, view, R.layout.card_coming_soon);
  }
}

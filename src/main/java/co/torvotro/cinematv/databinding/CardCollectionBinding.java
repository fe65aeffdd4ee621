/*
 * Holds typed handles for the 21 views of the card_collection layout and provides static factories
 * that create or attach a binding. The inflate overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * call inflateInternal with R.layout.card_collection. The bind pair works the same way for a view
 * that already exists. A subclass supplies every view once through the constructor. The fields are
 * final, so callers read views directly rather than looking them up by id.
 */
package co.torvotro.cinematv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import co.torvotro.cinematv.R;

public abstract class CardCollectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImg;

  @NonNull
  public final ImageView gradientImg;

  @NonNull
  public final ImageView image11;

  @NonNull
  public final ImageView image12;

  @NonNull
  public final ImageView image13;

  @NonNull
  public final ImageView image21;

  @NonNull
  public final ImageView image22;

  @NonNull
  public final ImageView image23;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ImageView logoImg;

  @NonNull
  public final co.torvotro.cinematv.cards.ShowMoreView showMoreView;

  @NonNull
  public final Space space1End;

  @NonNull
  public final Space space1Middle1;

  @NonNull
  public final Space space1Middle2;

  @NonNull
  public final Space space1Start;

  @NonNull
  public final Space space2End;

  @NonNull
  public final Space space2Middle1;

  @NonNull
  public final Space space2Middle2;

  @NonNull
  public final Space space2Start;

  @NonNull
  public final TextView titleLbl;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The parameter order must match the order in
   * which the subclass passes its cast slots. Nine parameters are ImageViews and eight are Spaces,
   * so swapping two of the same type would still compile but wire the wrong view to a field.
   */
  public CardCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImg, ImageView gradientImg, ImageView image11, ImageView image12,
      ImageView image13, ImageView image21, ImageView image22, ImageView image23,
      LinearLayout linearLayout1, LinearLayout linearLayout2, ImageView logoImg,
      co.torvotro.cinematv.cards.ShowMoreView showMoreView, Space space1End, Space space1Middle1,
      Space space1Middle2, Space space1Start, Space space2End, Space space2Middle1,
      Space space2Middle2, Space space2Start, TextView titleLbl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImg = backgroundImg;
    this.gradientImg = gradientImg;
    this.image11 = image11;
    this.image12 = image12;
    this.image13 = image13;
    this.image21 = image21;
    this.image22 = image22;
    this.image23 = image23;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.logoImg = logoImg;
    this.showMoreView = showMoreView;
    this.space1End = space1End;
    this.space1Middle1 = space1Middle1;
    this.space1Middle2 = space1Middle2;
    this.space1Start = space1Start;
    this.space2End = space2End;
    this.space2Middle1 = space2Middle1;
    this.space2Middle2 = space2Middle2;
    this.space2Start = space2Start;
    this.titleLbl = titleLbl;
  }

  @NonNull
  public static CardCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This passes attachToRoot through unchanged. With false, the parent only supplies layout
    // parameters and the inflated view is returned without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the inflated root gets no layout parameters from a container until it
    // is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static CardCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null. inflateInternal inflates R.layout.card_collection and returns the
    // binding created for it, which the generic type parameter types as CardCollectionBinding.
    return ViewDataBinding.<CardCollectionBinding>inflateInternal(inflater, R.layout.card_collection, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CardCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<CardCollectionBinding>inflateInternal(inflater, R.layout.card_collection, null, false, component);
  }

  public static CardCollectionBinding bind(@NonNull View view) {
    // The view is expected to be the root of a card_collection layout, because the cast below
    // depends on the binding found for that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved through the card_collection layout id. The cast only succeeds if the
    // view was inflated from that layout.
    return (CardCollectionBinding)bind(component, view, R.layout.card_collection);
  }
}

/*
 * Turns a Kotlin error callback into a call on CommentDialog's companion, OrderActivity or
 * SearchActivity, passing the captured flag and binding with the ErrorResponse. The kind picks the
 * target and also decides which Object field holds the binding, so kind and constructor must
 * agree.
 */
package co.torvotro.cinematv.controller;

import androidx.databinding.ViewDataBinding;

import co.torvotro.cinematv.databinding.ActivityOrderBinding;
import co.torvotro.cinematv.databinding.ActivitySearchBinding;
import co.torvotro.cinematv.databinding.DailogCommentsBinding;
import co.torvotro.cinematv.model.ErrorResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Error callback shared by CommentDialog, OrderActivity and SearchActivity; kind decides how the two captured objects are read.
public final class BindingResponseHandler implements Function1 {
    public final Object first;
    public final Object second;
    public final int kind;
    public final boolean flag;

    /**
     * Kind 2 stores the activity in first and the binding in second, the reverse of the
     * four-argument constructor, and the default branch reads them that way.
     */
    public BindingResponseHandler(SearchActivity activity, boolean flag, ActivitySearchBinding binding) {
        this.kind = 2;
        this.first = activity;
        this.flag = flag;
        this.second = binding;
    }

    public BindingResponseHandler(boolean flag, ViewDataBinding binding, Object target, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = binding;
        this.second = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        if (this.kind != 0) {
            if (this.kind == 1) {
                ((OrderActivity) this.second).onOrdersFetchError(this.flag, (ActivityOrderBinding) this.first, (OrderActivity) this.second, (ErrorResponse) p1);
                return Unit.INSTANCE;
            }
            ((SearchActivity) this.first).onSearchError(this.flag, (ActivitySearchBinding) this.second, (ErrorResponse) p1);
            return Unit.INSTANCE;
        }
        CommentDialog.Companion.onLoadError(this.flag, (DailogCommentsBinding) this.first, (CommentDialog) this.second, (ErrorResponse) p1);
        return Unit.INSTANCE;
    }
}

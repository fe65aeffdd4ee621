/*
 * Sits between a network request and the caller's own callback: it receives the parsed result and
 * passes it, with the stored callback, to a per-endpoint body method, most of them on the
 * NetworkClient singleton and the first two on StartActivity. Most endpoints own two kinds, one
 * for success and one for error, but the numbers are not paired in order. The result is cast to
 * the type the chosen method expects, so a router built with one kind must only ever see that
 * endpoint's result type.
 */
package co.torvotro.cinematv.controller;

import co.torvotro.cinematv.model.CheckIfHRiNSResponse;
import co.torvotro.cinematv.model.CommentsResponse;
import co.torvotro.cinematv.model.DiscoverResponse;
import co.torvotro.cinematv.model.EmptyResponse;
import co.torvotro.cinematv.model.EpisodesResponse;
import co.torvotro.cinematv.model.ErrorResponse;
import co.torvotro.cinematv.model.FilterResponse;
import co.torvotro.cinematv.model.MakeOrderResponse;
import co.torvotro.cinematv.model.OrderCategories;
import co.torvotro.cinematv.model.ProfileResponse;
import co.torvotro.cinematv.model.SearchResponse;
import co.torvotro.cinematv.model.UpdaterResponse;
import co.torvotro.cinematv.services.NetworkClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Routes a network result to the matching handler together with the caller's callback; kind selects the handler.
public final class NetworkResponseRouter implements Function1 {
    /**
     * The caller's callback, handed unchanged to whichever body method the kind selects; this
     * class never invokes it itself.
     */
    public final Function1 callback;
    public final int kind;

    /**
     * Kind is the first parameter here but the last in every other constructor in this package
     * that takes one.
     */
    public NetworkResponseRouter(int kind, Function1 function) {
        this.kind = kind;
        this.callback = function;
    }

    /**
     * Every branch returns Unit.INSTANCE, so Kotlin callers see the Unit a Kotlin lambda would
     * return.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 are the only ones sent to StartActivity's static methods instead
                // of NetworkClient.
                StartActivity.onCheckIfHRiNSSuccess(this.callback, (CheckIfHRiNSResponse) p1);
                return Unit.INSTANCE;
            case 1:
                StartActivity.onCheckIfHRiNSError(this.callback, (ErrorResponse) p1);
                return Unit.INSTANCE;
            case 2:
                // The success path for removeLikeOrDislike is kind 2 while its error path is kind
                // 13, so one cannot be derived from the other by arithmetic.
                NetworkClient.INSTANCE.removeLikeOrDislikeCompleteBody(this.callback, (EmptyResponse) p1);
                return Unit.INSTANCE;
            case 3:
                // From kind 3 to 12 each endpoint takes an odd success kind followed by an even
                // error kind.
                NetworkClient.INSTANCE.dislikeCompleteBody(this.callback, (EmptyResponse) p1);
                return Unit.INSTANCE;
            case 4:
                NetworkClient.INSTANCE.dislikeErrorBody(this.callback, (ErrorResponse) p1);
                return Unit.INSTANCE;
            case 5:
                NetworkClient.INSTANCE.editProfileCompleteBody(this.callback, (ProfileResponse) p1);
                return Unit.INSTANCE;
            case 6:
                NetworkClient.INSTANCE.editProfileErrorBody(this.callback, (ErrorResponse) p1);
                return Unit.INSTANCE;
            case 7:
                NetworkClient.INSTANCE.watchHistoryCompleteBody(this.callback, (EmptyResponse) p1);
                return Unit.INSTANCE;
            case 8:
                NetworkClient.INSTANCE.watchHistoryErrorBody(this.callback, (ErrorResponse) p1);
                return Unit.INSTANCE;
            case 9:
                NetworkClient.INSTANCE.showMoreCompleteBody(this.callback, (SearchResponse) p1);
                return Unit.INSTANCE;
            case 10:
                NetworkClient.INSTANCE.showMoreErrorBody(this.callback, (ErrorResponse) p1);
                return Unit.INSTANCE;
            case 11:
                NetworkClient.INSTANCE.likeCompleteBody(this.callback, (EmptyResponse) p1);
                return Unit.INSTANCE;
            case 12:
                NetworkClient.INSTANCE.likeErrorBody(this.callback, (ErrorResponse) p1);
                return Unit.INSTANCE;
            case 13:
                NetworkClient.INSTANCE.removeLikeOrDislikeErrorBody(this.callback, (ErrorResponse) p1);
                return Unit.INSTANCE;
            case 14:
                // From kind 14 to 23 the pattern flips: the success kind is even and the error
                // kind odd.
                NetworkClient.INSTANCE.makeOrderCompleteBody(this.callback, (MakeOrderResponse) p1);
                return Unit.INSTANCE;
            case 15:
                NetworkClient.INSTANCE.makeOrderErrorBody(this.callback, (ErrorResponse) p1);
                return Unit.INSTANCE;
            case 16:
                NetworkClient.INSTANCE.seasonEpisodesLinksCompleteBody(this.callback, (EpisodesResponse) p1);
                return Unit.INSTANCE;
            case 17:
                NetworkClient.INSTANCE.seasonEpisodesLinksErrorBody(this.callback, (ErrorResponse) p1);
                return Unit.INSTANCE;
            case 18:
                NetworkClient.INSTANCE.filterCompleteBody(this.callback, (FilterResponse) p1);
                return Unit.INSTANCE;
            case 19:
                NetworkClient.INSTANCE.filterErrorBody(this.callback, (ErrorResponse) p1);
                return Unit.INSTANCE;
            case 20:
                NetworkClient.INSTANCE.orderCategoriesCompleteBody(this.callback, (OrderCategories) p1);
                return Unit.INSTANCE;
            case 21:
                NetworkClient.INSTANCE.orderCategoriesErrorBody(this.callback, (ErrorResponse) p1);
                return Unit.INSTANCE;
            case 22:
                NetworkClient.INSTANCE.unsubscribeCompleteBody(this.callback, (EmptyResponse) p1);
                return Unit.INSTANCE;
            case 23:
                NetworkClient.INSTANCE.unsubscribeErrorBody(this.callback, (ErrorResponse) p1);
                return Unit.INSTANCE;
            case 24:
                // Kind 24 is the only comments kind; no kind here routes a comments error.
                NetworkClient.INSTANCE.commentsCompleteBody(this.callback, (CommentsResponse) p1);
                return Unit.INSTANCE;
            case 25:
                // From 25 to 28 the success kinds are odd again: 25 and 26 for the updater check,
                // 27 and 28 for search.
                NetworkClient.INSTANCE.updaterCheckCompleteBody(this.callback, (UpdaterResponse) p1);
                return Unit.INSTANCE;
            case 26:
                NetworkClient.INSTANCE.updaterCheckErrorBody(this.callback, (ErrorResponse) p1);
                return Unit.INSTANCE;
            case 27:
                NetworkClient.INSTANCE.searchCompleteBody(this.callback, (SearchResponse) p1);
                return Unit.INSTANCE;
            case 28:
                NetworkClient.INSTANCE.searchErrorBody(this.callback, (ErrorResponse) p1);
                return Unit.INSTANCE;
            // Kind 29 and any other unlisted value, negative included, are treated as a discover
            // success, so an out-of-range kind has its result cast to DiscoverResponse.
            default:
                NetworkClient.INSTANCE.discoverCompleteBody(this.callback, (DiscoverResponse) p1);
                return Unit.INSTANCE;
        }
    }
}

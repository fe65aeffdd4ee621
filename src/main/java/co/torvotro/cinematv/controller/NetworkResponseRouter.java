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

import kotlin.jvm.functions.Function1;

// Routes a network result to the matching handler together with the caller's callback; kind selects the handler.
public final class NetworkResponseRouter implements Function1 {
    /**
     * Passed on to the routed handler together with the result; this class never calls it
     * directly.
     */
    public final Function1 callback;
    public final int kind;

    /**
     * Unlike the other dispatchers here, kind comes first and the callback second.
     */
    public NetworkResponseRouter(int kind, Function1 function) {
        this.kind = kind;
        this.callback = function;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // Each kind fixes both the handler and the expected payload type, and a result of another
        // type throws ClassCastException at the cast. Kinds 0 and 1 go to StartActivity, the rest
        // to NetworkClient.
        switch (this.kind) {
            case 0:
                return StartActivity.onCheckIfHRiNSSuccess(this.callback, (CheckIfHRiNSResponse) p1);
            case 1:
                return StartActivity.onCheckIfHRiNSError(this.callback, (ErrorResponse) p1);
            // Success and error kinds of one request are not always adjacent: removing a like or
            // dislike completes on 2 but fails on 13.
            case 2:
                return NetworkClient.removeLikeOrDislikeComplete(this.callback, (EmptyResponse) p1);
            case 3:
                return NetworkClient.dislikeComplete(this.callback, (EmptyResponse) p1);
            case 4:
                return NetworkClient.dislikeError(this.callback, (ErrorResponse) p1);
            case 5:
                return NetworkClient.editProfileComplete(this.callback, (ProfileResponse) p1);
            case 6:
                return NetworkClient.editProfileError(this.callback, (ErrorResponse) p1);
            case 7:
                return NetworkClient.watchHistoryComplete(this.callback, (EmptyResponse) p1);
            case 8:
                return NetworkClient.watchHistoryError(this.callback, (ErrorResponse) p1);
            case 9:
                return NetworkClient.showMoreComplete(this.callback, (SearchResponse) p1);
            case 10:
                return NetworkClient.showMoreError(this.callback, (ErrorResponse) p1);
            case 11:
                return NetworkClient.likeComplete(this.callback, (EmptyResponse) p1);
            case 12:
                return NetworkClient.likeError(this.callback, (ErrorResponse) p1);
            case 13:
                return NetworkClient.removeLikeOrDislikeError(this.callback, (ErrorResponse) p1);
            case 14:
                return NetworkClient.makeOrderComplete(this.callback, (MakeOrderResponse) p1);
            case 15:
                return NetworkClient.makeOrderError(this.callback, (ErrorResponse) p1);
            case 16:
                return NetworkClient.seasonEpisodesLinksComplete(this.callback, (EpisodesResponse) p1);
            case 17:
                return NetworkClient.seasonEpisodesLinksError(this.callback, (ErrorResponse) p1);
            case 18:
                return NetworkClient.filterComplete(this.callback, (FilterResponse) p1);
            case 19:
                return NetworkClient.filterError(this.callback, (ErrorResponse) p1);
            case 20:
                return NetworkClient.orderCategoriesComplete(this.callback, (OrderCategories) p1);
            case 21:
                return NetworkClient.orderCategoriesError(this.callback, (ErrorResponse) p1);
            case 22:
                return NetworkClient.unsubscribeComplete(this.callback, (EmptyResponse) p1);
            case 23:
                return NetworkClient.unsubscribeError(this.callback, (ErrorResponse) p1);
            // Comments have only a completion kind here; no error kind is routed for them.
            case 24:
                return NetworkClient.commentsComplete(this.callback, (CommentsResponse) p1);
            case 25:
                return NetworkClient.updaterCheckComplete(this.callback, (UpdaterResponse) p1);
            case 26:
                return NetworkClient.updaterCheckError(this.callback, (ErrorResponse) p1);
            case 27:
                return NetworkClient.searchComplete(this.callback, (SearchResponse) p1);
            case 28:
                return NetworkClient.searchError(this.callback, (ErrorResponse) p1);
            // Kind 29 and any value outside 0 to 28 are treated as a discover success, so the
            // result must then be a DiscoverResponse.
            default:
                return NetworkClient.discoverComplete(this.callback, (DiscoverResponse) p1);
        }
    }
}

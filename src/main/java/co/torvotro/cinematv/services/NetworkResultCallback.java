package co.torvotro.cinematv.services;

import co.torvotro.cinematv.model.Comment;
import co.torvotro.cinematv.model.DiscoverResponse;
import co.torvotro.cinematv.model.EmptyResponse;
import co.torvotro.cinematv.model.ErrorResponse;
import co.torvotro.cinematv.model.LinksResponse;
import co.torvotro.cinematv.model.MoreResponse;
import co.torvotro.cinematv.model.OrderPostsResponse;
import co.torvotro.cinematv.model.OrdersResponse;
import co.torvotro.cinematv.model.PostInfoResponse;
import co.torvotro.cinematv.model.SearchResponse;
import co.torvotro.cinematv.model.Section;
import co.torvotro.cinematv.model.SignInLoginResponse;

import kotlin.jvm.functions.Function1;

/**
 * Wraps the caller's callback so that each response type can be routed through one Function1
 * class. Every branch forwards the same callback together with the cast result.
 */
public final class NetworkResultCallback implements Function1 {
    public final int caseId;
    public final Function1 callback;

    public NetworkResultCallback(int caseId, Function1 function1) {
        this.caseId = caseId;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object object) {
        // caseId 0 falls through to discoverError after the switch, and 1 to 28 each map to one
        // handler. Any other value, such as 29 or -1, is treated as an orders error, so the
        // argument must then be an ErrorResponse or the cast throws.
        switch (this.caseId) {
            // Completion cases pass the typed model and error cases pass an ErrorResponse. If the
            // object does not match the type for its caseId, a ClassCastException is thrown
            // instead of the callback running.
            default: {
                return NetworkClient.ordersError(this.callback, (ErrorResponse)object);
            }
            case 28: {
                return NetworkClient.ordersComplete(this.callback, (OrdersResponse)object);
            }
            case 27: {
                return NetworkClient.deleteCommentError(this.callback, (ErrorResponse)object);
            }
            case 26: {
                return NetworkClient.postInfoError(this.callback, (ErrorResponse)object);
            }
            case 25: {
                return NetworkClient.postInfoComplete(this.callback, (PostInfoResponse)object);
            }
            case 24: {
                return NetworkClient.moreError(this.callback, (ErrorResponse)object);
            }
            case 23: {
                return NetworkClient.moreComplete(this.callback, (MoreResponse)object);
            }
            case 22: {
                return NetworkClient.addToFavoriteError(this.callback, (ErrorResponse)object);
            }
            case 21: {
                return NetworkClient.addToFavoriteComplete(this.callback, (EmptyResponse)object);
            }
            case 20: {
                return NetworkClient.googleLoginError(this.callback, (ErrorResponse)object);
            }
            case 19: {
                return NetworkClient.googleLoginComplete(this.callback, (SignInLoginResponse)object);
            }
            case 18: {
                return NetworkClient.removeFromFavoriteError(this.callback, (ErrorResponse)object);
            }
            case 17: {
                return NetworkClient.removeFromFavoriteComplete(this.callback, (EmptyResponse)object);
            }
            case 16: {
                return NetworkClient.deleteCommentComplete(this.callback, (EmptyResponse)object);
            }
            case 15: {
                return NetworkClient.orderPostersError(this.callback, (ErrorResponse)object);
            }
            case 14: {
                return NetworkClient.orderPostersComplete(this.callback, (OrderPostsResponse)object);
            }
            case 13: {
                return NetworkClient.commentError(this.callback, (ErrorResponse)object);
            }
            case 12: {
                return NetworkClient.commentComplete(this.callback, (Comment)object);
            }
            case 11: {
                return NetworkClient.continueWatchSectionError(this.callback, (ErrorResponse)object);
            }
            case 10: {
                return NetworkClient.continueWatchSectionComplete(this.callback, (Section)object);
            }
            case 9: {
                return NetworkClient.subCategoryError(this.callback, (ErrorResponse)object);
            }
            case 8: {
                return NetworkClient.subCategoryComplete(this.callback, (DiscoverResponse)object);
            }
            case 7: {
                return NetworkClient.collectionError(this.callback, (ErrorResponse)object);
            }
            case 6: {
                return NetworkClient.collectionComplete(this.callback, (SearchResponse)object);
            }
            case 5: {
                return NetworkClient.commentsError(this.callback, (ErrorResponse)object);
            }
            case 4: {
                return NetworkClient.episodeLinksError(this.callback, (ErrorResponse)object);
            }
            case 3: {
                return NetworkClient.episodeLinksComplete(this.callback, (LinksResponse)object);
            }
            case 2: {
                return NetworkClient.subscribeError(this.callback, (ErrorResponse)object);
            }
            case 1: {
                return NetworkClient.subscribeComplete(this.callback, (EmptyResponse)object);
            }
            case 0: 
        }
        return NetworkClient.discoverError(this.callback, (ErrorResponse)object);
    }
}

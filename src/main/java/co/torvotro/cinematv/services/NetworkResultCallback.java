/*
 * Dispatches one network result to the NetworkClient handler chosen by caseId, which is fixed when
 * the object is built. The callback is handed on unchanged so the handler can report to it. invoke
 * casts its argument to the handler's type, either an ErrorResponse or the success body for that
 * request. The caseId and payload must therefore match, or the cast throws ClassCastException.
 * Every branch returns Unit.INSTANCE, so the handlers' results never reach the caller.
 */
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NetworkResultCallback implements Function1 {
    public final int caseId;
    public final Function1 callback;

    public NetworkResultCallback(int caseId, Function1 callback) {
        this.caseId = caseId;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object object) {
        // The cases run from 28 down to 0, and a value outside that range, such as 29 or -1,
        // matches none and takes the default. A null argument passes any of the casts and reaches
        // the handler as is.
        switch (this.caseId) {
            // The default hands an ErrorResponse to ordersErrorBody, the failure side of case 28.
            default: {
                NetworkClient.INSTANCE.ordersErrorBody(this.callback, (ErrorResponse)object);
                return Unit.INSTANCE;
            }
            case 28: {
                NetworkClient.INSTANCE.ordersCompleteBody(this.callback, (OrdersResponse)object);
                return Unit.INSTANCE;
            }
            // 27 is the failure side of deleting a comment. Its success handler is case 16, not an
            // adjacent number as with the other pairs.
            case 27: {
                NetworkClient.INSTANCE.deleteCommentErrorBody(this.callback, (ErrorResponse)object);
                return Unit.INSTANCE;
            }
            case 26: {
                NetworkClient.INSTANCE.postInfoErrorBody(this.callback, (ErrorResponse)object);
                return Unit.INSTANCE;
            }
            case 25: {
                NetworkClient.INSTANCE.postInfoCompleteBody(this.callback, (PostInfoResponse)object);
                return Unit.INSTANCE;
            }
            case 24: {
                NetworkClient.INSTANCE.moreErrorBody(this.callback, (ErrorResponse)object);
                return Unit.INSTANCE;
            }
            case 23: {
                NetworkClient.INSTANCE.moreCompleteBody(this.callback, (MoreResponse)object);
                return Unit.INSTANCE;
            }
            case 22: {
                NetworkClient.INSTANCE.addToFavoriteErrorBody(this.callback, (ErrorResponse)object);
                return Unit.INSTANCE;
            }
            case 21: {
                NetworkClient.INSTANCE.addToFavoriteCompleteBody(this.callback, (EmptyResponse)object);
                return Unit.INSTANCE;
            }
            case 20: {
                NetworkClient.INSTANCE.googleLoginErrorBody(this.callback, (ErrorResponse)object);
                return Unit.INSTANCE;
            }
            // 19 and 20 handle the Google sign-in result, whose success body is the same
            // SignInLoginResponse type the login handlers take.
            case 19: {
                NetworkClient.INSTANCE.googleLoginCompleteBody(this.callback, (SignInLoginResponse)object);
                return Unit.INSTANCE;
            }
            case 18: {
                NetworkClient.INSTANCE.removeFromFavoriteErrorBody(this.callback, (ErrorResponse)object);
                return Unit.INSTANCE;
            }
            case 17: {
                NetworkClient.INSTANCE.removeFromFavoriteCompleteBody(this.callback, (EmptyResponse)object);
                return Unit.INSTANCE;
            }
            // 16 is the success side of deleting a comment and takes an EmptyResponse; its failure
            // handler is case 27.
            case 16: {
                NetworkClient.INSTANCE.deleteCommentCompleteBody(this.callback, (EmptyResponse)object);
                return Unit.INSTANCE;
            }
            case 15: {
                NetworkClient.INSTANCE.orderPostersErrorBody(this.callback, (ErrorResponse)object);
                return Unit.INSTANCE;
            }
            case 14: {
                NetworkClient.INSTANCE.orderPostersCompleteBody(this.callback, (OrderPostsResponse)object);
                return Unit.INSTANCE;
            }
            case 13: {
                NetworkClient.INSTANCE.commentErrorBody(this.callback, (ErrorResponse)object);
                return Unit.INSTANCE;
            }
            case 12: {
                NetworkClient.INSTANCE.commentCompleteBody(this.callback, (Comment)object);
                return Unit.INSTANCE;
            }
            case 11: {
                NetworkClient.INSTANCE.continueWatchSectionErrorBody(this.callback, (ErrorResponse)object);
                return Unit.INSTANCE;
            }
            // 10 expects a bare Section and 12 a bare Comment rather than a wrapper response type.
            case 10: {
                NetworkClient.INSTANCE.continueWatchSectionCompleteBody(this.callback, (Section)object);
                return Unit.INSTANCE;
            }
            case 9: {
                NetworkClient.INSTANCE.subCategoryErrorBody(this.callback, (ErrorResponse)object);
                return Unit.INSTANCE;
            }
            case 8: {
                NetworkClient.INSTANCE.subCategoryCompleteBody(this.callback, (DiscoverResponse)object);
                return Unit.INSTANCE;
            }
            case 7: {
                NetworkClient.INSTANCE.collectionErrorBody(this.callback, (ErrorResponse)object);
                return Unit.INSTANCE;
            }
            // The success body type does not follow the request name: 6 (collection) takes a
            // SearchResponse and 8 (sub-category) takes a DiscoverResponse.
            case 6: {
                NetworkClient.INSTANCE.collectionCompleteBody(this.callback, (SearchResponse)object);
                return Unit.INSTANCE;
            }
            case 5: {
                NetworkClient.INSTANCE.commentsErrorBody(this.callback, (ErrorResponse)object);
                return Unit.INSTANCE;
            }
            case 4: {
                NetworkClient.INSTANCE.episodeLinksErrorBody(this.callback, (ErrorResponse)object);
                return Unit.INSTANCE;
            }
            case 3: {
                NetworkClient.INSTANCE.episodeLinksCompleteBody(this.callback, (LinksResponse)object);
                return Unit.INSTANCE;
            }
            case 2: {
                NetworkClient.INSTANCE.subscribeErrorBody(this.callback, (ErrorResponse)object);
                return Unit.INSTANCE;
            }
            // 1, 16, 17 and 21 all cast to EmptyResponse, so these four share one success body
            // type.
            case 1: {
                NetworkClient.INSTANCE.subscribeCompleteBody(this.callback, (EmptyResponse)object);
                return Unit.INSTANCE;
            }
            // 0 has no body, so it falls out of the switch into the discover failure call below
            // and expects an ErrorResponse.
            case 0: 
        }
        NetworkClient.INSTANCE.discoverErrorBody(this.callback, (ErrorResponse)object);
        return Unit.INSTANCE;
    }
}

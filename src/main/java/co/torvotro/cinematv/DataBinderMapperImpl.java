/*
 * Turns an Android layout resource id and its inflated root view into the matching ViewDataBinding
 * subclass, and maps layout tag strings back to resource ids. A getDataBinder call first
 * translates the resource id through INTERNAL_LAYOUT_ID_LOOKUP into a dense local number from 1 to
 * 55. It then switches on that number, checks the root view's tag against the exact string
 * expected for that layout, and constructs the binding class, throwing when the tag differs.
 * getLayoutId runs the reverse direction through InnerLayoutIdLookup, and convertBrIdToString
 * reads InnerBrLookup. All lookup tables are static and filled once in static initializers, the
 * shown methods only read them, and the mapper keeps no per-instance state.
 */
package co.torvotro.cinematv;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.torvotro.cinematv.databinding.ActivityActorBindingImpl;
import co.torvotro.cinematv.databinding.ActivityCreateBindingImpl;
import co.torvotro.cinematv.databinding.ActivityDetailsBindingImpl;
import co.torvotro.cinematv.databinding.ActivityMoreBindingImpl;
import co.torvotro.cinematv.databinding.ActivityOrderBindingImpl;
import co.torvotro.cinematv.databinding.ActivityProfileBindingImpl;
import co.torvotro.cinematv.databinding.ActivityPublicViewBindingImpl;
import co.torvotro.cinematv.databinding.ActivityPublicViewInfoBindingImpl;
import co.torvotro.cinematv.databinding.ActivitySearchBindingImpl;
import co.torvotro.cinematv.databinding.ActivityShowMoreBindingImpl;
import co.torvotro.cinematv.databinding.ActivityYoutubeBindingImpl;
import co.torvotro.cinematv.databinding.CardActorArtWorkBindingImpl;
import co.torvotro.cinematv.databinding.CardAdBindingImpl;
import co.torvotro.cinematv.databinding.CardBigPosterBindingImpl;
import co.torvotro.cinematv.databinding.CardCastBindingImpl;
import co.torvotro.cinematv.databinding.CardCirclePosterBindingImpl;
import co.torvotro.cinematv.databinding.CardCollectionBindingImpl;
import co.torvotro.cinematv.databinding.CardComingSoonBindingImpl;
import co.torvotro.cinematv.databinding.CardContentControlBindingImpl;
import co.torvotro.cinematv.databinding.CardContentEpisodeBindingImpl;
import co.torvotro.cinematv.databinding.CardContentPosterBindingImpl;
import co.torvotro.cinematv.databinding.CardContinueWatchingBindingImpl;
import co.torvotro.cinematv.databinding.CardEpisodeBindingImpl;
import co.torvotro.cinematv.databinding.CardFeaturedBindingImpl;
import co.torvotro.cinematv.databinding.CardGenreBindingImpl;
import co.torvotro.cinematv.databinding.CardNormalPosterBindingImpl;
import co.torvotro.cinematv.databinding.CardPopularBindingImpl;
import co.torvotro.cinematv.databinding.CardPosterWithDescriptionBindingImpl;
import co.torvotro.cinematv.databinding.CardProfileBindingImpl;
import co.torvotro.cinematv.databinding.CardTrailerBindingImpl;
import co.torvotro.cinematv.databinding.CardTrendingBindingImpl;
import co.torvotro.cinematv.databinding.CardWatchNowBindingImpl;
import co.torvotro.cinematv.databinding.DailogCommentsBindingImpl;
import co.torvotro.cinematv.databinding.EpisodeFocusableCardBindingImpl;
import co.torvotro.cinematv.databinding.ItemActorBindingImpl;
import co.torvotro.cinematv.databinding.ItemCollectionCardBindingImpl;
import co.torvotro.cinematv.databinding.ItemCommentBindingImpl;
import co.torvotro.cinematv.databinding.ItemFilterBindingImpl;
import co.torvotro.cinematv.databinding.ItemFilterRowBindingImpl;
import co.torvotro.cinematv.databinding.ItemLoadingCardBindingImpl;
import co.torvotro.cinematv.databinding.ItemNormalPosterLoadingCardBindingImpl;
import co.torvotro.cinematv.databinding.ItemPublicViewCardBindingImpl;
import co.torvotro.cinematv.databinding.ItemSeasonBindingImpl;
import co.torvotro.cinematv.databinding.ItemTrailerEpisodeBindingImpl;
import co.torvotro.cinematv.databinding.MovieCardItemBindingImpl;
import co.torvotro.cinematv.databinding.NewOrderDialogBindingImpl;
import co.torvotro.cinematv.databinding.OrderMovieItemBindingImpl;
import co.torvotro.cinematv.databinding.PillItemBindingImpl;
import co.torvotro.cinematv.databinding.PreferencesItem2BindingImpl;
import co.torvotro.cinematv.databinding.PreferencesItemBindingImpl;
import co.torvotro.cinematv.databinding.SeasonItemBindingImpl;
import co.torvotro.cinematv.databinding.ViewExtraInfoActorBindingImpl;
import co.torvotro.cinematv.databinding.ViewExtraInfoBindingImpl;
import co.torvotro.cinematv.databinding.ViewLoadingBindingImpl;
import co.torvotro.cinematv.databinding.ViewShowMoreBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper and answers its lookups for the layouts
 * listed below. A layout or id absent from these tables yields null or 0 rather than an exception,
 * except when a registered layout arrives with a missing or mismatched tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 55 without gaps, one per layout, assigned in alphabetical
   * order of the layout names, so activity_actor is 1 and view_show_more is 55. 0 is never used,
   * because SparseIntArray.get returns 0 for a missing key and getDataBinder relies on that to
   * tell registered layouts from others. A new layout needs a number here, a put in the static
   * block, a case in the switch and an entry in InnerLayoutIdLookup, or it resolves to null.
   */
  private static final int LAYOUT_ACTIVITYACTOR = 1;

  private static final int LAYOUT_ACTIVITYCREATE = 2;

  private static final int LAYOUT_ACTIVITYDETAILS = 3;

  private static final int LAYOUT_ACTIVITYMORE = 4;

  private static final int LAYOUT_ACTIVITYORDER = 5;

  private static final int LAYOUT_ACTIVITYPROFILE = 6;

  private static final int LAYOUT_ACTIVITYPUBLICVIEW = 7;

  private static final int LAYOUT_ACTIVITYPUBLICVIEWINFO = 8;

  private static final int LAYOUT_ACTIVITYSEARCH = 9;

  private static final int LAYOUT_ACTIVITYSHOWMORE = 10;

  private static final int LAYOUT_ACTIVITYYOUTUBE = 11;

  private static final int LAYOUT_CARDACTORARTWORK = 12;

  private static final int LAYOUT_CARDAD = 13;

  private static final int LAYOUT_CARDBIGPOSTER = 14;

  private static final int LAYOUT_CARDCAST = 15;

  private static final int LAYOUT_CARDCIRCLEPOSTER = 16;

  private static final int LAYOUT_CARDCOLLECTION = 17;

  private static final int LAYOUT_CARDCOMINGSOON = 18;

  private static final int LAYOUT_CARDCONTENTCONTROL = 19;

  private static final int LAYOUT_CARDCONTENTEPISODE = 20;

  private static final int LAYOUT_CARDCONTENTPOSTER = 21;

  private static final int LAYOUT_CARDCONTINUEWATCHING = 22;

  private static final int LAYOUT_CARDEPISODE = 23;

  private static final int LAYOUT_CARDFEATURED = 24;

  private static final int LAYOUT_CARDGENRE = 25;

  private static final int LAYOUT_CARDNORMALPOSTER = 26;

  private static final int LAYOUT_CARDPOPULAR = 27;

  private static final int LAYOUT_CARDPOSTERWITHDESCRIPTION = 28;

  private static final int LAYOUT_CARDPROFILE = 29;

  private static final int LAYOUT_CARDTRAILER = 30;

  private static final int LAYOUT_CARDTRENDING = 31;

  private static final int LAYOUT_CARDWATCHNOW = 32;

  private static final int LAYOUT_DAILOGCOMMENTS = 33;

  private static final int LAYOUT_EPISODEFOCUSABLECARD = 34;

  private static final int LAYOUT_ITEMACTOR = 35;

  private static final int LAYOUT_ITEMCOLLECTIONCARD = 36;

  private static final int LAYOUT_ITEMCOMMENT = 37;

  private static final int LAYOUT_ITEMFILTER = 38;

  private static final int LAYOUT_ITEMFILTERROW = 39;

  private static final int LAYOUT_ITEMLOADINGCARD = 40;

  private static final int LAYOUT_ITEMNORMALPOSTERLOADINGCARD = 41;

  private static final int LAYOUT_ITEMPUBLICVIEWCARD = 42;

  private static final int LAYOUT_ITEMSEASON = 43;

  private static final int LAYOUT_ITEMTRAILEREPISODE = 44;

  private static final int LAYOUT_MOVIECARDITEM = 45;

  private static final int LAYOUT_NEWORDERDIALOG = 46;

  private static final int LAYOUT_ORDERMOVIEITEM = 47;

  private static final int LAYOUT_PILLITEM = 48;

  private static final int LAYOUT_PREFERENCESITEM = 49;

  private static final int LAYOUT_PREFERENCESITEM2 = 50;

  private static final int LAYOUT_SEASONITEM = 51;

  private static final int LAYOUT_VIEWEXTRAINFO = 52;

  private static final int LAYOUT_VIEWEXTRAINFOACTOR = 53;

  private static final int LAYOUT_VIEWLOADING = 54;

  private static final int LAYOUT_VIEWSHOWMORE = 55;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants above. The initial
   * capacity of 55 equals the number of puts in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(55);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // Each put pairs one R.layout id with its local number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_actor, LAYOUT_ACTIVITYACTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create, LAYOUT_ACTIVITYCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_details, LAYOUT_ACTIVITYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more, LAYOUT_ACTIVITYMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_public_view, LAYOUT_ACTIVITYPUBLICVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_public_view_info, LAYOUT_ACTIVITYPUBLICVIEWINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_more, LAYOUT_ACTIVITYSHOWMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_youtube, LAYOUT_ACTIVITYYOUTUBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_actor_art_work, LAYOUT_CARDACTORARTWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_ad, LAYOUT_CARDAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_big_poster, LAYOUT_CARDBIGPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_cast, LAYOUT_CARDCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_circle_poster, LAYOUT_CARDCIRCLEPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_collection, LAYOUT_CARDCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_coming_soon, LAYOUT_CARDCOMINGSOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_content_control, LAYOUT_CARDCONTENTCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_content_episode, LAYOUT_CARDCONTENTEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_content_poster, LAYOUT_CARDCONTENTPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_continue_watching, LAYOUT_CARDCONTINUEWATCHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_episode, LAYOUT_CARDEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_featured, LAYOUT_CARDFEATURED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_genre, LAYOUT_CARDGENRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_normal_poster, LAYOUT_CARDNORMALPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_popular, LAYOUT_CARDPOPULAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_poster_with_description, LAYOUT_CARDPOSTERWITHDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_profile, LAYOUT_CARDPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_trailer, LAYOUT_CARDTRAILER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_trending, LAYOUT_CARDTRENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_watch_now, LAYOUT_CARDWATCHNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dailog_comments, LAYOUT_DAILOGCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.episode_focusable_card, LAYOUT_EPISODEFOCUSABLECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_actor, LAYOUT_ITEMACTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection_card, LAYOUT_ITEMCOLLECTIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter, LAYOUT_ITEMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_row, LAYOUT_ITEMFILTERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loading_card, LAYOUT_ITEMLOADINGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_normal_poster_loading_card, LAYOUT_ITEMNORMALPOSTERLOADINGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_public_view_card, LAYOUT_ITEMPUBLICVIEWCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_season, LAYOUT_ITEMSEASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trailer_episode, LAYOUT_ITEMTRAILEREPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.movie_card_item, LAYOUT_MOVIECARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_order_dialog, LAYOUT_NEWORDERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_movie_item, LAYOUT_ORDERMOVIEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pill_item, LAYOUT_PILLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preferences_item, LAYOUT_PREFERENCESITEM);
    // preferences_item and preferences_item_2 are separate resources with separate local numbers,
    // 49 and 50; the trailing 2 belongs to the layout name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preferences_item_2, LAYOUT_PREFERENCESITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.season_item, LAYOUT_SEASONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_extra_info, LAYOUT_VIEWEXTRAINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_extra_info_actor, LAYOUT_VIEWEXTRAINFOACTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_loading, LAYOUT_VIEWLOADING);
    // Last entry, giving the table its 55 keys; the switch in getDataBinder has one case for each
    // value put here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_show_more, LAYOUT_VIEWSHOWMORE);
  }

  /**
   * Builds the binding for a single inflated root view. It returns null when layoutId is not a
   * registered layout, throws RuntimeException when the view has no tag, and throws
   * IllegalArgumentException when the tag does not match the layout; otherwise it constructs the
   * matching BindingImpl with the given component and view. Example: for R.layout.card_ad the
   * lookup gives 13, the LAYOUT_CARDAD case compares the tag with "layout/card_ad_0", and on a
   * match returns a new CardAdBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that was never put in the table comes back as 0. That fails the check below
    // and leads straight to the final return null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any positive value is one of the 55 constants, since the table stores no other values.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be registered, so views of other layouts
      // may be passed untagged without error.
      final Object tag = view.getTag();
      // A missing tag is reported with a plain RuntimeException, separate from the
      // IllegalArgumentException used below for a tag that is present but different.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so no case falls through to the next. A
      // local number with no case would reach the return null at the end.
      switch(localizedLayoutId) {
        // Each case compares the tag with a fixed string built from "layout/", the layout name and
        // "_0". Calling equals on the string literal means a tag that is not a String simply fails
        // the match instead of throwing.
        case  LAYOUT_ACTIVITYACTOR: {
          if ("layout/activity_actor_0".equals(tag)) {
            return new ActivityActorBindingImpl(component, view);
          }
          // The message appends the received tag, so a tag from another layout, such as
          // "layout/activity_create_0" arriving here, appears verbatim in the exception.
          throw new IllegalArgumentException("The tag for activity_actor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATE: {
          if ("layout/activity_create_0".equals(tag)) {
            return new ActivityCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILS: {
          if ("layout/activity_details_0".equals(tag)) {
            return new ActivityDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMORE: {
          if ("layout/activity_more_0".equals(tag)) {
            return new ActivityMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDER: {
          if ("layout/activity_order_0".equals(tag)) {
            return new ActivityOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLICVIEW: {
          if ("layout/activity_public_view_0".equals(tag)) {
            return new ActivityPublicViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_public_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLICVIEWINFO: {
          if ("layout/activity_public_view_info_0".equals(tag)) {
            return new ActivityPublicViewInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_public_view_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWMORE: {
          if ("layout/activity_show_more_0".equals(tag)) {
            return new ActivityShowMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYOUTUBE: {
          if ("layout/activity_youtube_0".equals(tag)) {
            return new ActivityYoutubeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_youtube is invalid. Received: " + tag);
        }
        // Local numbers 12 to 32 belong to layouts whose names start with card_, continuing the
        // alphabetical order used for the constants.
        case  LAYOUT_CARDACTORARTWORK: {
          if ("layout/card_actor_art_work_0".equals(tag)) {
            return new CardActorArtWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_actor_art_work is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDAD: {
          if ("layout/card_ad_0".equals(tag)) {
            return new CardAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDBIGPOSTER: {
          if ("layout/card_big_poster_0".equals(tag)) {
            return new CardBigPosterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_big_poster is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDCAST: {
          if ("layout/card_cast_0".equals(tag)) {
            return new CardCastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_cast is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDCIRCLEPOSTER: {
          if ("layout/card_circle_poster_0".equals(tag)) {
            return new CardCirclePosterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_circle_poster is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDCOLLECTION: {
          if ("layout/card_collection_0".equals(tag)) {
            return new CardCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDCOMINGSOON: {
          if ("layout/card_coming_soon_0".equals(tag)) {
            return new CardComingSoonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_coming_soon is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDCONTENTCONTROL: {
          if ("layout/card_content_control_0".equals(tag)) {
            return new CardContentControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_content_control is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDCONTENTEPISODE: {
          if ("layout/card_content_episode_0".equals(tag)) {
            return new CardContentEpisodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_content_episode is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDCONTENTPOSTER: {
          if ("layout/card_content_poster_0".equals(tag)) {
            return new CardContentPosterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_content_poster is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDCONTINUEWATCHING: {
          if ("layout/card_continue_watching_0".equals(tag)) {
            return new CardContinueWatchingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_continue_watching is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDEPISODE: {
          if ("layout/card_episode_0".equals(tag)) {
            return new CardEpisodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_episode is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDFEATURED: {
          if ("layout/card_featured_0".equals(tag)) {
            return new CardFeaturedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_featured is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDGENRE: {
          if ("layout/card_genre_0".equals(tag)) {
            return new CardGenreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_genre is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDNORMALPOSTER: {
          if ("layout/card_normal_poster_0".equals(tag)) {
            return new CardNormalPosterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_normal_poster is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDPOPULAR: {
          if ("layout/card_popular_0".equals(tag)) {
            return new CardPopularBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_popular is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDPOSTERWITHDESCRIPTION: {
          if ("layout/card_poster_with_description_0".equals(tag)) {
            return new CardPosterWithDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_poster_with_description is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDPROFILE: {
          if ("layout/card_profile_0".equals(tag)) {
            return new CardProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDTRAILER: {
          if ("layout/card_trailer_0".equals(tag)) {
            return new CardTrailerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_trailer is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDTRENDING: {
          if ("layout/card_trending_0".equals(tag)) {
            return new CardTrendingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_trending is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDWATCHNOW: {
          if ("layout/card_watch_now_0".equals(tag)) {
            return new CardWatchNowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_watch_now is invalid. Received: " + tag);
        }
        // The tag string repeats the resource name exactly as declared, so it must use the same
        // spelling as the R.layout field in the matching put and InnerLayoutIdLookup key.
        case  LAYOUT_DAILOGCOMMENTS: {
          if ("layout/dailog_comments_0".equals(tag)) {
            return new DailogCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dailog_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_EPISODEFOCUSABLECARD: {
          if ("layout/episode_focusable_card_0".equals(tag)) {
            return new EpisodeFocusableCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for episode_focusable_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTOR: {
          if ("layout/item_actor_0".equals(tag)) {
            return new ItemActorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_actor is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLECTIONCARD: {
          if ("layout/item_collection_card_0".equals(tag)) {
            return new ItemCollectionCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collection_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENT: {
          if ("layout/item_comment_0".equals(tag)) {
            return new ItemCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTER: {
          if ("layout/item_filter_0".equals(tag)) {
            return new ItemFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERROW: {
          if ("layout/item_filter_row_0".equals(tag)) {
            return new ItemFilterRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOADINGCARD: {
          if ("layout/item_loading_card_0".equals(tag)) {
            return new ItemLoadingCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_loading_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNORMALPOSTERLOADINGCARD: {
          if ("layout/item_normal_poster_loading_card_0".equals(tag)) {
            return new ItemNormalPosterLoadingCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_normal_poster_loading_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPUBLICVIEWCARD: {
          if ("layout/item_public_view_card_0".equals(tag)) {
            return new ItemPublicViewCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_public_view_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEASON: {
          if ("layout/item_season_0".equals(tag)) {
            return new ItemSeasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_season is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRAILEREPISODE: {
          if ("layout/item_trailer_episode_0".equals(tag)) {
            return new ItemTrailerEpisodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trailer_episode is invalid. Received: " + tag);
        }
        case  LAYOUT_MOVIECARDITEM: {
          if ("layout/movie_card_item_0".equals(tag)) {
            return new MovieCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for movie_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWORDERDIALOG: {
          if ("layout/new_order_dialog_0".equals(tag)) {
            return new NewOrderDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_order_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERMOVIEITEM: {
          if ("layout/order_movie_item_0".equals(tag)) {
            return new OrderMovieItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_movie_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PILLITEM: {
          if ("layout/pill_item_0".equals(tag)) {
            return new PillItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pill_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PREFERENCESITEM: {
          if ("layout/preferences_item_0".equals(tag)) {
            return new PreferencesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for preferences_item is invalid. Received: " + tag);
        }
        // The expected tag is "layout/preferences_item_2_0": the layout name keeps its own _2 and
        // the usual _0 follows it, so it cannot match "layout/preferences_item_0" from the case
        // above.
        case  LAYOUT_PREFERENCESITEM2: {
          if ("layout/preferences_item_2_0".equals(tag)) {
            return new PreferencesItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for preferences_item_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_SEASONITEM: {
          if ("layout/season_item_0".equals(tag)) {
            return new SeasonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for season_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEXTRAINFO: {
          if ("layout/view_extra_info_0".equals(tag)) {
            return new ViewExtraInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_extra_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEXTRAINFOACTOR: {
          if ("layout/view_extra_info_actor_0".equals(tag)) {
            return new ViewExtraInfoActorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_extra_info_actor is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOADING: {
          if ("layout/view_loading_0".equals(tag)) {
            return new ViewLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_loading is invalid. Received: " + tag);
        }
        // Highest local number. Adding a layout means adding a case with the new constant, tag
        // string and binding class.
        case  LAYOUT_VIEWSHOWMORE: {
          if ("layout/view_show_more_0".equals(tag)) {
            return new ViewShowMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_show_more is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every registered
    // number has a case that returns or throws. Null tells the caller this mapper has no binding
    // for the layout.
    return null;
  }

  /**
   * Variant for a layout whose root is several views, taking the tag from the first one. It
   * returns null for a null or empty array and for layouts missing from the lookup table, and
   * throws RuntimeException when the first view is untagged.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before indexing views[0], which would otherwise throw for an empty array or a null
    // reference.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted; this method does not read the remaining views in
      // the array.
      final Object tag = views[0].getTag();
      // Same rule as the single-view path: the tag check runs only for registered layouts, and a
      // missing tag throws.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so a registered layout whose first view carries a tag also leaves the
      // switch without a result and reaches the return null below.
      switch(localizedLayoutId) {
      }
    }
    // Common exit for every path through this method that does not throw.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: it turns a tag such as "layout/card_ad_0" back into
   * R.layout.card_ad using InnerLayoutIdLookup. It returns 0 for a null tag or a tag not in the
   * map, matching the 0 that means "not registered" in the outer lookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning 0 early gives the same result a lookup would, since no null key is put in the map,
    // but skips the map access and the lazy initialization of the holder class.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers and answers null for an unknown tag. The ternary below checks
    // for that before unboxing, because unboxing null would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name registered for a local binding id in InnerBrLookup. Only id 0 has an entry,
   * so 0 yields "_all" and any other id yields null, because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on. The result holds one new instance of the base
   * adapters mapper from the data binding library, and each call creates a new list and a new
   * instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written with its full package name because the simple name DataBinderMapperImpl refers to
    // this class itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table read by convertBrIdToString. Being a static nested class, it
   * is initialized on its first use rather than when the outer class loads.
   */
  public static class InnerBrLookup {
    /**
     * Sized for its single entry; keys are local ids and values are their names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is bound to "_all", the only pair in this table.
      sKeys.put(0, "_all");
    }

    /**
     * Private constructor, so no code outside DataBinderMapperImpl can create an instance; only
     * the static table is used.
     */
    private InnerBrLookup() {}
  }

  /**
   * Holder for the tag-to-resource-id map. Its static block runs on the first read of sKeys, which
   * in this file happens in getLayoutId after the null check.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings getDataBinder compares against, and values are R.layout ids.
     * The two must stay in step: if a key here differed from the string in the matching case,
     * getLayoutId would return a layout whose binding then rejects that tag with
     * IllegalArgumentException.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(55);

    static {
      // Each entry reverses one put in INTERNAL_LAYOUT_ID_LOOKUP together with its tag:
      // "layout/activity_actor_0" gives R.layout.activity_actor, which that table maps to local
      // number 1.
      sKeys.put("layout/activity_actor_0", co.torvotro.cinematv.R.layout.activity_actor);
      sKeys.put("layout/activity_create_0", co.torvotro.cinematv.R.layout.activity_create);
      sKeys.put("layout/activity_details_0", co.torvotro.cinematv.R.layout.activity_details);
      sKeys.put("layout/activity_more_0", co.torvotro.cinematv.R.layout.activity_more);
      sKeys.put("layout/activity_order_0", co.torvotro.cinematv.R.layout.activity_order);
      sKeys.put("layout/activity_profile_0", co.torvotro.cinematv.R.layout.activity_profile);
      sKeys.put("layout/activity_public_view_0", co.torvotro.cinematv.R.layout.activity_public_view);
      sKeys.put("layout/activity_public_view_info_0", co.torvotro.cinematv.R.layout.activity_public_view_info);
      sKeys.put("layout/activity_search_0", co.torvotro.cinematv.R.layout.activity_search);
      sKeys.put("layout/activity_show_more_0", co.torvotro.cinematv.R.layout.activity_show_more);
      sKeys.put("layout/activity_youtube_0", co.torvotro.cinematv.R.layout.activity_youtube);
      sKeys.put("layout/card_actor_art_work_0", co.torvotro.cinematv.R.layout.card_actor_art_work);
      sKeys.put("layout/card_ad_0", co.torvotro.cinematv.R.layout.card_ad);
      sKeys.put("layout/card_big_poster_0", co.torvotro.cinematv.R.layout.card_big_poster);
      sKeys.put("layout/card_cast_0", co.torvotro.cinematv.R.layout.card_cast);
      sKeys.put("layout/card_circle_poster_0", co.torvotro.cinematv.R.layout.card_circle_poster);
      sKeys.put("layout/card_collection_0", co.torvotro.cinematv.R.layout.card_collection);
      sKeys.put("layout/card_coming_soon_0", co.torvotro.cinematv.R.layout.card_coming_soon);
      sKeys.put("layout/card_content_control_0", co.torvotro.cinematv.R.layout.card_content_control);
      sKeys.put("layout/card_content_episode_0", co.torvotro.cinematv.R.layout.card_content_episode);
      sKeys.put("layout/card_content_poster_0", co.torvotro.cinematv.R.layout.card_content_poster);
      sKeys.put("layout/card_continue_watching_0", co.torvotro.cinematv.R.layout.card_continue_watching);
      sKeys.put("layout/card_episode_0", co.torvotro.cinematv.R.layout.card_episode);
      sKeys.put("layout/card_featured_0", co.torvotro.cinematv.R.layout.card_featured);
      sKeys.put("layout/card_genre_0", co.torvotro.cinematv.R.layout.card_genre);
      sKeys.put("layout/card_normal_poster_0", co.torvotro.cinematv.R.layout.card_normal_poster);
      sKeys.put("layout/card_popular_0", co.torvotro.cinematv.R.layout.card_popular);
      sKeys.put("layout/card_poster_with_description_0", co.torvotro.cinematv.R.layout.card_poster_with_description);
      sKeys.put("layout/card_profile_0", co.torvotro.cinematv.R.layout.card_profile);
      sKeys.put("layout/card_trailer_0", co.torvotro.cinematv.R.layout.card_trailer);
      sKeys.put("layout/card_trending_0", co.torvotro.cinematv.R.layout.card_trending);
      sKeys.put("layout/card_watch_now_0", co.torvotro.cinematv.R.layout.card_watch_now);
      sKeys.put("layout/dailog_comments_0", co.torvotro.cinematv.R.layout.dailog_comments);
      sKeys.put("layout/episode_focusable_card_0", co.torvotro.cinematv.R.layout.episode_focusable_card);
      sKeys.put("layout/item_actor_0", co.torvotro.cinematv.R.layout.item_actor);
      sKeys.put("layout/item_collection_card_0", co.torvotro.cinematv.R.layout.item_collection_card);
      sKeys.put("layout/item_comment_0", co.torvotro.cinematv.R.layout.item_comment);
      sKeys.put("layout/item_filter_0", co.torvotro.cinematv.R.layout.item_filter);
      sKeys.put("layout/item_filter_row_0", co.torvotro.cinematv.R.layout.item_filter_row);
      sKeys.put("layout/item_loading_card_0", co.torvotro.cinematv.R.layout.item_loading_card);
      sKeys.put("layout/item_normal_poster_loading_card_0", co.torvotro.cinematv.R.layout.item_normal_poster_loading_card);
      sKeys.put("layout/item_public_view_card_0", co.torvotro.cinematv.R.layout.item_public_view_card);
      sKeys.put("layout/item_season_0", co.torvotro.cinematv.R.layout.item_season);
      sKeys.put("layout/item_trailer_episode_0", co.torvotro.cinematv.R.layout.item_trailer_episode);
      sKeys.put("layout/movie_card_item_0", co.torvotro.cinematv.R.layout.movie_card_item);
      sKeys.put("layout/new_order_dialog_0", co.torvotro.cinematv.R.layout.new_order_dialog);
      sKeys.put("layout/order_movie_item_0", co.torvotro.cinematv.R.layout.order_movie_item);
      sKeys.put("layout/pill_item_0", co.torvotro.cinematv.R.layout.pill_item);
      sKeys.put("layout/preferences_item_0", co.torvotro.cinematv.R.layout.preferences_item);
      // "layout/preferences_item_2_0" and "layout/preferences_item_0" are distinct keys, so the
      // two layouts never collide in this map.
      sKeys.put("layout/preferences_item_2_0", co.torvotro.cinematv.R.layout.preferences_item_2);
      sKeys.put("layout/season_item_0", co.torvotro.cinematv.R.layout.season_item);
      sKeys.put("layout/view_extra_info_0", co.torvotro.cinematv.R.layout.view_extra_info);
      sKeys.put("layout/view_extra_info_actor_0", co.torvotro.cinematv.R.layout.view_extra_info_actor);
      sKeys.put("layout/view_loading_0", co.torvotro.cinematv.R.layout.view_loading);
      // The final put brings the map to 55 keys, one per layout in the outer lookup table, with no
      // tag string repeated.
      sKeys.put("layout/view_show_more_0", co.torvotro.cinematv.R.layout.view_show_more);
    }

    /**
     * As with InnerBrLookup, no instance is created in this file; only the static map is read.
     */
    private InnerLayoutIdLookup() {}
  }
}

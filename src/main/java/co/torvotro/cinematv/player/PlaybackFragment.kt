/*
 * Plays a movie or series episode inside a Leanback video fragment. It fetches the episode's
 * stream links and subtitles over the network, builds an ExoPlayer and prepares a progressive
 * video source, merged with an SRT subtitle source when the subtitle link is a valid URL. For
 * series, a second request fills a Playlist that is shown as an episode card row under the
 * transport controls; clicking a card or using previous/next switches episode by reading links
 * from the already loaded season episodes. A main-thread tick every second jumps over the active
 * filter level's cuts, shows the skip intro/outro button, and records progress in seconds into a
 * Hawk-persisted history that onPause uploads for logged-in users. The player is released in
 * onPause or onStop depending on API level and rebuilt in onResume at the last recorded position;
 * dialogs switch resolution, subtitle and filter level by replaying the chosen link from the
 * current position.
 */
package co.torvotro.cinematv.player

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.leanback.app.VideoSupportFragment
import androidx.leanback.app.VideoSupportFragmentGlueHost
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ClassPresenterSelector
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter

import co.torvotro.cinematv.R
import co.torvotro.cinematv.adapters.CardPresenter
import co.torvotro.cinematv.cards.Cards
import co.torvotro.cinematv.cards.EpisodeCard
import co.torvotro.cinematv.databinding.CardEpisodeBinding
import co.torvotro.cinematv.model.Data
import co.torvotro.cinematv.model.Episode
import co.torvotro.cinematv.model.EpisodesResponse
import co.torvotro.cinematv.model.ErrorResponse
import co.torvotro.cinematv.model.Level
import co.torvotro.cinematv.model.Link
import co.torvotro.cinematv.model.LinksResponse
import co.torvotro.cinematv.model.ParentalAccess
import co.torvotro.cinematv.model.Subtitles
import co.torvotro.cinematv.model.body.EpisodeProgress
import co.torvotro.cinematv.model.body.WatchHistoryBody
import co.torvotro.cinematv.services.NetworkClient
import co.torvotro.cinematv.services.Status
import co.torvotro.cinematv.utilities.getSafeItem
import co.torvotro.cinematv.utilities.gone
import co.torvotro.cinematv.utilities.hideSystemBarsImmersive
import co.torvotro.cinematv.utilities.invisible
import co.torvotro.cinematv.utilities.toDp
import co.torvotro.cinematv.utilities.visible

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.MergingMediaSource
import com.google.android.exoplayer2.source.SingleSampleMediaSource
import com.google.android.exoplayer2.ui.CaptionStyleCompat
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelector
import com.google.android.exoplayer2.ui.SubtitleView
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.exoplayer2.util.Util
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.orhanobut.hawk.Hawk

import kotlin.math.ceil
import kotlin.math.floor

/** Handles video playback with media controls. */
class PlaybackFragment : VideoSupportFragment() {

    /**
     * Set from the links response's showType before initializePlayer runs, and read there to build
     * VideoPlayerGlue in movie mode or to attach the episodes row.
     */
    private var isMovie: Boolean = true

    private var mPlaylistActionListener: PlaylistActionListener? = null
    /**
     * Start position from the intent's SEEK_TO extra, 0 when absent; passed to the first play and
     * to getEpisodeLinks on a resume call.
     */
    private var seekTo: Long = 0

    /**
     * Season episodes in response order; each item's playlistIndex equals its position here, which
     * switchEpisode and setSelectNextEpisode rely on.
     */
    private var mPlaylist: Playlist? = null

    private var mPlayerGlue: VideoPlayerGlue? = null
    private var mPlayerAdapter: LeanbackPlayerAdapter? = null
    /**
     * Set by initializePlayer and nulled by releasePlayer; null means released, which onResume
     * checks and which ends the one-second tick.
     */
    private var mPlayer: SimpleExoPlayer? = null
    private var mTrackSelector: TrackSelector? = null

    /**
     * Rebuilt on each prepareMediaForPlaying; the subtitle-related properties below are assigned
     * only when a valid subtitle URL is given.
     */
    private lateinit var dataSourceFactory: DefaultDataSourceFactory
    private lateinit var videoSource: ProgressiveMediaSource
    private lateinit var subtitleSource: SingleSampleMediaSource
    private lateinit var mergedSource: MergingMediaSource
    private lateinit var subUri: Uri
    private lateinit var subtitleFormat: Format
    /**
     * The one-second tick posted by initializePlayer; it reposts itself only while a player exists
     * and an episode id is active.
     */
    private lateinit var runnable: Runnable

    /**
     * Id of the episode named by the links response, used to mark the matching playlist item as
     * playing.
     */
    private var selectedEpisodeId: Int? = null

    /**
     * Season number as text for the "Season N - Episode" subtitle; "1" when the response has no
     * season number.
     */
    private var selectedSeasonTitle: String? = null

    private lateinit var bandwidthMeter: DefaultBandwidthMeter
    /**
     * Start as the intent's extras and are replaced by the playing episode's title and description
     * once the season loads.
     */
    private var title: String = ""
    private var description: String = ""

    /**
     * Link and subtitle lists of the episode currently loaded; selectedResolutionIndex and
     * selectedSubtitleIndex point into them.
     */
    private var subtitles: ArrayList<Subtitles>? = null
    private var links: ArrayList<Link>? = null

    private var subtitleView: SubtitleView? = null
    private var progressBar: ProgressBar? = null
    /**
     * Intro, outro and filter levels of the current episode, with every cut widened to whole
     * seconds by roundCutsToSeconds.
     */
    private var currentParentalAccess: ParentalAccess? = null
    /**
     * Active filter level; a null level or one of type NO_FILTER turns off cut skipping in
     * getFilterProgress, filteredRewind and filteredFastForward.
     */
    private var currentFilterLevel: Level? = null
    private var skipButton: Button? = null

    /**
     * True only once initializePlayer has finished; while false, play defers its work by 300 ms so
     * the bandwidth meter and player exist.
     */
    private var didInitializePlayer = false

    /**
     * True inside the intro window, false inside the outro window, null elsewhere;
     * skipIntroOrOutro does nothing while it is null.
     */
    private var isIntro: Boolean? = null

    /**
     * Key under which progress is stored; -1 until getLinks runs, and while -1 the tick stops
     * rescheduling.
     */
    private var activeEpisodeId: Int = -1
    /**
     * Read once when the fragment is constructed, so a later login does not change this screen's
     * upload behaviour.
     */
    private val isUserLoggedIn = Hawk.get("IS_LOGGED_IN", false)
    /**
     * Episode id to progress in seconds, restored from Hawk's LOCAL_HISTORY and written back on
     * every tick; cleared after a successful upload.
     */
    val watchHistory: HashMap<Int, Long> = Hawk.get("LOCAL_HISTORY", hashMapOf())

    /**
     * Indices into links and subtitles; both go back to 0 whenever another episode is selected.
     */
    private var selectedResolutionIndex: Int = 0
    private var selectedSubtitleIndex: Int = 0
    /**
     * Last filtered playback position in milliseconds; used to resume after a release and to fill
     * the old card's progress bar.
     */
    private var currentProgress: Long = 0L

    /**
     * Exists only after initializeRelatedVideosRow has run, which happens only for series, so
     * users check isInitialized first.
     */
    private lateinit var listRowAdapter: ArrayObjectAdapter
    /**
     * Raw season episodes that getEpisodeLinks searches by id for links, subtitles and parental
     * access.
     */
    private var episodes: ArrayList<Episode>? = null

    /**
     * Index, id, length and card of the episode marked as playing; an index of -1 means no playing
     * card has been recorded yet.
     */
    private var lastPlayingIndex = -1
    private var lastPlayingId: Int? = -1
    private var lastPlayingLength: Long? = 0L
    private var lastPlayingView: EpisodeCard? = null
    /**
     * Episode card views by episode id, filled as cards bind or are clicked; switchEpisode uses
     * them to update the playing marks.
     */
    private var episodesViews: HashMap<Int, EpisodeCard>? = HashMap()
    private var isSubtitleVisible = true
    /**
     * Keeps the skip button from taking focus again on every tick while its window lasts; reset by
     * skipIntroOrOutro.
     */
    private var didRequestedFocus = false
    /**
     * Multiplier on the base fractional subtitle size of 0.0533, loaded from Hawk's
     * SUBTITLE_FONT_SIZE with 1.2 as the default.
     */
    private var fontScale = 1.2f


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A black background sits behind the video surface.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        view?.setBackgroundResource(android.R.color.black)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loading starts here, once the view exists, so the fragment's views are available to the
        // response handlers.
        setupData()
    }

    override fun onPause() {
        super.onPause()
        // Raises a shared flag in Status that other screens can read when this one is paused.
        Status.updateContinueWatch = true

        mPlayerGlue?.apply {
            if (isPlaying) {
                mPlayerGlue?.pause()
            }
        }
        // On API 23 and below the player is released here; above 23 onStop releases it, so exactly
        // one of the two does.
        if (Util.SDK_INT <= 23) {
            releasePlayer()
        }

        // Every stored episode progress is sent in one body; on success the local history is
        // emptied and marked as sent, while a failure leaves it in place for a later pause.
        if (isUserLoggedIn) {
            val list: ArrayList<EpisodeProgress> = arrayListOf()
            watchHistory.forEach {
                val episodeProgress = EpisodeProgress(it.key, it.value)
                list.add(episodeProgress)
            }
            NetworkClient.watchHistory(
                WatchHistoryBody(list),
                {
                    watchHistory.clear()
                    Hawk.put("LOCAL_HISTORY", watchHistory)
                    Hawk.put("IS_PROGRESS_SENT", true)
                },
                { }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // A player released in onPause or onStop is built again on return, where it stopped.
        if (mPlayer == null && links != null) {
            // The kept selectedResolutionIndex, selectedSubtitleIndex and currentProgress choose
            // the same stream, subtitle track and position as before the release.
            initializePlayer()
            play(links?.getSafeItem(selectedResolutionIndex)?.link.orEmpty(), subtitles?.getSafeItem(selectedSubtitleIndex)?.srt.orEmpty(), currentProgress)
        }
    }

    override fun onStop() {
        super.onStop()
        // Release point for API levels above 23, paired with the API 23 and below branch in
        // onPause.
        if (Util.SDK_INT > 23) {
            releasePlayer()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The episode cards are let go with the screen, not at a pause that may come back.
        episodesViews = null
    }

    private fun setupData() {
        // Missing extras give an empty title and description, a seekTo of 0 and an episode id of
        // -1.
        title = activity?.intent?.getStringExtra("TITLE") ?: ""
        description = activity?.intent?.getStringExtra("DESCRIPTION") ?: ""
        seekTo = activity?.intent?.getLongExtra("SEEK_TO", 0) ?: 0

        mPlaylist = Playlist()
        val episodeId = activity?.intent?.getIntExtra("EPISODE_ID", -1) ?: -1
        try {
            // An exception thrown while starting the request is recorded to Crashlytics with the
            // episode id instead of crashing the screen.
            getLinks(episodeId)
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(
                RuntimeException("episode id $episodeId")
            )
        }
    }

    private fun getLinks(episodeId: Int) {
        // Set before the request so the tick and watchHistory use this id once playback starts.
        activeEpisodeId = episodeId
        // The progress bar is created in initializePlayer, so on the first call from setupData the
        // safe call finds null and does nothing.
        progressBar?.visible()
        NetworkClient.episodeLinks(episodeId, { response ->
            handleLinksResponse(response)
        }, {
            handleLinksError(it)
        })
    }

    fun handleLinksResponse(response: LinksResponse) {
        // Picks the first level whose type is FAMILY when family watch is enabled, or NO_FILTER
        // when it is not; when no level matches, a local NO_FILTER level is used. On the first
        // response play runs before initializePlayer below, so didInitializePlayer is false and
        // play posts its work 300 ms later, after the player has been built.
        currentParentalAccess = roundCutsToSeconds(response?.parentalAccess)
        currentFilterLevel = currentParentalAccess?.levels?.firstOrNull { level ->
            level.type == if (Status.isFamilyWatchEnabled) {
                "FAMILY"
            } else {
                "NO_FILTER"
            }
        } ?: Level(
            type = "NO_FILTER",
            title = context?.getString(R.string.no_filter)
        )

        // A SERIES response also records the episode and season, then asks for the season's
        // episodes to build the playlist; any showType other than SERIES or MOVIE starts no
        // playback.
        if (response != null && response.showType == "SERIES") {
            isMovie = false
            selectedEpisodeId = response.id
            // For example, a season number of 2 gives "2" and a null one gives "1".
            selectedSeasonTitle = (response.seasonNumber ?: 1).toString()
            links = response.links
            subtitles = response.subtitles

            // A missing item or link gives an empty string rather than null.
            val link = links?.getSafeItem(selectedResolutionIndex)?.link.orEmpty()
            val subTitleLink = subtitles?.getSafeItem(selectedSubtitleIndex)?.srt.orEmpty()
            play(link, subTitleLink, seekTo)

            // The season episodes are requested only when the response carries a season id.
            response.seasonId?.let { seasonId ->
                NetworkClient.seasonEpisodesLinks(seasonId, { episodesResponse ->
                    handleEpisodesResponse(response, episodesResponse)
                }, { errorResponse ->
                    handleEpisodesError(errorResponse)
                })
            }
        } else if (response != null && response.showType == "MOVIE") {
            isMovie = true
            links = response.links
            subtitles = response.subtitles

            val link = links?.getSafeItem(selectedResolutionIndex)?.link.orEmpty()
            val subTitleLink = subtitles?.getSafeItem(selectedSubtitleIndex)?.srt.orEmpty()
            play(link, subTitleLink, seekTo)
        }

        // Runs after both branches so isMovie is settled before the glue and the episodes row are
        // built; it runs for every response.
        initializePlayer()
        // A null response or an empty link list shows a toast and stops whatever the player has.
        if (response?.links.isNullOrEmpty()) {
            context?.let {
                Toast.makeText(it, it.getString(R.string.no_links), Toast.LENGTH_LONG).show()
            }
            mPlayer?.stop()
        }
        progressBar?.invisible()
    }

    fun handleEpisodesResponse(response: LinksResponse, episodesResponse: EpisodesResponse) {
        try {
            // Every episode becomes a Data item whose playlistIndex is its position; the item
            // whose id equals selectedEpisodeId is marked playing, gives its title, builds the
            // "Season N - Episode" description and becomes the playlist's current position.
            episodes = episodesResponse?.episodes
            episodesResponse?.episodesToDataArray()?.forEachIndexed { index, it ->
                mPlaylist?.let { playlist ->
                    it.playlistIndex = index
                    if (it.id == selectedEpisodeId) {
                        it.isPlaying = true
                        it.title?.let { title = it }
                        it.description?.let {
                            description = getString(R.string.season) +
                                " " + selectedSeasonTitle + " - " +
                                getString(R.string.episode) + " " + it
                        }
                        mPlaylist?.currentPosition = index
                    }
                    playlist.add(it)
                }
            }

            // after playlist init -> call playlist row
            val handler = Handler(Looper.getMainLooper())
            // The playlist is handed to the card row after 300 ms and only if the row adapter
            // exists, which is never the case for movies.
            handler.postDelayed({
                if (this::listRowAdapter.isInitialized) {
                    listRowAdapter.addAll(0, mPlaylist?.playlist)
                }
            }, 300)
        } catch (e: Exception) {
            // Any exception while building the playlist is recorded to Crashlytics with the
            // response ids instead of crashing the screen.
            Firebase.crashlytics.recordException(
                RuntimeException(
                    "error with episodesLinks in line 176 in PlaybackFragment, the " +
                        "exception is $e \n episodesLinks = $episodesResponse \n" +
                        "episodesLinks?.episodes = ${episodesResponse?.episodes?.toList()} \n" +
                        " id = ${response.id} season id = ${response.seasonId}"
                )
            )
        }
    }

    fun handleEpisodesError(errorResponse: ErrorResponse) {
        // Shows the first server error message, or a generic no-episodes text when there is none;
        // the current episode keeps playing.
        val errors = errorResponse.errors
        context?.let {
            if ((errors?.size) != null && errors.isNotEmpty()) {
                Toast.makeText(
                    it,
                    errors.getSafeItem(0)?.message,
                    Toast.LENGTH_LONG
                ).show()
            } else {
                Toast.makeText(
                    it,
                    it.getString(R.string.no_episodes),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    fun handleLinksError(errorResponse: ErrorResponse) {
        // Shows the first server error message or a generic no-links text, then hides the progress
        // bar and stops the player if one exists.
        val errors = errorResponse.errors
        context?.let { ctx ->
            if ((errors?.size) != null && errors.isNotEmpty()) {
                Toast.makeText(
                    ctx,
                    errors.getSafeItem(0)?.message,
                    Toast.LENGTH_LONG
                ).show()
            } else {
                Toast.makeText(
                    ctx,
                    ctx.getString(R.string.no_links),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
        progressBar?.invisible()
        mPlayer?.stop()
    }

    private fun initializePlayer() {
        // Without an activity nothing is built and didInitializePlayer stays false.
        activity?.let {
            // The bandwidth meter is also handed to the data source factory in
            // prepareMediaForPlaying, so a player must be built before any media is prepared.
            bandwidthMeter = DefaultBandwidthMeter()
            val trackSelectionFactory = AdaptiveTrackSelection.Factory()
            val trackSelector = DefaultTrackSelector(trackSelectionFactory)
            mTrackSelector = trackSelector
            mPlayer = SimpleExoPlayer.Builder(it).setTrackSelector(trackSelector).setBandwidthMeter(bandwidthMeter).build()

            // Subtitles are vertically centered with 16 dp side margins.
            subtitleView = SubtitleView(it).apply {
                val lparams =
                    FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        gravity = Gravity.CENTER_VERTICAL
                        setMargins(16.toDp(resources), 0, 16.toDp(resources), 0)
                    }
                layoutParams = lparams
            }

            progressBar = ProgressBar(it).apply {
                val lparams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.CENTER
                }
                layoutParams = lparams
            }

            // The skip button stays hidden until handleSkipButtons shows it, and a click goes to
            // skipIntroOrOutro.
            skipButton = Button(it).apply {
                gone()
                // Inside this block gravity and marginEnd set the layout params, while
                // textAlignment, setPadding and setBackgroundResource have no match on the params
                // and resolve to the Button of the outer apply.
                val lparams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    textAlignment = View.TEXT_ALIGNMENT_CENTER
                    gravity = Gravity.END or Gravity.CENTER_VERTICAL
                    setPadding(32.toDp(resources), 0, 32.toDp(resources), 0)
                    setBackgroundResource(R.drawable.filled_view_selector_transparent_stroke_15dp)
                    marginEnd = 16.toDp(resources)
                }
                layoutParams = lparams
                setOnClickListener { skipIntroOrOutro() }
            }

            // UPDATE_DELAY and the subtitle view are passed to the adapter together with the
            // player just built.
            mPlayerAdapter = LeanbackPlayerAdapter(it, mPlayer!!, UPDATE_DELAY, subtitleView)
            mPlaylistActionListener = PlaylistActionListener()
            // The glue gets isMovie and routes its control action names to handleControlAction.
            mPlayerGlue = VideoPlayerGlue(it, mPlayerAdapter!!, mPlaylistActionListener!!, isMovie) { action ->
                handleControlAction(action)
            }
            mPlayerGlue?.let { playerGlue ->
                playerGlue.host = VideoSupportFragmentGlueHost(this@PlaybackFragment)
                playerGlue.playWhenPrepared()

                // Episodes row for series
                if (!isMovie) {
                    // Replaces the fragment's rows adapter with the controls row plus the episodes
                    // row; movies keep the rows the glue host sets.
                    adapter = initializeRelatedVideosRow()
                }
                configureSubtitleView()
                playerGlue.title = title
                playerGlue.subtitle = description
            }

            // every second: skip filtered cuts and store the watch progress
            val handler = Handler(Looper.getMainLooper())
            // For example, at 62,000 ms inside a cut from 60,000 to 75,000 the filtered position
            // is 75,000, so the glue seeks there and 75 seconds is stored for the episode.
            runnable = Runnable {
                val player = mPlayer
                // A released player or an unset episode id ends the loop, because the repost
                // happens only inside this branch.
                if (player != null && activeEpisodeId != -1) {
                    val playerGlue = mPlayerGlue
                    val filteredCurrentPlaybackPosition = getFilterProgress(player.currentPosition)
                    handleSkipButtons(filteredCurrentPlaybackPosition)
                    if ((mPlayer?.currentPosition ?: 0L) != filteredCurrentPlaybackPosition) {
                        playerGlue?.seekTo(filteredCurrentPlaybackPosition)
                    }
                    currentProgress = filteredCurrentPlaybackPosition
                    // Progress is stored in whole seconds, both in the persisted history and in
                    // Status.tempWatchHistory, and the history is marked as not yet sent.
                    watchHistory[activeEpisodeId] = currentProgress / 1000
                    Hawk.put("LOCAL_HISTORY", watchHistory)
                    Hawk.put("IS_PROGRESS_SENT", false)
                    Status.tempWatchHistory[activeEpisodeId] = currentProgress / 1000
                    handler.postDelayed(runnable, 1000L)
                }
            }
            handler.postDelayed(runnable, 1000L)

            // Goes from the Leanback controls dock to its grandparent and takes that container's
            // child at index 1 as the overlay frame. The subtitle view is inserted at index 1 of
            // the overlay, and the progress bar and skip button are appended above it.
            val controlsDock = it.findViewById<View>(R.id.playback_controls_dock)
            val dockParent = controlsDock?.parent
            if (dockParent is ViewGroup) {
                val dockContainer = dockParent.parent
                if (dockContainer != null && dockParent is FrameLayout) {
                    val overlay = (dockContainer as FrameLayout).getChildAt(1) as FrameLayout
                    overlay.addView(subtitleView, 1)
                    overlay.addView(progressBar)
                    overlay.addView(skipButton)
                }
            }
            // Set last, so play only runs its work at once when every step above has completed.
            didInitializePlayer = true
        }
    }

    private fun configureSubtitleView() {
        val foregroundColor = Color.argb(0xFF, 0xFF, 0xFF, 0xFF)
        val edgeColor = Color.argb(0xFF, 0x2B, 0x2B, 0x2B)
        // CaptionStyleCompat takes foreground, background, window, edge type, edge color, typeface
        // in that order, so the value named foregroundColor is the white glyph color and edgeColor
        // is the dark outline color; background and window stay transparent.
        val captionStyle = CaptionStyleCompat(
            foregroundColor, Color.TRANSPARENT, Color.TRANSPARENT, CaptionStyleCompat.EDGE_TYPE_OUTLINE, edgeColor, activity?.let { ResourcesCompat.getFont(it, R.font.roboto) }
        )
        // The stored scale gives the text size as a fraction of the view's height; with the
        // default 1.2 that is 0.0533 × 1.2, about 0.064.
        fontScale = Hawk.get("SUBTITLE_FONT_SIZE", 1.2f)
        subtitleView?.setStyle(captionStyle)
        subtitleView?.setFractionalTextSize(0.0533f * fontScale)
    }

    fun hideNavBarAndStatusBar() {
        // Called when each dialog closes, so the screen goes back to immersive mode.
        activity?.window?.let {
          it.hideSystemBarsImmersive()
        }
    }

    private fun initializeRelatedVideosRow(): ArrayObjectAdapter {
        // Maps the glue's controls row class to its playback row presenter and ListRow to a
        // shadowless ListRowPresenter, so the adapter holds the controls first and the episodes
        // row second.
        val selector = ClassPresenterSelector()

        // First row: playback controls
        selector.addClassPresenter(mPlayerGlue?.controlsRow?.javaClass, mPlayerGlue?.playbackRowPresenter)

        // Second row: episodes
        val listRowPresenter = ListRowPresenter()
        listRowPresenter.shadowEnabled = false

        selector.addClassPresenter(ListRow::class.java, listRowPresenter)
        val rowsAdapter = ArrayObjectAdapter(selector)

        rowsAdapter.add(mPlayerGlue?.controlsRow)

        // Every episode card bound by this presenter is reported to onEpisodeCardBound.
        val cardPresenterSelector = CardPresenter(Cards.EnumCard.EPISODE_PLAYER) { view, item ->
            onEpisodeCardBound(view, item)
        }
        listRowAdapter = ArrayObjectAdapter(cardPresenterSelector)
        // The row is filled from whatever the playlist holds at this point; handleEpisodesResponse
        // adds items later through the same adapter.
        listRowAdapter.addAll(0, mPlaylist?.playlist)
        val listRowHeader = HeaderItem(getString(R.string.episodes))
        rowsAdapter.add(ListRow(listRowHeader, listRowAdapter))

        // Card clicks go to ItemViewClickedListener, which switches episode.
        setOnItemViewClickedListener(ItemViewClickedListener())

        return rowsAdapter
    }

    fun onEpisodeCardBound(view: View, item: Data) {
        // Only the first bound card whose item is playing seeds the last-playing fields, and only
        // while none has been recorded; every card is then registered under its episode id, so a
        // later bind for the same id replaces the earlier view.
        if (lastPlayingIndex == -1 && item.isPlaying) {
            lastPlayingIndex = item.playlistIndex
            lastPlayingLength = item.length
            lastPlayingId = item.id
            lastPlayingView = view as EpisodeCard
        }
        item.id?.let {
            episodesViews?.put(it, view as EpisodeCard)
        }
    }

    private fun play(link: String, subtitle: String = "", resumePosition: Long = 0) {
        // A non-zero resumePosition is applied with a seek before play; when the player isn't
        // ready yet, the same steps run once after 300 ms without checking again.
        if (didInitializePlayer) {
            val uri = Uri.parse(link)
            prepareMediaForPlaying(uri, subtitle)
            if (resumePosition != 0L) mPlayerGlue?.seekTo(resumePosition)
            mPlayerGlue?.play()
        } else {
            Handler(Looper.getMainLooper()).postDelayed({
                val uri = Uri.parse(link)
                prepareMediaForPlaying(uri, subtitle)
                if (resumePosition != 0L) mPlayerGlue?.seekTo(resumePosition)
                mPlayerGlue?.play()
            }, 300)
        }
    }

    private fun releasePlayer() {
        // Cleared first so any later play defers its work; nulling mPlayer also ends the tick and
        // lets onResume build a new player.
        didInitializePlayer = false
        if (mPlayer != null) {
            mPlayer?.release()
            mPlayer = null
            mTrackSelector = null
            mPlayerGlue = null
            mPlayerAdapter = null
            mPlaylistActionListener = null
        }
    }

    /** Prepares a media source to be played in the ExoPlayer. */
    private fun prepareMediaForPlaying(mediaSourceUri: Uri, subtitle: String = "") {
        // With no activity nothing is prepared. When the subtitle string is a valid URL, a SubRip
        // track tagged "en" with an unset duration is loaded from it and merged with the video so
        // both are prepared as one source; an empty or invalid string prepares the video alone.
        activity?.let {
            val userAgent = Util.getUserAgent(it, "com.example.videoplayer")
            dataSourceFactory = DefaultDataSourceFactory(it, userAgent, bandwidthMeter)

            videoSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaSourceUri)
            if (URLUtil.isValidUrl(subtitle)) {
                subtitleFormat = Format.Builder().setId("0").setSampleMimeType(MimeTypes.APPLICATION_SUBRIP).setSelectionFlags(Format.NO_VALUE).setLanguage("en").build()
                subUri = Uri.parse(subtitle)
                subtitleSource = SingleSampleMediaSource.Factory(dataSourceFactory).createMediaSource(
                    subUri, subtitleFormat, C.TIME_UNSET
                )
                mergedSource = MergingMediaSource(videoSource, subtitleSource)
                mPlayer?.prepare(mergedSource)
            } else {
                mPlayer?.prepare(videoSource)
            }
        }
    }

    private fun handleSkipButtons(currentPlayingProgress: Long) {
        // Nothing is shown unless the intro has both start and end, even when an outro is defined.
        // The intro range is checked first and both ranges include their ends; for example, an
        // intro of 0 to 30,000 ms at position 12,000 shows "skip intro" and sets isIntro to true.
        currentParentalAccess?.let {
            val introStart = it.intro?.start
            val introEnd = it.intro?.end
            if (introStart != null && introEnd != null) {
                val outroStart = it.outro?.start
                val outroEnd = it.outro?.end
                if (currentPlayingProgress in introStart..introEnd) {
                    skipButton?.text = getString(R.string.skip_intro)
                    skipButton?.visible()
                    // Focus goes to the button once per appearance, so the remote isn't pulled
                    // back to it on each tick.
                    if (!didRequestedFocus) {
                        skipButton?.requestFocus()
                        didRequestedFocus = true
                    }
                    isIntro = true
                } else if (outroStart != null && outroEnd != null && currentPlayingProgress >= outroStart && currentPlayingProgress <= outroEnd) {
                    skipButton?.text = getString(R.string.skip_outro)
                    skipButton?.visible()
                    if (!didRequestedFocus) {
                        skipButton?.requestFocus()
                        didRequestedFocus = true
                    }
                    isIntro = false
                } else {
                    // Outside both windows the button is removed from layout and isIntro returns
                    // to null.
                    skipButton?.gone()
                    isIntro = null
                }
            }
        }
    }

    private fun getFilterProgress(progress: Long): Long {
        // Returns the end of the first cut that contains the position, ends included, and
        // otherwise the position unchanged. For example, at 62,000 inside a cut from 60,000 to
        // 75,000 it returns 75,000, and at exactly 75,000 it also returns 75,000, so the tick does
        // not seek again.
        currentFilterLevel?.let { level ->
            level.takeUnless { it.type == "NO_FILTER" }?.let {
                it.cuts?.forEach {
                    val start = it.start
                    val end = it.end

                    if (start != null && end != null && progress in start..end) {
                        return end
                    }
                }
            }
        }
        return progress
    }

    fun rewind() {
        // The glue receives an already filtered target position.
        mPlayerGlue?.rewind(filteredRewind(mPlayer?.currentPosition ?: 0L))
    }

    fun filteredRewind(progress: Long): Long {
        // The target is the position minus TEN_SECONDS, never below 0. If it lands in a cut it
        // moves back further by the cut's length, again never below 0; for example, a target of
        // 70,000 in a cut from 60,000 to 75,000 becomes 55,000.
        var fastRewind = (progress - VideoPlayerGlue.TEN_SECONDS).run { if (this > 0) this else 0L }
        currentFilterLevel?.let { level ->
            level.takeUnless { it.type == "NO_FILTER" }?.let {
                it.cuts?.forEach {
                    val start = it.start
                    val end = it.end

                    if (start != null && end != null && fastRewind in start..end) {
                        fastRewind -= (end - start)
                        return if (fastRewind > 0) fastRewind else 0L
                    }
                }
            }
        }
        return fastRewind
    }

    fun fastForward() {
        // The glue receives an already filtered target position.
        mPlayerGlue?.fastForward(filteredFastForward(mPlayer?.currentPosition ?: 0L))
    }

    fun filteredFastForward(progress: Long): Long {
        // The target is the position plus TEN_SECONDS, capped at the player's duration, or at 0
        // when there is no player.
        var fastForward = (progress + VideoPlayerGlue.TEN_SECONDS).run {
            if (this >= (mPlayer?.duration ?: 0L)) mPlayer?.duration ?: 0L else progress + VideoPlayerGlue.TEN_SECONDS
        }

        currentFilterLevel?.let { level ->
            level.takeUnless { it.type == "NO_FILTER" }?.let {
                it.cuts?.forEach {
                    val start = it.start
                    val end = it.end

                    // A target in a cut is pushed forward by the cut's length and capped at the
                    // duration again; for example, 62,000 in a cut from 60,000 to 75,000 becomes
                    // 77,000.
                    if (start != null && end != null && fastForward in start..end) {
                        fastForward += (end - start)
                        return if (fastForward >= (mPlayer?.duration ?: 0L)) mPlayer?.duration ?: 0L else fastForward
                    }
                }
            }
        }
        return fastForward
    }

    /**
     * Receives the glue's previous and next actions and moves through the playlist.
     */
    inner class PlaylistActionListener : VideoPlayerGlue.OnActionClickedListener {

        override fun onPrevious() {
            previousEpisode()
        }

        override fun onNext() {
            nextEpisode()
        }
    }

    private fun previousEpisode() {
        // A null result from the playlist leaves the current episode playing.
        val data = mPlaylist?.previous()
        data?.let {
            switchEpisode(it)
        }
    }

    private fun nextEpisode() {
        val data = mPlaylist?.next()
        data?.let {
            switchEpisode(it)
        }
    }

    private fun incrementFontSize() {
        // Grows by 5% per press, for example 1.2 to 1.26, then passes through atMostMaxFontScale(). The result is
        // persisted so configureSubtitleView restores it.
        fontScale *= 1.05f
        fontScale = fontScale.atMostMaxFontScale()
        // The same size formula as configureSubtitleView, so the new scale shows at once.
        subtitleView?.setFractionalTextSize(0.0533f * fontScale)
        Hawk.put("SUBTITLE_FONT_SIZE", fontScale)
    }

    private fun decrementFontSize() {
        // Shrinks by 5% per press, for example 1.26 to 1.2, then passes through atLeastMinFontScale(), and persists
        // the result.
        fontScale /= 1.05f
        fontScale = fontScale.atLeastMinFontScale()
        subtitleView?.setFractionalTextSize(0.0533f * fontScale)
        Hawk.put("SUBTITLE_FONT_SIZE", fontScale)
    }

    private fun changeResolution() {
        // Lists every link's resolution in index order and adds a selected suffix to the current
        // one, so a dialog row index equals a link index; with no links only a toast appears.
        if (links != null && links?.isNotEmpty() == true) {
            val builder = AlertDialog.Builder(context)
            builder.setTitle(getString(R.string.choose_resolution))

            val choices = arrayListOf<CharSequence>()

            links?.indices?.forEach { i ->
                val res = links?.getSafeItem(i)?.resolution.orEmpty()
                if (i == selectedResolutionIndex) {
                    choices.add(res + " " + getString(R.string.selected_resolution))
                } else {
                    choices.add(res)
                }
            }
            with(builder) {
                setItems(choices.toTypedArray()) { dialog, which ->
                    onResolutionSelected(dialog, which)
                }
                setOnDismissListener {
                    hideNavBarAndStatusBar()
                }
                create().show()
            }
        } else {
            activity?.let {
                Toast.makeText(it, it.getString(R.string.resolution_not_available), Toast.LENGTH_LONG).show()
            }
        }
    }

    fun onResolutionSelected(dialog: DialogInterface, which: Int) {
        // Restarts the chosen link from the glue's current position after pausing; with no
        // subtitles it plays video only, otherwise it keeps the current subtitle track.
        if (which >= 0 && which < (links?.size ?: -1)) {
            selectedResolutionIndex = which
            mPlayerGlue?.pause()
            val currentPosition = mPlayerGlue?.currentPosition ?: -1L
            if (subtitles.isNullOrEmpty()) {
                val link = links?.getSafeItem(selectedResolutionIndex)?.link.orEmpty()
                play(link, subtitle = "", currentPosition)
            } else {
                val link = links?.getSafeItem(selectedResolutionIndex)?.link.orEmpty()
                val sub = subtitles?.getSafeItem(selectedSubtitleIndex)?.srt.orEmpty()
                play(link, sub, currentPosition)
            }
        } else {
            activity?.let {
                Toast.makeText(it, it.getString(R.string.not_found), Toast.LENGTH_LONG)
                    .show()
            }
        }
    }

    private fun changeSubtitle() {
        // Rows are one per subtitle language followed by a final disable row; for example, three
        // subtitles give rows 0 to 2 for languages and row 3 for disable. The selected suffix goes
        // on the active language while subtitles are visible and on the disable row while they are
        // hidden.
        if (subtitles != null && subtitles?.isNotEmpty() == true) {
            val disabled = getString(R.string.disable_subtitle)
            val builder = AlertDialog.Builder(context)
            builder.setTitle(getString(R.string.choose_subtitle))

            val choices = arrayListOf<CharSequence>()

            subtitles?.indices?.forEach { i ->
                val language = subtitles?.getSafeItem(i)?.language.orEmpty()
                if (i == selectedSubtitleIndex && isSubtitleVisible) {
                    choices.add(language + " " + getString(R.string.selected_subtitle))
                } else {
                    choices.add(language)
                }
            }
            if (isSubtitleVisible) {
                choices.add(disabled)
            } else {
                choices.add(disabled + " " + getString(R.string.selected))
            }

            with(builder) {
                setItems(choices.toTypedArray()) { dialog, which ->
                    onSubtitleSelected(dialog, which)
                }
                setOnDismissListener {
                    hideNavBarAndStatusBar()
                }
                create().show()
            }
        } else {
            activity?.let {
                Toast.makeText(it, it.getString(R.string.subtitles_not_available), Toast.LENGTH_LONG).show()
            }
        }
    }

    fun onSubtitleSelected(dialog: DialogInterface, which: Int) {
        // A language row shows the view again and replays the current link from the current
        // position with that subtitle; the disable row only hides the view, and the subtitle track
        // stays loaded.
        if (which >= 0 && which < (subtitles?.size ?: -1)) {
            if (!isSubtitleVisible) {
                subtitleView?.visible()
                isSubtitleVisible = true
            }
            selectedSubtitleIndex = which
            mPlayerGlue?.pause()
            val currentPosition = mPlayerGlue?.currentPosition ?: -1L
            val link = links?.getSafeItem(selectedResolutionIndex)?.link.orEmpty()
            val sub = subtitles?.getSafeItem(which)?.srt.orEmpty()
            play(link, sub, currentPosition)
        } else if (which == subtitles?.size ?: -1) {
            subtitleView?.invisible()
            isSubtitleVisible = false
            // disable
        } else {
            activity?.let {
                Toast.makeText(it, it.getString(R.string.not_found), Toast.LENGTH_LONG)
                    .show()
            }
        }
    }

    private fun changeParentalAccessLevel() {
        // Rows are each level's title followed by a final "no filter" row, with a selected suffix
        // on the row matching the active level's type.
        currentParentalAccess?.let { parentalAccess ->
            val builder = AlertDialog.Builder(context)
            builder.setTitle(getString(R.string.parental_access))

            val choices = arrayListOf<CharSequence>()

            parentalAccess.levels?.forEach { level ->
                if (currentFilterLevel?.type != null) {
                    if (level.type == currentFilterLevel?.type) {
                        choices.add(level.title.orEmpty() + " " + getString(R.string.selected))
                    } else {
                        choices.add(level.title.orEmpty())
                    }
                } else {
                    choices.add(level.title.orEmpty())
                }
            }

            if (currentFilterLevel?.type == "NO_FILTER") {
                choices.add(getString(R.string.no_filter) + " " + getString(R.string.selected))
            } else {
                choices.add(getString(R.string.no_filter))
            }

            with(builder) {
                setItems(choices.toTypedArray()) { dialog, which ->
                    onParentalLevelSelected(parentalAccess, dialog, which)
                }
                setOnDismissListener {
                    hideNavBarAndStatusBar()
                }
                create().show()
            }
        } ?: run {
            activity?.let {
                Toast.makeText(it, it.getString(R.string.filter_not_available), Toast.LENGTH_LONG).show()
            }
        }
    }

    fun onParentalLevelSelected(parentalAccess: ParentalAccess, dialog: DialogInterface, which: Int) {
        // A level row makes that level active and stores its type under Hawk's FILTER_TYPE; the
        // final row sets a local NO_FILTER level. The tick applies the change on its next run
        // through getFilterProgress.
        if (which >= 0 && which < (parentalAccess.levels?.size ?: -1)) {
            currentFilterLevel = parentalAccess.levels?.getSafeItem(which)
            Hawk.put("FILTER_TYPE", currentFilterLevel?.type)
        } else if (which == (parentalAccess.levels?.size ?: -1)) {
            currentFilterLevel = Level(
                type = "NO_FILTER",
                title = getString(R.string.no_filter)
            )
            Hawk.put("FILTER_TYPE", "NO_FILTER")
        } else {
            activity?.let {
                Toast.makeText(it, it.getString(R.string.not_found), Toast.LENGTH_LONG)
                    .show()
            }
        }
    }

    private fun getEpisodeLinks(linksId: Int, isResumeCall: Boolean = false) {
        // Searches the loaded season episodes for the id, skipping items without one, and on a
        // match takes its links, subtitles, rounded parental access and filter level just as
        // handleLinksResponse does. Without a match available stays false, so a toast appears and
        // the player stops even though links still hold the previous episode's values.
        var available = false
        activeEpisodeId = linksId
        episodes?.forEach {
            val id = it.id ?: return@forEach
            if (linksId == id) {
                available = true
                links = it.links
                subtitles = it.subtitles

                currentParentalAccess = roundCutsToSeconds(it.parentalAccess)
                currentFilterLevel = currentParentalAccess?.levels?.firstOrNull { level ->
                    level.type == if (Status.isFamilyWatchEnabled) {
                        "FAMILY"
                    } else {
                        "NO_FILTER"
                    }
                } ?: Level(
                    type = "NO_FILTER",
                    title = getString(R.string.no_filter)
                )
            }
        }

        if (links != null && links?.isNotEmpty() == true && available) {
            val link = links?.getSafeItem(selectedResolutionIndex)?.link.orEmpty()
            val subTitleLink = subtitles?.getSafeItem(selectedSubtitleIndex)?.srt.orEmpty()
            // A new episode starts from 0 unless this is a resume call, which uses seekTo from the
            // intent.
            play(link, subTitleLink, if (isResumeCall) seekTo else 0)
        } else {
            activity?.let {
                Toast.makeText(it, it.getString(R.string.no_links), Toast.LENGTH_LONG).show()
            }
            mPlayer?.stop()
        }
    }

    private fun switchEpisode(episode: Data) {
        // The card gets its playing state only when its image's tag still equals this episode id,
        // which guards against a card view that now shows another episode.
        val episodeId = episode.id ?: -1
        val episodeView = (episodesViews?.get(episodeId)?.binding as CardEpisodeBinding?)?.imageView
        if (episodeId != -1 && (episodeView?.tag as Int?) == episodeId) {
            episodesViews?.get(episodeId)?.playing()
        }

        episode.title?.let {
            mPlayerGlue?.title = it
        }
        episode.description?.let {
            mPlayerGlue?.subtitle = getString(R.string.season) + " " + "$selectedSeasonTitle - " + getString(R.string.episode) + " " + it
        }
        // When no playing episode has been recorded yet, this episode is selected directly; that
        // sets lastPlayingIndex to its index, so the check below is then false and links are
        // loaded only once.
        if (lastPlayingIndex == -1) {
            setSelectNextEpisode(episode)
        }
        // Choosing the episode already playing does nothing more. Otherwise the old playlist item
        // is marked not playing with its progress in seconds, and the old card, if it still shows
        // that episode, loses its playing marks and gets a percentage; for example, 300 seconds
        // over a length of 1200 gives 25.
        if (lastPlayingIndex != episode.playlistIndex) {
            mPlaylist?.setPlayingToFalseWithProgressByIndex(lastPlayingIndex, (currentProgress / 1000))

            val lastPlayingBinding = (lastPlayingId?.let { episodesViews?.get(it) }?.binding as CardEpisodeBinding?)
            if (lastPlayingBinding != null && lastPlayingId != episode.id && lastPlayingId == (lastPlayingBinding.imageView.tag as Int?)) {
                lastPlayingBinding.playingLbl.invisible()
                lastPlayingBinding.playingImg.invisible()
                lastPlayingBinding.progressBar.progress = (((currentProgress / 1000).toFloat() / (lastPlayingLength?.toFloat() ?: 1.0F)) * 100).toInt()
            }
            setSelectNextEpisode(episode)
        }
    }

    private fun setSelectNextEpisode(episode: Data) {
        // Marks and records the new playing episode, resets resolution and subtitle to the first
        // entries, then loads and plays the links of the playlist item at that index, using id 0
        // when that item has none.
        episode.isPlaying = true
        lastPlayingIndex = episode.playlistIndex
        lastPlayingLength = episode.length
        mPlaylist?.byIndex(episode.playlistIndex)?.let {
            selectedResolutionIndex = 0
            selectedSubtitleIndex = 0
            getEpisodeLinks(it.id ?: 0)
        }
        lastPlayingId = episode.id
        lastPlayingView = episode.id?.let { episodesViews?.get(it) }
    }

    fun handleControlAction(controlActionType: String) {
        // Names arriving from the glue; unknown names are ignored. While subtitles are hidden, the
        // first font size press only shows them again without resizing.
        when (controlActionType) {
            "CONTROL_CAPTION" -> changeSubtitle()
            "CONTROL_RESOLUTION" -> changeResolution()
            "CONTROL_INCREASE_FONT_SIZE" -> {
                if (isSubtitleVisible) {
                    incrementFontSize()
                } else {
                    subtitleView?.visible()
                    isSubtitleVisible = true
                }
            }
            "CONTROL_DECREASE_FONT_SIZE" -> {
                if (isSubtitleVisible) {
                    decrementFontSize()
                } else {
                    subtitleView?.visible()
                    isSubtitleVisible = true
                }
            }
            "CONTROL_PARENTAL_ACCESS" -> changeParentalAccessLevel()
        }
    }

    fun skipIntroOrOutro() {
        // Seeks to the end of the intro or outro according to isIntro, and clears
        // didRequestedFocus so the button can take focus in the next window.
        isIntro?.let { isIntro ->
            didRequestedFocus = false
            if (isIntro) {
                currentParentalAccess?.intro?.end?.let {
                    mPlayerGlue?.seek(it.toLong())
                }
            } else {
                currentParentalAccess?.outro?.end?.let {
                    mPlayerGlue?.seek(it.toLong())
                }
            }
        }
    }

    companion object {
        const val UPDATE_DELAY = 16
    }

    /**
     * Registers the clicked card under its episode id so switchEpisode finds the current view,
     * then switches; clicks on anything other than an episode Data item are ignored.
     */
    inner class ItemViewClickedListener : OnItemViewClickedListener {

        override fun onItemClicked(
            itemViewHolder: Presenter.ViewHolder,
            item: Any,
            rowViewHolder: RowPresenter.ViewHolder,
            row: Row
        ) {
            if (item is Data) {
                val episodeId = item.id
                if (episodeId != null) {
                    episodesViews?.put(episodeId, itemViewHolder.view as EpisodeCard)
                }

                switchEpisode(item)
            }
        }
    }

    private fun roundCutsToSeconds(parentalAccess: ParentalAccess?): ParentalAccess? {
        // Changes the cuts in place and returns the same object, widening each cut to whole
        // seconds; for example, a start of 61,500 becomes 61,000 and an end of 74,200 becomes
        // 75,000. A null start or end becomes 0, and the intro and outro are left as they are.
        parentalAccess?.levels?.forEach { level ->
            level.cuts?.forEach { cut ->
                val cutStart = cut.start ?: 0L
                // round down
                cut.start = floor((cutStart / 1000.0F).toDouble()).times(1000F).toLong()

                val cutEnd = cut.end ?: 0L
                // round up
                cut.end = ceil((cutEnd / 1000.0F).toDouble()).times(1000F).toLong()
            }
        }
        return parentalAccess
    }
}

/*
 * Shows the detail screen of one movie or series season on a TV-style, D-pad driven interface.
 * onCreate reads the id from the intent and calls fetch, whose success callback stores the
 * response and runs setupUI and then setupAdapters to fill the header, buttons and content rows.
 * The like, dislike, favourite and notification buttons share the toggleButtons map, keyed by each
 * view's tag: toggle, changeStatus, changeTint and isActive all read or change it. Button clicks
 * change that state at once and toggle it back if the network call fails. Focusing a button starts
 * a delayed tooltip that is shown only if the same button still holds focus.
 */
package co.torvotro.cinematv.controller

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.os.Handler
import android.speech.RecognizerIntent
import android.text.Layout
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.RotateAnimation
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.Space
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import co.torvotro.cinematv.R
import co.torvotro.cinematv.adapters.CastAdapter
import co.torvotro.cinematv.adapters.EpisodesAdapter
import co.torvotro.cinematv.adapters.NormalPosterAdapter
import co.torvotro.cinematv.adapters.SeasonsAdapter
import co.torvotro.cinematv.adapters.TrailerAdapter
import co.torvotro.cinematv.cards.Cards
import co.torvotro.cinematv.cards.ExtraInfoView
import co.torvotro.cinematv.databinding.ActivityDetailsBinding
import co.torvotro.cinematv.model.Data
import co.torvotro.cinematv.model.ErrorResponse
import co.torvotro.cinematv.model.ExtraInfo
import co.torvotro.cinematv.model.PostInfo
import co.torvotro.cinematv.model.PostInfoResponse
import co.torvotro.cinematv.player.PlaybackActivity
import co.torvotro.cinematv.services.NetworkClient
import co.torvotro.cinematv.services.Status
import co.torvotro.cinematv.utilities.BaseActivity
import co.torvotro.cinematv.utilities.extintions.ColorUtils
import co.torvotro.cinematv.utilities.focusAnimate
import co.torvotro.cinematv.utilities.formatYear
import co.torvotro.cinematv.utilities.getSafeItem
import co.torvotro.cinematv.utilities.glide
import co.torvotro.cinematv.utilities.toStringLength
import co.torvotro.cinematv.utilities.watchYoutubeVideo
import com.orhanobut.hawk.Hawk
import kotlin.math.roundToInt

class DetailsActivity: BaseActivity() {

    companion object {
        /**
         * These strings are the keys of toggleButtons, so each toggle button's view tag must equal
         * one of them for its state and icon to be tracked.
         */
        const val DISLIKE = "DISLIKE"
        const val FAVOURITE = "FAVOURITE"
        const val LIKE = "LIKE"
        const val NOTIFICATION = "NOTIFICATION"
    }

    /**
     * The values are compared with the likeStatus string of the loaded post; any other value
     * leaves the like and dislike buttons unchanged.
     */
    enum class EnumLikeStatus(val value: String){
        NONE ("NONE"),
        LIKED ("LIKE"),
        DISLIKED ("DISLIKE")
    }

    /**
     * Holds one toggle button's on/off flag and the drawable to show in each state.
     */
    inner class ToggleButtonStatus(var isActive: Boolean, val activeResId: Int, val deactivateResId: Int)

    private lateinit var binding: ActivityDetailsBinding
    private var postInfoResponse: PostInfoResponse? = null
    /**
     * Starts as the accent colour and is replaced in setupUI by the post's background colour, so
     * tints and selectors made before that use the accent colour.
     */
    private var color: Int = 0
    private var colorWhite: Int = 0
    private var toolTip: Toast? = null
    private var commentsDialog: CommentDialog? = null
    /**
     * Content description of the button whose tooltip is pending; showToolTipIfFocused only shows
     * a tooltip when this still matches the button, and cancelTooTip resets it to "".
     */
    private var toolTipCurrentFoucesed = ""
    private var postType: Cards.EnumBasicType = Cards.EnumBasicType.MOVIE
    /**
     * -1 means no season was requested; fetch then sends 0.
     */
    private var seasonNumber: Int = -1
    var selectedSeasonTitle: String = ""
    private var isLoggedIn: Boolean = Hawk.get("IS_LOGGED_IN", false)
    private var isHRiNS: Boolean = Hawk.get("IS_HRINS_CHECK_DONE", false)
    private var selectedEpisodeId: Int = -1
    lateinit var episodesAdapter: EpisodesAdapter
    /**
     * Local progress map read from Hawk, keyed by episode id; it is only applied when the user is
     * not logged in.
     */
    private val watchHistory: HashMap<Int, Long> = Hawk.get("LOCAL_HISTORY", HashMap())
    private var resultSpeech = ""
    /**
     * Filled in init, so every button that can be tracked has an entry, inactive, before any view
     * is bound.
     */
    private val toggleButtons :HashMap<String, ToggleButtonStatus> = hashMapOf()
    private var toolTipHandler: Handler? = null
    private var toolTipRunnable: Runnable? = null
    private var isToolTipEnabled = false
    /**
     * Set once the first D-pad press has been redirected to the first button row, so
     * dispatchKeyEvent does this only once per screen.
     */
    private var didMovedFocusToFirstRow = false


    init {
        toggleButtons[LIKE] = ToggleButtonStatus(
            false,
            R.drawable.ic_thumb_up_active,
            R.drawable.ic_thumb_up
        )
        toggleButtons[DISLIKE] = ToggleButtonStatus(
            false,
            R.drawable.ic_thumb_down_active,
            R.drawable.ic_thumb_down
        )
        toggleButtons[NOTIFICATION] = ToggleButtonStatus(
            false,
            R.drawable.ic_notifications_active,
            R.drawable.ic_notifications
        )
        toggleButtons[FAVOURITE] = ToggleButtonStatus(
            false,
            R.drawable.ic_favorite_active,
            R.drawable.ic_favorite
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_details)
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        color = ResourcesCompat.getColor(resources, R.color.colorAccent, null)
        colorWhite = ResourcesCompat.getColor(resources, R.color.white_text, null)
        val sHeight = metrics.heightPixels
        val sWidth = metrics.widthPixels
        // Sizes come from the screen in pixels; for a 1920x1080 screen the shade is 270 px, the
        // banner 1080 / 3 * 2 = 720 px, and the poster is 0.20 of the width, 384 px, with a height
        // of 1.5 times that, 576 px.
        binding.shadeImg.layoutParams.height = (sHeight * 0.25).toInt()
        binding.bannerImg.layoutParams.height = sHeight / 3 * 2
        binding.posterImg.layoutParams.width = (sWidth * 0.27 - sWidth * 0.07).toInt()
        binding.posterImg.layoutParams.height = (binding.posterImg.layoutParams.width * 1.5f).toInt()

        // A movie id has priority; only when it is missing is the intent read as a series, with an
        // optional season.
        var id = intent.getIntExtra("MOVIE_ID", -1)
        if (id == -1) {
            postType = Cards.EnumBasicType.SERIES
            id = intent.getIntExtra("SERIES_ID", -1)
            seasonNumber = intent.getIntExtra("SEASON_ID", -1)
        }else
            binding.loadingLayout.error()
        // The retry action of the loading layout runs the same fetch with the same id.
        binding.loadingLayout.setup {
            fetch(id)
        }
        fetch(id)
    }

    fun fetch(id: Int){
        // The content stays hidden until onPostInfoLoaded makes it visible, so a half-filled
        // screen is never shown.
        binding.scrollView.invisible()
        binding.loadingLayout.loading()
        NetworkClient.postInfo(id, if(seasonNumber == -1) 0 else seasonNumber, postType,
            { onPostInfoLoaded(it) },
            { onFetchFailed(it) })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the pending tooltip callback so it cannot run after the activity is gone.
        cancelTooTip()
    }

    override fun onPause() {
        super.onPause()
        // Only the visible toast is hidden here; a pending callback can still fire, but it shows
        // nothing once focus has moved.
        toolTip?.cancel()
    }

    override fun onResume() {
        super.onResume()

        // The login flag is consumed once, so the next resume does not see it again.
        if(Status.userDidLoggedIn){
            isLoggedIn = true
            Status.userDidLoggedIn = false
        }
        // Progress written by the player while this screen was in the background is applied here
        // and then cleared, so it is only applied once.
        if(Status.tempWatchHistory.isNotEmpty()){
            val type = postInfoResponse?.postInfo?.type
            if(type == Cards.EnumBasicType.SERIES.value){
                if(this::episodesAdapter.isInitialized) {
                    // Each episode whose id is in the map gets its new progress, and only that row
                    // is redrawn.
                    episodesAdapter.all.forEachIndexed { i, item ->
                        item as Data
                        if(Status.tempWatchHistory.containsKey(item.id)){
                            item.continueWatchingProgress = Status.tempWatchHistory[item.id]
                            episodesAdapter.notifyItemChanged(i)
                        }
                    }
                }
            }else{
                postInfoResponse?.postInfo?.apply {
                    // For a movie the value under the last key the map yields is used as the
                    // movie's progress.
                    continueWatchingProgress = Status.tempWatchHistory[Status.tempWatchHistory.keys.last()]
                    // The bar is shown only for a positive progress that does not exceed the
                    // length; a null length counts as 0, so the bar stays hidden.
                    if(continueWatchingProgress != null && (continueWatchingProgress ?: 0L) > 0L && (length ?: 0L) >= (continueWatchingProgress ?: -1L)){
                        binding.progressBar.visible()
                        // Progress is a percentage of the length, e.g. 600 of 1200 gives 50.
                        binding.progressBar.progress = ((continueWatchingProgress?.toFloat() ?: 1F) / (length?.toFloat() ?: 1F) * 100).toInt()
                        try {
                            if(!backgroundColor.isNullOrEmpty())
                                binding.progressBar.progressTintList = ColorStateList.valueOf(color)
                        } catch (ex: Exception) { }
                    }
                }
            }
            Status.tempWatchHistory.clear()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupUI(){
        postInfoResponse?.postInfo?.apply {
            // From here on color is the post's own colour, which every later tint and selector
            // uses.
            color = ColorUtils.getIntColorOrDefault(backgroundColor)
            if(contentControl == "FAMILY") {
                binding.familyWatchIndicatorImageView.visible()
                binding.familyWatchIndicatorImageView.backgroundTintList = ColorUtils.getColorOrDefault(backgroundColor)
            }
            val type = type ?: ""
            // A movie shows its poster and play button and has no notification button; a series
            // hides the poster and play button and shows the notification button.
            if(type == Cards.EnumBasicType.MOVIE.value){
                binding.posterImg.clipToOutline = true
                binding.posterImg.glide(image)
                binding.notificationBtn.gone()
                binding.playBtn.focusAnimate(0.05F)
                binding.playBtn.setOnClickListener { onPlayClicked(this, it) }
                // Without a login the locally stored progress, keyed by the movie's episodeId,
                // replaces the progress from the server.
                watchHistory.apply {
                    if(containsKey(episodeId) && !isLoggedIn)
                        continueWatchingProgress = get(episodeId)
                }
                if(continueWatchingProgress != null && (continueWatchingProgress ?: 0L) > 0L &&
                    (length ?: 0L) >= (continueWatchingProgress ?: -1L)){
                    binding.progressBar.visible()
                    // The ratio is turned into a percentage; e.g. progress 30 of length 120 gives
                    // 0.25, so the bar shows 25.
                    val progress = (continueWatchingProgress?.toFloat() ?: 1F) / (length?.toFloat() ?: 1F)
                    binding.progressBar.progress = (progress * 100).toInt()
                    if(!backgroundColor.isNullOrEmpty())
                        binding.progressBar.progressTintList = ColorStateList.valueOf(color)
                }
                if(!isHRiNS)
                    // Without this check done the movie cannot be played from here, so the play
                    // button is hidden.
                    binding.playBtn.gone()
            }else if(type == Cards.EnumBasicType.SERIES.value){
                // The poster is kept in the layout but made invisible and shrunk to 1 px wide
                // instead of being removed.
                binding.posterImg.alpha = 0F
                binding.posterImg.layoutParams.width = 1
                binding.playBtn.gone()

                binding.notificationBtn.focusAnimate { hasFocus -> onNotificationFocusChanged(binding, hasFocus) }
                binding.notificationBtn.setOnClickListener { onSubscribeClicked(this, it) }
                // Only a true value turns the button on; null or false keeps the inactive icon
                // from init.
                if(isSubscribed == true) {
                    changeStatus(binding.notificationBtn, true)
                    changeTint(binding.notificationBtn, false)
                }
            }
            binding.favouriteBtn.focusAnimate { hasFocus -> onFavouriteFocusChanged(binding, hasFocus) }
            binding.likeBtn.focusAnimate { hasFocus -> onLikeFocusChanged(binding, hasFocus) }
            binding.dislikeBtn.focusAnimate { hasFocus -> onDislikeFocusChanged(binding, hasFocus) }
            binding.commentBtn.focusAnimate { hasFocus -> onCommentFocusChanged(binding, hasFocus) }
            binding.favouriteBtn.setOnClickListener { onFavoriteClicked(this, it) }
            binding.likeBtn.setOnClickListener { onLikeClicked(this, it) }
            binding.dislikeBtn.setOnClickListener { onDislikeClicked(this, it) }

            // changeStatus sets the icon and changeTint with hasFocus false gives the accent tint,
            // which marks a button as active while it has no focus.
            if(isFavorite == true){
                changeStatus(binding.favouriteBtn, true)
                changeTint(binding.favouriteBtn, false)
            }
            when(likeStatus ?: "") {
                EnumLikeStatus.NONE.value -> {
                    changeStatus(binding.likeBtn, false)
                    changeStatus(binding.dislikeBtn, false)
                }
                EnumLikeStatus.LIKED.value -> {
                    changeStatus(binding.likeBtn, true)
                    changeTint(binding.likeBtn, false)
                    changeStatus(binding.dislikeBtn, false)
                }
                EnumLikeStatus.DISLIKED.value -> {
                    changeStatus(binding.likeBtn, false)
                    changeStatus(binding.dislikeBtn, true)
                    changeTint(binding.dislikeBtn, false)
                }
            }
            // Custom selectors are used only when the post has its own colour; otherwise the
            // layout's backgrounds stay.
            if(!backgroundColor.isNullOrEmpty()) {
                binding.playBtn.background = newFilledSelector(color)
                binding.favouriteBtn.background = newFilledSelector(color)
                binding.commentBtn.background = newFilledSelector(color)
                binding.likeBtn.background = newFilledSelector(color)
                binding.dislikeBtn.background = newFilledSelector(color)
                binding.readMoreBtn.background = newFilledSelector(color)
                binding.notificationBtn.background = newFilledSelector(color)
            }
            binding.commentBtn.setOnClickListener { onCommentClicked(this, it) }

            binding.titleLbl.text = title
            // When a logo exists it takes the title's place; the title becomes invisible and so
            // still keeps its space in the layout.
            if(!logo.isNullOrEmpty()){
                binding.logoImg.glide(logo, R.drawable.place_holder_3)
                binding.titleLbl.invisible()
            }

            // Each Space has weight 1, so the six spaces around the five info views split the free
            // width evenly.
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT, 1f)

            binding.extraInfoLinearLayout.apply {
                addView(Space(binding.root.context).also { it.layoutParams = params })
                addView(ExtraInfoView(binding.root.context, ExtraInfo(
                    getString(R.string.views), (views ?: "").toString())))
                addView(Space(binding.root.context).also { it.layoutParams = params })
                addView(ExtraInfoView(binding.root.context, ExtraInfo(
                    getString(R.string.released), (released ?: "").formatYear())))
                addView(Space(binding.root.context).also { it.layoutParams = params })
                addView(ExtraInfoView(binding.root.context, ExtraInfo(
                    getString(R.string.likes), (likes ?: "").toString())))
                addView(Space(binding.root.context).also { it.layoutParams = params })
                addView(ExtraInfoView(binding.root.context, ExtraInfo(
                    getString(R.string.dislikes), (dislikes ?: "").toString())))
                addView(Space(binding.root.context).also { it.layoutParams = params })
                // Movies show their length, with "0h 0m" when it is null; every other type shows
                // the season instead.
                if(postInfoResponse?.postInfo?.type == "MOVIE")
                    addView(ExtraInfoView(binding.root.context, ExtraInfo(
                        getString(R.string.length), length?.toStringLength() ?: "0h 0m")))
                else
                    addView(ExtraInfoView(binding.root.context, ExtraInfo(
                    getString(R.string.season), (season ?: "").toString())))
                addView(Space(binding.root.context).also { it.layoutParams = params })
            }
            binding.descriptionLbl.text = description
            // With no description the heading and the read-more controls are hidden; otherwise
            // setupReadMore decides whether they are needed.
            if(binding.descriptionLbl.text == "" || binding.descriptionLbl.text == null){
                binding.descTitleLbl.gone()
                binding.readMoreBtn.gone()
                binding.readMoreImg.gone()
            }else{
                setupReadMore()
            }
            binding.bannerImg.glide(backgroundImage, R.drawable.place_holder_4)
            binding.rating.text = rating?.value
            binding.pgRating.text = rating?.age?.replace('-',' ')
            if(!backgroundColor.isNullOrEmpty())
                binding.pgProgress.progressTintList = ColorUtils.getColorOrDefault(backgroundColor)
        }
        // Scrolls back to the top, since the content was just filled in.
        binding.scrollView.smoothScrollTo(0, 0)
    }

    /**
     * On focus a delayed tooltip is scheduled and the button's description recorded so the tooltip
     * can check it still applies; on losing focus any tooltip is cancelled. The four handlers
     * below do the same for their own buttons.
     */
    fun onNotificationFocusChanged(binding: ActivityDetailsBinding, hasFocus: Boolean) {
        when(hasFocus){
            true -> { showToolTip(binding.notificationBtn) ; toolTipCurrentFoucesed = binding.notificationBtn.contentDescription.toString()}
            false ->  { cancelTooTip() }
        }
        // A focused button is always tinted white; without focus an active button gets the post's
        // colour.
        changeTint(binding.notificationBtn, hasFocus)
    }

    fun onFavouriteFocusChanged(binding: ActivityDetailsBinding, hasFocus: Boolean) {
        when(hasFocus){
            true -> { showToolTip(binding.favouriteBtn) ; toolTipCurrentFoucesed = binding.favouriteBtn.contentDescription.toString()}
            false ->  { cancelTooTip() }
        }
        changeTint(binding.favouriteBtn, hasFocus)
    }

    fun onLikeFocusChanged(binding: ActivityDetailsBinding, hasFocus: Boolean) {
        when(hasFocus){
            true -> { showToolTip(binding.likeBtn) ; toolTipCurrentFoucesed = binding.likeBtn.contentDescription.toString()}
            false ->  { cancelTooTip() }
        }
        changeTint(binding.likeBtn, hasFocus)
    }

    fun onDislikeFocusChanged(binding: ActivityDetailsBinding, hasFocus: Boolean) {
        when(hasFocus){
            true -> { showToolTip(binding.dislikeBtn) ; toolTipCurrentFoucesed = binding.dislikeBtn.contentDescription.toString()}
            false ->  { cancelTooTip() }
        }
        changeTint(binding.dislikeBtn, hasFocus)
    }

    fun onCommentFocusChanged(binding: ActivityDetailsBinding, hasFocus: Boolean) {
        when(hasFocus){
            true -> { showToolTip(binding.commentBtn) ; toolTipCurrentFoucesed = binding.commentBtn.contentDescription.toString()}
            false ->  { cancelTooTip() }
        }
        changeTint(binding.commentBtn, hasFocus)
    }

    private fun setupAdapters(){
        postInfoResponse?.apply {
            // Season and episode rows exist only for series; the rows in the second pass below are
            // added for any type.
            if(postInfo?.type == Cards.EnumBasicType.SERIES.value){
                val seasons = SeasonsAdapter(
                    if(postInfo.backgroundColor != null && postInfo.backgroundColor?.isNotEmpty() == true) color else null
                ) { data ->
                    onSeasonOpened(this, data)
                }

                // An episode click remembers the episode id, used by runPlayer, and plays it,
                // offering to continue when it has progress.
                episodesAdapter = EpisodesAdapter { data ->
                    if(!isHRiNS) return@EpisodesAdapter
                    selectedEpisodeId = data.id ?: 0
                    play(false, data.continueWatchingProgress ?: 0)
                }

                sections?.forEach {
                    when(it?.sectionType ?: ""){
                        // A NORMAL_POSTER section is treated as the season list only when its
                        // first card is a SEASON card; the second pass uses the same section type
                        // for NORMAL_POSTER cards.
                        Cards.EnumSection.NORMAL_POSTER.value ->{
                            if(it?.data != null &&
                                it.data?.isNotEmpty() == true &&
                                it.data!![0]!!.cardType == Cards.EnumCard.SEASON.value){
                                seasons.addAll(ArrayList(it?.data?.filterNotNull() as List<Data>))
                                // Marks the season from the intent as selected and keeps the title
                                // the adapter reports.
                                seasons.selectedSeason(seasonNumber) { title ->
                                    selectedSeasonTitle = title
                                }
                                binding.sectionsLinearLayout.addSection(
                                    seasons, it?.title ?: "")
                            }
                        }
                        Cards.EnumSection.EPISODES.value -> {
                            it?.data?.filterNotNull()?.also { dataList ->
                                if(!isLoggedIn && watchHistory.isNotEmpty()){
                                    dataList.forEach { item ->
                                        if(watchHistory.containsKey(item.id))
                                            item.continueWatchingProgress = watchHistory[item.id]
                                    }
                                }
                                episodesAdapter.addAll(ArrayList(dataList))
                            }
                            // The episodes row is added even when the section has no data.
                            binding.sectionsLinearLayout.addSection(
                                episodesAdapter, it?.title ?: "")
                        }
                    }
                }
            }
            // The comment button is kept only if the response has a COMMENTS section; that section
            // adds no row of its own.
            var hasComments = false
            sections?.forEach {
                when(it?.sectionType){
                    Cards.EnumSection.COMMENTS.value -> {
                        hasComments = true
                    }
                    Cards.EnumSection.CAST.value -> {
                        // Cast, trailer and poster rows are only added when the section has at
                        // least one non-null item.
                        if(it?.data?.filterNotNull()?.isEmpty() == false) {
                            val cast = CastAdapter { data ->
                                onCastClicked(data)
                            }
                            cast.addAll(ArrayList(it?.data?.filterNotNull() as List<Data>))
                            binding.sectionsLinearLayout.addSection(cast,
                                it?.title ?: "")
                        }
                    }
                    Cards.EnumSection.TRAILER.value -> {
                        if(it?.data?.filterNotNull()?.isEmpty() == false) {
                            val adapter = TrailerAdapter { data ->
                                onTrailerClicked(data)
                            }
                            adapter.addAll(ArrayList(it?.data?.filterNotNull() as List<Data>))
                            binding.sectionsLinearLayout.addSection(adapter,
                                it?.title ?: "")
                        }
                    }
                    Cards.EnumSection.NORMAL_POSTER.value -> {
                        if(it?.data?.filterNotNull()?.isEmpty() == false &&
                            it?.data?.get(0)?.cardType == Cards.EnumCard.NORMAL_POSTER.value) {
                            val adapter = NormalPosterAdapter { data, position ->
                                onRecommendedClicked(data, position)
                            }
                            adapter.addAll(ArrayList(it?.data?.filterNotNull() as List<Data>))
                            binding.sectionsLinearLayout.addSection(adapter,
                                it?.title ?: "")
                        }
                    }
                }
            }

            if(!hasComments)
                binding.commentBtn.gone()
            postInfo?.genres?.also {
                // The genres are joined with commas and each comma becomes a bullet in the post's
                // colour, or #AC181F without one; e.g. ["Drama", "Action"] shows as "Drama ●
                // Action".
                val list = TextUtils.join(",", it)
                    .replace(",", "<font color=${postInfo?.backgroundColor ?: "#AC181F"}>&nbsp; ● &nbsp;</font>")
                binding.genresLbl.text = HtmlCompat.fromHtml(list, HtmlCompat.FROM_HTML_MODE_COMPACT)
            }
            binding.sectionsLinearLayout.invalidate()
        }
    }

    fun onSeasonOpened(response: PostInfoResponse, data: Data) {
        // Opening another season replaces this screen with a new one for the same series, and
        // finish keeps the back stack from growing with each season.
        Intent(this@DetailsActivity, DetailsActivity::class.java).apply {
            putExtra("SERIES_ID", response.postInfo?.id ?: 0)
            putExtra("SEASON_ID", data.id)
            startActivity(this)
            finish()
        }
    }

    fun onCastClicked(data: Data) {
        Intent(this@DetailsActivity, ActorActivity::class.java).apply {
            putExtra("ACTOR_ID", data.id)
            startActivity(this)
        }
    }

    fun onTrailerClicked(data: Data) {
        // the video id follows the "?v=" query part of the url
        watchYoutubeVideo(this@DetailsActivity, data.url?.substringAfter("?v=") ?: "")
    }

    /**
     * Only clicks with a null position open anything; a MOVIE item opens as a movie and every
     * other type as a series.
     */
    fun onRecommendedClicked(data: Data, position: Int?) {
        if(position == null){
            if(data.type == Cards.EnumBasicType.MOVIE.value){
                Intent(this@DetailsActivity, DetailsActivity::class.java).apply {
                    putExtra("MOVIE_ID", data.id)
                    startActivity(this)
                }
            }else{
                Intent(this@DetailsActivity, DetailsActivity::class.java).apply {
                    putExtra("SERIES_ID", data.id)
                    startActivity(this)
                }
            }
        }
    }

    private fun setupReadMore(){
        // This listener runs before every draw of the description and shows the read-more controls
        // only when the last visible line is cut off with an ellipsis.
        binding.descriptionLbl.viewTreeObserver?.addOnPreDrawListener(object :
            ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Only the collapsed text is checked: while it expands or collapses its lines are
                // unlimited or its height is animated, so maxLines is Int.MAX_VALUE or -1.
                if(binding.descriptionLbl.isExpanded || binding.descriptionLbl.maxLines !in 1 until Int.MAX_VALUE)
                    return true
                try {
                    // the layout is null until the view has been laid out
                    val layout: Layout? = binding.descriptionLbl.layout
                    if (layout != null) {
                        val lineCount: Int = layout.lineCount
                        if (lineCount > 0) {
                            // An ellipsis on the last line means the text is longer than the
                            // collapsed lines allow.
                            if (layout.getEllipsisCount(lineCount - 1) > 0) {
                                binding.readMoreBtn.visible()
                                binding.readMoreImg.visible()
                                binding.descTitleLbl.visible()
                            }else{
                                binding.readMoreBtn.gone()
                                binding.readMoreImg.gone()
                                binding.descTitleLbl.gone()
                            }
                        }
                    }
                }catch (ex: Exception){
                }

                return true
            }
        })

        binding.readMoreBtn.setOnClickListener {
            // The label is chosen from the state before the toggle at the end: an expanded text
            // gets "read more", since it is about to collapse.
            binding.readMoreBtn.text = getString(if(binding.descriptionLbl.isExpanded) R.string.read_more else R.string.read_less)
            if(binding.descriptionLbl.isExpanded){
                // Collapsing turns the arrow from 180 back to 0 degrees around its centre;
                // fillAfter keeps it at the final angle after the animation.
                val rotate = RotateAnimation(
                    180F, 0F,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f
                )
                rotate.duration = 500
                rotate.fillAfter = true
                binding.readMoreImg.startAnimation(rotate)
            }else{
                val rotate = RotateAnimation(
                    0F, 180F,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f
                )
                rotate.duration = 500
                rotate.fillAfter = true
                binding.readMoreImg.startAnimation(rotate)
            }

            // The toggle comes last so that the checks above saw the state before the change.
            binding.descriptionLbl.toggle()
        }
    }

    private fun onFetchFailed(response: ErrorResponse){
        if(!response.errors.isNullOrEmpty())
            // Only the first error's message is shown; with no errors the loading layout shows its
            // default error.
            binding.loadingLayout.error(response.errors.getSafeItem(0)?.message)
        else
            binding.loadingLayout.error()
    }

    fun onPostInfoLoaded(response: PostInfoResponse){
        // The response must be stored first, because setupUI and setupAdapters both read it, and
        // setupAdapters runs second so it can hide the comment button after setupUI has set it up.
        postInfoResponse = response
        binding.scrollView.visible()
        binding.loadingLayout.finished()
        setupUI()
        setupAdapters()
    }

    private fun showToolTip(view: ImageButton){
        isToolTipEnabled = true
        // A tooltip already waiting for another button is removed, so at most one is pending.
        toolTipRunnable?.also { toolTipHandler?.removeCallbacks(it) }
        toolTipHandler = Handler()
        toolTipRunnable = Runnable {
            showToolTipIfFocused(view)
        }
        // The tooltip appears after a second of focus.
        toolTipHandler?.postDelayed(toolTipRunnable ?: return, 1000)
    }

    private fun cancelTooTip(){
        toolTip?.cancel()
        toolTipRunnable?.also { toolTipHandler?.removeCallbacks(it) }
        toolTipHandler = null
        toolTipRunnable = null
        isToolTipEnabled = false
        toolTipCurrentFoucesed = ""
    }

    private fun showToolTipIfFocused(v: ImageButton) {
        // Shows nothing if tooltips were cancelled or focus moved to a button with another
        // description in the meantime.
        if(!isToolTipEnabled || toolTipCurrentFoucesed != v.contentDescription) return
        val location = IntArray(2)
        val r = Rect()
        v.getLocationOnScreen(location)
        v.getWindowVisibleDisplayFrame(r)

        val context = v.context
        // x is the button's centre on screen; since the gravity is centred horizontally, the x
        // offset is measured from the screen's middle, e.g. a button at 300 px, 100 px wide, on a
        // 1920 px screen gives 350 - 960 = -610.
        val x = v.width / 2 + location[0]
        val widthPixels = context.resources.displayMetrics.widthPixels
        // The gap is 50 dp, e.g. 100 px at density 2; a button closer than that to the top of the
        // screen gets its tooltip just below it.
        val y = (50 * context.resources.displayMetrics.density).toInt()
        val current = Toast.makeText(context, v.contentDescription, Toast.LENGTH_SHORT)
        // show below the button when there is no room above it
        if (location[1] < y) {
            current.setGravity(
                Gravity.TOP or Gravity.CENTER_HORIZONTAL,
                x - widthPixels / 2,
                location[1] - r.top + v.height
            )
        } else {
            current.setGravity(
                Gravity.TOP or Gravity.CENTER_HORIZONTAL,
                x - widthPixels / 2,
                location[1] - r.top - y
            )
        }
        // The previous toast is cancelled so two tooltips never show at once.
        toolTip?.cancel()
        current.show()
        toolTip = current
    }

    private fun changeStatus(imageView: ImageButton, activeState: Boolean){
        // Looks the button up by its tag; an unknown tag, or a state that is already set, changes
        // nothing.
        val status = toggleButtons[imageView.tag]
        if(status != null && activeState != status.isActive) {
            status.isActive = activeState
            if (status.isActive)
                imageView.setImageResource(status.activeResId)
            else
                imageView.setImageResource(status.deactivateResId)
        }
    }

    private fun changeTint(imageView: ImageButton, hasFocus: Boolean){
        // Only an active button without focus gets the post colour; in every other case it is
        // white.
        if(!hasFocus && isActive(imageView))
            imageView.imageTintList = ColorStateList.valueOf(color)
        else
            imageView.imageTintList = ColorStateList.valueOf(colorWhite)
    }

    private fun isActive(imageView: ImageButton): Boolean{
        return if(toggleButtons.containsKey(imageView.tag))
            toggleButtons[imageView.tag]?.isActive ?: false
        else
            false
    }

    /**
     * Flips the stored state and the icon together and returns the new state; for an unknown tag
     * nothing changes and false is returned.
     */
    fun toggle(imageView: ImageButton): Boolean{
        if(toggleButtons.containsKey(imageView.tag)){
            toggleButtons[imageView.tag]?.apply {
                if(this.isActive)
                    imageView.setImageResource(deactivateResId)
                else
                    imageView.setImageResource(activeResId)
                this.isActive = !this.isActive
                return this.isActive
            }
        }
        return false
    }

    private fun newFilledSelector(color: Int): StateListDrawable {
        return StateListDrawable().apply {
            // A StateListDrawable uses the first state that matches, so pressed must come before
            // focused and the empty state, which matches everything, must come last.
            addState(intArrayOf(android.R.attr.state_pressed), newShape(manipulateColor(color, 0.8f)))
            addState(intArrayOf(android.R.attr.state_focused), newShape(color))
            addState(intArrayOf(), newShape(ResourcesCompat.getColor(resources, R.color.default_background, null)))
        }
    }

    /**
     * Each colour channel is scaled and rounded while alpha is kept, e.g. (200, 100, 50) with 0.8
     * gives (160, 80, 40); the cap at 255 only matters for factors above 1.
     */
    private fun manipulateColor(color: Int, factor: Float): Int {
        val a = Color.alpha(color)
        val r = (Color.red(color) * factor).roundToInt()
        val g = (Color.green(color) * factor).roundToInt()
        val b = (Color.blue(color) * factor).roundToInt()
        return Color.argb(
            a,
            r.coerceAtMost(255),
            g.coerceAtMost(255),
            b.coerceAtMost(255)
        )
    }

    private fun newShape(backgroundColor: Int): GradientDrawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // Eight values are four x/y radius pairs, one pair per corner, giving a 50 px rounded
            // rectangle.
            cornerRadii = floatArrayOf(50F, 50F, 50F, 50F, 50F, 50F, 50F, 50F)
            setColor(backgroundColor)
        }
    }

// region Callbacks
    fun onLikeClicked(info: PostInfo?, view: View?){
        // Without a login the button does nothing but open account creation; the same check guards
        // favourite, dislike and subscribe.
        if(!isLoggedIn){
            val intent = Intent(this, CreateActivity::class.java).also {
                it.putExtra("CAME_FROM", "CREATE_ACCOUNT")
                it.putExtra("GO_TO", "EXIT")
            }
            startActivity(intent)
            return
        }
        view as ImageButton
        // The button changes at once; the failure callback toggles it back and shows the server's
        // errors.
        val active = toggle(view)
        // Liking removes an active dislike, since both cannot be active together.
        if(active && isActive(binding.dislikeBtn)) {
            toggle(binding.dislikeBtn)
            changeTint(binding.dislikeBtn, false)
        }
        if(active)
            // The post id falls back to 0 when the info is null.
            NetworkClient.like(info?.id ?: 0, { },
                { toggle(view); toastErrors(it) })
        else
            NetworkClient.removeLikeOrDislike(info?.id ?: 0, { },
                { toggle(view); toastErrors(it) })
    }

    fun onFavoriteClicked(info: PostInfo?, view: View?){
        if(!isLoggedIn){
            val intent = Intent(this, CreateActivity::class.java).also {
                it.putExtra("CAME_FROM", "CREATE_ACCOUNT")
                it.putExtra("GO_TO", "EXIT")
            }
            startActivity(intent)
            return
        }
        view as ImageButton
        val active = toggle(view)

        if(active)
            NetworkClient.addToFavorite(info?.id ?: 0, { },
                { toggle(view); toastErrors(it) })
        else
            NetworkClient.removeFromFavorite(info?.id ?: 0, { },
                { toggle(view); toastErrors(it) })
    }

    fun onDislikeClicked(info: PostInfo?, view: View?){
        if(!isLoggedIn){
            val intent = Intent(this, CreateActivity::class.java).also {
                it.putExtra("CAME_FROM", "CREATE_ACCOUNT")
                it.putExtra("GO_TO", "EXIT")
            }
            startActivity(intent)
            return
        }
        view as ImageButton
        val active = toggle(view)
        // While the dislike button is clicked it keeps focus, so it is tinted white whatever its
        // new state.
        changeTint(binding.dislikeBtn, true)
        if(active && isActive(binding.likeBtn)) {
            toggle(binding.likeBtn)
            changeTint(binding.likeBtn, false)
        }
        if(active)
            NetworkClient.dislike(info?.id ?: 0, { },
                { toggle(view); toastErrors(it) })
        else
            NetworkClient.removeLikeOrDislike(info?.id ?: 0, { },
                { toggle(view); toastErrors(it) })
    }

    fun onCommentClicked(info: PostInfo?, view: View?){
        // The dialog is created on first use and reused afterwards, so later clicks keep its
        // state.
        if(commentsDialog == null) {
            commentsDialog = CommentDialog(this.binding.root.context, windowManager, info?.id ?: 0, info?.title ?: "")
        }
        commentsDialog?.showComments()
    }

    fun onPlayClicked(info: PostInfo?, view: View?){
        // The movie's progress decides whether the continue/restart choice is offered.
        play(true, info?.continueWatchingProgress ?: 0)
    }

    fun onSubscribeClicked(info: PostInfo?, view: View?){
        if(!isLoggedIn){
            val intent = Intent(this, CreateActivity::class.java).also {
                it.putExtra("CAME_FROM", "CREATE_ACCOUNT")
                it.putExtra("GO_TO", "EXIT")
            }
            startActivity(intent)
            return
        }
        view as ImageButton
        val active = toggle(view)
        if(active)
            NetworkClient.subscribe(info?.id ?: 0, { },
                { toggle(view); toastErrors(it) })
        else
            NetworkClient.unsubscribe(info?.id ?: 0, { },
                { toggle(view); toastErrors(it) })
    }

    /**
     * Shows each error message that is not null as its own toast.
     */
    fun toastErrors(errorResponse: ErrorResponse){
        errorResponse.errors?.forEach {
            it?.message?.also { message -> toast(message) }
        }
    }
// endregion

// region Play
    private fun play(isMovie: Boolean, progress: Long) {
        // Any progress other than 0 offers a choice: the first item continues from the progress
        // multiplied by 1000, e.g. 90 becomes 90000, and the second starts at 0.
        if(progress != 0L){
            val builder = AlertDialog.Builder(this)
            builder.setTitle(postInfoResponse?.postInfo?.title ?: "")
            val list = ArrayList<String>().also {
                it.add(getString(R.string.continue_watching))
                it.add(getString(R.string.watch_from_the_beginning))
            }
            builder.setItems(list.toTypedArray()) { _, which ->
                if(which == 0) runPlayer(isMovie, progress * 1000L)
                else if(which == 1) runPlayer(isMovie)
            }
            val dialog = builder.create()
            // hideNavBarAndStatusBar runs again once the dialog closes.
            dialog.setOnDismissListener {
                hideNavBarAndStatusBar()
            }
            dialog.show()
        }else{
            runPlayer(isMovie)
        }
    }

    private fun runPlayer(isMovie: Boolean, progress: Long = 0L) {
        val intent = Intent(this, PlaybackActivity::class.java)
        intent.putExtra("SEEK_TO", progress)
        intent.putExtra("TITLE", postInfoResponse?.postInfo?.title ?: "")
        intent.putExtra("DESCRIPTION", postInfoResponse?.postInfo?.description ?: "")
        // A movie plays its own episodeId, or -1 if there is none; a series plays the episode last
        // clicked in the episodes row.
        if(isMovie)
            intent.putExtra("EPISODE_ID", postInfoResponse?.postInfo?.episodeId ?: -1)
        else
            intent.putExtra("EPISODE_ID", selectedEpisodeId)
        startActivity(intent)
    }
//endregion

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // The first D-pad press after the data has loaded is used to move focus to the first
        // button row instead of its normal effect.
        if(event.action == KeyEvent.ACTION_DOWN && postInfoResponse != null &&
            !didMovedFocusToFirstRow &&
            (event.keyCode == KeyEvent.KEYCODE_DPAD_DOWN ||
                    event.keyCode == KeyEvent.KEYCODE_DPAD_UP ||
                    event.keyCode == KeyEvent.KEYCODE_DPAD_LEFT ||
                    event.keyCode == KeyEvent.KEYCODE_DPAD_RIGHT)) {
            didMovedFocusToFirstRow = true
            val type = postInfoResponse?.postInfo?.type ?: ""
            // A movie starts on the play button and a series on the like button; any other type
            // only consumes the key.
            if (type == Cards.EnumBasicType.MOVIE.value)
                binding.playBtn.requestFocus()
            else if (type == Cards.EnumBasicType.SERIES.value)
                binding.likeBtn.requestFocus()
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onActivityResult(requestCode: Int, resultcode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultcode, intent)
        // The only result handled is the speech input started for the comment dialog; the first
        // recognised text is passed to the dialog, and an empty result is ignored.
        if ((resultcode == RESULT_OK) && (requestCode == CommentDialog.REQUEST_CODE)) {
            resultSpeech = intent?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.getSafeItem(0) ?: ""
            if(resultSpeech != "")
                commentsDialog?.setResultSpeech(resultSpeech)
        }
    }

}

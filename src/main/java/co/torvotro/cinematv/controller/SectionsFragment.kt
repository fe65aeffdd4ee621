/*
 * Shows a browse screen of card rows for one sub-category, chosen by the linker type, linker id
 * and title extras in the hosting activity's intent. The loading overlay is added in
 * onViewCreated, before onActivityCreated sets up the background and headers, requests the rows,
 * and installs the click listener. loadCards builds one ListRow per section with a known card type
 * and swaps the result in as the whole adapter, or hands failures to showLoadError, while the
 * overlay's retry action calls loadCards again. Clicks are routed by item kind to other activities
 * through the start helper. onResume can send the user to StartActivity or CreateActivity based on
 * shared Status flags.
 */
package co.torvotro.cinematv.controller

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.leanback.app.BackgroundManager
import androidx.leanback.app.BrowseSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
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
import co.torvotro.cinematv.cards.Cards.EnumBasicType
import co.torvotro.cinematv.cards.Cards.EnumCard
import co.torvotro.cinematv.cards.LoadingLayout
import co.torvotro.cinematv.model.Data
import co.torvotro.cinematv.model.ErrorResponse
import co.torvotro.cinematv.model.Section
import co.torvotro.cinematv.player.PlaybackActivity
import co.torvotro.cinematv.services.NetworkClient
import co.torvotro.cinematv.services.ResponseData
import co.torvotro.cinematv.services.Status
import co.torvotro.cinematv.utilities.watchYoutubeVideo

import com.orhanobut.hawk.Hawk

class SectionsFragment : BrowseSupportFragment() {

    /**
     * Set to true only by showLoadError and reset at the start of each loadCards run.
     */
    var isErrorShown = false
    /**
     * Stays null unless the root view is a FrameLayout; every use goes through a safe call, so
     * without it loading and error states are simply not shown.
     */
    var loadingLayout: LoadingLayout? = null
    /**
     * Read from Hawk once, when the fragment is constructed, and never re-read; it decides whether
     * continue-watching cards start playback.
     */
    private var isHrinsCheckDone = Hawk.get("IS_HRINS_CHECK_DONE", false)
    /**
     * The three lazy values read the activity intent on first use, which is setupUIElements or
     * loadCards, both after the activity is attached.
     */
    private val sectionTitle by lazy { readSectionTitle() }
    private val linkerId by lazy { readLinkerId() }
    private val linkerType by lazy { readLinkerType() }

    /**
     * Header ids count up only for rows actually added: three sections whose second has no card
     * type give rows with ids 0 and 1. Only the SUBCATEGORIES linker type issues a request.
     */
    fun loadCards() {
        var headerId = 0L
        val rowsAdapter = ArrayObjectAdapter(ListRowPresenter())
        var header: HeaderItem
        loadingLayout?.loading()
        isErrorShown = false
        when (linkerType) {
            "SUBCATEGORIES" -> {
                // On success the freshly built adapter replaces the previous one as a whole, so a
                // retry does not duplicate rows.
                NetworkClient.subCategory(
                    linkerId,
                    { responseOk ->
                        responseOk?.sections?.filterNotNull()?.forEach { section ->
                            val cardType = Cards.getCardTypeBySectionType(section.sectionType ?: "")
                            // Sections whose type maps to no card type get no row and use no
                            // header id.
                            cardType?.let {
                                header = HeaderItem(headerId++, section.title ?: "")
                                rowsAdapter.add(ListRow(header, newSectionAdapter(section, cardType)))
                            }
                        }
                        // The overlay is marked finished before the rows are assigned.
                        loadingLayout?.finished()
                        adapter = rowsAdapter
                    },
                    { errorResponse -> showLoadError(errorResponse) }
                )
            }
        }
    }

    /**
     * Falls back to the browse_title string when there is no activity or no extra.
     */
    fun readSectionTitle() = activity?.intent?.getStringExtra("SHOW_MORE_TITLE")
        ?: getString(R.string.browse_title)

    /**
     * Gives 0 when the extra or the activity is missing.
     */
    fun readLinkerId() = activity?.intent?.getIntExtra("SHOW_MORE_LINKER_ID", 0) ?: 0

    /**
     * Gives an empty string when missing, which matches no branch in loadCards.
     */
    fun readLinkerType() = activity?.intent?.getStringExtra("SHOW_MORE_LINKER_TYPE") ?: ""

    private fun prepareBackgroundManager() {
        // Attaches the background manager to the activity window and fills it with a solid black
        // color resource.
        BackgroundManager.getInstance(activity).apply {
            attach(requireActivity().window)
            setColor(ContextCompat.getColor(requireActivity(), R.color.default_background_black))
        }
    }

    private fun newSectionAdapter(section: Section, cardType: EnumCard): ArrayObjectAdapter {
        val listRowAdapter = ArrayObjectAdapter(CardPresenter(cardType))
        // Section items go first, so any show-more card is always the last card in the row.
        listRowAdapter.addAll(0, section.data)
        // Sections with a linker end with a "show more" card
        section.linker?.let {
            // The show-more card carries the linker id, linker type and section title that the
            // click handler copies into ShowMoreActivity extras.
            val card = Data()
            card.let { data ->
                data.isShowMoreCard = true
                data.linkerId = it.id ?: 0
                data.linkerType = it.type ?: ""
                data.showMoreSectionTitle = section.title ?: ""
                // The click handler compares Cards.getBasicType of this type with COLLECTION to
                // decide whether to add IS_COLLECTION_SHOW_MORE.
                if (cardType == EnumCard.COLLECTION) data.type = "COLLECTION"
            }
            listRowAdapter.add(card)
        }
        return listRowAdapter
    }

    private fun setupEventListeners() {
        onItemViewClickedListener = ItemViewClickedListener()
    }

    /**
     * Routes a click by the item's runtime type. String items are matched by their text, while
     * Data items are matched by the show-more flag, then by cardType, then by basic type.
     */
    inner class ItemViewClickedListener : OnItemViewClickedListener {
        override fun onItemClicked(
            itemViewHolder: Presenter.ViewHolder,
            item: Any,
            rowViewHolder: RowPresenter.ViewHolder,
            row: Row
        ) {
            when (item) {
                is String -> {
                    when {
                        // Both menu actions need a login flag stored in Hawk. Otherwise
                        // CreateActivity opens with GO_TO naming the screen to continue to.
                        item.contains(getString(R.string.more)) ->
                            if (Hawk.get("IS_LOGGED_IN", false)) start<MoreActivity>()
                            else start<CreateActivity> {
                                putExtra("CAME_FROM", "CREATE_ACCOUNT")
                                putExtra("GO_TO", "MORE_ACTIVITY")
                            }
                        item.contains(getString(R.string.order_movie)) ->
                            if (Hawk.get("IS_LOGGED_IN", false)) start<OrderActivity>()
                            else start<CreateActivity> {
                                putExtra("CAME_FROM", "CREATE_ACCOUNT")
                                putExtra("GO_TO", "ORDER_ACTIVITY")
                            }
                        else -> Toast.makeText(activity, item, Toast.LENGTH_SHORT).show()
                    }
                }
                is Data -> {
                    // Both linker-type branches send the same extras. The keys are the ones read
                    // back by readSectionTitle, readLinkerId and readLinkerType.
                    if (item.isShowMoreCard) {
                        if (item.linkerType == "SUBCATEGORIES") {
                            start<ShowMoreActivity> {
                                putExtra("IS_SHOW_MORE", true)
                                putExtra("SHOW_MORE_TITLE", item.showMoreSectionTitle)
                                putExtra("SHOW_MORE_LINKER_ID", item.linkerId)
                                putExtra("SHOW_MORE_LINKER_TYPE", item.linkerType)
                                // A null type yields null, which is not COLLECTION, so the extra
                                // is left out.
                                if (item.type?.let { type -> Cards.getBasicType(type) } == EnumBasicType.COLLECTION)
                                    putExtra("IS_COLLECTION_SHOW_MORE", true)
                            }
                        } else {
                            start<ShowMoreActivity> {
                                putExtra("IS_SHOW_MORE", true)
                                putExtra("SHOW_MORE_TITLE", item.showMoreSectionTitle)
                                putExtra("SHOW_MORE_LINKER_ID", item.linkerId)
                                putExtra("SHOW_MORE_LINKER_TYPE", item.linkerType)
                                if (item.type?.let { type -> Cards.getBasicType(type) } == EnumBasicType.COLLECTION)
                                    putExtra("IS_COLLECTION_SHOW_MORE", true)
                            }
                        }
                    } else {
                        when (item.cardType) {
                            EnumCard.CONTINUE_WATCHING.value -> {
                                // When the Hawk check flag is false the click does nothing.
                                // SEEK_TO is the progress times 1000, so a progress of 90 gives
                                // 90000 and a missing progress gives 0.
                                if (isHrinsCheckDone) start<PlaybackActivity> {
                                    putExtra("TITLE", item.title)
                                    putExtra("DESCRIPTION", item.description)
                                    putExtra("SEEK_TO", (item.continueWatchingProgress ?: 0L) * 1000)
                                    putExtra("EPISODE_ID", item.id)
                                }
                            }
                            // Coming-soon cards ignore clicks.
                            EnumCard.COMING_SOON.value -> {
                            }
                            else -> item.type?.let { type ->
                                when (Cards.getBasicType(type)) {
                                    // Movies and series open the same activity and are told apart
                                    // only by the extra key holding the id.
                                    EnumBasicType.MOVIE ->
                                        start<DetailsActivity> {
                                            putExtra("MOVIE_ID", item.id)
                                        }
                                    EnumBasicType.SERIES ->
                                        start<DetailsActivity> {
                                            putExtra("SERIES_ID", item.id)
                                        }
                                    EnumBasicType.ACTOR ->
                                        start<ActorActivity> {
                                            putExtra("ACTOR_ID", item.id)
                                        }
                                    // A genre opens a show-more screen using the genre's own id as
                                    // the linker id and the GENRE value as the linker type.
                                    EnumBasicType.GENRE ->
                                        start<ShowMoreActivity> {
                                            putExtra("IS_SHOW_MORE", true)
                                            putExtra("SHOW_MORE_TITLE", item.title)
                                            putExtra("SHOW_MORE_LINKER_ID", item.id)
                                            putExtra("SHOW_MORE_LINKER_TYPE", EnumBasicType.GENRE.value)
                                            putExtra("COLLECTION_COLOR", item.style?.backgroundColor)
                                        }
                                    EnumBasicType.COLLECTION ->
                                        start<ShowMoreActivity> {
                                            // A null title still passes this check and is put as
                                            // the extra, while an empty title is left out.
                                            putExtra("IS_SHOW_MORE", false)
                                            if (item.title != "") putExtra("SHOW_MORE_TITLE", item.title)
                                            putExtra("COLLECTION_ID", item.id)
                                            putExtra("COLLECTION_COLOR", item.style?.backgroundColor)
                                        }
                                    // A url ending in ?v=abc gives abc. If the url has no ?v=,
                                    // substringAfter returns the whole url.
                                    EnumBasicType.TRAILER -> context?.let {
                                        watchYoutubeVideo(
                                            it, item.url?.substringAfter("?v=") ?: ""
                                        )
                                    }
                                    // Comment and episode cards ignore clicks.
                                    EnumBasicType.COMMENTS, EnumBasicType.EPISODE -> {
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The title comes from the lazy intent extra or the default browse title.
     */
    private fun setupUIElements() {
        title = sectionTitle
        headersState = BrowseSupportFragment.HEADERS_ENABLED
        isHeadersTransitionOnBackEnabled = true
        brandColor = ContextCompat.getColor(requireActivity(), R.color.fastlane_background)
        searchAffordanceColor = ContextCompat.getColor(requireActivity(), R.color.search_opaque)
    }

    /**
     * This runs after onViewCreated, so loadingLayout already exists when loadCards shows the
     * loading state.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        prepareBackgroundManager()
        setupUIElements()
        loadCards()
        setupEventListeners()
    }

    override fun onResume() {
        super.onResume()
        // With no discover sections and no earlier load, control restarts at StartActivity and
        // this activity finishes. The auto-logout check below still runs afterwards.
        if (ResponseData.discover.sections.isNullOrEmpty() && !Status.didAlreadyLoaded) {
            startActivity(Intent(context, StartActivity::class.java))
            activity?.finish()
        }
        if (Status.didAutoLoggedOut) {
            // The flag is cleared before launching so the redirect happens only once per auto
            // logout.
            Status.didAutoLoggedOut = false
            start<CreateActivity> {
                putExtra("CAME_FROM", "CREATE_ACCOUNT")
                putExtra("GO_TO", "EXIT")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view as? FrameLayout)?.let { viewGroup ->
            loadingLayout = LoadingLayout(view.context)
            // The retry callback reruns loadCards, and the overlay shows loading at once, before
            // any request starts.
            viewGroup.addView(loadingLayout!!)
            loadingLayout?.apply {
                setup {
                    loadCards()
                }
                loading()
            }
        }
    }

    private fun showLoadError(errorResponse: ErrorResponse) {
        isErrorShown = true
        // Only the first error's message is shown, and it may itself be null. An empty or null
        // error list gives the default error display.
        if (!errorResponse.errors.isNullOrEmpty() && loadingLayout != null) {
            loadingLayout!!.error(errorResponse.errors!![0]?.message)
        } else {
            loadingLayout?.error()
        }
    }

    /**
     * Builds an explicit intent for activity T, lets the block add extras, then starts it from
     * this fragment.
     */
    inline fun <reified T> start(block: Intent.() -> Unit = {}) {
        val intent = Intent(context, T::class.java)
        intent.block()
        startActivity(intent)
    }
}

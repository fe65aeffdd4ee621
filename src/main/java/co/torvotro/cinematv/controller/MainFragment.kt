/*
 * Builds the home browse screen from the discover sections held in ResponseData: a fixed menu row
 * comes first, followed by one card row for each section whose type Cards recognises. The
 * continue-watching row is tracked separately through continueWatchAdapter and
 * continueWatchListRow. onResume adds, refills or drops that row as the login and Status flags
 * change, and a long press can remove single cards from it. ItemViewClickedListener sends each
 * click to an activity chosen by the item's menu label, card type or basic type. The companion
 * functions take the fragment explicitly and act as the callbacks for NetworkClient requests and
 * dialogs.
 */
package co.torvotro.cinematv.controller

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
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
import co.torvotro.cinematv.adapters.GridItemPresenter
import co.torvotro.cinematv.cards.Cards
import co.torvotro.cinematv.model.Data
import co.torvotro.cinematv.model.EmptyResponse
import co.torvotro.cinematv.model.ErrorResponse
import co.torvotro.cinematv.model.Section
import co.torvotro.cinematv.model.UpdaterResponse
import co.torvotro.cinematv.model.body.EpisodeProgress
import co.torvotro.cinematv.model.body.WatchHistoryBody
import co.torvotro.cinematv.player.PlaybackActivity
import co.torvotro.cinematv.services.NetworkClient
import co.torvotro.cinematv.services.ResponseData
import co.torvotro.cinematv.services.Status
import co.torvotro.cinematv.utilities.UpdateDialog
import co.torvotro.cinematv.utilities.gone
import co.torvotro.cinematv.utilities.toast
import co.torvotro.cinematv.utilities.watchYoutubeVideo
import co.torvotro.cinematv.utilities.YesNoDialog

import com.orhanobut.hawk.Hawk

class MainFragment : BrowseSupportFragment() {

    /**
     * Assigned in loadCards, which onActivityCreated runs before onResume. onResume and the
     * companion callbacks can therefore use it without hitting an uninitialised lateinit.
     */
    lateinit var rowsAdapter: ArrayObjectAdapter
    /**
     * Set as a side effect of newSectionAdapter when a continue-watching row is built, and reset
     * to null when that row is removed. addSectionRow checks for null to decide between inserting
     * a new row and refilling the existing one.
     */
    private var continueWatchAdapter: ArrayObjectAdapter? = null
    var continueWatchListRow: ListRow? = null
    /**
     * Read from Hawk only once, when the fragment is constructed. A later change to the stored
     * flag is not seen until a new fragment is created.
     */
    private val isHRiNS: Boolean = Hawk.get("IS_HRINS_CHECK_DONE", false)

    /**
     * The steps run in this order: the background is attached, the browse chrome is set, the rows
     * and adapter are built, the listeners are wired, and finally the updater check is sent. Its
     * failure callback is empty, so errors are ignored.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        prepareBackgroundManager()

        setupUIElements()

        loadCards()

        setupEventListeners()


        NetworkClient.updaterCheck(
            { response -> showUpdateDialog(this, response) },
            {}
        )
    }

    override fun onResume() {
        super.onResume()

        /* if discover is empty and nothing was loaded yet, go back to the start screen */
        val sections = ResponseData.discover.sections
        // If no sections were loaded and nothing was loaded before, the fragment starts
        // StartActivity and finishes its activity. The checks below still run during this same
        // call.
        if (sections.isNullOrEmpty() && !Status.didAlreadyLoaded) {
            val intent = Intent(context, StartActivity::class.java)
            startActivity(intent)
            activity?.finish()
        }

        // The flag is cleared before the activity is started, so the redirect to account creation
        // happens only once for each auto-logout.
        if (Status.didAutoLoggedOut) {
            Status.didAutoLoggedOut = false
            start<CreateActivity> {
                putExtra("CAME_FROM", "CREATE_ACCOUNT")
                putExtra("GO_TO", "EXIT")
            }
        }
        // When logged out, the continue-watching row is taken out of the rows and its adapter is
        // dropped. The whole range is then notified, so the row positions redraw.
        if (!Hawk.get("IS_LOGGED_IN", false)) {
            rowsAdapter.remove(continueWatchListRow)
            continueWatchAdapter = null
            adapter.notifyItemRangeChanged(0, adapter.size())
        }
        // The continue-watching section is fetched again when the flag is set and the user is
        // logged in, or right after a login. Both flags are cleared first, so a second onResume
        // does not repeat the request.
        if ((Status.updateContinueWatch && Hawk.get("IS_LOGGED_IN", false)) ||
            Status.userDidLoggedIn
        ) {
            Status.apply {
                updateContinueWatch = false
                userDidLoggedIn = false
            }
            NetworkClient.continueWatchSection(
                { section -> addSectionRow(this, section) },
                {}
            )
        }
    }

    /**
     * Shows the long-press menu for a continue-watching card. Item 0 asks for confirmation and
     * then calls removeFromWatchHistory. Item 1 opens DetailsActivity using the id of the card's
     * first nested item.
     */
    private fun continueWatchOptionsDialog(data: Data) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setTitle(getString(R.string.continue_watch_options))
        val options = arrayListOf(
            getString(R.string.remove_from_watching_list),
            getString(R.string.open_post)
        )
        builder.setItems(options.toTypedArray()) { _, position ->
            if (position in 0 until options.size) {
                when (position) {
                    0 -> {
                        YesNoDialog.show(
                            requireContext(),
                            getString(R.string.clear),
                            getString(R.string.clear_msg),
                            YesNoDialog.DELETE,
                            { removeFromWatchHistory(data, this) }
                        )
                    }
                    1 -> {
                        val intent = Intent(context, DetailsActivity::class.java)
                        intent.putExtra(
                            "MOVIE_ID",
                            data.items?.firstOrNull()?.id
                        )
                        startActivity(intent)
                    }
                }
            } else {
                activity?.apply {
                    Toast.makeText(this, this.getString(R.string.not_found), Toast.LENGTH_LONG).show()
                }
            }
        }
        builder.create().show()
    }

    /**
     * Fills rowsAdapter in order: the menu row first, then the discover sections in the order the
     * server gave them. It ends by making rowsAdapter the fragment's adapter.
     */
    private fun loadCards() {
        rowsAdapter = ArrayObjectAdapter(ListRowPresenter())

        // Post-increment hands the current value to the header and then raises it. The first
        // section header therefore receives 0, the second 1, and so on.
        var headerId = 0L

        /** ---  menu --- */
        var header = HeaderItem(headerId, getString(R.string.menu))
        // The menu row holds plain strings. ItemViewClickedListener tells them apart by comparing
        // each string with the same string resources.
        val gridItemPresenter = GridItemPresenter()
        val gridRowAdapter = ArrayObjectAdapter(gridItemPresenter)
        gridRowAdapter.add(getString(R.string.more))
        gridRowAdapter.add(getString(R.string.order_movie))

        rowsAdapter.add(ListRow(header, gridRowAdapter))

        val sections: List<Section?>? = ResponseData.discover.sections
        sections?.filterNotNull()?.forEach { section ->
            /* check type card in our list, if not found don't add the card */
            val cardType = Cards.getCardTypeBySectionType(section.sectionType ?: "")
                ?: return@forEach

            val title = section.title ?: ""
            // A section with a null title still gets a row, with an empty header label.
            header = HeaderItem(headerId++, title)

            val listRow = ListRow(header, newSectionAdapter(section, cardType))
            // The row is remembered so that onResume and onWatchRemoved can later remove it from
            // rowsAdapter by reference.
            if (cardType == Cards.EnumCard.CONTINUE_WATCHING) {
                continueWatchListRow = listRow
            }
            rowsAdapter.add(listRow)
        }

        adapter = rowsAdapter
    }

    private fun prepareBackgroundManager() {
        val backgroundManager = BackgroundManager.getInstance(activity)
        backgroundManager.attach(requireActivity().window)
        backgroundManager.color =
            ContextCompat.getColor(requireActivity(), R.color.default_background_black)
    }

    /**
     * Builds the card adapter for one section. Every card's long press goes to onCardLongClicked,
     * and a continue-watching adapter is also stored in continueWatchAdapter.
     */
    private fun newSectionAdapter(section: Section, cardType: Cards.EnumCard): ArrayObjectAdapter {
        val presenter = CardPresenter(cardType) { view, data -> onCardLongClicked(this, view, data) }

        /*
        * the section cards come first, followed by a "show more" card when the section has a linker
        * */
        return ArrayObjectAdapter(presenter).apply {
            if (cardType == Cards.EnumCard.CONTINUE_WATCHING) {
                continueWatchAdapter = this
            }

            addAll(0, section.data)
            // The show-more card is added only when the section has a linker. A missing linker id
            // becomes 0 and a missing linker type becomes an empty string.
            section.linker?.let {
                add(Data().apply {
                    isShowMoreCard = true
                    linkerId = it.id ?: 0
                    linkerType = it.type ?: ""
                    showMoreSectionTitle = section.title ?: ""

                    /*
                     * if the card type is collection basic, we need set type to collection in here!
                     * */
                    if (cardType == Cards.EnumCard.COLLECTION) {
                        type = "COLLECTION"
                    }
                })
            }
        }
    }

    /**
     * Clicks on the search affordance open SearchActivity through the companion onSearchClicked.
     */
    private fun setupEventListeners() {
        setOnSearchClickedListener { view -> onSearchClicked(this, view) }

        onItemViewClickedListener = ItemViewClickedListener()
    }

    /**
     * Headers are shown, and Back returns from the rows to the header list.
     */
    private fun setupUIElements() {
        title = getString(R.string.browse_title)
        headersState = HEADERS_ENABLED
        isHeadersTransitionOnBackEnabled = true

        // set fastLane (or headers) background color
        brandColor = ContextCompat.getColor(requireActivity(), R.color.fastlane_background)
        // set search icon color
        searchAffordanceColor = ContextCompat.getColor(requireActivity(), R.color.search_opaque)
    }

    /**
     * Inner class, so it can call the fragment's getString, start and context directly.
     */
    inner class ItemViewClickedListener : OnItemViewClickedListener {
        @SuppressLint("QueryPermissionsNeeded")
        override fun onItemClicked(
            itemViewHolder: Presenter.ViewHolder,
            item: Any,
            rowViewHolder: RowPresenter.ViewHolder,
            row: Row
        ) {

            /* the menu row holds plain strings (see loadCards) */
            if (item is String) {
                when (item) {
                    getString(R.string.more) -> {
                        // Both menu entries check the same Hawk login flag. When logged out,
                        // CreateActivity receives a GO_TO value that names the destination to
                        // reach after account creation.
                        if (Hawk.get("IS_LOGGED_IN", false)) {
                            start<MoreActivity>()
                        } else {
                            start<CreateActivity> {
                                putExtra("CAME_FROM", "CREATE_ACCOUNT")
                                putExtra(
                                    "GO_TO",
                                    "MORE_ACTIVITY"
                                )
                            }
                        }
                    }
                    getString(R.string.order_movie) -> {
                        if (Hawk.get("IS_LOGGED_IN", false)) {
                            start<OrderActivity>()
                        } else {
                            start<CreateActivity> {
                                putExtra("CAME_FROM", "CREATE_ACCOUNT")
                                putExtra(
                                    "GO_TO",
                                    "ORDER_ACTIVITY"
                                )
                            }
                        }
                    }
                    else -> {
                        Toast.makeText(activity, item, Toast.LENGTH_SHORT).show()
                    }
                }
            } else if (item is Data) {
                // The order of the branches matters: a show-more card is matched first whatever
                // its cardType. Continue-watching, coming-soon and ad cards are matched next. Only
                // the remaining cards are routed by their basic type.
                when {
                    item.isShowMoreCard -> {
                        // SUBCATEGORIES linkers open SectionsActivity. Every other linker type
                        // opens ShowMoreActivity with the same four extras.
                        if (item.linkerType == "SUBCATEGORIES") {
                            start<SectionsActivity> {
                                putExtra("IS_SHOW_MORE", true)
                                putExtra("SHOW_MORE_TITLE", item.showMoreSectionTitle)
                                putExtra("SHOW_MORE_LINKER_ID", item.linkerId)
                                putExtra("SHOW_MORE_LINKER_TYPE", item.linkerType)
                            }
                        } else {
                            start<ShowMoreActivity> {
                                putExtra("IS_SHOW_MORE", true)
                                putExtra("SHOW_MORE_TITLE", item.showMoreSectionTitle)
                                putExtra("SHOW_MORE_LINKER_ID", item.linkerId)
                                putExtra("SHOW_MORE_LINKER_TYPE", item.linkerType)

                                // This uses the type that newSectionAdapter set to COLLECTION on
                                // show-more cards of collection sections. It marks the show-more
                                // list as a collection.
                                val type = item.type?.let { Cards.getBasicType(it) }
                                if (type == Cards.EnumBasicType.COLLECTION) {
                                    putExtra("IS_COLLECTION_SHOW_MORE", true)
                                }
                            }
                        }
                    }
                    item.cardType == Cards.EnumCard.CONTINUE_WATCHING.value -> {
                        // Playback starts only when isHRiNS was true at construction. Otherwise
                        // the click is ignored.
                        if (isHRiNS) {
                            Intent(
                                context,
                                PlaybackActivity::class.java
                            ).also { intent ->
                                intent.putExtra("TITLE", item.title)
                                intent.putExtra(
                                    "DESCRIPTION",
                                    item.description
                                )
                                // The stored progress is multiplied by 1000, so a progress of 90
                                // is sent as 90000. A null progress becomes 0.
                                intent.putExtra(
                                    "SEEK_TO",
                                    (item.continueWatchingProgress ?: 0L) * 1000
                                ) //seek to specific time
                                intent.putExtra("EPISODE_ID", item.id) //episode id
                                startActivity(intent)
                            }
                        } else {
                            return
                        }
                    }
                    /* coming soon cards are not clickable */
                    item.cardType == Cards.EnumCard.COMING_SOON.value -> {

                    }
                    item.cardType == Cards.EnumCard.AD.value -> {
                        // An invalid URL leaves the intent null. resolveActivity is then never
                        // called and activityInfo stays null, so the same toast covers both a bad
                        // URL and the case where no app can open it.
                        val intent = if (URLUtil.isValidUrl(item.url)) {
                            Intent(Intent.ACTION_VIEW, Uri.parse(item.url))
                        } else {
                            null
                        }

                        /*
                         * get the activity that can handle the intent
                         * */
                        val activityInfo = context?.let { ctx ->
                            intent?.resolveActivity(ctx.packageManager)
                        }

                        if (activityInfo == null) {
                            getString(R.string.link_no_available_msg).toast(requireContext())
                        } else {
                            context?.startActivity(intent)
                        }
                    }
                    else -> {
                        /* the basic type of the card decides which activity opens it */
                        val type = item.type ?: return
                        // A card with no type returns early. COMMENTS and EPISODE cards fall into
                        // an empty branch and are ignored here.
                        when (Cards.getBasicType(type)) {

                            Cards.EnumBasicType.MOVIE -> {
                                start<DetailsActivity> {
                                    putExtra("MOVIE_ID", item.id)
                                }
                            }
                            Cards.EnumBasicType.SERIES -> {
                                start<DetailsActivity> {
                                    putExtra("SERIES_ID", item.id)
                                }
                            }
                            /*  we don't open "COMMENT" & "EPISODE "cards on "mainActivity" */
                            Cards.EnumBasicType.COMMENTS, Cards.EnumBasicType.EPISODE -> {

                            }
                            Cards.EnumBasicType.ACTOR -> {
                                start<ActorActivity> {
                                    putExtra("ACTOR_ID", item.id)
                                }
                            }
                            Cards.EnumBasicType.GENRE -> {
                                start<ShowMoreActivity> {
                                    putExtra("IS_SHOW_MORE", true)
                                    putExtra("SHOW_MORE_TITLE", item.title)
                                    putExtra("SHOW_MORE_LINKER_ID", item.id)
                                    putExtra(
                                        "SHOW_MORE_LINKER_TYPE",
                                        Cards.EnumBasicType.GENRE.value
                                    )
                                    putExtra(
                                        "COLLECTION_COLOR",
                                        item.style?.backgroundColor
                                    )
                                }
                            }
                            Cards.EnumBasicType.COLLECTION -> {
                                start<ShowMoreActivity> {
                                    putExtra("IS_SHOW_MORE", false)
                                    // The title extra is sent only when the title is not empty. A
                                    // null title is still sent, because null is not equal to "".
                                    if (item.title != "")
                                        putExtra(
                                            "SHOW_MORE_TITLE",
                                            item.title
                                        )
                                    putExtra("COLLECTION_ID", item.id)
                                    putExtra(
                                        "COLLECTION_COLOR",
                                        item.style?.backgroundColor
                                    )
                                }
                            }
                            // The video id is the text after "?v=": "x?v=abc" gives "abc".
                            // substringAfter returns the whole URL when the delimiter is missing.
                            Cards.EnumBasicType.TRAILER -> {
                                context?.let {
                                    watchYoutubeVideo(
                                        it,
                                        item.url?.substringAfter("?v=") ?: ""
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Reified, so T::class.java is the concrete activity class. The block adds extras before the
     * intent is started.
     */
    inline fun <reified T> start(block: Intent.() -> Unit = {}) {
        val intent = Intent(context, T::class.java)
        intent.block()
        startActivity(intent)
    }

    companion object {
        fun onSearchClicked(fragment: MainFragment, @Suppress("unused") view: View) {
            fragment.startActivity(Intent(fragment.activity, SearchActivity::class.java))
        }

        /**
         * The card's cardType is mapped through the section-type lookup. Only cards that resolve
         * to CONTINUE_WATCHING open the options dialog, so long presses on other cards do nothing.
         */
        fun onCardLongClicked(fragment: MainFragment, @Suppress("unused") view: View, data: Data) {
            if (Cards.getCardTypeBySectionType(data.cardType ?: "") == Cards.EnumCard.CONTINUE_WATCHING) {
                fragment.continueWatchOptionsDialog(data)
            }
        }

        /**
         * Sends a watch-history update for this card's id, or -1 when the id is null. Success goes
         * to onWatchRemoved and failure goes to showErrorToast.
         */
        fun removeFromWatchHistory(data: Data, fragment: MainFragment) {
            NetworkClient.watchHistory(
                WatchHistoryBody(arrayListOf(EpisodeProgress(data.id ?: -1, -1))),
                { response -> onWatchRemoved(fragment, data, response) },
                { showErrorToast(fragment, it) }
            )
        }

        fun onWatchRemoved(fragment: MainFragment,
                                   data: Data,
                                   @Suppress("unused") response: EmptyResponse?) {
            // The index is read before the removal, while the card is still in the adapter.
            // indexOf gives -1 when the card is not present.
            val index = fragment.continueWatchAdapter?.indexOf(data) ?: 0
            fragment.continueWatchAdapter?.remove(data)

            /* refresh the cards around the removed card */
            fragment.continueWatchAdapter?.notifyItemRangeChanged(index, index + 1)

            /* remove continueWatch section because adapter is empty now */
            if (fragment.continueWatchAdapter?.size() == 0) {
                // Once the row is empty it is removed, and continueWatchAdapter becomes null. That
                // null lets a later addSectionRow insert a new continue-watching row instead of
                // refilling an adapter that is no longer shown.
                fragment.rowsAdapter.remove(fragment.continueWatchListRow)
                fragment.continueWatchAdapter = null
                fragment.adapter.notifyItemRangeChanged(0, fragment.adapter.size())
            }
        }

        fun showUpdateDialog(fragment: MainFragment, response :UpdaterResponse?) {
            fragment.activity?.let { activity ->
                response?.let { data ->
                    UpdateDialog(activity, data)
                }
            }
        }

        /**
         * Called with the continue-watching section fetched in onResume. A new row is built only
         * when no continue-watching adapter exists and more than three rows are present. Example:
         * the menu row plus three sections makes size 4, so the new row lands at position 3, after
         * the third row. With exactly three rows and no adapter, the else branch runs and its
         * null-safe call does nothing.
         */
        fun addSectionRow(fragment: MainFragment, section: Section?) {
            if (fragment.continueWatchAdapter == null &&
                fragment.adapter.size() > 3
            ) {
                /* check type card in our list, if not found don't add the card */
                val cardType = Cards.getCardTypeBySectionType(section?.sectionType ?: "")
                var listRow: ListRow? = null
                // An unknown section type maps to null and adds nothing. FEATURED rows are
                // inserted without a header, and the header dock view is hidden.
                when (cardType) {
                    Cards.EnumCard.FEATURED -> {
                        listRow =
                            ListRow(if (section == null) null else fragment.newSectionAdapter(section, cardType))
                        if (cardType == Cards.EnumCard.CONTINUE_WATCHING) {
                            fragment.continueWatchListRow = listRow
                        }
                        listRow.headerItem = null
                        fragment.activity?.findViewById<View>(R.id.lb_row_container_header_dock)?.gone()
                        fragment.rowsAdapter.add(3, listRow)
                    }
                    null -> {}
                    else -> {
                        val title = section?.title ?: ""
                        // Every other recognised type gets a header with id 3, matching the
                        // position the row is inserted at.
                        val header = HeaderItem(3, title)
                        listRow =
                            ListRow(header, if (section == null) null else fragment.newSectionAdapter(section, cardType))
                        if (cardType == Cards.EnumCard.CONTINUE_WATCHING) {
                            fragment.continueWatchListRow = listRow
                        }
                        fragment.rowsAdapter.add(3, listRow)
                    }
                }
            } else {
                /*
                * continue watching is already shown so just add the new data to this row
                * */
                fragment.continueWatchAdapter?.apply {
                    // the show-more card that newSectionAdapter put last stays
                    removeItems(0, (0 until size()).count { (get(it) as? Data)?.isShowMoreCard != true })
                    // The fresh cards are placed in front of whatever the removal above left in
                    // the adapter. A null section or null data adds nothing.
                    addAll(0, section?.data.orEmpty())
                }
            }
        }

        /**
         * Shows the first server error message. If that first message is null, no toast appears.
         * The generic error string is used only when the error list is null or empty.
         */
        fun showErrorToast(fragment: MainFragment, response: ErrorResponse) {
            val errors = response.errors
            if (!errors.isNullOrEmpty()) {
                errors.firstOrNull()?.message?.let { message ->
                    message.toast(fragment.requireContext())
                }
            } else {
                fragment.requireContext().getString(R.string.error_message)
                    .toast(fragment.requireContext())
            }
        }
    }
}

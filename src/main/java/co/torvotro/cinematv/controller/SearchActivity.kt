/*
 * A TV search screen: it loads the filter definitions, turns the user's text, voice input and
 * chosen filters into a query string, and shows paged results in a five-column poster grid.
 * onCreate either reuses the filters cached in ResponseData or fetches them through callFilter,
 * after which buildFilters and setFilterAdapter build the filter panel before the first search
 * runs. Every search goes through search(), and the replies come back to onSearchResults or
 * onSearchError. The fields searchQuery, isTrending and isFilterShown carry the state between
 * these steps. onSearchResults uses scrollPaginationListener.isLoading to decide whether a reply
 * appends a page or replaces the list.
 */
package co.torvotro.cinematv.controller

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.torvotro.cinematv.R
import co.torvotro.cinematv.adapters.FilterAdapter
import co.torvotro.cinematv.adapters.NormalPosterAdapter
import co.torvotro.cinematv.cards.Cards
import co.torvotro.cinematv.databinding.ActivitySearchBinding
import co.torvotro.cinematv.model.Data
import co.torvotro.cinematv.model.ErrorResponse
import co.torvotro.cinematv.model.Filter
import co.torvotro.cinematv.model.FilterData
import co.torvotro.cinematv.model.FilterResponse
import co.torvotro.cinematv.model.SearchResponse
import co.torvotro.cinematv.services.NetworkClient
import co.torvotro.cinematv.services.ResponseData
import co.torvotro.cinematv.utilities.BaseActivity
import co.torvotro.cinematv.utilities.ScrollPaginationListener
import co.torvotro.cinematv.utilities.animateGone
import co.torvotro.cinematv.utilities.animateVisible
import co.torvotro.cinematv.utilities.focusAnimate
import co.torvotro.cinematv.utilities.onTextChange

import java.util.ArrayList
import java.util.Locale

import kotlin.concurrent.thread
import kotlin.text.isBlank
import kotlin.text.toIntOrNull

class SearchActivity : BaseActivity() {

    /**
     * True while the filter list is shown in place of the results grid. Only showHideFilter
     * changes it.
     */
    private var isFilterShown: Boolean = false

    lateinit var normalPosterAdapter: NormalPosterAdapter
    /**
     * Assigned in setFilterAdapter, so resetFilter and the filter buttons depend on that method
     * having run.
     */
    lateinit var filterAdapter: FilterAdapter

    /**
     * Filter query built from "&param=value" fragments, always starting with "&" when not empty.
     */
    private var searchQuery = ""

    private var isAnimating = false
    /**
     * Sent to NetworkClient.search to ask for trending results. User actions set it to false, and
     * search() sets it back to true whenever the text is blank and no filter fragment is selected.
     */
    var isTrending = true
    /**
     * Holds the first speech recognizer result, or an empty string.
     */
    private var resultSpeech = ""

    /**
     * Its currentPage and pageSize go with every search, and its isLoading flag marks a reply as a
     * further page. It is created in initPostersRow, which must run before search().
     */
    private lateinit var scrollPaginationListener: ScrollPaginationListener
    lateinit var binding: ActivitySearchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be set first, because enableUI and initPostersRow read it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search)

        // The input controls stay disabled until onSearchResults or a non-error path of
        // onSearchError enables them.
        enableUI(false)
        initPostersRow()

        // The cache is reused unless it is empty and no load has happened yet. For example, a
        // previous load that returned zero filters sets didLoadFilter, so no new request is made.
        // Earlier selections are cleared because isSelected lives on the shared cached objects,
        // while searchQuery starts empty here.
        if ((ResponseData.filter.filters.isNullOrEmpty() && !ResponseData.didLoadFilter).not()) {
            ResponseData.filter.filters?.forEach {
                it?.data?.forEach {
                    it?.isSelected = false
                }
            }
            setFilterAdapter()
            search()
        } else {
            // Registers callFilter as the retry action of the loading layout, then makes the first
            // request.
            binding.loadingLayout.setup {
                callFilter()
            }
            callFilter()
        }
    }

    fun callFilter() {
        binding.apply {
            loadingLayout.loading(isSearchActivity = true)
            searchLayout.invisible()
        }
        NetworkClient.filter({
            // buildFilters runs off the main thread and posts its own UI work back with
            // runOnUiThread.
            thread {
                buildFilters(it)
            }
        }, {
            onFilterError(it)
        })
    }

    /**
     * Shows the first server error message, or the default error when the list is null or empty.
     */
    fun onFilterError(errorResponse: ErrorResponse) {
        binding.apply {
            if (!errorResponse.errors.isNullOrEmpty())
                loadingLayout.error(errorResponse.errors?.get(0)?.message)
            else
                loadingLayout.error()
        }
    }


    /**
     * Rebuilds the shared filter list from scratch. Multi-select entries are flagged
     * isMultiSelect. Range entries are kept only when both min and max parse as integers. Entries
     * of any other type, including a null type (mapped to ""), are dropped.
     */
    fun buildFilters(response: FilterResponse?) {
        ResponseData.filter.filters?.clear()
        response?.filters?.forEach {
            when (it?.type ?: "") {
                MULTI_SELECT_FILTER -> {
                    it?.isMultiSelect = true
                    ResponseData.filter.filters?.add(it)

                }

                SINGLE_SELECT_FILTER -> {
                    ResponseData.filter.filters?.add(it)

                }

                RANGE_FILTER -> {
                    if (it?.min?.toIntOrNull() != null && it.max?.toIntOrNull() != null) {
                        // A range filter is expanded into one entry per value, from max down to min
                        val newFilter = Filter(it.title, it.type, it.param, it.min, it.max)
                        // Example: min "2018" and max "2020" give the entries 2020, 2019 and 2018,
                        // each using the number as both title and value. If min is greater than
                        // max, the filter is added with no entries.
                        var i =
                            newFilter.max?.toInt() ?: 1
                        val min = newFilter.min?.toInt() ?: 1
                        while (i >= min) {
                            newFilter.data?.add(
                                FilterData(
                                    i.toString(),
                                    i.toString()
                                )
                            )
                            i--
                        }
                        ResponseData.filter.filters?.add(newFilter)
                    }
                }
            }
        }
        // The UI is touched on the main thread. The loading layout's retry now runs search instead
        // of callFilter, because the filters are already in place.
        runOnUiThread {
            setFilterAdapter()
            ResponseData.didLoadFilter = true
            binding.loadingLayout.setup {
                search()
            }
            search()
        }
    }

    fun setFilterAdapter() {
        // The adapter reports the clicked filter and item, and isSelected is read as the item's
        // current state: true adds the item's fragment to searchQuery, false removes it.
        filterAdapter = FilterAdapter { filter, filterItem ->
            when (filter.type) {
                MULTI_SELECT_FILTER, SINGLE_SELECT_FILTER -> {
                    // Fragments are appended in click order, and removal strips every whole
                    // "&param=value" fragment, not one whose value only starts with it.
                    searchQuery = if (filterItem.isSelected)
                        searchQuery + "&${filter.param}=${filterItem.value}"
                    else
                        searchQuery.replace(Regex(Regex.escape("&${filter.param}=${filterItem.value}") + "(?=&|$)"), "")
                }

                // A range choice becomes a two-sided bound. With param "year" and max "2020",
                // choosing 2020 adds "&year[max]=2020&year[min]=2019", and choosing 2018 adds
                // "&year[max]=2019&year[min]=2018". Deselecting removes the same two fragments
                // with plain text replacement.
                RANGE_FILTER -> {
                    if (filterItem.isSelected) {
                        if (filter.max == filterItem.value) {
                            searchQuery += "&${filter.param}[max]=${filterItem.value}"
                            searchQuery += "&${filter.param}[min]=${(filterItem.value?.toInt() ?: 0) - 1}"
                        } else if ((filter.max?.toIntOrNull() ?: 0) > (filterItem.value?.toIntOrNull() ?: 0)) {
                            searchQuery += "&${filter.param}[max]=${(filterItem.value?.toInt() ?: 0) + 1}"
                            searchQuery += "&${filter.param}[min]=${filterItem.value}"
                        }
                    } else {
                        if (filter.max == filterItem.value) {
                            searchQuery = searchQuery.replace(
                                "&${filter.param}[max]=${filterItem.value}",
                                ""
                            )
                            searchQuery =
                                searchQuery.replace(
                                    "&${filter.param}[min]=${(filterItem.value?.toInt() ?: 0) - 1}",
                                    ""
                                )
                        } else if ((filter.max?.toIntOrNull() ?: 0) > (filterItem.value?.toIntOrNull() ?: 0)) {
                            searchQuery = searchQuery.replace(
                                "&${filter.param}[max]=${(filterItem.value?.toInt() ?: 0) + 1}",
                                ""
                            )
                            searchQuery = searchQuery.replace(
                                "&${filter.param}[min]=${filterItem.value}",
                                ""
                            )
                        }
                    }
                }
            }
        }
        // Only non-null filters go to the adapter, as a new ArrayList.
        ResponseData.filter.filters?.filterNotNull()?.let {
            filterAdapter.addAll(ArrayList(it))
        }

        val manager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.apply {
            filterRecyclerView.adapter = filterAdapter
            filterRecyclerView.layoutManager = manager
            // The filter list and the reset button start hidden; showHideFilter reveals them.
            filterRecyclerView.gone()
            resetBtn.gone()

            filterBtn.setOnClickListener {
                onFilterButtonClick()
            }
            voiceBtn.setOnClickListener {
                voiceInput()
            }
            resetBtn.setOnClickListener {
                resetFilter()
            }
            searchBtn.setOnClickListener {
                isTrending = false
                search()
            }

            searchBtn.focusAnimate()
            filterBtn.focusAnimate()
            voiceBtn.focusAnimate()
        }

        // Hides the voice button when no installed activity handles speech recognition. voiceInput
        // still catches ActivityNotFoundException.
        val speechIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        val activities = packageManager.queryIntentActivities(speechIntent, 0)
        if (activities.size == 0) {
            binding.voiceBtn.gone()
        }
    }

    /**
     * Opening the panel does not search. Closing it applies the current selection with a
     * non-trending search.
     */
    fun onFilterButtonClick() {
        showHideFilter()
        if (isFilterShown.not()) {
            isTrending = false
            search()
        }
    }

    /**
     * Swaps between the filter list with its reset button and the results grid. The filter
     * button's background marks which one is open.
     */
    private fun showHideFilter() {
        binding.apply {
            isFilterShown = if (isFilterShown) {
                filterRecyclerView.gone()
                resetBtn.gone()
                moviesRecyclerView.visible()
                filterBtn.setBackgroundResource(R.drawable.filled_view_selector)

                false
            } else {
                filterRecyclerView.visible()
                resetBtn.visible()
                moviesRecyclerView.gone()
                filterBtn.setBackgroundResource(R.drawable.selected_50dp)

                true
            }
        }
    }

    private fun View.hide() {
        animate().alpha(0f).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                this@hide.gone()
                isAnimating = false
            }
        })
    }

    private fun View.show() {
        visible()
        animate().alpha(1f).setListener(object : AnimatorListenerAdapter() {})
    }


    /**
     * Turns on or off the text field and the three buttons together. A full search turns them off
     * while it loads.
     */
    private fun enableUI(isEnable: Boolean) {
        binding.apply {
            searchTxt.isEnabled = isEnable
            filterBtn.isEnabled = isEnable
            voiceBtn.isEnabled = isEnable
            searchBtn.isEnabled = isEnable
        }
    }


    /**
     * A click opens DetailsActivity with MOVIE_ID for the movie type and SERIES_ID for any other
     * type. Clicks that report a non-null position are ignored.
     */
    private fun initPostersRow() {
        normalPosterAdapter = NormalPosterAdapter(
            isAutoSize = true,
            showTitle = true,
        ) { movie, position ->
            if (position == null) {
                if (movie.type == Cards.EnumBasicType.MOVIE.value) {
                    val intent = Intent(this, DetailsActivity::class.java)
                    intent.putExtra("MOVIE_ID", movie.id)
                    startActivity(intent)
                } else {
                    val intent = Intent(this, DetailsActivity::class.java)
                    intent.putExtra("SERIES_ID", movie.id)
                    startActivity(intent)

                }
            }
        }


        binding.moviesRecyclerView.setup(
            normalPosterAdapter,
            isGrid = true,
            columns = 5
        )

        // Queues loadMoreItems on the grid's message queue rather than running it inside the
        // listener callback.
        scrollPaginationListener = ScrollPaginationListener(binding.moviesRecyclerView) {
            binding.moviesRecyclerView.post {
                loadMoreItems()
            }
        }

        binding.searchTxt.apply {

            // Done on the keyboard starts a full search with the loading shade. Returning true
            // consumes the action.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    isTrending = false
                    search()
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }

            // Each text change searches without the shade and without disabling the controls, so
            // typing can continue.
            onTextChange {
                runOnUiThread {
                    isTrending = false
                    search(withOutLoadingShade = true)
                }
            }
        }
    }

    /**
     * The empty Data() entry acts as a loading row. onSearchResults or onSearchError removes it
     * when the page reply arrives.
     */
    fun loadMoreItems() {
        normalPosterAdapter.addLoading(Data())
        search(isPagination = true)
    }

    /**
     * Clears searchQuery and every item's selection, then refreshes the list on the main thread.
     * It does not search; the new state applies when the panel closes.
     */
    fun resetFilter() {
        thread {
            searchQuery = ""
            filterAdapter.getAll().forEach {
                it.data?.forEach { data ->
                    data?.isSelected = false
                }
            }
            runOnUiThread {
                filterAdapter.notifyDataSetChanged()
            }
        }
    }


    /**
     * Any search first closes an open filter panel. A new search resets the page to 1, while a
     * pagination call keeps the listener's current page.
     */
    fun search(isPagination: Boolean = false, withOutLoadingShade: Boolean = false) {
        binding.apply {
            if (isFilterShown) {
                showHideFilter()
            }
            if (isPagination.not()) {
                if (withOutLoadingShade.not()) {
                    loadingLayout.loading(isSearchActivity = true)
                    searchLayout.animateGone()
                    enableUI(false)
                }
                scrollPaginationListener.currentPage = 1
            }
            if (searchTxt.text.isBlank() && searchQuery == "")
                isTrending = true
            // Example: text "dune" with searchQuery "&genre=3" sends "term=dune&genre=3". Empty
            // text with the same filter sends "&genre=3", because trim removes only whitespace and
            // keeps the leading "&".
            NetworkClient.search(
                isTrending,
                if (searchTxt.text.isEmpty()) {
                    if (searchQuery.isNotEmpty())
                        searchQuery.trim()
                    else ""
                } else "term=${searchTxt.text}$searchQuery",
                scrollPaginationListener.currentPage, scrollPaginationListener.pageSize, {
                    onSearchResults(this, it)
                }) {
                onSearchError(isPagination, this, it)
            }
        }
    }

    fun onSearchResults(binding: ActivitySearchBinding, response: SearchResponse?) {
        binding.apply {
            // isLoading is taken to mean this reply is a further page. The page is appended, and
            // finished is told whether it came back empty.
            if (scrollPaginationListener.isLoading) {
                normalPosterAdapter.removeLoading()
                scrollPaginationListener.finished(
                    response?.results.isNullOrEmpty()
                )

                if (!response?.results.isNullOrEmpty()) {
                    normalPosterAdapter.addAllAtBottom(
                        ArrayList(
                            response?.results?.filterNotNull() ?: emptyList()
                        )
                    )
                }
            } else {
                // A fresh search replaces the list and scrolls back to the top; an empty
                // result only shows a toast. Its pages follow even if the last query's ran out.
                normalPosterAdapter.clear()
                scrollPaginationListener.isLastPage = false
                if (!response?.results.isNullOrEmpty()) {
                    normalPosterAdapter.addAll(
                        ArrayList(
                            response?.results?.filterNotNull() ?: emptyList()
                        )
                    )
                    moviesRecyclerView.scrollToPosition(0)

                } else {
                    toast(
                        getString(R.string.nothing_found)
                    )
                }

                searchLayout.animateVisible()
                enableUI(true)
                loadingLayout.finished()
            }
        }
    }

    fun onSearchError(isPagination: Boolean, binding: ActivitySearchBinding, errorResponse: ErrorResponse) {
        binding.apply {
            // A failed filtered or typed search shows the error. A failed trending or
            // pagination request just restores the existing results; a failed page is asked
            // for again.
            if (isPagination) {
                // Removes the loading row that loadMoreItems added.
                normalPosterAdapter.removeLoading()
                scrollPaginationListener.failed()
            }
            if (isTrending.not() && !isPagination) {
                searchLayout.animateGone()
                enableUI(false)
                if (!errorResponse.errors.isNullOrEmpty())
                    loadingLayout.error(errorResponse.errors?.get(0)?.message)
                else
                    loadingLayout.error()
            } else {
                searchLayout.animateVisible()
                enableUI(true)
                loadingLayout.finished()
            }
        }
    }


    /**
     * Asks for free-form recognition in the device's default locale, with a spoken-title prompt.
     * The result comes back to onActivityResult under REQUEST_CODE.
     */
    fun voiceInput() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
        intent.putExtra(
            RecognizerIntent.EXTRA_PROMPT,
            getString(R.string.say_the_title)
        )
        try {
            startActivityForResult(
                intent,
                REQUEST_CODE
            )
        } catch (e: ActivityNotFoundException) {
            toast(
                getString(R.string.not_supported),
                true
            )

        }
    }

    @SuppressLint("RestrictedApi")
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            binding.apply {
                if (event.keyCode == KeyEvent.KEYCODE_DPAD_UP && isFilterShown.not()) {
                    // Up with the panel closed focuses the search field. The cursor is moved to
                    // the end 50 ms later, after the focus change has taken place.
                    searchTxt.requestFocus()
                    searchTxt.postDelayed({
                        searchTxt.setSelection(searchTxt.length())
                    }, 50)
                } else if (event.keyCode == KeyEvent.KEYCODE_DPAD_DOWN && isFilterShown.not()) {
                    searchTxt.clearFocus()
                    // Down clears the field's focus and gives focus to the movieFocusBan button of
                    // the first fully visible grid item, if that item has a view.
                    val lm = moviesRecyclerView.layoutManager as LinearLayoutManager?
                    lm?.run {
                        val pos = findFirstCompletelyVisibleItemPosition()
                        val view = lm.findViewByPosition(pos)
                        val movieFocusBan = view?.findViewById<Button>(R.id.movieFocusBan)
                        movieFocusBan?.requestFocus()
                    }
                } else if ((if (resources.getBoolean(R.bool.is_right_to_left)) KeyEvent.KEYCODE_DPAD_LEFT else KeyEvent.KEYCODE_DPAD_RIGHT) == event.keyCode && searchTxt.hasFocus()) {
                    if ((searchTxt.text.isEmpty()) || searchTxt.selectionStart == searchTxt.text.length) {
                        if (isFilterShown.not())
                            root.post { filterBtn.requestFocus() }
                    }
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }


    /**
     * Only the first recognizer result is used. An empty or missing result leaves the field and
     * the results unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultcode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultcode, intent)
        if (resultcode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            val results = intent?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            resultSpeech = results?.get(0).orEmpty()
            if (resultSpeech != "") {
                binding.searchTxt.setText(resultSpeech)
                isTrending = false
                search()
            }
        }
    }

    /**
     * Back closes an open filter panel and applies it, as the filter button does. The activity
     * finishes only when the panel is already closed.
     */
    override fun onBackPressed() {
        if (isFilterShown) {
            showHideFilter()
            isTrending = false
            search()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The three type strings are compared with Filter.type in buildFilters and in the filter
     * adapter's callback. REQUEST_CODE links voiceInput to onActivityResult.
     */
    companion object {
        private const val MULTI_SELECT_FILTER = "multi_select"
        const val RANGE_FILTER = "range"
        private const val REQUEST_CODE = 19
        private const val SINGLE_SELECT_FILTER = "single_select"
    }

}

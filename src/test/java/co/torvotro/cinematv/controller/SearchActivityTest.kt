/*
 * Robolectric tests for SearchActivity against an ApiServer: trending titles on opening, text
 * search by typing, by the IME action and by the button, filter chips of three kinds, voice
 * search, and recovery from failed loads. Filter state lives in ResponseData and is shared across
 * tests, so setUp clears it before each test. Each test waits through open() for the trending list
 * and an enabled search field before acting. Paging is checked through PagedScreens' pagination
 * and failTheNextPage.
 */
package co.torvotro.cinematv.controller

import android.app.Activity
import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.speech.RecognizerIntent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import apistub.ApiServer
import co.torvotro.cinematv.R
import co.torvotro.cinematv.TestHost
import co.torvotro.cinematv.controller.PagedScreens.failTheNextPage
import co.torvotro.cinematv.controller.PagedScreens.pagination
import co.torvotro.cinematv.controller.PagedScreens.start
import co.torvotro.cinematv.model.Data
import co.torvotro.cinematv.services.ResponseData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

    private lateinit var server: ApiServer
    /**
     * The order of ids expected before any query or filter.
     */
    private val trending = listOf(11, 12, 4, 3, 13, 1, 5, 2, 6)

    @Before
    fun setUp() {
        server = TestHost.start()
        // The filters and the loaded flag are shared across tests, so clearing them makes each
        // test load the filters afresh.
        ResponseData.filter.filters?.clear()
        ResponseData.didLoadFilter = false
    }

    @After
    fun tearDown() = server.stop()

    private fun SearchActivity.ids() = normalPosterAdapter.all.map { it.id }
    private fun SearchActivity.text() = findViewById<EditText>(R.id.searchTxt)
    /**
     * Returns the activity itself so that it can be chained after start.
     */
    private fun SearchActivity.open(): SearchActivity {
        TestHost.waitUntil { ids() == trending && text().isEnabled }
        return this
    }

    @Test
    fun trendingThenTypingImeDoneAndTheSearchButtonSearchByText() {
        val activity = start(SearchActivity::class.java).open()
        activity.text().setText("harbour")
        // No key is pressed here: typing alone searches after a pause, and "harbour" matches
        // titles 11 and 1.
        TestHost.waitUntil { activity.ids() == listOf(11, 1) }
        activity.findViewById<RecyclerView>(R.id.moviesRecyclerView).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<View>(R.id.movieFocusBan).performClick()
        // Title 11 opens with SERIES_ID, so it is a series.
        assertEquals(11, shadowOf(activity).nextStartedActivity.getIntExtra("SERIES_ID", -1))
        // IME done and the button search at once, behind the loading shade; the typing pause searches a second later.
        activity.text().setText("nebula")
        activity.text().onEditorAction(EditorInfo.IME_ACTION_DONE)
        // The field is disabled at once while the search runs and is enabled again when results
        // arrive.
        assertFalse(activity.text().isEnabled)
        TestHost.waitUntil { activity.ids() == listOf(12) && activity.text().isEnabled }
        activity.text().setText("quiet")
        activity.findViewById<View>(R.id.searchBtn).performClick()
        assertFalse(activity.text().isEnabled)
        TestHost.waitUntil { activity.ids() == listOf(4) && activity.text().isEnabled }
        activity.text().setText("zzz")
        // A query with no match shows the nothing-found toast and leaves the list empty.
        TestHost.waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.nothing_found) }
        assertEquals(emptyList<Int>(), activity.ids())
    }

    @Test
    fun filtersOfEachKindApplyOnClosingAndResetClearsThem() {
        val activity = start(SearchActivity::class.java).open()
        val filterBtn = activity.findViewById<View>(R.id.filterBtn)
        val rows = activity.findViewById<RecyclerView>(R.id.filterRecyclerView)
        // Waits for the filter row, finds the chip's index by title in that row's data, scrolls
        // the chip row to it, and then clicks it; each step waits because the rows lay out
        // asynchronously.
        fun chip(row: Int, title: String) {
            TestHost.waitUntil { rows.findViewHolderForAdapterPosition(row) != null }
            val chips = rows.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<RecyclerView>(R.id.filterRowRecyclerView)
            val at = activity.filterAdapter.getItem(row)!!.data!!.indexOfFirst { it.title == title }
            chips.scrollToPosition(at)
            TestHost.waitUntil { chips.findViewHolderForAdapterPosition(at) != null }
            chips.findViewHolderForAdapterPosition(at)!!.itemView.findViewById<Button>(R.id.filterBtn).performClick()
        }
        filterBtn.performClick()
        chip(0, "Documentary"); chip(0, "Drama"); chip(0, "Drama") // genre 10 stays when genre 1 leaves: no title has it
        filterBtn.performClick()
        // Closing the panel applies the filters; with only Documentary left, nothing matches.
        TestHost.waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.nothing_found) }
        filterBtn.performClick()
        chip(0, "Documentary"); chip(0, "Drama"); chip(0, "Science Fiction") // genres 1 and 4, both kept
        chip(1, "Films"); chip(1, "Series") // one type only: Series replaces Films
        chip(2, "2019") // the years 2019 to 2020
        filterBtn.performClick()
        // Genres 1 and 4, series only, and 2019 to 2020 leave only title 12.
        TestHost.waitUntil { activity.ids() == listOf(12) }
        filterBtn.performClick()
        activity.findViewById<View>(R.id.resetBtn).performClick()
        // Reset deselects every chip in every row; closing the panel afterwards brings back the
        // trending list.
        TestHost.waitUntil { activity.filterAdapter.getAll().all { f -> f.data!!.none { it.isSelected } } }
        filterBtn.performClick()
        TestHost.waitUntil { activity.ids() == trending }
    }

    @Test
    fun voiceSearchesWithTheRecogniserAndToastsWithoutOne() {
        val packages = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        // No activity answers the speech intent yet, so the voice button is hidden.
        assertEquals(View.GONE, start(SearchActivity::class.java).open().findViewById<View>(R.id.voiceBtn).visibility)
        val recogniser = ComponentName("org.example.voice", "org.example.voice.Recogniser")
        // Registering an activity with a speech-recognition filter makes the next screen show the
        // voice button.
        packages.addActivityIfNotPresent(recogniser)
        packages.addIntentFilterForActivity(recogniser, IntentFilter(RecognizerIntent.ACTION_RECOGNIZE_SPEECH))
        val activity = start(SearchActivity::class.java).open()
        activity.findViewById<View>(R.id.voiceBtn).performClick()
        val asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals(activity.getString(R.string.say_the_title), asked.intent.getStringExtra(RecognizerIntent.EXTRA_PROMPT))
        // The recogniser's answer "nebula" is fed back as the result, and it searches just as
        // typed text does.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("nebula")))
        TestHost.waitUntil { activity.ids() == listOf(12) }
        packages.removeActivity(recogniser)
        // Makes startActivity fail when no activity resolves the intent, so removing the
        // recogniser leads the app to toast not_supported.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        activity.findViewById<View>(R.id.voiceBtn).performClick()
        assertEquals(activity.getString(R.string.not_supported), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun failedFilterLoadRetriesAndAFailedPageIsAskedForAgainWithoutSpoilingTheNextSearch() {
        // With the server down the filter load fails and the retry button shows; once the server
        // is back, the retry loads the filters and the trending list.
        server.stop()
        val activity = start(SearchActivity::class.java)
        val retry = activity.findViewById<Button>(R.id.retryBtn)
        TestHost.waitUntil { retry.isShown }
        server.restart()
        retry.performClick()
        activity.open()
        // Two pages' worth of cards (the stand-in has nine titles), so that the list scrolls.
        activity.normalPosterAdapter.addAllAtBottom(ArrayList(List(31) { Data() }))
        // The second page fails once and is asked for again; the list then ends at page 2 with no
        // more pages.
        failTheNextPage(server, activity.findViewById(R.id.moviesRecyclerView))
        TestHost.waitUntil { pagination(activity).isLastPage }
        assertEquals(2, pagination(activity).currentPage)
        activity.text().setText("harbour")
        activity.text().onEditorAction(EditorInfo.IME_ACTION_DONE)
        TestHost.waitUntil { activity.text().isEnabled }
        assertEquals(listOf(11, 1), activity.ids())
        // A new search starts paging over, so the last-page flag from the earlier list doesn't
        // stop the next search's paging.
        assertFalse(pagination(activity).isLastPage)
    }
}

/*
 * Tests ShowMoreActivity, the grid screen that opens either for a linker type and id or for a
 * collection, under Robolectric with a local API server per test. PagedScreens holds helpers that
 * other paged-screen tests share. start builds an intent from typed pairs, pagination reads a
 * screen's private ScrollPaginationListener by reflection, and failTheNextPage makes one page
 * request fail and then scrolls so it is asked for again. The tests check the ids each case loads,
 * the grid's span count and what a card click starts. They also check the retry button after a
 * failed first load, and that a failed later page is requested once more.
 */
package co.torvotro.cinematv.controller

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import apistub.ApiServer
import co.torvotro.cinematv.R
import co.torvotro.cinematv.TestHost
import co.torvotro.cinematv.controller.PagedScreens.failTheNextPage
import co.torvotro.cinematv.controller.PagedScreens.pagination
import co.torvotro.cinematv.controller.PagedScreens.start
import co.torvotro.cinematv.model.Data
import co.torvotro.cinematv.utilities.BaseAdapter
import co.torvotro.cinematv.utilities.ScrollPaginationListener
import com.orhanobut.hawk.Hawk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Helpers shared by the tests of the paged screens (show-more, search, orders, public catalogue). */
object PagedScreens {
    /** Starts [type] with [extras] (Int, Boolean or String values), as the app's callers put them. */
    fun <T : Activity> start(type: Class<T>, vararg extras: Pair<String, Any>): T {
        // Targets the activity class explicitly through the Robolectric application context.
        val intent = Intent(RuntimeEnvironment.getApplication(), type)
        // Int and Boolean values keep their types, so getIntExtra and getBooleanExtra can read
        // them; any other value is stored as its toString().
        for ((key, value) in extras) when (value) {
            is Int -> intent.putExtra(key, value)
            is Boolean -> intent.putExtra(key, value)
            else -> intent.putExtra(key, value.toString())
        }
        // setup() takes the activity through create, start and resume to visible before it is
        // returned.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The screen's private pagination listener: its page and flags are the only trace of a page request. */
    fun pagination(activity: Activity) = activity.javaClass.getDeclaredField("scrollPaginationListener")
        .apply { isAccessible = true }.get(activity) as ScrollPaginationListener

    /** Scrolls [list] to its end while [server] is down, waits for the failed page, then scrolls again with it up. */
    fun failTheNextPage(server: ApiServer, list: RecyclerView) {
        // Counts item-range removals; the helper takes the first removal after the scroll as the
        // failed page's footer being taken away.
        var footersRemoved = 0
        // Registered before any scrolling so that no removal is missed.
        list.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { footersRemoved++ }
        })
        // The list needs laid-out children before scrollBy can move it.
        TestHost.waitUntil { list.childCount > 0 }
        server.stop()
        // The large offset scrolls to the end, which sets off the next-page request while the
        // server is down.
        list.scrollBy(0, 100000)
        TestHost.waitUntil { footersRemoved > 0 }
        server.restart()
        // Scrolling back and forth with the server up delivers fresh scroll events to the
        // listener, which lets the page be requested again.
        list.scrollBy(0, -50)
        list.scrollBy(0, 50)
    }
}

@RunWith(RobolectricTestRunner::class)
class ShowMoreActivityTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = TestHost.start()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * The grid of the activity under test; its adapter and layout manager are what the assertions
     * read.
     */
    private fun ShowMoreActivity.grid() = findViewById<RecyclerView>(R.id.showMoreRecyclerView)

    @Suppress("UNCHECKED_CAST")
    private fun ShowMoreActivity.items() = (grid().adapter as BaseAdapter<Data>).all.map { it.id }

    /**
     * The id defaults to 0 for types that take none, such as FAVORITES, HISTORY and SUBSCRIPTIONS.
     */
    private fun showMore(type: String, id: Int = 0) =
        arrayOf<Pair<String, Any>>("SHOW_MORE_LINKER_TYPE" to type, "SHOW_MORE_LINKER_ID" to id)

    @Test
    fun eachLinkerTypeAndACollectionFillTheirGridWhoseCardsOpenTheirScreens() {
        // Signs in, then records two favorites, one subscription and 30 s of progress on episode
        // 1001, so that the FAVORITES, SUBSCRIPTIONS and HISTORY cases have content.
        val token = TestHost.signIn(server)
        listOf("shows/shows/2/favorite", "shows/shows/6/favorite", "shows/shows/13/subscribe").forEach {
            TestHost.http(server, "POST", it, token = token)
        }
        TestHost.http(server, "POST", "shows/episodes/watch", """{"episodes":[{"episode_id":1001,"progress":30}]}""", token)
        val details = DetailsActivity::class.java
        // Each case holds the extras to start with, the expected ids in order, and the screen that
        // a click on the first card opens, with the extra that must carry that first id. The last
        // case opens collection 41 itself, with IS_SHOW_MORE false.
        val cases = listOf(
            Triple(showMore("SECTIONS", 68), (201..208).toList(), ActorActivity::class.java to "ACTOR_ID"),
            Triple(showMore("GENRE", 3), listOf(3, 5, 12), details to "MOVIE_ID"),
            Triple(showMore("ACTOR_SHOWS", 201), listOf(1, 5, 11), details to "MOVIE_ID"),
            Triple(showMore("CATEGORY_SHOWS", 32), listOf(11, 12, 13), details to "SERIES_ID"),
            Triple(showMore("FAVORITES"), listOf(6, 2), details to "MOVIE_ID"),
            Triple(showMore("HISTORY"), listOf(1), details to "MOVIE_ID"),
            Triple(showMore("SUBSCRIPTIONS"), listOf(13), details to "SERIES_ID"),
            Triple(showMore("COLLECTIONS") + ("IS_COLLECTION_SHOW_MORE" to true), listOf(41, 42),
                ShowMoreActivity::class.java to "COLLECTION_ID"),
            Triple(arrayOf("IS_SHOW_MORE" to false, "COLLECTION_ID" to 41), listOf(3, 4, 12), details to "MOVIE_ID"),
        )
        // Each case starts its own activity, all within this one test and against the same
        // signed-in server.
        for ((extras, ids, opens) in cases) {
            val activity = start(ShowMoreActivity::class.java, *extras)
            TestHost.waitUntil { activity.items().isNotEmpty() }
            assertEquals(ids, activity.items())
            // Collection-list grids use 3 columns and the focusBan view; every other case uses 5
            // columns and movieFocusBan.
            val isCollectionGrid = opens.second == "COLLECTION_ID"
            assertEquals(if (isCollectionGrid) 3 else 5, (activity.grid().layoutManager as GridLayoutManager).spanCount)
            // Clicks the focus view inside the first card rather than the card's root view.
            activity.grid().findViewHolderForAdapterPosition(0)!!.itemView
                .findViewById<View>(if (isCollectionGrid) R.id.focusBan else R.id.movieFocusBan).performClick()
            val next = shadowOf(activity).nextStartedActivity
            assertEquals(opens.first.name, next.component?.className)
            assertEquals(ids[0], next.getIntExtra(opens.second, -1))
            // A collection card opens ShowMoreActivity again, this time as a plain collection
            // rather than a show-more list.
            if (isCollectionGrid) assertEquals(false, next.getBooleanExtra("IS_SHOW_MORE", true))
        }
    }

    @Test
    fun failedFirstLoadShowsRetryWhichLoadsTheGrid() {
        // Stopping the server before the start makes the first page request fail.
        server.stop()
        val activity = start(ShowMoreActivity::class.java, *showMore("GENRE", 3))
        TestHost.waitUntil { activity.findViewById<Button>(R.id.retryBtn).isShown }
        server.restart()
        activity.findViewById<Button>(R.id.retryBtn).performClick()
        TestHost.waitUntil { activity.items().isNotEmpty() }
        // These are the same ids that the GENRE 3 case loads above.
        assertEquals(listOf(3, 5, 12), activity.items())
        assertEquals(View.VISIBLE, activity.grid().visibility)
    }

    @Test
    fun aFailedLaterPageIsAskedForAgain() {
        val activity = start(ShowMoreActivity::class.java, *showMore("GENRE", 3))
        TestHost.waitUntil { activity.items().isNotEmpty() }
        // Two pages' worth of cards (the stand-in has only three Action titles), so that the grid scrolls.
        activity.normalPosterAdapter.addAllAtBottom(ArrayList(List(37) { Data() }))
        failTheNextPage(server, activity.grid())
        // currentPage 2 shows that the second page was requested again after failing; the retried
        // page adds no ids, so the count stays at 40.
        TestHost.waitUntil { pagination(activity).isLastPage }
        assertEquals(2, pagination(activity).currentPage)
        assertEquals(40, activity.items().size)
    }
}

/*
 * Drives SectionsActivity under Robolectric against the local API server that TestHost starts
 * before each test and stops after it. The first test reaches the screen the way the app does. It
 * follows started-activity intents from StartActivity through MainActivity, then clicks cards in
 * the loaded rows and checks the intents they start. The second test preloads the discover
 * sections, then stops the server so the screen's own load fails. It checks the error view, D-pad
 * focus on retry, and that retry loads the rows once the server is back. The helpers below read
 * the browse fragment's rows and items and click through the fragment's own listener.
 */
package co.torvotro.cinematv.controller

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.RowPresenter
import apistub.ApiServer
import co.torvotro.cinematv.R
import co.torvotro.cinematv.TestHost
import co.torvotro.cinematv.model.Data
import co.torvotro.cinematv.services.NetworkClient
import co.torvotro.cinematv.services.ResponseData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SectionsActivityTest {

    /**
     * Assigned in setUp from TestHost.start and stopped in tearDown, so each test runs against a
     * server it started itself.
     */
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = TestHost.start()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Looks the fragment up by its container id; the cast throws if something other than a
     * SectionsFragment sits there.
     */
    private val SectionsActivity.fragment
        get() = supportFragmentManager.findFragmentById(R.id.sections_browse_fragment) as SectionsFragment

    /**
     * Null while the fragment has no adapter yet, which is why the tests poll rows() != null
     * before using it; every row is cast to ListRow.
     */
    private fun SectionsFragment.rows() = adapter?.let { a -> (0 until a.size()).map { a.get(it) as ListRow } }

    /**
     * Assumes each row's adapter is an ArrayObjectAdapter and every item in it is a Data.
     */
    private fun ListRow.items() = (adapter as ArrayObjectAdapter).let { a -> (0 until a.size()).map { a.get(it) as Data } }

    /**
     * Calls the fragment's click listener directly, with view holders wrapping a blank View
     * instead of a laid-out card, then takes the intent that the click started off Robolectric's
     * queue.
     */
    private fun SectionsActivity.click(row: ListRow, item: Data): Intent {
        val view = View(this)
        fragment.onItemViewClickedListener.onItemClicked(Presenter.ViewHolder(view), item, RowPresenter.ViewHolder(view), row)
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun filmsShowMoreOpensTheSubcategoryRowsAndTheirCards() {
        // As the app goes: start, home, then the Films row's show-more card.
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        // StartActivity finishes its start sequence asynchronously, so the test polls; peek leaves
        // the intent queued for the nextStartedActivity call below.
        TestHost.waitUntil { shadowOf(start).peekNextStartedActivity() != null }
        val home = Robolectric.buildActivity(MainActivity::class.java, shadowOf(start).nextStartedActivity).setup().get()
        val browse = home.supportFragmentManager.findFragmentById(R.id.main_browse_fragment) as MainFragment
        // Picks the row by its header name; first throws if no row is named Films.
        val films = (0 until browse.adapter.size()).map { browse.adapter.get(it) as ListRow }.first { it.headerItem.name == "Films" }
        val view = View(home)
        // The last card of the Films row is its show-more card, which opens SectionsActivity.
        browse.onItemViewClickedListener.onItemClicked(Presenter.ViewHolder(view),
            films.items().last(), RowPresenter.ViewHolder(view), films)

        val sections = Robolectric.buildActivity(SectionsActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // The rows arrive from an asynchronous request, so the test waits before reading them.
        TestHost.waitUntil { sections.fragment.rows() != null }
        val rows = sections.fragment.rows()!!
        assertEquals("Films", sections.fragment.title)
        assertEquals(listOf("Action & Thrillers", "Comedy & Drama"), rows.map { it.headerItem.name })
        val film = rows[0].items().first()
        // A regular card's intent carries the item's id as MOVIE_ID; the -1 default makes a
        // missing extra fail the assertion.
        assertEquals(film.id, sections.click(rows[0], film).getIntExtra("MOVIE_ID", -1))
        // The last item of the first subcategory row is again a show-more card, and it leads to
        // ShowMoreActivity with the linker id and type checked below.
        val more = sections.click(rows[0], rows[0].items().last())
        assertEquals(ShowMoreActivity::class.java.name, more.component?.className)
        assertEquals(311, more.getIntExtra("SHOW_MORE_LINKER_ID", -1))
        assertEquals("CATEGORY_SHOWS", more.getStringExtra("SHOW_MORE_LINKER_TYPE"))
    }

    @Test
    fun failedLoadShowsTheErrorAndRetryLoadsAgain() {
        // Fills the shared ResponseData.discover from the running server and waits for it before
        // the server is stopped.
        NetworkClient.discover({ ResponseData.discover.sections!!.addAll(it.sections!!) }, {})
        TestHost.waitUntil { ResponseData.discover.sections!!.isNotEmpty() }
        server.stop()
        // Opens the screen directly as a subcategory list, by linker id and type, with no home
        // screen before it.
        val intent = Intent().putExtra("SHOW_MORE_LINKER_ID", 31).putExtra("SHOW_MORE_LINKER_TYPE", "SUBCATEGORIES")
        val sections = Robolectric.buildActivity(SectionsActivity::class.java, intent).setup().get()
        val retry = sections.findViewById<Button>(R.id.retryBtn)
        TestHost.waitUntil { retry.isShown }
        assertEquals(sections.getString(R.string.error_message), sections.findViewById<TextView>(R.id.label).text)
        // Clears focus first, so that the check after the key press proves DPAD_DOWN is what moved
        // focus onto retry.
        retry.clearFocus()
        assertTrue(!retry.isFocused)
        sections.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN))
        assertTrue(retry.isFocused)

        // Brings the server back before the click; the wait ends only when exactly two rows are
        // present.
        server.restart()
        retry.performClick()
        TestHost.waitUntil { sections.fragment.rows()?.size == 2 }
    }
}

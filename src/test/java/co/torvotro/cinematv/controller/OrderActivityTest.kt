/*
 * Robolectric tests for OrderActivity: the order list, its detail pane, the new-order dialog, and
 * the paging of the list. Orders are posted to the ApiServer through order() before the screen
 * starts, and the helpers read the titles from the list's BaseAdapter and labels by id. The waits
 * at 20, 25 and 40 titles show that pages hold 20 orders, with the newest first.
 * PagedScreens.start opens the screen, and failTheNextPage makes the next page request fail so
 * that the retry can be checked.
 */
package co.torvotro.cinematv.controller

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import apistub.ApiServer
import co.torvotro.cinematv.R
import co.torvotro.cinematv.TestHost
import co.torvotro.cinematv.controller.PagedScreens.failTheNextPage
import co.torvotro.cinematv.controller.PagedScreens.start
import co.torvotro.cinematv.model.Order
import co.torvotro.cinematv.utilities.BaseAdapter
import com.github.curioustechizen.ago.RelativeTimeTextView
import com.orhanobut.hawk.Hawk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class OrderActivityTest {

    private lateinit var server: ApiServer
    private lateinit var token: String

    @Before
    fun setUp() {
        server = TestHost.start()
        token = TestHost.signIn(server)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Returns the server's response body as a string; the first test parses created_at out of it.
     */
    private fun order(title: String, note: String = "") =
        TestHost.http(server, "POST", "orders", """{"title":"$title","note":"$note"}""", token)

    private fun OrderActivity.list() = findViewById<RecyclerView>(R.id.ordersRecyclerView)

    @Suppress("UNCHECKED_CAST")
    private fun OrderActivity.titles() = (list().adapter as BaseAdapter<Order>).all.map { it.title }

    private fun OrderActivity.label(id: Int) = findViewById<TextView>(id)

    @Test
    fun ordersListWithTheFirstSelectedAndTheDetailsOfAFinishedOne() {
        order("Some Unknown Film", "any cut")
        // Captures the second order's created_at, a string of digits, to compare later with the
        // time the relative-time label counts from.
        val created = Regex("\"created_at\":\"(\\d+)\"").find(order("Quiet Orbit", "the long one"))!!.groupValues[1].toLong()
        val activity = start(OrderActivity::class.java)
        // Waits for both the list count and the title label, so the detail assertions don't run
        // before the first order is shown.
        TestHost.waitUntil { activity.titles().size == 2 && activity.label(R.id.orderTitleLbl).text.isNotEmpty() }
        // Newest first: the order posted last is at the top and is selected on opening.
        assertEquals(listOf("Quiet Orbit", "Some Unknown Film"), activity.titles())
        assertEquals("the long one", activity.label(R.id.orderNoteLbl).text.toString())
        // The server answers "Quiet Orbit" as finished with an admin reply; a finished order shows
        // green, and a pending one orange.
        assertEquals(activity.getString(R.string.finished), activity.label(R.id.orderStatusLbl).text.toString())
        assertEquals(ContextCompat.getColor(activity, R.color.green), activity.label(R.id.orderStatusLbl).currentTextColor)
        assertEquals("Available now: Quiet Orbit", activity.label(R.id.adminReplyLbl).text.toString())
        // mReferenceTime is private in RelativeTimeTextView, so it is read by reflection to check
        // that the label counts from the order's created_at.
        assertEquals(created, RelativeTimeTextView::class.java.getDeclaredField("mReferenceTime")
            .apply { isAccessible = true }.get(activity.findViewById(R.id.orderBeforeLbl)))
        assertEquals(View.INVISIBLE, activity.label(R.id.noOrdersLbl).visibility)
        val posters = activity.findViewById<RecyclerView>(R.id.movieRecyclerView)
        // The finished order's poster row loads on its own; its first poster is expected to open
        // movie 4.
        TestHost.waitUntil { posters.isShown && posters.findViewHolderForAdapterPosition(0) != null }
        posters.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.movieFocusBan).performClick()
        assertEquals(4, shadowOf(activity).nextStartedActivity.getIntExtra("MOVIE_ID", -1))
        // Clicking the second row moves the selection, and the details switch to the unfinished
        // order.
        activity.list().findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.orderFocusBan).performClick()
        assertEquals("Some Unknown Film", activity.label(R.id.orderTitleLbl).text.toString())
        assertEquals(activity.getString(R.string.pending), activity.label(R.id.orderStatusLbl).text.toString())
        assertEquals(ContextCompat.getColor(activity, R.color.orange), activity.label(R.id.orderStatusLbl).currentTextColor)
    }

    @Test
    fun aNewOrderNeedsATitleAndACategorySendsTheCategoryAndReloadsFromTheFirstPage() {
        (1..25).forEach { order("Order $it") }
        val activity = start(OrderActivity::class.java)
        TestHost.waitUntil { activity.titles().size == 20 }
        // The large scroll reaches the end of the list, which triggers the next page request.
        activity.list().scrollBy(0, 100000)
        TestHost.waitUntil { activity.titles().size == 25 }
        activity.findViewById<View>(R.id.newOrderBtn).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val categories = dialog.findViewById<ViewGroup>(R.id.flexLayout)
        // Categories load into the dialog asynchronously, so the test waits for all three radio
        // buttons.
        TestHost.waitUntil { categories.childCount == 3 }
        assertEquals(listOf("Films", "Series", "Family"), categories.children.map { (it as RadioButton).text.toString() }.toList())
        val send = dialog.findViewById<View>(R.id.sendOrderBtn)
        // With no title the dialog sets an error on the title field and stays open; with a title
        // but no category it shows the category message instead.
        send.performClick()
        assertEquals(activity.getString(R.string.enter_the_title), dialog.findViewById<EditText>(R.id.orderTitleTxt).error.toString())
        dialog.findViewById<EditText>(R.id.orderTitleTxt).setText("Paper Rockets")
        send.performClick()
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.categoryIsRequiredMessage).visibility)
        // Index 1 is "Series"; the order list later shows category_id 32 for the sent order.
        categories.getChildAt(1).performClick()
        send.performClick()
        TestHost.waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.order_was_sent) }
        // After sending, the list reloads from the first page, so it is back to 20 titles with the
        // new order selected at the top.
        TestHost.waitUntil { activity.titles().size == 20 && activity.label(R.id.orderTitleLbl).text == "Paper Rockets" }
        assertEquals(listOf("Paper Rockets", "Order 25"), activity.titles().take(2))
        assertTrue(!dialog.isShowing)
        assertTrue(TestHost.http(server, "GET", "orders", token = token).contains("\"category_id\":\"32\""))
    }

    @Test
    fun aFailedLaterPageIsAskedForAgain() {
        (1..45).forEach { order("Order $it") }
        val activity = start(OrderActivity::class.java)
        TestHost.waitUntil { activity.titles().size == 20 }
        failTheNextPage(server, activity.list())
        TestHost.waitUntil { activity.titles().size == 40 }
        assertEquals("Order 25", activity.titles()[20])
    }
}

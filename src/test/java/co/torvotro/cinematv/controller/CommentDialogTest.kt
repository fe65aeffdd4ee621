/*
 * Robolectric tests for the comment dialog that DetailsActivity opens from its comment button.
 * Comments are seeded through TestHost's HTTP calls to the ApiServer, then read back from the
 * dialog's RecyclerView. Paging is driven by scrolling the list to its end and idling the main
 * looper, and TestHost.waitUntil polls until the adapter holds the expected number of rows.
 * Results are checked both on screen and against the server's own comment list. The server is
 * started before each test and stopped after it, so addComments and comments only work between
 * setUp and tearDown.
 */
package co.torvotro.cinematv.controller

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apistub.ApiServer
import co.torvotro.cinematv.R
import co.torvotro.cinematv.TestHost
import co.torvotro.cinematv.controller.DetailsScreen.loginAs
import co.torvotro.cinematv.controller.DetailsScreen.openDetails
import com.orhanobut.hawk.Hawk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CommentDialogTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() { server = TestHost.start() }

    @After
    fun tearDown() = server.stop()

    /**
     * Logs in once through TestHost.login and posts each text as a separate comment on show [show]
     * with that one token, in the order given.
     */
    private fun addComments(show: Int, vararg texts: String) {
        val token = TestHost.login(server)
        texts.forEach { TestHost.http(server, "POST", "shows/shows/$show/comments", """{"comment":"$it"}""", token) }
    }

    /**
     * Reads show [show]'s comments back as raw JSON text. A page size of 100 is well above the 23
     * comments these tests reach, so a contains check sees every one of them.
     */
    private fun comments(show: Int) = TestHost.http(server, "GET", "shows/shows/$show/comments?page_size=100")

    /** Opens the dialog from the details' comment button and waits for the first page. */
    private fun openComments(vararg extras: Pair<String, Int>): Pair<DetailsActivity, RecyclerView> {
        val activity = openDetails(*extras)
        activity.findViewById<View>(R.id.commentBtn).performClick()
        // The list is looked up at once; the wait below only makes sure its first page has been
        // filled before the caller reads it.
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.commentsRecyclerView)
        // The dialog's progress bar turns GONE once the first page is in, so callers never see the
        // adapter while it is still empty.
        TestHost.waitUntil { ShadowDialog.getLatestDialog().findViewById<View>(R.id.progressBar).visibility == View.GONE }
        return activity to list
    }

    /**
     * Jumps to the adapter's last row and drains the main looper, so that the scroll and any page
     * request it triggers actually run.
     */
    private fun RecyclerView.scrollToEnd() {
        scrollToPosition(adapter!!.itemCount - 1)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The TextView [id] of the row bound at [position]. The !! throws if that row is not laid out,
     * so callers scroll to it first.
     */
    private fun RecyclerView.text(position: Int, id: Int) =
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id)

    @Test
    fun commentsArePagedAndOwnCommentsAreAddedAndDeleted() {
        // 21 posted comments plus the one the server already has make 22. That is a first page of
        // 20 and a second page of 2, as the counts below check.
        addComments(1, *Array(21) { "Comment $it" })
        // Logged in as user 1, so sending is allowed and the new comment is one the delete button
        // is offered for.
        loginAs(server)
        val (_, list) = openComments("MOVIE_ID" to 1)
        assertEquals(20, list.adapter!!.itemCount)
        list.scrollToEnd()
        // Reaching the end asks for page 2; once it lands there are 20 + 2 = 22 rows.
        TestHost.waitUntil { list.adapter!!.itemCount == 22 }
        list.scrollToEnd()
        // Row 21 is none of the posted texts, so the comment the server already had is listed
        // last.
        assertEquals("A slow burn, but the last twenty minutes are worth it.", list.text(21, R.id.commentLbl).text)

        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.commentTxt).setText("Mine")
        dialog.findViewById<View>(R.id.sendBtn).performClick()
        // Sending adds the new comment to the list, taking it from 22 to 23 rows.
        TestHost.waitUntil { list.adapter!!.itemCount == 23 }
        // The new comment goes to the top, so the list scrolls back to row 0 and idles before that
        // row is read.
        list.scrollToPosition(0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Mine", list.text(0, R.id.commentLbl).text)
        assertTrue(comments(1).contains("\"comment\":\"Mine\""))

        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // Focusing the row's focus button is what makes the delete button show for an own comment.
        row.findViewById<View>(R.id.commentFocusBtn).requestFocus()
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.deleteBtn).visibility)
        row.findViewById<View>(R.id.deleteBtn).performClick()
        // Deleting first asks for confirmation; clicking the positive button confirms it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestHost.waitUntil { list.adapter!!.itemCount == 22 }
        assertFalse(comments(1).contains("\"comment\":\"Mine\""))
    }

    @Test
    fun loggedOutSendAsksToCreateAnAccount() {
        // There is no loginAs call, so the dialog runs without a session.
        val (activity, _) = openComments("MOVIE_ID" to 1)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.commentTxt).setText("Mine")
        dialog.findViewById<View>(R.id.sendBtn).performClick()
        assertEquals("You need to create an account or log in first", ShadowToast.getTextOfLatestToast())
        // Besides showing the toast, sending starts CreateActivity.
        assertEquals(CreateActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text measuring: the long comment is cut after its 3 lines
    fun spoilersAndLongCommentsOpenWhenClicked() {
        // "Long " plus 190 copies of "word " is 955 characters, or 954 after trim. That is far
        // more than the three lines a row shows.
        val long = "Long " + "word ".repeat(190)
        addComments(11, long.trim())
        val (_, list) = openComments("SERIES_ID" to 11)
        // newest first: the long one, the spoiler, then the seeded plain one
        shadowOf(Looper.getMainLooper()).idle()
        // Row 0 is cut, and it ends in the show-more suffix.
        assertTrue(list.text(0, R.id.commentLbl).text.endsWith("…Show more"))
        assertEquals("This comment contains spoilers. Click to reveal.", list.text(1, R.id.commentLbl).text)
        // Clicks row 1 (the spoiler) and then row 0 (the long one). Each click must show the
        // expanded label, starting with that comment's full text.
        for (position in 1 downTo 0) {
            list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.commentFocusBtn).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val expanded = list.text(position, R.id.commentExpandedLbl)
            assertEquals(View.VISIBLE, expanded.visibility)
            assertTrue(expanded.text.startsWith(if (position == 0) "Long word" else "Spoiler: the harbour"))
        }
    }

    @Test
    fun aFailedPageIsAskedForAgainOnTheNextScroll() {
        // 22 posted comments plus the one the server had make 23: pages of 20 and 3.
        addComments(1, *Array(22) { "Comment $it" })
        val (_, list) = openComments("MOVIE_ID" to 1)
        // With the server stopped, the next page request fails.
        server.stop()
        list.scrollToEnd() // asks for page 2 under a loading row, which goes when the call fails
        // After the failure the list is back to the first page's 20 rows, with the loading row
        // gone.
        TestHost.waitUntil { list.adapter!!.itemCount == 20 }
        server.restart()
        // A small scroll up first, so that the next scroll to the end moves the list again and
        // asks for page 2 once more.
        list.scrollBy(0, -50)
        list.scrollToEnd()
        // Page 2 has now loaded: 20 + 3 = 23 rows.
        TestHost.waitUntil { list.adapter!!.itemCount == 23 }
    }
}

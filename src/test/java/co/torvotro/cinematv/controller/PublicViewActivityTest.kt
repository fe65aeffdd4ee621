/*
 * Robolectric tests for PublicViewActivity, which needs no server: its catalogue comes from
 * PublicViewData, films first and then series. The Choreographer is paused in both tests, so the
 * background animation advances only as far as the looper clock is moved. One test opens the info
 * screen for a chosen card and checks its labels; the other checks that the background stops
 * changing after the activity is destroyed.
 */
package co.torvotro.cinematv.controller

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.torvotro.cinematv.R
import co.torvotro.cinematv.controller.PagedScreens.start
import co.torvotro.cinematv.services.PublicViewData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PublicViewActivityTest {

    @Test
    fun theCatalogueOfFilmsThenSeriesOpensTheDetailsOfTheChosenOne() {
        // The background animation restarts itself for ever: frames run only as the test moves the clock.
        ShadowChoreographer.setPaused(true)
        val activity = start(PublicViewActivity::class.java)
        // The adapter holds the films followed by the series, in that order.
        assertEquals(PublicViewData.getMovies() + PublicViewData.getSeries(), activity.adapter.all)
        val grid = activity.findViewById<RecyclerView>(R.id.showMoreRecyclerView)
        grid.scrollToPosition(10)
        // Moving the clock lets the grid lay out after the scroll, so that the holder at position
        // 10 exists.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        grid.findViewHolderForAdapterPosition(10)!!.itemView.findViewById<View>(R.id.movieFocusBan).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PublicViewInfoActivity::class.java.name, next.component?.className)
        val info = Robolectric.buildActivity(PublicViewInfoActivity::class.java, next).setup().get()
        // The card at position 10 is expected to be the first series, so its fields are what the
        // info screen should show.
        val series = PublicViewData.getSeries()[0]
        assertEquals(
            listOf(series.title, series.rating, "Length: ${series.length}", series.genres, series.description),
            listOf(R.id.titleLbl, R.id.rateLbl, R.id.lengthLbl, R.id.genreLbl, R.id.descriptionLbl)
                .map { info.findViewById<TextView>(it).text.toString() },
        )
    }

    @Test
    fun theBackgroundStopsChangingOnceTheScreenIsGone() {
        ShadowChoreographer.setPaused(true)
        val controller = Robolectric.buildActivity(PublicViewActivity::class.java).setup()
        val background = controller.get().binding.constraintLayout
        // Destroying right after the first frame checks that teardown stops an animation that has
        // already started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // shown: the first frame attaches the window
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)) // the step under way ends
        val last = background.background
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // The background is the same instance three seconds later, so no further step was
        // scheduled after destroy.
        assertSame(last, background.background)
    }
}

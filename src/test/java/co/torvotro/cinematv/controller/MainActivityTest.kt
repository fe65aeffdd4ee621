/*
 * Robolectric tests for the home screen. StartActivity loads the home data and starts
 * MainActivity, whose MainFragment is a leanback browse fragment with one ListRow per section.
 * Tests log in through TestHost and record watch progress on the server, then open home the way
 * the app does. They look rows up by header title and click items through the fragment's own item
 * listener, checking the Intent that comes out. Continue Watching is reloaded on resume, driven by
 * Status flags and the Hawk login flag. Update offers come from updates the server is told to
 * report, and card views are bound twice to check that they reset.
 */
package co.torvotro.cinematv.controller

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.RowPresenter
import apistub.ApiServer
import co.torvotro.cinematv.R
import co.torvotro.cinematv.TestHost
import co.torvotro.cinematv.cards.BaseCard
import co.torvotro.cinematv.cards.Cards
import co.torvotro.cinematv.cards.ContinueWatchingCard
import co.torvotro.cinematv.databinding.CardAdBinding
import co.torvotro.cinematv.databinding.CardCollectionBinding
import co.torvotro.cinematv.databinding.CardPosterWithDescriptionBinding
import co.torvotro.cinematv.model.Data
import co.torvotro.cinematv.model.Linker
import co.torvotro.cinematv.model.Section
import co.torvotro.cinematv.model.Style
import co.torvotro.cinematv.model.Subcategory
import co.torvotro.cinematv.player.PlaybackActivity
import co.torvotro.cinematv.services.Status
import com.orhanobut.hawk.Hawk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private lateinit var server: ApiServer
    /**
     * Token from the last logIn, sent with watch; it stays empty in tests that never log in.
     */
    private var token = ""

    @Before
    fun setUp() {
        server = TestHost.start()
    }

    @After
    fun tearDown() = server.stop()

    /** Logs the stand-in's user in as the app keeps it, having watched [episodeId] for [seconds]. */
    private fun logIn(episodeId: Int? = null, seconds: Long = 612) {
        // When no episode id is given, only the session is created.
        token = TestHost.signIn(server)
        episodeId?.let { watch(it, seconds) }
    }

    /**
     * Records [seconds] of progress on [episodeId] for the logged-in user.
     */
    private fun watch(episodeId: Int, seconds: Long) = TestHost.http(server, "POST", "shows/episodes/watch",
        """{"episodes":[{"episode_id":$episodeId,"progress":$seconds}]}""", token)

    /** Home as the app reaches it: StartActivity loads it, then starts MainActivity. */
    private fun openHome(): ActivityController<MainActivity> {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        // Waits until StartActivity starts its next activity, then builds MainActivity from that
        // very intent, so home gets whatever StartActivity passed on.
        TestHost.waitUntil { shadowOf(start).peekNextStartedActivity() != null }
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(start).nextStartedActivity).setup()
    }

    private val ActivityController<MainActivity>.fragment
        get() = get().supportFragmentManager.findFragmentById(R.id.main_browse_fragment) as MainFragment

    private fun MainFragment.row(title: String) =
        (0 until adapter.size()).map { adapter.get(it) as ListRow }.firstOrNull { it.headerItem?.name == title }

    private fun ListRow.items() = (adapter as ArrayObjectAdapter).let { a -> (0 until a.size()).map { a.get(it) } }

    /** Clicks [item] of the row titled [title] through the fragment's own listener; what it started. */
    private fun ActivityController<MainActivity>.click(title: String, pick: (Data) -> Boolean): Intent? {
        val row = fragment.row(title)!!
        val item = row.items().first { pick(it as Data) }
        // One new plain View serves as both view holders. The listener also gets the row, as
        // leanback passes it. The next started intent is returned and removed, or null when the
        // click started nothing.
        val view = View(get())
        fragment.onItemViewClickedListener.onItemClicked(Presenter.ViewHolder(view), item, RowPresenter.ViewHolder(view), row)
        return shadowOf(get()).nextStartedActivity
    }

    /**
     * Depth-first search, starting with this view itself, for the first [type] instance that
     * [match] accepts.
     */
    private fun <T : View> View.find(type: Class<T>, match: (T) -> Boolean = { true }): T? = when {
        type.isInstance(this) && match(type.cast(this)) -> type.cast(this)
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(type, match) }
        else -> null
    }

    private fun latestDialog() = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog

    /**
     * Checks the intent's component and then each extra. A null expected value means the extra
     * must be absent, and a null intent fails on the first check.
     */
    private fun Intent?.opens(type: Class<*>, vararg extras: Pair<String, Any?>) {
        assertEquals(type.name, this?.component?.className)
        extras.forEach { (key, value) -> assertEquals(key, value, this!!.extras!!.get(key)) }
    }

    /** An installed app that takes [url], as a browser would. */
    private fun browserFor(activity: MainActivity, url: String) = shadowOf(activity.packageManager).addResolveInfoForIntent(
        Intent(Intent.ACTION_VIEW, Uri.parse(url)),
        ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "org.example.browser"; name = "Browser" } })

    /**
     * Ids of the Continue Watching row's items, or null while that row is missing.
     */
    private fun ActivityController<MainActivity>.continueWatching() = fragment.row("Continue Watching")?.items()?.map { (it as Data).id }

    @Test
    fun homeShowsTheMenuAndOneRowPerSectionAndSearchOpensSearch() {
        // Having watched 1001 is what makes a Continue Watching row appear.
        logIn(1001)
        val home = openHome()
        val fragment = home.fragment
        val titles = (0 until fragment.adapter.size()).map { (fragment.adapter.get(it) as ListRow).headerItem.name }
        assertEquals(listOf("Menu", "Featured", "Watch Now", "Continue Watching", "Popular", "Trending", "Coming Soon",
            "Top Rated", "Stars", "Collections", "Trailers", "Genres", "Series", "Cast", "Films", "Action", "Sponsored"), titles)
        // The Menu row holds plain strings, not Data items.
        assertEquals(listOf("More", "Order a movie"), fragment.row("Menu")!!.items())
        val watchNow = fragment.row("Watch Now")!!.items().map { it as Data }
        // Watch Now ends with a show-more card pointing at a SECTIONS linker, Collections ends
        // with a COLLECTION item, and Sponsored has no show-more card.
        assertEquals(listOf(false, true), listOf(watchNow.first().isShowMoreCard, watchNow.last().isShowMoreCard))
        assertEquals("SECTIONS", watchNow.last().linkerType)
        assertEquals("COLLECTION", (fragment.row("Collections")!!.items().last() as Data).type)
        assertFalse((fragment.row("Sponsored")!!.items().last() as Data).isShowMoreCard)
        // isShown also requires every ancestor to be visible, so the text must really be on screen
        // and not only present in the tree.
        assertTrue(fragment.view!!.find(TextView::class.java) { it.text == "Iron Meridian" }!!.isShown)

        // The leanback search orb opens SearchActivity.
        fragment.view!!.findViewById<View>(androidx.leanback.R.id.title_orb).performClick()
        assertEquals(SearchActivity::class.java.name, shadowOf(home.get()).nextStartedActivity.component?.className)
    }

    @Test
    fun menuOpensCreateAccountWhenLoggedOutAndItsScreenWhenLoggedIn() {
        val home = openHome()
        fun tap(label: String): Intent {
            var tile: View = home.fragment.view!!.find(TextView::class.java) { it.text == label }!!
            // Climbs from the label to the nearest ancestor that has a click listener, because the
            // listener sits on the tile and not on its text.
            while (!tile.hasOnClickListeners()) tile = tile.parent as View
            tile.performClick()
            return shadowOf(home.get()).nextStartedActivity
        }
        // Logged out, both menu tiles go to sign-up with GO_TO naming the screen to open
        // afterwards; once IS_LOGGED_IN is set they open that screen directly.
        tap("More").opens(CreateActivity::class.java, "CAME_FROM" to "CREATE_ACCOUNT", "GO_TO" to "MORE_ACTIVITY")
        tap("Order a movie").opens(CreateActivity::class.java, "CAME_FROM" to "CREATE_ACCOUNT", "GO_TO" to "ORDER_ACTIVITY")
        Hawk.put("IS_LOGGED_IN", true)
        tap("More").opens(MoreActivity::class.java)
        tap("Order a movie").opens(OrderActivity::class.java)
    }

    @Test
    fun cardsOpenWhatTheyAreRoutedTo() {
        logIn(1001)
        val home = openHome()
        // Each card is routed by its kind. Films and series go to DetailsActivity, actors to
        // ActorActivity, genres and collections to ShowMoreActivity. Films' show-more card goes to
        // SectionsActivity because its linker is SUBCATEGORIES.
        home.click("Watch Now") { it.id == 1 }.opens(DetailsActivity::class.java, "MOVIE_ID" to 1)
        home.click("Watch Now") { it.id == 12 }.opens(DetailsActivity::class.java, "SERIES_ID" to 12)
        home.click("Stars") { it.id == 201 }.opens(ActorActivity::class.java, "ACTOR_ID" to 201)
        home.click("Genres") { it.id == 3 }.opens(ShowMoreActivity::class.java, "IS_SHOW_MORE" to true,
            "SHOW_MORE_LINKER_ID" to 3, "SHOW_MORE_LINKER_TYPE" to "GENRE", "SHOW_MORE_TITLE" to "Action")
        home.click("Collections") { it.id == 41 }.opens(ShowMoreActivity::class.java, "IS_SHOW_MORE" to false, "COLLECTION_ID" to 41)
        // A section's show-more card does not carry IS_COLLECTION_SHOW_MORE; only the Collections
        // one sets it to true.
        home.click("Watch Now") { it.isShowMoreCard }.opens(ShowMoreActivity::class.java, "SHOW_MORE_LINKER_ID" to 62,
            "SHOW_MORE_LINKER_TYPE" to "SECTIONS", "SHOW_MORE_TITLE" to "Watch Now", "IS_COLLECTION_SHOW_MORE" to null)
        home.click("Collections") { it.isShowMoreCard }.opens(ShowMoreActivity::class.java, "IS_COLLECTION_SHOW_MORE" to true)
        home.click("Films") { it.isShowMoreCard }.opens(SectionsActivity::class.java,
            "SHOW_MORE_LINKER_ID" to 31, "SHOW_MORE_LINKER_TYPE" to "SUBCATEGORIES", "SHOW_MORE_TITLE" to "Films")
        home.click("Trailers") { it.id == 7 }.opens(YoutubeActivity::class.java, "YOUTUBE_VIDEO_ID" to "NrthLghtPr7")
        // Coming Soon cards start nothing.
        assertNull(home.click("Coming Soon") { true })
        // A sponsored card opens its link only when an installed app can take it; otherwise it
        // toasts that the link is not available.
        assertNull(home.click("Sponsored") { true })
        assertEquals("This link is not available", ShadowToast.getTextOfLatestToast())
        browserFor(home.get(), "https://example.org/cinema-plus")
        assertEquals("https://example.org/cinema-plus", home.click("Sponsored") { true }!!.dataString)
        // Continue Watching plays straight away from the saved 612 s, sent as 612000 ms.
        home.click("Continue Watching") { true }.opens(PlaybackActivity::class.java,
            "EPISODE_ID" to 1001, "SEEK_TO" to 612000L, "TITLE" to "The Long Harbour")
    }

    @Test
    fun longPressOffersThePostOrRemovalAndTheRowComesBackAfterWatching() {
        logIn(1001)
        val home = openHome()
        // Row 3 is Continue Watching (after Menu, Featured and Watch Now); selecting it makes
        // leanback create its card views.
        home.fragment.setSelectedPosition(3, false)
        TestHost.waitUntil { home.fragment.view!!.find(ContinueWatchingCard::class.java) != null }
        val card = home.fragment.view!!.find(ContinueWatchingCard::class.java)!!
        // The 612 saved seconds show as 10, the same value the details screen shows.
        assertEquals(10, card.find(ProgressBar::class.java)!!.progress)
        card.performLongClick()
        // Item 1 of the long-press menu opens the details of the card's film.
        shadowOf(latestDialog()).clickOnItem(1)
        shadowOf(home.get()).nextStartedActivity.opens(DetailsActivity::class.java, "MOVIE_ID" to 1)

        card.performLongClick()
        // Item 0 asks to remove the card. Confirming it clears the item on the server, and the row
        // leaves home.
        shadowOf(latestDialog()).clickOnItem(0)
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestHost.waitUntil { home.continueWatching() == null }
        val left = TestHost.http(server, "GET", "shows/episodes/continue_watch_section", token = token)
        assertTrue(left, left.contains("\"data\":[]"))

        // New progress plus the updateContinueWatch flag make the next resume reload the row,
        // which now holds only 1002.
        watch(1002, 600)
        Status.updateContinueWatch = true
        home.pause().resume()
        TestHost.waitUntil { home.continueWatching() == listOf(1002) }
    }

    @Test
    fun aCardBoundAgainShowsWhatItsNewItemHas() {
        // A card needs a parent view, and MainActivity is opened here only to give it a context.
        val parent = FrameLayout(openHome().get())
        val image = server.url() + "media/placeholder.png"
        // Binds each item in turn to the same card view, so the checks see the last item's state
        // after an earlier item has been bound.
        fun card(type: Cards.EnumCard, vararg items: Data) = (Cards.getCardView(type, parent) as BaseCard).apply { items.forEach { bind(it) } }
        val ad = card(Cards.EnumCard.AD, Data(title = "No art"), Data(title = "Art", style = Style(image = image, logo = image)))
            .binding as CardAdBinding
        // The second ad has an image and a logo, so both views must be visible again after the
        // first ad had none.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(ad.imageView.visibility, ad.backgroundImg.visibility))
        fun items(count: Int) = ArrayList(List<Subcategory?>(count) { Subcategory(it, "", image) })
        // Four items hide the second row's last two slots; five show the fourth and fifth. A colour name that does not parse is let pass.
        val collection = card(Cards.EnumCard.COLLECTION, Data(items = items(4)),
            Data(items = items(5), style = Style(backgroundColor = "dark red"))).binding as CardCollectionBinding
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(collection.image22.visibility, collection.image23.visibility))
        val poster = card(Cards.EnumCard.POSTER_WITH_DESCRIPTION, Data(rating = "8"), Data(rating = "N/A"))
            .binding as CardPosterWithDescriptionBinding
        // A numeric rating followed by "N/A": the label shows the newer value as given.
        assertEquals("N/A", poster.ratingLbl.text.toString())
    }

    @Test
    fun continueWatchingLeavesOnLogoutAndComesBackOnLogin() {
        logIn(1001)
        val home = openHome()
        // With IS_LOGGED_IN cleared, the next resume drops the row. Setting it back together with
        // userDidLoggedIn makes the following resume reload it.
        Hawk.put("IS_LOGGED_IN", false)
        home.pause().resume()
        assertNull(home.continueWatching())
        Hawk.put("IS_LOGGED_IN", true)
        Status.userDidLoggedIn = true
        home.pause().resume()
        TestHost.waitUntil { home.continueWatching() == listOf(1001) }
    }

    @Test
    fun refillKeepsTheShowMoreCardAndTakesASectionWithoutData() {
        logIn()
        val fragment = openHome().fragment
        val linker = Linker(63, "SECTIONS")
        // A later call with the same sectionType refills that row instead of adding another. The
        // later sections have no title, yet the row keeps its name.
        MainFragment.addSectionRow(fragment, Section(title = "Continue Watching", sectionType = "continueWatching",
            data = arrayListOf(Data(id = 1001, cardType = "continueWatching")), linker = linker))
        MainFragment.addSectionRow(fragment, Section(sectionType = "continueWatching", data = null, linker = linker))
        // With null data, only the show-more card is left in the row.
        assertEquals(listOf(true), fragment.row("Continue Watching")!!.items().map { (it as Data).isShowMoreCard })
        MainFragment.addSectionRow(fragment, Section(sectionType = "continueWatching",
            data = arrayListOf(Data(id = 1002, cardType = "continueWatching")), linker = linker))
        // New data replaces the old item, and the show-more card, whose id is null, stays last.
        assertEquals(listOf(1002, null), fragment.row("Continue Watching")!!.items().map { (it as Data).id })
    }

    @Test
    fun newerVersionIsOfferedUpdateOpensItsLinkAndCancelCloses() {
        val link = "https://example.org/cinematv.apk"
        // An update with version code 42 is offered; its title becomes the dialog's title.
        server.setUpdates(listOf(mapOf("version_code" to 42, "type" to "NORMAL", "title" to "CinemaTV 4.3", "link" to link)))
        val home = openHome()
        TestHost.waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val offered = latestDialog()
        assertEquals("CinemaTV 4.3", shadowOf(offered).title)
        browserFor(home.get(), link)
        // The positive button opens the update link in the app registered for it.
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestHost.waitUntil { shadowOf(home.get()).peekNextStartedActivity() != null }
        assertEquals(link, shadowOf(home.get()).nextStartedActivity.dataString)

        // A second MainActivity offers the update again in a new dialog; the negative button only
        // closes it and starts nothing.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup()
        TestHost.waitUntil { latestDialog() !== offered && latestDialog().isShowing }
        latestDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        TestHost.waitUntil { !latestDialog().isShowing }
        assertNull(shadowOf(again.get()).nextStartedActivity)
    }

    @Test
    fun forcedUpdateWithoutALinkSendsToTheStoreCannotBeCancelledAndComesBack() {
        server.setUpdates(listOf(mapOf("version_code" to 42, "type" to "FORCE")))
        val home = openHome()
        TestHost.waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val first = latestDialog()
        // A FORCE update gives a dialog that cannot be cancelled and shows no negative button.
        assertFalse(shadowOf(first).isCancelable)
        assertFalse(first.getButton(DialogInterface.BUTTON_NEGATIVE).isShown)
        // Without a link, the positive button toasts go_to_store, and the offer comes back as a
        // new dialog.
        first.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestHost.waitUntil { ShadowToast.getTextOfLatestToast() == home.get().getString(R.string.go_to_store) }
        TestHost.waitUntil { latestDialog() !== first && latestDialog().isShowing }
    }
}

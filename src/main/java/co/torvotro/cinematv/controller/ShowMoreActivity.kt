/*
 * Shows a paged grid of items for one linker or collection chosen by intent extras, fetched
 * through NetworkClient. onCreate reads the extras, builds either the collections adapter or the
 * poster adapter, then wires a ScrollPaginationListener that calls loadMoreItems, which adds a
 * loading footer and calls call(). Replies go to handleResponse or handleError, which use the
 * listener's isLoading flag and the isFirst flag to tell the first load from a later page. The
 * listener must exist before call(true) runs, because every request reads its currentPage and
 * pageSize.
 */
package co.torvotro.cinematv.controller

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import co.torvotro.cinematv.R
import co.torvotro.cinematv.adapters.CollectionsAdapter
import co.torvotro.cinematv.adapters.NormalPosterAdapter
import co.torvotro.cinematv.cards.Cards
import co.torvotro.cinematv.databinding.ActivityShowMoreBinding
import co.torvotro.cinematv.model.Data
import co.torvotro.cinematv.model.ErrorResponse
import co.torvotro.cinematv.model.SearchResponse
import co.torvotro.cinematv.services.NetworkClient
import co.torvotro.cinematv.utilities.BaseActivity
import co.torvotro.cinematv.utilities.ScrollPaginationListener
import kotlin.concurrent.thread

class ShowMoreActivity : BaseActivity() {

    private var id = -1
    private var isShowMore = true
    private var isCollectionShowMore = false
    private var linkerType = ""
    lateinit var normalPosterAdapter: NormalPosterAdapter
    lateinit var collectionAdapter: CollectionsAdapter
    private lateinit var binding: ActivityShowMoreBinding
    private lateinit var scrollPaginationListener: ScrollPaginationListener

    /**
     * On a first load the list is hidden behind the loading layout. The isShowMore flag picks the
     * endpoint, and the page number and size always come from the listener. Both branches send
     * replies to the same two handlers.
     */
    fun call(isFirst : Boolean = false) {
        if(isFirst) {
            binding.showMoreRecyclerView.invisible()
            binding.loadingLayout.loading()
        }

        if(isShowMore) {
            NetworkClient.showMore(
                id,
                linkerType,
                scrollPaginationListener.currentPage,
                scrollPaginationListener.pageSize,
                {searchResponse ->
                    handleResponse(searchResponse)
                },
                { errorResponse ->
                    handleError(errorResponse, isFirst)
                }
            )
        }else {
            NetworkClient.collection(
                id,
                scrollPaginationListener.currentPage,
                scrollPaginationListener.pageSize,
                { searchResponse ->
                    handleResponse(searchResponse)
                },
                { errorResponse ->
                    handleError(errorResponse, isFirst)
                }
            )
        }
    }

    /**
     * Only a first-load failure shows the error screen. A failed page just removes the loading
     * footer, leaves the loaded items on screen and lets the listener ask for that page again.
     */
    fun handleError(errorResponse : ErrorResponse, isFirst: Boolean = false) {
        if(isFirst) {
            val errors = errorResponse.errors
            if (errors.isNullOrEmpty())
                binding.loadingLayout.error()
            else
                binding.loadingLayout.error(errors[0]?.message)
        } else {
            if (isCollectionShowMore)
                collectionAdapter.removeLoading()
            else
                normalPosterAdapter.removeLoading()
            scrollPaginationListener.failed()
        }
    }

    /**
     * The listener's isLoading flag marks a later page. In that case the footer is removed, the
     * page is appended, and the listener is told whether the page came back empty, which includes
     * a null response. Otherwise this is the first load, so the items replace the list and the
     * list is revealed.
     */
    fun handleResponse(searchResponse: SearchResponse?) {
        if (scrollPaginationListener.isLoading) {
            if (isCollectionShowMore)
                collectionAdapter.removeLoading()
            else
                normalPosterAdapter.removeLoading()

            scrollPaginationListener.finished(searchResponse?.results.isNullOrEmpty())


            if(!searchResponse?.results.isNullOrEmpty()) {
                // Null entries are dropped before the items are appended.
                val items = searchResponse?.results?.filterNotNull()
                if (items != null) {
                    if (isCollectionShowMore)
                        collectionAdapter.addAllAtBottom(ArrayList(items))
                    else
                        normalPosterAdapter.addAllAtBottom(ArrayList(items))
                }
            }

        } else {
            // A null results list on a first load adds nothing, but the empty list is still shown
            // and the loading layout is finished.
            searchResponse?.results?.let {
                val items = it.filterNotNull()
                if (isCollectionShowMore)
                    collectionAdapter.addAll(ArrayList(items))
                else
                    normalPosterAdapter.addAll(ArrayList(items))
            }
            binding.showMoreRecyclerView.visible()
            binding.loadingLayout.finished()
        }
    }

    /**
     * A blank Data() works as the loading footer while the next page is fetched. handleResponse or
     * handleError removes it later.
     */
    fun loadMoreItems() {
        if (isCollectionShowMore)
            collectionAdapter.addLoading(Data())
        else
            normalPosterAdapter.addLoading(Data())
        call()
    }

    // Tint the background with the collection color, if one was passed
    fun applyCollectionColor() {
        // A missing extra, or a null color put by the collection click handler, becomes "" and
        // leaves the background unchanged.
        val color = intent.getStringExtra("COLLECTION_COLOR") ?: ""
        if(color != "") {
            // Color.parseColor throws on a string it cannot read, and the empty catch then leaves
            // the default background in place.
            try {
                val background = ResourcesCompat.getDrawable(resources, R.drawable.radial_background, null) as GradientDrawable
                background.colors = intArrayOf(
                    Color.parseColor(color),
                    ResourcesCompat.getColor(resources, R.color.default_background, null)
                )
                // This method runs on the worker thread started in onCreate, so only the view
                // assignment is posted to the UI thread.
                runOnUiThread {
                    binding.constraintLayout.background = background
                }
            } catch (e : Exception) {}
        }
    }

    /**
     * The click lambdas declare a local intent that shadows the activity's intent property.
     */
    @Suppress("NAME_SHADOWING")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_show_more)


        //Check if this activity is for show more or a collection
        isShowMore = this.intent.getBooleanExtra("IS_SHOW_MORE", true)

        val title = this.intent.getStringExtra("SHOW_MORE_TITLE") ?: ""

        // A plain show-more list reads the linker extras. A collection only needs its id, and it
        // keeps isCollectionShowMore false, so it is drawn with the poster adapter.
        if(isShowMore) {
            linkerType = this.intent.getStringExtra("SHOW_MORE_LINKER_TYPE") ?: ""

            isCollectionShowMore = intent.getBooleanExtra("IS_COLLECTION_SHOW_MORE", false)

            // When the extra is absent, the id stays -1 and is still sent to the server.
            id = this.intent.getIntExtra("SHOW_MORE_LINKER_ID", -1)
        } else {
            //Get the collection id
            id = this.intent.getIntExtra("COLLECTION_ID", -1)
        }

        thread {
            applyCollectionColor()
        }


        // A null position is a click; otherwise the title is shown only while the first row is focused
        if(isCollectionShowMore)
            // A click opens another instance of this activity in collection mode, passing the
            // item's id, title and style color.
            collectionAdapter = CollectionsAdapter { item, position ->
                if (position == null) {
                    val intent = Intent(this, ShowMoreActivity::class.java)
                    intent.putExtra("IS_SHOW_MORE", false)
                    // The title is passed only when it is not empty, so the new screen falls back
                    // to "".
                    if (item.title != "")
                        intent.putExtra("SHOW_MORE_TITLE", item.title)
                    intent.putExtra("COLLECTION_ID", item.id)
                    intent.putExtra("COLLECTION_COLOR", item.style?.backgroundColor)
                    startActivity(intent)
                } else if (position != 0 && position != 1 && position != 2) {
                    binding.genreTitleLbl.animate().alpha(0F).setDuration(200L).start()
                } else {
                    binding.genreTitleLbl.animate().alpha(1F).setDuration(200L).start()
                }
            }
        else
            normalPosterAdapter = NormalPosterAdapter(true, true) { item, position ->
                if (position == null) {
                    // A null type is mapped from "", and any basic type other than movie, series
                    // or actor ignores the click.
                    val basicType = Cards.getBasicType(item.type ?: "")
                    when(basicType) {
                        Cards.EnumBasicType.MOVIE -> {
                            val intent = Intent(this, DetailsActivity::class.java)
                            intent.putExtra("MOVIE_ID", item.id)
                            startActivity(intent)
                        }
                        Cards.EnumBasicType.SERIES -> {
                            val intent = Intent(this, DetailsActivity::class.java)
                            intent.putExtra("SERIES_ID", item.id)
                            startActivity(intent)
                        }
                        Cards.EnumBasicType.ACTOR -> {
                            val intent = Intent(this, ActorActivity::class.java)
                            intent.putExtra("ACTOR_ID", item.id)
                            startActivity(intent)
                        }
                        else -> {
                        }
                    }
                } else if (position != 0 && position != 1 && position != 2 && position != 3 && position != 4) {
                    binding.genreTitleLbl.animate().alpha(0F).setDuration(200L).start()
                } else {
                    binding.genreTitleLbl.animate().alpha(1F).setDuration(200L).start()
                }
            }

        // Only one of the two lateinit adapters is ever assigned, and the same flag guards every
        // later use of them.
        if(isCollectionShowMore)
            binding.showMoreRecyclerView.setup(collectionAdapter, true, 3)
        else
            binding.showMoreRecyclerView.setup(normalPosterAdapter, true, 5)


        binding.genreTitleLbl.text = title

        // The listener must be created after setup, and before both retry wiring and the first
        // call, since call reads its paging state.
        scrollPaginationListener = ScrollPaginationListener(binding.showMoreRecyclerView) { loadMoreItems() }

        // Retry from the error screen repeats a full first load.
        binding.loadingLayout.setup { call(true) }

        call(true)

    }
}

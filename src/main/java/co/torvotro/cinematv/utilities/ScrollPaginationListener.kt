package co.torvotro.cinematv.utilities

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A pagination helper class that listens to scroll events in a [RecyclerView] and notifies when the user has scrolled to the end
 * of the list and needs more data.
 *
 * @param recyclerView The [RecyclerView] to attach the scroll listener to.
 * @param loadMoreItems A function that is called when more items need to be loaded.
 */
class ScrollPaginationListener(recyclerView: RecyclerView, loadMoreItems: () -> Unit) {

    var isLoading = false
    var isLastPage = false
    var currentPage = 1
    val pageSize = Consts.PAGE_SIZE

    init {
        // Initialize the layout manager to be used with the RecyclerView.
        val layoutManager = recyclerView.layoutManager ?: LinearLayoutManager(recyclerView.rootView.context)
        // Throws ClassCastException unless the layout manager is a LinearLayoutManager or a
        // subclass such as GridLayoutManager.
        val manager = layoutManager as LinearLayoutManager

        // Set up the scroll listener on the RecyclerView.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Get the total number of visible items and the position of the first visible item.
                val visibleItemCount = manager.childCount
                val totalItemCount = manager.itemCount
                // findFirstVisibleItemPosition returns -1 when nothing is shown. Example: 8
                // visible items from position 12 in a 20-item list gives 20 >= 20, so the next
                // page loads. A list with fewer than pageSize items never triggers a load.
                val firstVisibleItemPosition = manager.findFirstVisibleItemPosition()

                // Check if the user has scrolled to the end of the list and more items need to be loaded.
                if (!isLoading && !isLastPage && visibleItemCount + firstVisibleItemPosition >= totalItemCount &&
                    firstVisibleItemPosition >= 0 && totalItemCount >= pageSize) {
                    // Load more items and update pagination variables.
                    isLoading = true
                    // currentPage is advanced before loadMoreItems runs, so the callback reads the
                    // page to fetch. isLoading blocks repeated triggers until finished() is
                    // called.
                    currentPage++
                    loadMoreItems()
                }
            }
        })
    }

    /**
     * Called when the pagination process has finished; an empty result marks the last page.
     */
    fun finished(isEmpty: Boolean) {
        // Calls made while no load is running are ignored, so they cannot set isLastPage.
        if (isLoading) {
            if (isEmpty) {
                isLastPage = true
            }
            isLoading = false
        }
    }

    /**
     * Called when the page asked for has failed: the same page is asked for again on the next scroll.
     */
    fun failed() {
        currentPage--
        finished(false)
    }
}

/*
 * Shows the user's orders as a paged vertical list, fills a detail panel for the order the list
 * reports, and for finished orders loads a horizontal row of posters that open the details screen.
 * Order pages flow from fetch through NetworkClient.orders into onOrdersFetched, which either
 * replaces or appends rows depending on the pagination listener's isLoading flag. The order
 * adapter calls back into onOrderChanged, which drives setData and fetchOrder; fetchOrder records
 * lastId so the retry button can repeat it. A separate dialog path builds category radio buttons,
 * keeps the chosen id in selectedCategoryId, and sends the new order. setupUI must run before the
 * first fetch, because fetch reads the lateinit adapter and listener.
 */
package co.torvotro.cinematv.controller

import android.app.Dialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.torvotro.cinematv.R
import co.torvotro.cinematv.adapters.NormalPosterAdapter
import co.torvotro.cinematv.adapters.OrderAdapter
import co.torvotro.cinematv.cards.Cards
import co.torvotro.cinematv.databinding.ActivityOrderBinding
import co.torvotro.cinematv.databinding.NewOrderDialogBinding
import co.torvotro.cinematv.model.Data
import co.torvotro.cinematv.model.ErrorResponse
import co.torvotro.cinematv.model.MakeOrderResponse
import co.torvotro.cinematv.model.Order
import co.torvotro.cinematv.model.OrderCategories
import co.torvotro.cinematv.model.OrderPostsResponse
import co.torvotro.cinematv.model.OrdersResponse
import co.torvotro.cinematv.model.body.OrderBody
import co.torvotro.cinematv.services.NetworkClient
import co.torvotro.cinematv.utilities.BaseActivity
import co.torvotro.cinematv.utilities.ScrollPaginationListener
import co.torvotro.cinematv.utilities.focusAnimate

class OrderActivity : BaseActivity() {
    private lateinit var binding : ActivityOrderBinding

    private lateinit var scrollPaginationListener: ScrollPaginationListener
    private lateinit var orderAdapter: OrderAdapter
    private lateinit var movieAdapter: NormalPosterAdapter

    /**
     * Starts false so the detail headers stay hidden until setData first receives an order, and
     * then reveals them once.
     */
    private var didLoadOrderInfo = false

    private lateinit var addOrderDialog: Dialog

    /**
     * Each newOrder call replaces this binding, so the category callbacks and
     * resetTheOtherRadioButtons always work on the most recently built dialog.
     */
    lateinit var dialogBinding: NewOrderDialogBinding

    /**
     * A null value means no category is picked, and handleSendOrderClick then refuses to send;
     * dismissing the dialog resets it to null.
     */
    var selectedCategoryId: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.loadingLayout.setup { fetch(true) }

        setupUI()
        fetch(true)
    }

    /**
     * The headers, retry button and spinner start hidden and become visible only once setData or
     * fetchOrder has something to show.
     */
    private fun setupUI() {
        listOf(
            binding.orderTitleTitleLbl,
            binding.orderNoteTitleLbl,
            binding.orderStatusTitleLbl,
            binding.orderBeforeTitleLbl,
            binding.adminReplyTitleLbl,
            binding.retryBtn,
            binding.progressBar
        ).forEach { it.invisible() }

        movieAdapter = NormalPosterAdapter(
                click = ::onPosterClick
        )

        orderAdapter = OrderAdapter(::onOrderChanged)

        binding.ordersRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@OrderActivity)
            adapter = orderAdapter
            setHasFixedSize(true)
        }

        // The listener's callback is loadMoreItems, which appends a loading row and requests the
        // next page.
        scrollPaginationListener = ScrollPaginationListener(binding.ordersRecyclerView) { loadMoreItems() }

        binding.movieRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@OrderActivity, RecyclerView.HORIZONTAL, false)
            adapter = movieAdapter
        }

        binding.newOrderBtn.setOnClickListener { newOrder() }

        // Repeats the poster request for the last order id passed to fetchOrder.
        binding.retryBtn.setOnClickListener {
            fetchOrder(lastId)
        }
    }

    fun newOrder() {
        fetchOrderCategories()

        // Builds a new dialog and binding each time, so categories from an earlier dialog are not
        // carried over.
        addOrderDialog = Dialog(this).apply {
            dialogBinding = NewOrderDialogBinding.inflate(layoutInflater).apply {
                setContentView(root)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                // Inside the binding's apply block, this is the NewOrderDialogBinding, while
                // setOnShowListener and setOnDismissListener belong to the enclosing Dialog.
                setOnShowListener {
                    onDialogShow(this)
                }

                setOnDismissListener {
                    selectedCategoryId = null
                    // Passing -1 unchecks every category button unless one is tagged -1, so
                    // reopening the dialog starts with no choice.
                    resetTheOtherRadioButtons(-1)

                    hideNavBarAndStatusBar()
                }
            }
        }

        addOrderDialog.show()
    }

    /**
     * Runs on every show: it hides any spinner left from an earlier send and wires the send button
     * to the current binding.
     */
    fun onDialogShow(binding: NewOrderDialogBinding) {
        binding.apply {
            sendOrderBtn.focusAnimate()

            progressBar.invisible()

            sendOrderBtn.setOnClickListener { handleSendOrderClick(dialogBinding) }
        }
    }

    private fun fetchOrderCategories() {
        NetworkClient.getOrderCategoriesAsync(::onOrderCategoriesLoaded, ::ignoreError)
    }

    /**
     * Adds one RadioButton per category to a flex layout rather than a RadioGroup, so only
     * onCategoryClick and resetTheOtherRadioButtons keep a single choice; a null list adds no
     * buttons but still shows the layout.
     */
    fun onOrderCategoriesLoaded(response: OrderCategories) {
        response.categories?.forEach {
            RadioButton(this@OrderActivity).apply {
                text = it.title
                tag = it.id

                // ColorStateList uses the first state that matches, so a checked button is tinted
                // red and any other enabled button is white.
                val states = arrayOf(
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_enabled),
                )

                val colors = intArrayOf(
                    ContextCompat.getColor(context, R.color.colorRed),
                    Color.WHITE,
                )

                this.buttonTintList = ColorStateList(states, colors)

                setOnClickListener { onCategoryClick(this, it) }

                setOnFocusChangeListener { view, hasFocus -> onCategoryFocusChange(this, view, hasFocus) }
            }.also {
                dialogBinding.flexLayout.addView(it)
            }
        }

        dialogBinding.flexLayout.visible()
    }

    private fun onCategoryClick(button: RadioButton, view: View) {
        // The tag holds the category id; a tag of 7 gives selectedCategoryId 7 and unchecks every
        // other button, while a non-numeric tag gives null and passes -1.
        selectedCategoryId = button.tag.toString().toIntOrNull()

        resetTheOtherRadioButtons(selectedCategoryId ?: -1)
    }

    private fun onCategoryFocusChange(button: RadioButton, view: View, hasFocus: Boolean) {
        (view as RadioButton).setTextColor(ContextCompat.getColor(button.context, if (hasFocus) R.color.colorRed else R.color.white_text))
    }

    private fun ignoreError(error: ErrorResponse) {
        // Failing to load the categories leaves the dialog without choices
    }

    private fun handleSendOrderClick(binding: NewOrderDialogBinding) {
        // The title is checked first, so an empty title shows its error even when no category is
        // chosen; the note may be empty.
        if (binding.orderTitleTxt.text.isEmpty()) {
            binding.orderTitleTxt.setErrorAndFocus(getString(R.string.enter_the_title))
            return
        }

        if (selectedCategoryId != null) {
            binding.progressBar.visible()
            NetworkClient.makeOrder(OrderBody(binding.orderTitleTxt.text.toString(),
            binding.orderNoteTxt.text.toString(), selectedCategoryId),
            ::onOrderSent,
            { onSendOrderError(binding, it) })
            }
        else binding.categoryIsRequiredMessage.visible()
    }

    fun onOrderSent(response: MakeOrderResponse?) {
        // Closes the dialog and reloads from the first page so the new order shows up in the list.
        addOrderDialog.dismiss()
        getString(R.string.order_was_sent).toast()
        fetch(true)
    }

    fun onSendOrderError(binding: NewOrderDialogBinding, error: ErrorResponse) {
        getString(R.string.error_message).toast()
        binding.progressBar.invisible()
    }

    fun resetTheOtherRadioButtons(radioId: Int) {
        // Each tag is compared with the boxed Int, so a button tagged 3 stays checked when radioId
        // is 3 and every other button is unchecked.
        dialogBinding.flexLayout.children.filterIsInstance<RadioButton>().forEach {
            if (it.tag != radioId)
                it.isChecked = false
        }
    }

    fun fetch(isFirst: Boolean = false) {
        // A first load starts from an empty list, the first page and the full-screen loader; later
        // pages keep what is already shown.
        if (isFirst) {
            orderAdapter.clear()
            orderAdapter.isFirstRun = true
            scrollPaginationListener.currentPage = 1
            scrollPaginationListener.isLastPage = false
        }

        if (isFirst) binding.loadingLayout.loading()

        NetworkClient.orders(
                scrollPaginationListener.currentPage,
                scrollPaginationListener.pageSize,
                { onOrdersFetched(binding, it) },
                { onOrdersFetchError(isFirst, binding, this, it) },
        )
    }

    fun onOrdersFetched(binding: ActivityOrderBinding, response: OrdersResponse?) {
        // While the listener is loading, the response is a later page that is appended; otherwise
        // it is a first load that replaces the list and dismisses the full-screen loader.
        if (scrollPaginationListener.isLoading) {
            orderAdapter.removeLoading()
            // An empty or missing page tells the listener there is nothing more to load; when
            // orders is null the method returns after this, so nothing is appended.
            scrollPaginationListener.finished(response?.orders.isNullOrEmpty())
            orderAdapter.addAllAtBottom(ArrayList(response?.orders?.filterNotNull() ?: return))
        } else {
            // The empty-state label is hidden only when the first page has orders; the loader is
            // finished before the null check, so a null list still clears it.
            if (!response?.orders.isNullOrEmpty()) {
                binding.noOrdersLbl.invisible()
            }

            binding.loadingLayout.finished()
            orderAdapter.addAll(ArrayList(response?.orders?.filterNotNull() ?: return))
        }
    }

    fun onOrdersFetchError(isFirst: Boolean, binding: ActivityOrderBinding, activity: OrderActivity, error: ErrorResponse) {
        // Only a first-page failure takes over the screen, showing the first server message; a
        // later page just drops its loading row, and the listener asks for it again.
        if (isFirst)
            binding.loadingLayout.error(error.errors?.firstOrNull()?.message)
        else {
            activity.orderAdapter.removeLoading()
            activity.scrollPaginationListener.failed()
        }
    }

    /**
     * Holds -1 until fetchOrder runs, so the retry button reuses whatever id was requested last.
     */
    var lastId: Int = -1

    fun fetchOrder(id: Int) {
        lastId = id

        // The spinner replaces both the retry button and the poster row until one of the two
        // callbacks runs.
        binding.progressBar.visible()
        binding.retryBtn.invisible()
        binding.movieRecyclerView.invisible()

        NetworkClient.orderPosters(
            id,
            { onOrderPostersLoaded(binding, it) },
            { onOrderPostersError(binding, it) },
        )
    }

    fun onOrderPostersError(binding: ActivityOrderBinding, error: ErrorResponse) {
        binding.progressBar.invisible()
        binding.retryBtn.visible()
    }

    fun onOrderPostersLoaded(binding: ActivityOrderBinding, response: OrderPostsResponse?) {
        // Old posters are cleared first, so a response with null data leaves the row empty but
        // still visible.
        movieAdapter.clear()
        response?.data?.filterNotNull()?.let { movieAdapter.addAll(ArrayList(it)) }

        binding.apply {
            progressBar.invisible()
            retryBtn.invisible()

            movieRecyclerView.visible()
        }
    }

    private fun setData(order: Order) {

        if (!didLoadOrderInfo) {
            didLoadOrderInfo = true

            listOf(
                binding.orderTitleTitleLbl,
                binding.orderNoteTitleLbl,
                binding.orderStatusTitleLbl,
                binding.orderBeforeTitleLbl,
                binding.adminReplyTitleLbl,
            ).forEach {
                it.visible()
            }
        }

        binding.orderTitleLbl.text = order.title
        binding.orderNoteLbl.text = order.note
        binding.adminReplyLbl.text = order.adminMessage
        order.status.also {
            // Any status other than rejected or finished, null included, is shown as pending in
            // orange.
            val (status, color) = when(it) {
                "rejected" -> Pair(getString(R.string.rejected), R.color.red)
                "finished" -> Pair(getString(R.string.finished), R.color.green)
                else -> Pair(getString(R.string.pending), R.color.orange)
            }

            binding.orderStatusLbl.text = status
            binding.orderStatusLbl.setTextColor(ContextCompat.getColor(binding.root.context, color))
        }

        // createdAt is parsed as a Long; a missing or unparsable value becomes 0.
        binding.orderBeforeLbl.setReferenceTime(order.createdAt?.toLongOrNull() ?: 0L)
    }

    /**
     * A null activatedRow means the order itself was reported and its details are loaded; a number
     * is a row index, and the title is visible only while that index is 0.
     */
    fun onOrderChanged(order: Order, activatedRow: Int?) {
        if (activatedRow == null) {
            setData(order)

            // Only finished orders fetch posters, with a null id sent as 0; for any other status
            // the poster row is emptied.
            if (order.status == "finished")
                fetchOrder(order.id ?: 0)
            else
                movieAdapter.clear()
        } else {
            if (activatedRow == 0) binding.titleLbl.animate().alpha(1f).start()
            else binding.titleLbl.animate().alpha(0f).start()
        }
    }

    fun onPosterClick(item: Data, clickedRow: Int?) {
        if (clickedRow == null) {
            val intent = Intent(this, DetailsActivity::class.java)
            // Any type other than the movie value is opened as a series.
            if (item.type == Cards.EnumBasicType.MOVIE.value) {
                intent.putExtra("MOVIE_ID", item.id)
            } else {
                intent.putExtra("SERIES_ID", item.id)
            }
            startActivity(intent)
        }
    }

    fun loadMoreItems() {
        // An Order with every field null except the last, which is false, serves as the
        // placeholder loading row; fetch() without isFirst asks for the listener's current page
        // and keeps the rows already shown.
        orderAdapter.addLoading(Order(null, null, null, null, null, null, null, null, false))
        fetch()
    }
}

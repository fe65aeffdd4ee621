/*
 * Shows a poster's comments in a sliding dialog and lets a signed-in user add, edit or delete
 * comments by typing or by voice. showComments builds the binding, and only when the dialog is
 * shown does showed create the adapter and ScrollPaginationListener and request the first page.
 * NetworkClient callbacks go to the companion functions, which take the dialog and binding as
 * explicit arguments and update the list, the progress bar and the enabled state of the controls.
 * The shared isEditing flag is set by the adapter's edit actions and is read by sendComment.
 */
package co.torvotro.cinematv.controller

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.speech.RecognizerIntent
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import co.torvotro.cinematv.R
import co.torvotro.cinematv.adapters.CommentsAdapter
import co.torvotro.cinematv.databinding.DailogCommentsBinding
import co.torvotro.cinematv.model.Comment
import co.torvotro.cinematv.model.CommentsResponse
import co.torvotro.cinematv.model.EmptyResponse
import co.torvotro.cinematv.model.Error
import co.torvotro.cinematv.model.ErrorResponse
import co.torvotro.cinematv.services.NetworkClient
import co.torvotro.cinematv.utilities.ScrollPaginationListener
import co.torvotro.cinematv.utilities.focusAnimate
import co.torvotro.cinematv.utilities.gone
import co.torvotro.cinematv.utilities.invisible
import co.torvotro.cinematv.utilities.toDp
import co.torvotro.cinematv.utilities.toast
import co.torvotro.cinematv.utilities.visible
import co.torvotro.cinematv.utilities.YesNoDialog
import com.orhanobut.hawk.Hawk
import java.util.Locale

/**
 * The context must be an Activity, because voiceInput casts it to start the recognizer for a
 * result.
 */
class CommentDialog(val context: Context, private val windowManager: WindowManager, private val posterId: Int, private val title: String) {

    // region Variables
    private lateinit var commentsDialog: Dialog
    /**
     * The binding, adapter and listener are lateinit, so showComments must run first: calling
     * sendComment or setResultSpeech earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var dialogBinding: DailogCommentsBinding
    private lateinit var adapter: CommentsAdapter
    private lateinit var scrollPaginationListener: ScrollPaginationListener
    /**
     * Set to true by action 1 and back to false by action 2; sendComment posts nothing while it is
     * true.
     */
    private var isEditing: Boolean = false
    // endregion

    // region Methods
    private fun enableUI(isEnabled: Boolean) = with(dialogBinding) {
        sendBtn.isEnabled = isEnabled
        voiceBtn.isEnabled = isEnabled
        commentsRecyclerView.isEnabled = isEnabled
        if (isEnabled) progressBar.invisible() else progressBar.visible()
    }

    /**
     * Asks for the page and page size currently held by the listener. isFirst is passed on only so
     * that onLoadError can tell the initial load from a later page.
     */
    private fun loadItems(isFirst: Boolean = false) {
        NetworkClient.comments(posterId, scrollPaginationListener.currentPage, scrollPaginationListener.pageSize,
                        { response -> onCommentsLoaded(this@CommentDialog, dialogBinding, response) },
                        { it -> onLoadError(isFirst, dialogBinding, this@CommentDialog, it) }
                )
    }

    /**
     * Adds an empty Comment as the loading row before the request; onCommentsLoaded or onLoadError
     * removes it again.
     */
    private fun loadMoreItems() {
        adapter.addLoading(Comment())
        loadItems()
    }

    fun sendComment(): Unit = with(dialogBinding) {
        // Guests get a toast and are sent to CreateActivity, and nothing is posted.
        if (!Hawk.get<Boolean>("IS_LOGGED_IN", false)) {
            root.context.getString(R.string.you_need_to_create_account).toast(root.context)
            root.context.startActivity(Intent(context, CreateActivity::class.java).apply {
                putExtra("CAME_FROM", "CREATE_ACCOUNT")
                putExtra("GO_TO", "EXIT")
            })
            return
        }
        // Empty text posts nothing and moves focus back to the input field.
        if (commentTxt.text.isNotEmpty()) {
            if (!isEditing) {
                enableUI(false)
                NetworkClient.comment(posterId, commentTxt.text.toString(),{ comment: Comment? -> onCommentSent(this@CommentDialog, comment, dialogBinding) },
                        { it -> onCommentError(dialogBinding, this@CommentDialog, it) }
                )
            }
        } else {
            commentTxt.requestFocus()
        }
    }

    private fun setupDialog() {
        // The window gets a transparent background so the layout's own shape shows, and it uses
        // the sliding animation style.
        commentsDialog = object : Dialog(context) {}
        dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dailog_comments, null, false)
        commentsDialog.setContentView(dialogBinding.root)
        commentsDialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes?.windowAnimations = R.style.SlidingDialogAnimation
        }
        dialogBinding.posterTitleLbl.text = title
        // The empty-state label stays hidden until the first load returns no comments.
        dialogBinding.noCommentsLbl.gone()
    }

    fun showed(){
        dialogBinding.apply {
            // Calculate size
            val displayMetrics = DisplayMetrics().apply {
                windowManager.defaultDisplay.getMetrics(this)
            }
            // Makes the panel the display height minus 32 passed through toDp, so it fills nearly
            // the whole screen.
            dialogConstraintLayout.layoutParams.height = displayMetrics.heightPixels - 32.toDp(root.resources)
            // Animate focus
            sendBtn.focusAnimate()
            voiceBtn.focusAnimate()
            // Actions
            sendBtn.setOnClickListener { sendComment() }
            voiceBtn.setOnClickListener { voiceInput() }
            voiceBtn.apply {
                val packageManager = this@CommentDialog.context.packageManager
                val speechRecognizerIntentList = packageManager.queryIntentActivities(Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0)
                // Hides the voice button when no installed activity handles
                // ACTION_RECOGNIZE_SPEECH, so voiceInput is not offered on devices without a
                // recognizer.
                if (speechRecognizerIntentList.size == 0) { gone() }
            }

            adapter = CommentsAdapter { item, position, action -> onCommentAction(dialogBinding, this@CommentDialog, item, position, action) }
            commentsRecyclerView.run {
                adapter = this@CommentDialog.adapter
                layoutManager = LinearLayoutManager(root.context)
                // The listener is given the RecyclerView and calls onLoadMore when it wants the
                // next page.
                scrollPaginationListener = ScrollPaginationListener(this) { onLoadMore(this@CommentDialog) }
            }
            loadItems(isFirst = true)
        }
    }

    fun voiceInput() {
        var voiceInputIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
            // Free-form model in the device's default locale. The recognized text comes back
            // through the activity's result for REQUEST_CODE.
            putExtra(RecognizerIntent.EXTRA_PROMPT, "Search")
        }
        try {
            (context as Activity).startActivityForResult(voiceInputIntent, REQUEST_CODE)
        } catch (e: ActivityNotFoundException) {
            // Only a missing recognizer is caught here; a context that is not an Activity makes
            // the cast above throw instead.
            dialogBinding.root.context.getString(R.string.not_supported).toast(context, true)
        }
    }

    fun dismissed() {
    }

    /**
     * Appends the recognized text to whatever is already typed instead of replacing it.
     */
    fun setResultSpeech(input: String): Unit = with(dialogBinding) {
        commentTxt.apply { append(input) }
    }
    // endregion

    // region Events
    fun showComments() {
        // setupDialog has to run before show, because the show listener calls showed, which reads
        // dialogBinding.
        setupDialog()
        commentsDialog.apply {
            setOnShowListener { _ -> showed() }
            setOnDismissListener { _ -> dismissed() }
            show()
        }
    }
    // endregion

    companion object {
        /**
         * The request code voiceInput uses with startActivityForResult, so the host activity can
         * recognize the speech result.
         */
        const val REQUEST_CODE = 19

        fun onLoadMore(dialog: CommentDialog) = dialog.loadMoreItems()

        /**
         * Actions come from the adapter: 0 asks for confirmation and then deletes, 1 puts the
         * comment's text into the input in edit mode, and 2 leaves edit mode and clears the input.
         */
        fun onCommentAction(binding: DailogCommentsBinding, dialog: CommentDialog, comment: Comment, position: Int, action: Int): Unit = with(binding) {
            when (action) {
                0 ->{ // Delete
                    root.context.run {
                        YesNoDialog.show(this, getString(R.string.delete_comment), getString(R.string.delete_comment_body), YesNoDialog.DELETE, {
                                onDeleteConfirmed(dialog, comment, binding) })
                    }
                }
                1 -> {
                    dialog.isEditing = true
                    commentTxt.apply {
                        setText(comment.comment)
                        // Puts the cursor at the end of the loaded text; a null comment gives
                        // position 0.
                        setSelection(comment.comment?.length ?: 0)
                    }
                    commentTxt.requestFocus()
                }
                2 -> {
                    dialog.isEditing = false
                    commentTxt.setText("")
                }
            }
        }

        fun onCommentsLoaded(dialog: CommentDialog, binding: DailogCommentsBinding, response: CommentsResponse?): Unit = with(binding) {
            // When the listener reports a load in progress, this is a later page: the loading row
            // is removed and the listener is told whether the page came back empty.
            if (dialog.scrollPaginationListener.isLoading) {
                dialog.adapter.removeLoading()
                dialog.scrollPaginationListener.finished(response?.comments.isNullOrEmpty())
                if(response?.comments.isNullOrEmpty()) return
                if (response != null) {
                    // Null entries are dropped before appending; for example, the items [a, null,
                    // b] add two rows at the bottom.
                    dialog.adapter.addAllAtBottom(ArrayList(response.comments?.filterNotNull() ?: return))
                }
            } else {
                // On the first load, the list is filled, the spinner is hidden and, when no
                // comments came back, the empty-state label is shown.
                if(response != null)
                    response.comments?.let { dialog.adapter.addAll(ArrayList(it.filterNotNull())) }
                progressBar.gone()
                if (response?.comments.isNullOrEmpty()) {
                    noCommentsLbl.visible()
                }
            }
        }

        fun onLoadError(isFirst: Boolean, binding: DailogCommentsBinding, dialog: CommentDialog, response: ErrorResponse) = with(binding) {
            // Only the first load reports errors to the user. A failed later page drops its
            // loading row and is asked for again on the next scroll.
            if (isFirst) {
                progressBar.gone()
                if (!response.errors.isNullOrEmpty()){
                    // Only the first error is shown. If it, or its message, is null, no toast
                    // appears.
                    val error = response.errors[0] as Error?
                    error?.message?.let { message ->
                        message.toast(dialog.context)
                    }
                } else {
                    dialog.context.getString(R.string.error_message).toast(dialog.context)
                }
            } else {
                dialog.adapter.removeLoading()
                dialog.scrollPaginationListener.failed()
            }
        }

        private fun onDeleteConfirmed(dialog: CommentDialog, comment: Comment, binding: DailogCommentsBinding) {
            dialog.enableUI(false)
            // A comment without an id is sent with id 0.
            NetworkClient.deleteComment(dialog.posterId, comment.id ?: 0, { res -> onDeleteSuccess(dialog, comment, res) }, { err -> onDeleteError(binding, dialog, err) })
        }

        fun onDeleteSuccess(dialog: CommentDialog, comment: Comment, response: EmptyResponse?) {
            // On success, the comment is removed from the adapter directly instead of reloading
            // the list.
            dialog.adapter.remove(comment)
            dialog.enableUI(true)
        }

        fun onDeleteError(binding: DailogCommentsBinding, dialog: CommentDialog, response: ErrorResponse) = with(binding) {
            response.let {
                if (!it.errors.isNullOrEmpty()){
                    // Same handling as onLoadError: the first error's message if there is one,
                    // otherwise a generic delete-failed message. The controls are re-enabled in
                    // both cases.
                    val error = it.errors[0] as Error?
                    error?.message?.let { message ->
                        message.toast(root.context)
                    }
                } else {
                    root.context.getString(R.string.field_to_delete_comment).toast(root.context)
                }
            }
            dialog.enableUI(true)
        }

        fun onCommentSent(dialog: CommentDialog, comment: Comment?, binding: DailogCommentsBinding) = with(binding) {
            // The new comment goes to the top of the list. The input is cleared even when the
            // server returns no comment object.
            comment?.let { dialog.adapter.addAtTop(it) }
            commentTxt.text.clear()
            dialog.enableUI(true)
        }

        fun onCommentError(binding: DailogCommentsBinding, dialog: CommentDialog, response: ErrorResponse) = with(binding) {
            response.let {
                if (!it.errors.isNullOrEmpty()){
                    // On an error, the typed text stays in the field so it can be sent again; only
                    // the controls are re-enabled.
                    val error = it.errors[0] as Error?
                    error?.message?.let { message ->
                        message.toast(root.context)
                    }
                } else {
                    root.context.getString(R.string.field_to_add_your_comment).toast(root.context)
                }
            }
            dialog.enableUI(true)
        }
    }
}

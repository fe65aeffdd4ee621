/*
 * Binds each Comment into a comment row: it shortens long text to a coloured tail, masks spoilers
 * and shows a delete button on the viewer's own comments. After the first layout pass, a posted
 * task measures the label. If the label ellipsizes, the task stores a cut text in tempComment and
 * marks the item expandable, so later binds reuse that text instead of measuring again. Clicking
 * the row flips isTextExpanded and re-binds the position, which swaps the short label for the full
 * one. Two focus listeners share a per-row flag and a 50 ms delay, which keeps the delete button
 * visible while focus moves between the row and the button.
 */
package co.torvotro.cinematv.adapters

import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import co.torvotro.cinematv.R
import co.torvotro.cinematv.databinding.ItemCommentBinding
import co.torvotro.cinematv.model.Comment
import co.torvotro.cinematv.utilities.BaseAdapter
import co.torvotro.cinematv.utilities.Prefs
import co.torvotro.cinematv.utilities.animateInvisible
import co.torvotro.cinematv.utilities.animateVisible
import co.torvotro.cinematv.utilities.glide
import co.torvotro.cinematv.utilities.gone
import co.torvotro.cinematv.utilities.invisible
import co.torvotro.cinematv.utilities.toMilliseconds
import co.torvotro.cinematv.utilities.visible
import com.orhanobut.hawk.Hawk
import kotlin.jvm.internal.Ref

/**
 * click receives the comment, its adapter position and one of the action codes below; the shown
 * code only ever sends DELETE.
 */
class CommentsAdapter(
    private val click: (Comment, Int, Int) -> Unit
) : BaseAdapter<Comment>(R.layout.item_comment, R.layout.item_loading_card)  {

    companion object {
        const val DELETE = 0
        const val EDIT = 1
        const val CANCEL_EDIT = 2
    }

    /**
     * Read only in onCommentFocusChange, where a true value stops the delete button from appearing
     * on owned rows that are not themselves being edited.
     */
    private var isAnyEditing = false
    /**
     * Read once when the adapter is built, with -1 when no ID is stored; each comment's userId is
     * compared against it to decide whether the delete button may appear.
     */
    private val userId: Int? = Hawk.get(Prefs.USER_ID, -1)
    /**
     * Used only as maxLines - 2, so the cut point comes from the end of line index 1, the label's
     * second line.
     */
    private val maxLines = 3

    override fun bind(item: Comment, binding: ViewDataBinding, position: Int) {
        val commentBinding = binding as ItemCommentBinding
        val commentSuffix = commentBinding.root.context.getString(R.string.dots)
        val longestCommentSuffix = commentBinding.root.context.getString(R.string.show_more)

        commentBinding.usernameLbl.text = item.name
        // A missing creation time falls back to a reference time of 0 ms.
        commentBinding.sinceTimeLbl.setReferenceTime(item.createdAt?.toMilliseconds() ?: 0L)
        commentBinding.userImg.glide(item.avatar, R.drawable.ic_avatar)
        commentBinding.userImg.clipToOutline = true
        // Rows are recycled, so both buttons are reset on every bind; invisible keeps the delete
        // button's space in the layout, while gone removes the edit button entirely.
        commentBinding.editBtn.gone()
        commentBinding.deleteBtn.invisible()


        if (item.isTextExpandable) {
            //region Comment Label
            if (item.tempComment.length - commentSuffix.length - longestCommentSuffix.length > 0) {
                val text = SpannableString(item.tempComment)
                text.setSpan(
                    ForegroundColorSpan(
                        ResourcesCompat.getColor(
                            commentBinding.root.resources,
                            R.color.color_see_more,
                            null
                        )
                    ),
                    item.tempComment.length - commentSuffix.length - longestCommentSuffix.length,
                    item.tempComment.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                commentBinding.commentLbl.setText(text, TextView.BufferType.SPANNABLE)
            } else {
                commentBinding.commentLbl.text = item.comment
            }
            //endregion
        } else {
            //region Comment Label
            if (item.isSpoiled == false) {
                commentBinding.commentLbl.text = item.comment

            }
            //endregion
        }

        //region Expanded Comment Label
        commentBinding.commentExpandedLbl.text = item.comment
        //endregion
        //region Spoiled
        if (item.isSpoiled == true) {
            // The spoiler placeholder and its colour override any text set above, whether or not
            // the comment is expandable.
            commentBinding.commentLbl.setTextColor(
                ResourcesCompat.getColor(
                    commentBinding.root.resources,
                    R.color.nugget,
                    null
                )
            )
            commentBinding.commentLbl.text =
                commentBinding.root.context.getString(R.string.this_comment_contains_spoilers_click_to_reveal)
        } else {
            commentBinding.commentLbl.setTextColor(
                ResourcesCompat.getColor(
                    commentBinding.root.resources,
                    R.color.white_text,
                    null
                )
            )
        }
        //endregion
        //region Expanded
        if (item.isTextExpanded) {
            commentBinding.commentLbl.gone()
            commentBinding.commentExpandedLbl.visible()
        } else {
            commentBinding.commentLbl.visible()
            commentBinding.commentExpandedLbl.gone()
        }
        //endregion
        //region Expandable
        if (!item.isTextExpandable && item.isSpoiled == false) {
            // Runs after layout so the label's ellipsis state is known
            commentBinding.root.rootView.post {
                // Any exception during measurement is dropped, which leaves the label as it was
                // bound.
                try {
                    // layout is null until the label has been laid out, and then nothing happens.
                    commentBinding.commentLbl.layout?.let { layout ->
                        if (layout.getEllipsisCount(layout.lineCount - 1) > 0) {
                            val maxLinePlaceStart = layout.getLineStart(0)
                            // The cut end is the end of the second line plus a third of it. For
                            // example, if that line ends at offset 90, the cut end is 90 + 30 =
                            // 120.
                            val maxLinePlaceEndWithAddition =
                                layout.getLineEnd(maxLines - 2).let { it + it / 3 }
                            var text = ""
                            // The substring is taken only when the comment is at least as long as
                            // the cut end; otherwise text stays empty and the label keeps its full
                            // comment.
                            if (maxLinePlaceStart >= 0 && item.comment?.length ?: -1 >= maxLinePlaceEndWithAddition &&
                                maxLinePlaceEndWithAddition - maxLinePlaceStart >= 0
                            ) {
                                text =
                                    item.comment?.substring(maxLinePlaceStart, maxLinePlaceEndWithAddition)
                                        ?: ""
                            }
                            //region Text
                            if (text != item.comment && text != "" &&
                                text.length - commentSuffix.length - longestCommentSuffix.length > 0
                            ) {
                                // The last characters are replaced by the dots and show-more
                                // strings, so the length stays at the cut length. For example, 120
                                // characters with the final 12 swapped for the suffixes.
                                item.tempComment =
                                    text.removeRange(
                                        text.length - commentSuffix.length - longestCommentSuffix.length,
                                        text.length
                                    )
                                        .toString() + commentSuffix + longestCommentSuffix
                                val newText = SpannableString(item.tempComment)
                                newText.setSpan(
                                    ForegroundColorSpan(
                                        ResourcesCompat.getColor(
                                            commentBinding.root.resources,
                                            R.color.color_see_more,
                                            null
                                        )
                                    ),
                                    item.tempComment.length - commentSuffix.length - longestCommentSuffix.length,
                                    item.tempComment.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                commentBinding.commentLbl.setText(newText, TextView.BufferType.SPANNABLE)
                            }
                            //endregion
                            item.isTextExpandable = true
                        }
                    }
                } catch (e: Exception) {

                }
            }

        }

        //endregion
        commentBinding.commentFocusBtn.setOnClickListener{ expandCommentText(item, this, position, it) }
        commentBinding.deleteBtn.setOnClickListener{ clickComment(this, item, position, it) }
        // A mutable box shared by both focus listeners of this row. Each listener sets it on
        // gaining focus and clears it on losing focus, so the delayed check can tell whether focus
        // moved to the other view.
        val keepDeleteButton = Ref.BooleanRef()
        commentBinding.commentFocusBtn.setOnFocusChangeListener { view: View?, hasFocus: Boolean ->
            onCommentFocusChange(
                item,
                this,
                keepDeleteButton,
                commentBinding,
                view,
                hasFocus
            )
        }
        commentBinding.deleteBtn.setOnFocusChangeListener { view: View?, hasFocus: Boolean ->
            onDeleteButtonFocusChange(
                keepDeleteButton,
                item,
                commentBinding,
                this,
                view,
                hasFocus
            )
        }
    }

    /**
     * Scales the view to 120% over 200 ms when focused and back to 100% when focus leaves; only
     * the delete button's listener calls it.
     */
    private fun focusAnimation(view: View, hasFocus: Boolean) {
        if (hasFocus)
            view.apply {
                animate().setDuration(200).scaleX(1.2f).scaleY(1.2f).start()
            }
        else
            view.apply {
                animate().setDuration(200).scaleX(1f).scaleY(1f).start()
            }
    }

    private fun onCommentFocusChange(
        item: Comment,
        adapter: CommentsAdapter,
        keepDeleteButton: Ref.BooleanRef,
        commentBinding: ItemCommentBinding,
        view: View?,
        hasFocus: Boolean
    ) {
        // On focus, the owner sees the delete button when no edit is active. A row being edited
        // sets the flag but does not animate the button in.
        if (hasFocus) {
            if ((item.userId == adapter.userId && !adapter.isAnyEditing) || item.isEditing) {
                keepDeleteButton.element = true
                if (!item.isEditing) {
                    commentBinding.deleteBtn.animateVisible()
                }
            }
        } else {
            // The 50 ms delay lets the delete button's listener set the flag first when focus
            // moves straight to it, so the button is not hidden mid-move.
            keepDeleteButton.element = false
            //region Handler
            Handler().postDelayed({
                hideDeleteButtonOnFocusLoss(
                    keepDeleteButton,
                    item,
                    commentBinding
                )
            }, 50)
            //endregion
        }
    }

    private fun onDeleteButtonFocusChange(
        keepDeleteButton: Ref.BooleanRef,
        item: Comment,
        commentBinding: ItemCommentBinding,
        adapter: CommentsAdapter,
        view: View?,
        hasFocus: Boolean
    ) {
        // Focusing the button itself keeps it shown; losing focus clears the flag and schedules
        // the same kind of delayed hide check.
        if (hasFocus) {
            keepDeleteButton.element = true
            if (!item.isEditing) {
                commentBinding.deleteBtn.animateVisible()
            }
        } else {
            keepDeleteButton.element = false
            //region Handler
            Handler().postDelayed({
                onDeleteButtonFocusLost(
                    item,
                    keepDeleteButton,
                    commentBinding
                )
            }, 50)
            //endregion
        }
        adapter.focusAnimation(view!!, hasFocus)
    }

    /**
     * Clicks on comments that are neither shortened nor spoiled are ignored. Otherwise expansion
     * toggles, and notifyItemChanged re-runs bind for this position.
     */
    private fun expandCommentText(item: Comment, adapter: CommentsAdapter, position: Int, view: View) {
        if (!item.isTextExpandable && item.isSpoiled != true) {
            return
        }
        item.isTextExpanded = !item.isTextExpanded
        adapter.notifyItemChanged(position)
    }

    /**
     * Delete clicks are forwarded with the row's position and the DELETE code.
     */
    private fun clickComment(adapter: CommentsAdapter, item: Comment, position: Int, view: View) {
        adapter.click(item, position, DELETE)
    }

    /**
     * Hides the button only if neither view regained focus during the 50 ms delay and set the flag
     * again.
     */
    private fun hideDeleteButtonOnFocusLoss(keepDeleteButton: Ref.BooleanRef, item: Comment, commentBinding: ItemCommentBinding) {
        if (!keepDeleteButton.element) {
            if (!item.isEditing)
                commentBinding.deleteBtn.animateInvisible()
            else {
                if (!keepDeleteButton.element)
                    commentBinding.deleteBtn.animateInvisible()
            }
        }
    }

    /**
     * Runs after the delete button loses focus and hides it unless the comment row took focus
     * within the delay.
     */
    private fun onDeleteButtonFocusLost(item: Comment, keepDeleteButton: Ref.BooleanRef, commentBinding: ItemCommentBinding) {
        if (!keepDeleteButton.element && !item.isEditing) {
            commentBinding.deleteBtn.animateInvisible()
        } else if (!keepDeleteButton.element) {
            commentBinding.deleteBtn.animateInvisible()
        }
    }
}

/*
 * Shows one actor's page. fetch requests the actor's info using the id from the launching intent
 * and shows a loading state while it waits. On success, setupUI fills in the name, the genre-style
 * roles, a horizontal list of poster cards and a collapsible description. The loading layout's
 * retry action calls fetch again with the same id. Card taps go through onCardClick, which opens
 * the details screen for a movie or series, or the show-more screen for a section's trailing card.
 */
package co.torvotro.cinematv.controller

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import co.torvotro.cinematv.R
import co.torvotro.cinematv.adapters.NormalPosterAdapter
import co.torvotro.cinematv.cards.Cards
import co.torvotro.cinematv.databinding.ActivityActorBinding
import co.torvotro.cinematv.model.Data
import co.torvotro.cinematv.model.PostInfoResponse
import co.torvotro.cinematv.services.NetworkClient
import co.torvotro.cinematv.utilities.BaseActivity
import co.torvotro.cinematv.utilities.glide
import java.util.ArrayList

class ActorActivity: BaseActivity() {

    private lateinit var binding: ActivityActorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_actor)

        // A missing extra yields -1, and that value is still passed to fetch.
        val actorID = intent.getIntExtra("ACTOR_ID", -1)

        // The retry callback captures the same actorID, so every retry repeats the identical
        // request.
        binding.loadingLayout.setup {
            fetch(actorID)
        }

        fetch(actorID)
    }

    private fun fetch(actorID: Int) {

        // Content stays hidden until the request completes. On error it stays hidden, and only the
        // loading layout shows the error.
        binding.scrollView.invisible()
        binding.loadingLayout.loading()

        NetworkClient.postInfo(actorID, type = Cards.EnumBasicType.ACTOR,
            complete = {
                binding.scrollView.visible()
                binding.loadingLayout.finished()
                setupUI(it)
            },
            error = {
                if ( !it.errors.isNullOrEmpty() ) {
                    // Only the first error's message is shown. With a null or empty error list,
                    // the loading layout falls back to its generic error state.
                    binding.loadingLayout.error(it.errors[0]?.message)
                } else {
                    binding.loadingLayout.error()
                }
            }
        )
    }

    private fun setupReadMore() {
        // The listener runs on the first pre-draw after the text is laid out and then removes
        // itself, so the ellipsis check happens once per setupReadMore call.
        binding.overviewLbl.viewTreeObserver.addOnPreDrawListener(object: ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                binding.overviewLbl.viewTreeObserver.removeOnPreDrawListener(this)
                val layout = binding.overviewLbl.layout
                val lines = layout.lineCount
                // The whole overview fits without ellipsis, so there is nothing to expand
                if ( lines > 0 && layout.getEllipsisCount(lines - 1) <= 0 ) {
                    binding.readMoreBtn.gone()
                    binding.readMoreImg.gone()
                }
                return true
            }
        })

        binding.readMoreBtn.setOnClickListener {

            // isExpanded is read before toggle() at the end of this handler, so the label names
            // what the next tap will do. Collapsing shows read_more; expanding shows read_less.
            binding.readMoreBtn.text = getString(
                if (binding.overviewLbl.isExpanded) R.string.read_more
                else R.string.read_less
            )

            // The arrow turns from 180 back to 0 degrees when collapsing, and from 0 to 180 when
            // expanding, pivoting on its centre. fillAfter keeps the final angle once the 500 ms
            // animation ends.
            if ( binding.overviewLbl.isExpanded ) {
                val rotate = RotateAnimation(
                    180f, 0f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                )
                rotate.duration = 500L
                rotate.fillAfter = true
                binding.readMoreImg.startAnimation(rotate)
            } else {
                val rotate = RotateAnimation(
                    0f,180f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                )
                rotate.duration = 500L
                rotate.fillAfter = true
                binding.readMoreImg.startAnimation(rotate)
            }

            binding.overviewLbl.toggle()
        }
    }

    fun setupUI(postInfo: PostInfoResponse?) {
        // A single adapter collects the cards of every matching section, so the known-for list can
        // hold several sections one after another.
        val adapter = NormalPosterAdapter(click = { card, index ->
            onCardClick(postInfo, card, index)
        })

        binding.actorNameLbl.text = postInfo?.postInfo?.title

        postInfo?.postInfo?.genres?.let {
            // For example, genres ["A","B"] become "A,B" and then "A&nbsp; ● &nbsp;B". A comma
            // inside a genre name is replaced the same way.
            binding.rolesLbl.text = HtmlCompat.fromHtml(
                TextUtils.join(",", it).replace(",", "&nbsp; ● &nbsp;"),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
        }

        postInfo?.sections?.forEach {
            val sectionType = it?.sectionType ?: ""
            // A section is used only if both its sectionType and its first card's cardType equal
            // the normal-poster value. A null data list gives a null cardType, so that section is
            // skipped.
            if (sectionType == Cards.EnumSection.NORMAL_POSTER.value) {

                if (it?.data?.isEmpty() == true) {
                    // This acts as continue for the current section; it does not return from
                    // setupUI.
                    return@forEach
                }

                val cardType = it?.data?.get(0)?.cardType

                if (cardType == Cards.EnumCard.NORMAL_POSTER.value) {

                    // Null cards are dropped before the section's cards are added.
                    adapter.addAll(ArrayList(it.data.orEmpty().filterNotNull()))

                    if (it.linker != null) {
                        // Trailing card that opens the whole linked section
                        val showMore = Data().apply {
                            isShowMoreCard = true
                            // Missing linker fields default to 0 and an empty string, so the card
                            // always carries non-null values.
                            linkerId = it.linker.id ?: 0
                            linkerType = it.linker.type ?: ""
                            showMoreSectionTitle = it.title ?: ""
                        }

                        adapter.add(showMore)
                    }

                    // This is called once per matching section, always with the same adapter.
                    binding.knownForRecyclerView.setup(adapter, isHorizontal = true)
                }
            }
        }

        // If no section matched, or only empty ones did, the known-for title is hidden.
        if (adapter.isEmpty()) {
            binding.knownForTitleLbl.gone()
        }

        binding.overviewLbl.text = postInfo?.postInfo?.description
        // A null or empty description hides the whole overview block. Otherwise the read-more
        // check is armed for the new text.
        if ( binding.overviewLbl.text == "" || binding.overviewLbl.text == null ) {
            binding.overviewTitleLbl.gone()
            binding.readMoreBtn.gone()
            binding.readMoreImg.gone()
            binding.overviewLbl.gone()
        } else {
            setupReadMore()
        }

        binding.actorImg.glide(postInfo?.postInfo?.backgroundImage)
    }

    fun onCardClick(postInfo: PostInfoResponse?, card: Data, index: Int?) {
        // Only clicks that arrive with a null index open anything; a non-null index is ignored.
        if (index == null) {
            if ( !card.isShowMoreCard ) {
                // Any type other than the movie value is opened as a series.
                if (card.type == Cards.EnumBasicType.MOVIE.value) {
                    val intent = Intent(this, DetailsActivity::class.java)
                    intent.putExtra("MOVIE_ID", card.id)
                    startActivity(intent)
                } else {
                    val intent = Intent(this, DetailsActivity::class.java)
                    intent.putExtra("SERIES_ID", card.id)
                    startActivity(intent)
                }
            } else {
                val intent = Intent(this, ShowMoreActivity::class.java)
                intent.putExtra("IS_SHOW_MORE", true)
                // The title passed is the actor's title, not the section title stored on the
                // show-more card.
                intent.putExtra("SHOW_MORE_TITLE", postInfo?.postInfo?.title)
                intent.putExtra("SHOW_MORE_LINKER_ID", card.linkerId)
                intent.putExtra("SHOW_MORE_LINKER_TYPE", card.linkerType)
                startActivity(intent)
            }
        }
    }
}

/*
 * Shows a TV "more" screen: it fetches sections from the server and fills a vertical layout with
 * poster rows, parental-control cards and a profile card. fetch hides the content and shows
 * loading. On success, handleMoreResponse runs setupUI and then reveals the content. On failure,
 * showError puts the first server message on the loading layout. The profile card reads the
 * profile that ProfileActivity caches under USER_PROFILE. onResume closes this screen once
 * Status.userDidLogout has been set by ProfileActivity.clearSession.
 */
package co.torvotro.cinematv.controller

import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import co.torvotro.cinematv.R
import co.torvotro.cinematv.adapters.NormalPosterAdapter
import co.torvotro.cinematv.cards.Cards
import co.torvotro.cinematv.cards.ContentControlCard
import co.torvotro.cinematv.databinding.ActivityMoreBinding
import co.torvotro.cinematv.model.Data
import co.torvotro.cinematv.model.ErrorResponse
import co.torvotro.cinematv.model.MoreResponse
import co.torvotro.cinematv.model.ProfileResponse
import co.torvotro.cinematv.services.NetworkClient
import co.torvotro.cinematv.services.Status
import co.torvotro.cinematv.utilities.BaseActivity

import com.orhanobut.hawk.Hawk

class MoreActivity : BaseActivity() {

    /**
     * Assigned in onCreate before the first fetch; every other method reaches views through it, so
     * none may run before that assignment.
     */
    lateinit var binding: ActivityMoreBinding

    /**
     * Success callback of fetch: sections are added before the scroll view is shown and the
     * loading state is ended.
     */
    fun handleMoreResponse(
        response: MoreResponse?
    ) {
        binding.apply {
            setupUI(response)
            scrollView.visible()
            loadingLayout.finished()
        }
    }

    fun openProfile() {
        startActivity(
            Intent(this, ProfileActivity::class.java)
        )
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before finishing, so one logout closes this screen only once.
        if(Status.userDidLogout) {
            Status.userDidLogout = false
            finish()
        }
    }

    private fun showError(
        response: ErrorResponse
    ) {
        binding.apply {
            // Only the first error's message is shown; a null or empty error list falls back to
            // the layout's default error.
            if (response.errors?.isNotEmpty() == true) {
                val message = response.errors[0]?.message
                loadingLayout.error(message)
            } else {
                loadingLayout.error()
            }
        }
    }

    fun onCardClick(
        data: Data,
        position: Int?
    ) {
        if(position != null) return

        // Show-more cards are the synthetic entries appended in setupUI and open ShowMoreActivity
        // with the section's linker data; real cards of type MOVIE pass MOVIE_ID, and every other
        // type passes SERIES_ID to the same details screen.
        if(!data.isShowMoreCard) {
            if(data.type == Cards.EnumBasicType.MOVIE.value) {
                val intent = Intent(this, DetailsActivity::class.java)
                intent.putExtra("MOVIE_ID", data.id)
                startActivity(intent)
            } else {
                val intent = Intent(this, DetailsActivity::class.java)
                intent.putExtra("SERIES_ID", data.id)
                startActivity(intent)
            }
        } else {
            val intent = Intent(this, ShowMoreActivity::class.java)
            intent.putExtra("IS_SHOW_MORE", true)
            intent.putExtra("SHOW_MORE_TITLE", data.showMoreSectionTitle)
            intent.putExtra("SHOW_MORE_LINKER_ID", data.linkerId)
            intent.putExtra("SHOW_MORE_LINKER_TYPE", data.linkerType)
            startActivity(intent)
        }
    }

    /**
     * Used both for the first load in onCreate and as the callback the loading layout is set up
     * with; the scroll view stays invisible until handleMoreResponse reveals it.
     */
    fun fetch() {
        binding.apply {
            scrollView.invisible()
            loadingLayout.loading()
            NetworkClient.more(
                    complete = { handleMoreResponse(it) },
                    error = { showError(it) }
            )
        }
    }

    /**
     * Each poster section gets its own adapter; its clicks are routed to onCardClick with the card
     * data and position.
     */
    private fun newAdapter(): NormalPosterAdapter {
        return NormalPosterAdapter(
                click = { data, position -> onCardClick(data, position) }
        )
    }

    private fun setupUI(
        response: MoreResponse?
    ) {
        // bind profile card view
        val profile: ProfileResponse? = Hawk.get("USER_PROFILE", ProfileResponse())
        // Hawk is given an empty ProfileResponse as the default, so a missing cache entry still
        // yields a profile to bind.
        if (profile != null) {
            binding.profileCardView.bind(profile) { openProfile() }
        }

        response?.sections?.forEach { section ->
            if (section?.sectionType == Cards.EnumSection.NORMAL_POSTER.value) {
                // A null data list passes the first test but fails the second, because get(0) is
                // then null; an empty list fails the first test. So a section is drawn only when
                // it has at least one item and its first item is a NORMAL_POSTER card.
                if (section.data?.isEmpty() != true &&
                        section.data?.get(0)?.cardType == Cards.EnumCard.NORMAL_POSTER.value
                ) { // adding normal poster section
                    binding.sectionsLinearLayout.apply {
                        // creating poster
                        val adapter = newAdapter()
                        // Null entries are dropped, so data [a, null, b] gives two cards.
                        adapter.addAll(ArrayList(section.data.filterNotNull()))

                        // adding cell click to show more section
                        if (section.linker != null) {
                            // The show-more card is always appended after the real cards. A
                            // missing linker id becomes 0, and a missing linker type or section
                            // title becomes an empty string.
                            adapter.add(
                                    Data().apply {
                                        isShowMoreCard = true
                                        linkerId = section.linker.id ?: 0
                                        linkerType = section.linker.type ?: ""
                                        showMoreSectionTitle = section.title ?: ""
                                    }
                            )
                        }

                        // adding view to root
                        addSection(
                                adapter = adapter,
                                title = section.title ?: ""
                        )
                    }
                }
            } else if(section?.sectionType == Cards.EnumSection.FAMILY_CONTROL.value) {
                binding.sectionsLinearLayout.apply {
                    // Family-control and content-control sections each add a heading, using the
                    // server title or the parental_access string, then a ContentControlCard built
                    // with the matching enum; other section types add nothing.
                    addView(newTextView(section.title ?: getString(R.string.parental_access)))
                    addView(
                            ContentControlCard(this@MoreActivity, null, Cards.EnumSection.FAMILY_CONTROL)
                    )
                }
            } else if(section?.sectionType == Cards.EnumSection.CONTENT_CONTROL.value) {
                binding.sectionsLinearLayout.apply {
                    addView(newTextView(section.title ?: getString(R.string.parental_access)))
                    addView(
                            ContentControlCard(this@MoreActivity, null, Cards.EnumSection.CONTENT_CONTROL)
                    )
                }
            }
        }
        // request focus for first item
        binding.profileCardView.requestFocus()
    }

    // View Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is set before loadingLayout.setup and fetch because both use it.
        super.onCreate(savedInstanceState)
        // setting view before loading due data-binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_more)

        // init loading layout
        binding.loadingLayout.setup { fetch() }

        // loading data
        fetch()
    }
}

/*
 * Shows a five-column grid of movies followed by series, both from PublicViewData, over a
 * background whose radial gradient keeps shifting between random colors. onCreate sets the binding
 * first, starts BackgroundPainter on the root layout, then wires the adapter callback. A null
 * second value stores the item in PublicViewData.post and opens PublicViewInfoActivity, which
 * reads that field back. Values 0 to 4 fade the title in, and any other value fades it out.
 * BackgroundPainter chains color animations, each starting where the last ended, while the view
 * stays attached.
 */
package co.torvotro.cinematv.controller

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.annotation.ColorInt
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import co.torvotro.cinematv.R
import co.torvotro.cinematv.adapters.PublicViewAdapter
import co.torvotro.cinematv.databinding.ActivityPublicViewBinding
import co.torvotro.cinematv.services.PublicViewData
import co.torvotro.cinematv.utilities.BaseActivity
import java.util.Random

class PublicViewActivity : BaseActivity() {

    //Binding
    lateinit var binding: ActivityPublicViewBinding

    //Adapter
    lateinit var adapter: PublicViewAdapter

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is assigned before anything below reads it, since reading the lateinit field
        // earlier would throw.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_public_view)

        //GradientBG Animation
        val bkg = BackgroundPainter()
        val view = binding.constraintLayout
        // randColor is a getter that rolls a new color on each read, so the start and end colors
        // are independent.
        bkg.animate(view, bkg.randColor, bkg.randColor)

        //Adapter: a null value means the item was clicked, otherwise the value toggles the title
        adapter = PublicViewAdapter { item, integer ->
            when (integer) {
                null -> {
                    // This static field is the only handoff to PublicViewInfoActivity, so it must
                    // be set before startActivity.
                    PublicViewData.post = item
                    this@PublicViewActivity.startActivity(Intent(this@PublicViewActivity, PublicViewInfoActivity::class.java))
                }
                // Both branches use the same 200 ms fade, to full opacity here and to zero below.
                0, 1, 2, 3, 4 -> {
                    binding.genreTitleLbl.animate().alpha(1f).setDuration(200L).start()
                }
                else -> {
                    binding.genreTitleLbl.animate().alpha(0f).setDuration(200L).start()
                }
            }
        }

        //Recyclerview
        binding.showMoreRecyclerView.setup(adapter, isGrid = true, columns = 5)

        //Title
        binding.genreTitleLbl.text = "Cinema Box"

        //Add Items
        adapter.addAll(PublicViewData.getMovies())
        // Series are appended after movies, so they come after them in the grid.
        adapter.addAll(PublicViewData.getSeries())

        //Hide Loading View
        binding.loadingLayout.finished()

    }

    class BackgroundPainter {

        private val random: Random = Random()

        private fun randInt(min: Int, max: Int): Int {
            // nextInt(bound) excludes bound, so the +1 makes max inclusive: randInt(1800, 2300)
            // yields 1800..2300.
            return random.nextInt(max - min + 1) + min
        }

        fun animate(target: View, @ColorInt color1: Int, @ColorInt color2: Int) {
            val anim = ValueAnimator.ofObject(ArgbEvaluator(), color1, color2)
            // Each color leg therefore lasts between 1800 and 2300 ms.
            anim.duration = randInt(MIN, MAX).toLong()
            anim.addUpdateListener { valueAnimator ->
                try {
                    // A drawable is fetched and recolored on every frame, and any exception is
                    // caught, so that frame leaves the background unchanged.
                    val gradientDrawable = ResourcesCompat.getDrawable(target.resources, R.drawable.radial_background, null) as GradientDrawable
                    // The animated color is the first gradient color and the fixed default
                    // background is the second.
                    gradientDrawable.colors = intArrayOf(valueAnimator.animatedValue as Int, ResourcesCompat.getColor(target.resources, R.color.default_background, null))
                    target.background = gradientDrawable
                } catch (e: Exception) {
                }
            }
            anim.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Keep cycling while the screen is shown: continue from the last color to a
                    // new random one; once its window is gone, the cycle ends.
                    if (target.isAttachedToWindow) animate(target, color2, randColor)
                }
            })
            anim.interpolator = AccelerateDecelerateInterpolator()
            anim.start()
        }

        val randColor: Int
            get() {
                val gen = Random()
                // nextInt(255) returns 0..254, so each channel stays below 255.
                return Color.rgb(gen.nextInt(255), gen.nextInt(255), gen.nextInt(255))
            }

        companion object {
            private const val MAX = 2300
            private const val MIN = 1800
        }
    }

}

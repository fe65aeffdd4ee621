/*
 * Shows the details of PublicViewData.post, which PublicViewActivity sets just before starting
 * this screen. When post is null, every view keeps its layout default.
 */
package co.torvotro.cinematv.controller

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import co.torvotro.cinematv.R
import co.torvotro.cinematv.databinding.ActivityPublicViewInfoBinding
import co.torvotro.cinematv.services.PublicViewData
import co.torvotro.cinematv.utilities.BaseActivity
import co.torvotro.cinematv.utilities.glide

class PublicViewInfoActivity : BaseActivity() {

    //Binding
    lateinit var binding: ActivityPublicViewInfoBinding

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_public_view_info)

        //Put Data
        PublicViewData.post?.run {
            // Inside run the receiver is post, so background, title and the other names below are
            // its properties.
            binding.bannerImg.glide(background)
            binding.titleLbl.text = title
            binding.rateLbl.text = rating
            binding.lengthLbl.text = "Length: $length"
            binding.genreLbl.text = genres
            binding.descriptionLbl.text = description
        }
    }

}

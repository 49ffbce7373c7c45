/*
 * Shows one tutorial image, chosen by the caller through the "tutorial_img" intent extra, and a
 * button that returns RESULT_OK and fades the screen out. Before it loads the image, it clones the
 * container's constraints, sets the image's vertical bias and margins for each known drawable, and
 * applies them back. Any other id keeps the layout's own constraints. When CommonUtils.isJapan
 * returns true, it shows the Japanese root and restyles the text view with the STARTJP label. Back
 * presses are ignored.
 */
package com.prinorio.ui.tutorial

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import com.prinorio.R
import com.prinorio.base.BaseAdActivity
import com.prinorio.databinding.ActivitySimpleTutorialBinding
import com.prinorio.extension.toResColor
import com.prinorio.util.CommonUtils
import com.prinorio.util.GlideUtil

class SimpleTutorialActivity : BaseAdActivity() {

    private val binding: ActivitySimpleTutorialBinding by lazy { createBinding() }

    private fun createBinding(): ActivitySimpleTutorialBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_simple_tutorial)
    }

    override fun getStatusBarInsetTargetView(): View = binding.simpleTutorialContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /**
         * 심플 튜토리얼 팝업 이미지 마진, 바이어스 적용
        */
        val imgResId = intent.getIntExtra("tutorial_img", 0)

        // Cloning copies the container's current constraints, so the edits below change only the
        // image's bias and margins once applyTo runs.
        val cs = ConstraintSet()
        cs.clone(binding.simpleTutorialContainer)

        /**
         * 바이어스, 마진 적용 로직
         */
        when (imgResId) {
            R.drawable.tutorial_preview_unit -> {
                cs.setVerticalBias(R.id.simpleTutorialImg, 0.7f)
            }
            R.drawable.tutorial_game_detail_unit -> {
                cs.setVerticalBias(R.id.simpleTutorialImg, 0.05f)
            }
            R.drawable.tutorial_proto_calculator_unit -> {
                cs.setVerticalBias(R.id.simpleTutorialImg, 0.5f)
            }
            R.drawable.img_tutorial_pick -> {
                cs.setVerticalBias(R.id.simpleTutorialImg, 0.43f)
                // ConstraintSet margins are in pixels, so 160 and 110 are raw pixel values and are
                // not scaled by screen density.
                cs.setMargin(R.id.simpleTutorialImg, ConstraintSet.START, 160)
                cs.setMargin(R.id.simpleTutorialImg, ConstraintSet.END, 110)
            }
            R.drawable.img_tutorial_live -> {
                cs.setVerticalBias(R.id.simpleTutorialImg, 0.3f)
                cs.setMargin(R.id.simpleTutorialImg, ConstraintSet.TOP, 160)
            }
        }

        cs.applyTo(binding.simpleTutorialContainer)

        if(imgResId != 0) {
            GlideUtil.loadImage(binding.simpleTutorialImg, imgResId)
        }

        binding.simpleTutorialBtn.setOnClickListener {
            setResult(RESULT_OK)
            finish()
            // This is called right after finish so the fade animations replace the default exit
            // transition.
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }

        if (CommonUtils.isJapan(this)) {
            binding.tutorialJpRoot.visibility = View.VISIBLE
            binding.simpleTutorialText.setBackgroundResource(R.drawable.rect_radius_2dp_solid_grey000)
            binding.simpleTutorialText.setTextColor(R.color.primary_color.toResColor())
            binding.simpleTutorialText.text = STARTJP
        }
    }
    override fun onBackPressed() {
        //비활성화
    }

    companion object {
        internal const val STARTJP = "START"
    }

}

/*
 * A row of four tab labels that acts as a single-choice selector. Each click marks its own view
 * selected, clears the other three and reports that tab's key string to OnPreviewTabListener.
 * Click handlers are installed in the constructor, and initPreviewTab picks the starting tab by
 * simulating a click.
 */
package com.prinorio.custom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.prinorio.custom.listener.OnPreviewTabListener
import com.prinorio.databinding.LayoutPreviewTabBinding

class PreviewTabView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutPreviewTabBinding = LayoutPreviewTabBinding.inflate(LayoutInflater.from(context), this, true)

    private var listener: OnPreviewTabListener? = null

    /**
     * Handlers are wired at construction but read the listener field at click time, so a listener
     * set afterwards is still used.
     */
    init {
        listener()
    }

    /**
     * performClick runs the matching handler, so set the listener first if the starting tab should
     * be reported. A key outside the four cases changes nothing.
     */
    fun initPreviewTab(startTab: String = "siteinfo") {
        when (startTab) {
            "siteinfo" -> binding.mTvSiteInfo.performClick()
            "match" -> binding.mTvPick.performClick()
            "bettingline" -> binding.mTvBettingLine.performClick()
            "toto" -> binding.mTvToto.performClick()
        }
    }

    /**
     * The keys sent here are the same strings initPreviewTab accepts, so a received key can be
     * passed back to reselect that tab.
     */
    fun listener() {
        binding.mTvSiteInfo.setOnClickListener {
            it.isSelected = true
            binding.mTvPick.isSelected = false
            binding.mTvBettingLine.isSelected = false
            binding.mTvToto.isSelected = false
            listener?.onClick("siteinfo")
        }

        binding.mTvPick.setOnClickListener {
            binding.mTvSiteInfo.isSelected = false
            it.isSelected = true
            binding.mTvBettingLine.isSelected = false
            binding.mTvToto.isSelected = false
            listener?.onClick("match")
        }

        binding.mTvBettingLine.setOnClickListener {
            binding.mTvSiteInfo.isSelected = false
            binding.mTvPick.isSelected = false
            it.isSelected = true
            binding.mTvToto.isSelected = false
            listener?.onClick("bettingline")
        }

        binding.mTvToto.setOnClickListener {
            binding.mTvSiteInfo.isSelected = false
            binding.mTvPick.isSelected = false
            binding.mTvBettingLine.isSelected = false
            it.isSelected = true
            listener?.onClick("toto")
        }
    }

    fun setOnPreviewTabListener(listener: OnPreviewTabListener) {
        this.listener = listener
    }
}

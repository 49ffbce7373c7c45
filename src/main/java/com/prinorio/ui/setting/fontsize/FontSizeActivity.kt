/*
 * Lets the user pick a font size with a seek bar and shows the result live on sample views in the
 * same screen. Each slider move stores the new size in ScoreApp.preference at once and refreshes
 * the previews. On destroy the activity compares against the size captured at start and raises
 * changeFontSize only when it differs.
 */
package com.prinorio.ui.setting.fontsize

import android.os.Bundle
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.widget.SeekBar

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil

import com.prinorio.R
import com.prinorio.base.BaseActivity
import com.prinorio.base.ScoreApp
import com.prinorio.databinding.ActivityFontSizeBinding
import com.prinorio.firebase.FBUtil
import com.prinorio.util.CommonUtils
import com.prinorio.util.TextSizeUtil

class FontSizeActivity : BaseActivity() {
    /**
     * The first access inflates the layout and sets it as the content view; that happens in
     * initToolbar, after super.onCreate.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityFontSizeBinding>(this, R.layout.activity_font_size)
    }

    /**
     * Exactly one of the two containers is shown, chosen by CommonUtils.isJapan.
     */
    private fun initLayout() {
        binding.activityFontSizeJapanContainer.visibility =
            if (CommonUtils.isJapan(this)) View.VISIBLE else View.GONE
        binding.activityFontSizeKoreaContainer.visibility =
            if (!CommonUtils.isJapan(this)) View.VISIBLE else View.GONE
    }

    private var preFontSize = 0f
    private fun initSeekBar() {
        val curFontSize = ScoreApp.preference.fontSize
        preFontSize = curFontSize.toFloat()
        binding.run {
            // Progress is zero-based and fontSize one-based: a stored 3 shows as progress 2, and
            // progress 0 stores 1. Progress is set before the listener is attached, so this
            // initial value does not write the preference.
            seekBar.progress = curFontSize - 1
            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // The size is stored before the previews refresh, so they run with the new
                    // value already saved; fromUser is not checked.
                    ScoreApp.preference.fontSize = progress + 1

                    tvLeague.setTextSize(TypedValue.COMPLEX_UNIT_SP, TextSizeUtil.getProtoTitle())
                    tvState.setTextSize(TypedValue.COMPLEX_UNIT_SP, TextSizeUtil.getProtoTitle())

                    normalProto.update()
                    handicapProto.update()
                    underOverProto.update()

                    activityFontSizeWinner.update()
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}
                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })
        }
    }

    private fun initToolbar() {
        setSupportActionBar(binding.fontSizeToolbar as Toolbar)
        supportActionBar?.run {
            setDisplayShowCustomEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.btn_ad_close)
            setTitle(R.string.font_size)
        }
    }

    override fun getStatusBarInsetTargetView(): View = binding.fontSizeToolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        initLayout()
        initSeekBar()
        FBUtil.createPVEventData(applicationContext, "폰트 크기 조정")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Example: starting at 3, moving to 5 and back to 3 leaves the flag untouched; it is only
        // set here, never cleared.
        if (preFontSize != ScoreApp.preference.fontSize.toFloat()) {
            ScoreApp.preference.changeFontSize = true
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return false
    }
}

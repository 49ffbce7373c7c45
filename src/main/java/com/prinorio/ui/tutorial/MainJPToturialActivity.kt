/*
 * Shows a Japanese tutorial screen that closes only through the start button, which calls finish.
 * Taps on the root layout run an empty listener and back presses are ignored, so the user cannot
 * dismiss it any other way.
 */
package com.prinorio.ui.tutorial

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.prinorio.R
import com.prinorio.base.BaseActivity
import com.prinorio.custom.listener.setOnSingleClickListener
import com.prinorio.databinding.ActivityTutorialMainJpBinding

class MainJPToturialActivity : BaseActivity() {

    /**
     * The first access inflates the layout and sets it as the content view, whether that access
     * comes from onCreate or from the base class asking for the inset target view.
     */
    private val binding: ActivityTutorialMainJpBinding by lazy { createBinding() }

    private fun createBinding(): ActivityTutorialMainJpBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_tutorial_main_jp)
    }

    override fun getStatusBarInsetTargetView(): View = binding.tutoMainRoot

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.tutoMainRoot.setOnSingleClickListener {
            // 클릭을 소비만 하고 아무 동작도 하지 않음
        }

        binding.startBtn.setOnSingleClickListener {
            finish()
        }

    }
    override fun onBackPressed() {
        // 하드웨어 백버튼을 눌러도 동작하지 않음
    }
}

/*
 * Runs a four-page tutorial in a view pager with a linked tab strip, and returns RESULT_OK to the
 * caller only through the finish button. The tab-selection listener controls that button: it is
 * visible on the fourth page only. Back presses do nothing, so paging to the end is the only way
 * to leave.
 */
package com.prinorio.ui.tutorial

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.prinorio.R
import com.prinorio.base.BaseActivity
import com.prinorio.custom.adapter.MainTutorialViewPagerAdapter
import com.prinorio.databinding.ActivityMainTutorialBinding

class MainTutorialActivity : BaseActivity() {

    private val binding: ActivityMainTutorialBinding by lazy { createBinding() }

    private fun createBinding(): ActivityMainTutorialBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_main_tutorial)
    }

    override fun getStatusBarInsetTargetView(): View = binding.rootLayout

    override fun isLightStatusBar(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The list order sets the page order. The tab listener checks position 3, which is the
        // fourth fragment, so adding or removing pages means changing that check too.
        val fragments = arrayListOf<Fragment>(
            MainTutorialOneFragment(),
            MainTutorialTwoFragment(),
            MainTutorialThreeFragment(),
            MainTutorialFourFragment()
        )

        val adapter = MainTutorialViewPagerAdapter(fragments, supportFragmentManager, lifecycle)
        binding.viewPager.adapter = adapter

        // The mediator keeps the tabs in step with the pager's pages. The empty configure lambda
        // leaves every tab without text or icon.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, _ ->
        }.attach()


        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // tab can be null. A null position is never equal to 3, so in that case the code
                // falls through and hides the button.
                if(tab?.position == 3) {
                    binding.finishBtn.visibility = View.VISIBLE
                    return
                }

               binding.finishBtn.visibility = View.INVISIBLE
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        binding.finishBtn.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onBackPressed() {

    }

}

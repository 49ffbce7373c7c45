/*
 * Screen that shows the user's pick history. onCreate inflates the data-bound layout, then sets up
 * the toolbar, places a history fragment for the logged-in user's key in a container, and either
 * shows banner advertising or hides the house ad. The toolbar's home button works as back.
 */
package com.prinorio.ui.user.mypick

import android.os.Bundle
import android.view.MenuItem
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.prinorio.R
import com.prinorio.ad.admob.AdmobBanner
import com.prinorio.base.BaseAdActivity
import com.prinorio.base.ScoreApp
import com.prinorio.databinding.ActivityMyPickBinding
import com.prinorio.extension.toGone

class MyPickActivity : BaseAdActivity() {

    lateinit var binding: ActivityMyPickBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before the init steps, because they look up views in this layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_pick)
        initToolbar()
        initFragment()
        initBanner()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        val result: Boolean
        when (item?.itemId) {
            android.R.id.home -> {
                // Returning true marks the home item as handled; any other item returns false
                // without calling the superclass.
                result = true
                onBackPressed()
            }

            else -> {
                result = false
            }
        }
        return result
    }

    private fun initToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.btn_ad_close)
            setTitle(R.string.tab_title_my_pick)
        }
    }

    private fun initFragment() {
        val fragment = MyPickHistoryFragment.newInstance(ScoreApp.getPreference().loginTypeUserKey)
        supportFragmentManager.beginTransaction().replace(R.id.myPickFragment, fragment).commit()
    }

    private fun initBanner() {
        // Any failure while setting up the banner is printed and swallowed, so the screen still
        // opens.
        try {
            if (isAdFree()) {
                val banner = findViewById<ImageView>(R.id.house_ad)
                banner.toGone()
            } else {
                AdmobBanner().initAdMobBanner(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

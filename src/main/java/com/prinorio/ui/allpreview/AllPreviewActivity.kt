/*
 * Screen that shows AnalysisFragment in a container below a toolbar set as the action bar. Its
 * options menu has one item that opens PreviewGuideActivity. The home button closes the screen
 * with no transition.
 */
package com.prinorio.ui.allpreview

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.motion.widget.g
import androidx.databinding.DataBindingUtil
import com.prinorio.R
import com.prinorio.base.ScoreBaseActivity
import com.prinorio.databinding.AllPreviewBinding
import com.prinorio.ui.etc.PreviewGuideActivity
import com.prinorio.ui.main.analysis.AnalysisFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.k

@AndroidEntryPoint
class AllPreviewActivity : ScoreBaseActivity() {

    val binding: AllPreviewBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.all_preview_activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.getStringExtra("tab")

        setSupportActionBar(binding.toolbar as Toolbar)
        supportActionBar?.g(
            true,
            true,
            R.drawable.ic_action_white_back,
            R.string.analysis_center
        )
        // The fragment is added on every create, recreation included, and replaces whatever the
        // container already holds.
        val transaction = supportFragmentManager.beginTransaction()
        val fragment = AnalysisFragment()

        transaction.replace(R.id.allPreviewFragmentContainer, fragment)
        // Unlike commit, this does not throw if the activity state was already saved, but the
        // change may then be lost.
        transaction.commitAllowingStateLoss()
        applicationContext.k("메인_분석센터")
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_my_pick, menu)
        return super.onCreateOptionsMenu(menu)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            android.R.id.home -> {
                finish()
                // Zero for both animations, so the activity closes with no exit animation.
                overridePendingTransition(0, 0)
                return true
            }

            R.id.menu_item_my_pick -> {
                val intent = Intent(this, PreviewGuideActivity::class.java)
                startActivity(intent)
                return true
            }


        }
        // Unhandled items report false rather than being passed to super.
        return false
    }
}

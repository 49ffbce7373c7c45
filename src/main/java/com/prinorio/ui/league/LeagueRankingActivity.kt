package com.prinorio.ui.league

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.prinorio.R
import com.prinorio.base.BaseActivity
import com.prinorio.ui.league.rank.RankFragment

/**
 * League ranking of one sport ("entry"), opened from the lounge's rank rows and the "Rank" deep
 * link; "seq" picks the league. The page is the league detail's rank tab on its own.
 */
class LeagueRankingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_league_ranking)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setTitle(R.string.tab_title_league_rank)
        }

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.contentContainer,
                    RankFragment.newInstance(intent.getStringExtra("entry"), intent.getStringExtra("seq"))
                )
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }
}

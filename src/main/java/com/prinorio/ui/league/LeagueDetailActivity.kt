/*
 * Shows one league's detail screen. onCreate reads the league sequence, name, sport, selected date
 * and a rank-page flag from the launching intent, then sets up the toolbar, locale and a two-page
 * pager. The nested pager adapter builds the schedule fragment for page 0 and the rank fragment
 * for page 1 from the values captured when the pager is set up, and the tab layout takes its
 * titles from that adapter. A page listener logs a page-view event whenever page 1 is selected,
 * and the banner view is driven from onResume, onPause and onDestroy.
 */
package com.prinorio.ui.league

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.prinorio.R
import com.prinorio.base.BaseAdActivity
import com.prinorio.base.BaseFragment
import com.prinorio.base.ScoreApp
import com.prinorio.databinding.ActivityLeagueDetailBinding
import com.prinorio.firebase.FBUtil
import com.prinorio.ui.league.rank.RankFragment
import com.prinorio.util.CommonUtils

class LeagueDetailActivity : BaseAdActivity() {

    companion object {
        private val TAG = LeagueDetailActivity::class.java.simpleName

        const val EXTRA_SELECTED_DATE_LONG = "selected_date"
        const val EXTRA_MOVE_RANK_PAGE_BOOLEAN = "show_rank_page"
    }

    // 요청한 리그 시퀀스
    private var mLeagueSeq: String? = null
    private var mLeagueName : String? = null
    private var mSports: String? = null
    /**
     * Defaults to the current time and is replaced in onCreate by the intent's long extra when one
     * is present.
     */
    private var mSelectedDate = System.currentTimeMillis()

    /**
     * Set from the intent in onCreate; when true, initTabLayout moves the pager to page 1 after a
     * short delay.
     */
    private var shouldMoveToRankPage = false

    /**
     * The lazy initializer inflates the layout and installs it as the content view, so whichever
     * access of binding comes first also installs the layout; in onCreate that is the
     * lifecycleOwner assignment right after super.onCreate.
     */
    private val binding: ActivityLeagueDetailBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_league_detail)
    }


    override fun getStatusBarInsetTargetView(): View {
        return binding.toolbar
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this

        if(intent == null){
            finish()
            return
        }

        mLeagueSeq = intent.getStringExtra("league_seq")
        mLeagueName = intent.getStringExtra("league_name")
        mSports = intent.getStringExtra("sports")
        // When the extra is absent the current time is used, so the schedule fragment always
        // receives some date.
        mSelectedDate =
            if (intent.hasExtra(EXTRA_SELECTED_DATE_LONG)) intent.getLongExtra(
                EXTRA_SELECTED_DATE_LONG,
                System.currentTimeMillis()
            )
            else System.currentTimeMillis()

        if(intent.hasExtra(EXTRA_MOVE_RANK_PAGE_BOOLEAN)){
            shouldMoveToRankPage = intent.getBooleanExtra(EXTRA_MOVE_RANK_PAGE_BOOLEAN, false)
        }

        // initTabLayout must run after the extras above are read, because the pager adapter copies
        // the league sequence, sport and date when it is constructed.
        init()
        initToolbar()
        initLanguage()
        initTabLayout()
    }

    private fun init() {
        mToolbar = findViewById(R.id.toolbar)
    }

    /**
     * 다국어 설정을 위해 저장된 언어/국가로 로캘을 설정한다.
     */
    private fun initLanguage() {
        val language = ScoreApp.getPreference().localLanguage
        val country = ScoreApp.getPreference().localCountry
        CommonUtils.setLocale(applicationContext, language, country)
    }

    private fun initTabLayout() {
        // The adapter keeps its own copies of these values, so later changes to the activity
        // fields do not reach fragments it creates.
        val adapter = LeagueDetailPagerAdapter(
            this,
            supportFragmentManager,
            mLeagueSeq,
            mSports,
            mSelectedDate
        )
        binding.pagerLeagueDetail.adapter = adapter

        // setupWithViewPager labels the tabs from the adapter's getPageTitle, giving one tab per
        // page.
        binding.tabLeagueDetail.setupWithViewPager(binding.pagerLeagueDetail)

        // The rank page-view event fires when the rank tab is actually selected.
        binding.pagerLeagueDetail.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Index 1 is the rank page in the adapter's fixed two-page order.
                if (position == 1) {
                    FBUtil.createPVEventData(this@LeagueDetailActivity, "리그상세_순위표탭")
                }
            }
        })

        if(shouldMoveToRankPage){
            // 0.4초 후 순위탭으로 이동
            binding.pagerLeagueDetail.postDelayed({
                try {
                    binding.pagerLeagueDetail.setCurrentItem(1, true)
                } catch (e : Exception){
                    e.printStackTrace()
                }
            } , 400)
        }

    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbar)
        val actionBar = supportActionBar
        if(actionBar != null){
            actionBar.title = mLeagueName
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
    }

    public override fun onResume() {
        super.onResume()
        binding.adMobBanner.onResume()
    }

    public override fun onPause() {
        super.onPause()
        binding.adMobBanner.onPause()
    }

    public override fun onDestroy() {
        binding.adMobBanner.onDestroy()
        super.onDestroy()
    }

    /**
     * The up arrow finishes the activity, but every item, including home, is still passed to the
     * superclass, whose result is returned.
     */
    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            else -> {
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * fm is declared nullable but force-unwrapped, so passing a null manager throws as soon as the
     * adapter is built.
     */
    class LeagueDetailPagerAdapter(
        private val context: Context,
        fm: FragmentManager?,
        private val leagueSeq: String?,
        private val sports: String?,
        private val mSelectedDate: Long
    ) : FragmentStatePagerAdapter(fm!!) {
        /**
         * Only positions 0 and 1 assign a fragment; any other position would leave it null and
         * make the !! throw, which getCount of 2 keeps from happening.
         */
        override fun getItem(position: Int): Fragment {

            var fragment: BaseFragment? = null

            when (position) {
                0 -> fragment = LeagueScheduleFragment.newInstance(leagueSeq, mSelectedDate)
                1 -> {
                    fragment = RankFragment.newInstance(sports, leagueSeq)
                }

            }

            return fragment!!
        }

        override fun getPageTitle(position: Int): CharSequence? {
            when (position) {
                0 -> return context.getString(R.string.tab_item_schedule_league_detail)
                1 -> return context.getString(R.string.tab_item_rank_league_detail)
            }
            // Positions other than 0 and 1 get an empty title.
            return ""
        }

        override fun getCount(): Int {
            return 2
        }
    }
}

/*
 * Shows a game's live text commentary, with one tab per period: soccer halves, overtime and
 * penalties, basketball quarters and overtime, or baseball innings. checkIntent reads the game
 * sequence, status and state from the intent and builds the first tab set, and the selected tab's
 * tag becomes the view model's statusParam for commentary requests. Each statusLive update goes to
 * handleTopInfo, which rebuilds the tabs through setupTabs and selects one in a post to the
 * TabLayout. Polling runs only between onResume and onPause, and refresh taps are throttled by a
 * two-second flag.
 */
package com.prinorio.ui.detail.liveComment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayout
import com.prinorio.R
import com.prinorio.databinding.ActivityLiveCommnetBinding
import com.prinorio.extension.toResString
import com.prinorio.firebase.FBUtil
import com.prinorio.network.respone.detailrecord.DetailRecordTopInfo
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LiveCommentActivity : Hilt_LiveCommentActivity() {
    /**
     * The first access inflates the layout and sets it as the content view, which happens in
     * onCreate when the view model is assigned.
     */
    private val binding: ActivityLiveCommnetBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_live_commnet)
    }
    val viewModel: LiveCommentViewModel by viewModels()
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Cleared when a refresh starts and set again by enableToolbar 2000 ms later, so repeated taps
     * in that window are ignored.
     */
    private var isToolbarEnable = true
    private var moveTabRunnable: Runnable? = null
    /**
     * Filled from the "game_state" extra, and initTab treats the value "e" as an ended game.
     */
    private var gameState: String = "a"
    /**
     * Filled from the "schedule_seq" extra and passed with the first tab tag to setRequestParam.
     */
    private var gameSeq = ""

    /**
     * These values are used both as tab tags and as the status values compared in setupTabs, and
     * HARF_TIME has no tab of its own because it is mapped onto an existing tab.
     */
    private val SOCCOR_ALL = ""
    private val SOCCOR_1ST = "sc1"
    private val SOCCOR_2ND = "sc2"
    private val SOCCOR_OT = "sc3"
    private val SOCCOR_PK = "sc4"
    private val BASKET_Q1 = "bk1"
    private val BASKET_Q2 = "bk2"
    private val BASKET_Q3 = "bk3"
    private val BASKET_Q4 = "bk4"
    private val HARF_TIME = "ht"
    private val BASKET_OT = "bk5"
    private val BASE_1 = "bs1"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.disposables = disposables
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // The initial tabs and request parameters are built before the observers are attached, so
        // later top-info updates rebuild from that state.
        setToolbar()
        checkIntent()
        subscribe()

        FBUtil.createPVEventData(applicationContext, "문자중계_상세")
    }

    override fun getStatusBarInsetTargetView(): View = binding.toolbar

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_refresh, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
            R.id.menu_refresh -> {
                // Returning false leaves the tap unhandled while the previous refresh is still
                // inside its window, and the loading dialog shown here is hidden through
                // handleLoading when isLoading changes.
                if (!isToolbarEnable) return false
                isToolbarEnable = false
                showLoadingDialog(true)
                viewModel.refresh()
                // This uses a new main-looper Handler, not the handler field, so the
                // removeCallbacks in onDestroy does not cancel this callback.
                Handler(Looper.getMainLooper()).postDelayed({ enableToolbar() }, 2000L)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        binding.adMobBanner.onResume()
        // Polling is paired with stopPolling in onPause, so updates only arrive while the screen
        // is in the foreground.
        viewModel.startPolling()
    }

    override fun onPause() {
        super.onPause()
        binding.adMobBanner.onPause()
        viewModel.stopPolling()
    }

    override fun onDestroy() {
        binding.adMobBanner.onDestroy()
        moveTabRunnable?.let { handler.removeCallbacks(it) }
        super.onDestroy()
    }

    private fun enableToolbar() {
        isToolbarEnable = true
    }

    private fun handleLoading(isLoading: Boolean) {
        showLoadingDialog(isLoading)
    }

    /**
     * For a finished soccer game, scoreType "p" passes SOCCOR_PK, so setupTabs adds both the OT
     * and PK tabs, but isEnd makes it select the all tab. "e" adds only the OT tab, and any other
     * scoreType besides "g" leaves the tabs unchanged. A running game passes its status straight
     * through, so "ht" lands on the 1st-half tab.
     */
    private fun handleTopInfo(event: DetailRecordTopInfo) {
        when (event.sports) {
            "sc" -> {
                if (event.status == "fin") {
                    // 상태가 종료일때
                    when (event.scoreType) {
                        "p" -> {
                            // 승부차기
                            changeTab("sc", SOCCOR_PK, true)
                        }

                        "g" -> {
                            // 정규시간
                            changeTab("sc", SOCCOR_ALL, true)
                        }

                        "e" -> {
                            // 연장전
                            changeTab("sc", SOCCOR_OT, true)
                        }
                    }
                } else {
                    changeTab("sc", event.status)
                }
            }

            "bk" -> {
                // A finished game with no homeExtScore passes "fin" as the status, which matches
                // no tab, so findTabAndThen falls back to index 0, the Q1 tab.
                if (event.status == "fin" && event.homeExtScore != null) {
                    // 연장전
                    changeTab("bk", BASKET_OT, true)
                } else {
                    changeTab("bk", event.status)
                }
            }

            "bs" -> changeTab("bs", event.status, event.status == "fin")
        }
    }

    private fun setToolbar() {
        binding.toolbar.apply {
            setSupportActionBar(this as Toolbar)
            supportActionBar?.apply {
                setDisplayShowCustomEnabled(true)
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.drawable.btn_ad_close)
                setTitle(R.string.live_comment_title)
            }
        }
    }

    /**
     * status is already cut before "_", so for example "bk3" gives the sport "bk". setupTabs runs
     * before the old listeners are cleared, and the single listener added here is the one that
     * later changeTab rebuilds rely on to request commentary.
     */
    private fun initTab(status: String, gameState: String) {
        val sports = extractSports(status) ?: ""
        val targetTab = setupTabs(binding.tabLiveComment, sports, status, gameState == "e")

        binding.tabLiveComment.apply {
            // 기존 리스너 제거
            clearOnTabSelectedListeners()

            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    viewModel.statusParam = tab.tag.toString()
                    viewModel.requestLiveComment()
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })

            // targetTab is the wanted tag, and the tab that is actually selected can differ when
            // no tab matches, in which case selectInitialTab overwrites statusParam with the real
            // tag.
            viewModel.setRequestParam(targetTab, gameSeq)

            this.findTabAndThen(targetTab) { tab ->
                post { selectInitialTab(tab, this) }
            }
        }
    }

    private fun selectInitialTab(tab: TabLayout.Tab?, layout: TabLayout) {
        // The selection is posted, so it may run after the activity starts finishing, and this
        // check skips it in that case.
        if (!isFinishing && !isDestroyed) {
            viewModel.statusParam = tab?.tag.toString()

            // selectTab을 호출하면 위에서 등록한 리스너의 onTabSelected가 작동함
            layout.selectTab(tab)
        }
    }

    private fun TabLayout.findTabAndThen(targetTag: String, action: (TabLayout.Tab?) -> Unit) {
        // The search is linear and falls back to the first tab when no tag matches, so the action
        // gets null only when the layout has no tabs.
        val targetIndex = (0 until tabCount).firstOrNull { getTabAt(it)?.tag == targetTag } ?: 0
        val targetTab = getTabAt(targetIndex)
        action(targetTab)
    }

    /**
     * A null status falls back to the sport string, for example "sc", which matches no tab, so the
     * first tab is selected.
     */
    private fun changeTab(sports: String, status: String?, isEnd: Boolean = false) {
        binding.tabLiveComment.apply {
            val currentTag = setupTabs(this, sports, status ?: sports, isEnd)
            this.findTabAndThen(currentTag) { tab ->
                post { selectChangedTab(tab, this) }
            }
        }
    }

    private fun selectChangedTab(tab: TabLayout.Tab?, layout: TabLayout) {
        if (!isFinishing && !isDestroyed) {
            viewModel.statusParam = tab?.tag.toString()
            layout.selectTab(tab)
        }
    }

    private fun checkIntent() {
        intent.apply {
            // Missing extras become empty strings, and currentLastStatus keeps the full status,
            // including any part after "_", for the baseball round fallback.
            gameSeq = getStringExtra("schedule_seq") ?: ""
            val status = getStringExtra("status") ?: ""
            gameState = getStringExtra("game_state") ?: ""

            viewModel.currentLastStatus = status
            initTab(status.substringBefore("_"), gameState)
        }
    }

    private fun setupTabs(
        tabLayout: TabLayout,
        sports: String,
        status: String,
        isEnd: Boolean
    ): String {
        // All tabs are removed and rebuilt on every call, and the returned tag is the one to
        // select, which is the first or all tab when isEnd is true.
        tabLayout.removeAllTabs()
        var statusVal = status

        when {
            sports.startsWith("sc") -> {
                listOf(
                    SOCCOR_ALL to toResString(R.string.all),
                    SOCCOR_1ST to toResString(R.string.header_1st),
                    SOCCOR_2ND to toResString(R.string.header_2nd)
                ).forEach { (tag, title) ->
                    tabLayout.addTab(tabLayout.newTab().setText(title).apply { this.tag = tag })
                }

                // Overtime appears for both the OT and the penalty status, so a penalty game shows
                // the 1st, 2nd, OT and PK tabs in that order.
                if (status in listOf(SOCCOR_OT, SOCCOR_PK)) {
                    tabLayout.addTab(tabLayout.newTab().setText(toResString(R.string.header_ot)).apply { this.tag = SOCCOR_OT })
                }
                if (status == SOCCOR_PK) {
                    tabLayout.addTab(tabLayout.newTab().setText(toResString(R.string.header_ps)).apply { this.tag = SOCCOR_PK })
                }

                if (status == HARF_TIME) statusVal = SOCCOR_1ST
                return if (isEnd) SOCCOR_ALL else statusVal
            }

            sports.startsWith("bk") -> {
                listOf(
                    BASKET_Q1 to toResString(R.string.header_q1),
                    BASKET_Q2 to toResString(R.string.header_q2),
                    BASKET_Q3 to toResString(R.string.header_q3),
                    BASKET_Q4 to toResString(R.string.header_q4)
                ).forEach { (tag, title) ->
                    tabLayout.addTab(tabLayout.newTab().setText(title).apply { this.tag = tag })
                }

                // 연장전이면 OT 탭 추가
                if (status == BASKET_OT) {
                    tabLayout.addTab(tabLayout.newTab().setText(toResString(R.string.header_ot)).apply { this.tag = BASKET_OT })
                }

                if (status == HARF_TIME) statusVal = BASKET_Q2
                return if (isEnd) BASKET_Q1 else statusVal
            }

            sports.startsWith("bs") -> {
                tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
                // 회차를 알 수 없으면 마지막 상태의 회차, 그것도 없으면 9회까지 표시
                val round = extractRound(status)?.toIntOrNull()
                    ?: extractRound(viewModel.currentLastStatus)?.toIntOrNull()
                    ?: 9

                for (i in 1..round) {
                    tabLayout.addTab(tabLayout.newTab().setText("$i${toResString(R.string.header_bs)}").apply { this.tag = "bs$i" })
                }

                return if (isEnd) BASE_1 else status
            }
        }
        // For any other sport the layout is left empty after removeAllTabs, so findTabAndThen
        // passes a null tab.
        return status // 기타 종목은 받은 status 그대로 반환
    }

    /**
     * "bs10_x" gives "10", and a prefix without digits gives null.
     */
    fun extractRound(status: String?): String? {
        if (status.isNullOrEmpty()) return null
        // 밑줄 기준으로 자른 뒤 \d+ 정규식으로 첫 숫자열을 찾음
        return "\\d+".toRegex().find(status.substringBefore("_"))?.value
    }

    /**
     * "bk3_x" gives "bk", and a status without "_" is used whole.
     */
    fun extractSports(status: String?): String? {
        if (status.isNullOrEmpty()) return null
        // 밑줄 기준으로 자른 뒤 숫자를 모두 제거해 종목 약어만 남김
        return status.substringBefore("_").replace(Regex("""\d+"""), "")
    }


    /**
     * Both observers are bound to this activity's lifecycle, so top-info and loading updates are
     * delivered only while it is started.
     */
    fun subscribe() {
        viewModel.isLoading.observe(this, ::handleLoading)
        viewModel.statusLive.observe(this, ::handleTopInfo)
    }

}

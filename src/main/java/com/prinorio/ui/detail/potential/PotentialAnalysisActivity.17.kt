package com.prinorio.ui.detail.potential

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.taboola.android.TBLClassicUnit
import com.prinorio.R
import com.prinorio.ad.taboola.PlacementInfo
import com.prinorio.base.ScoreApp
import com.prinorio.constants.Constants
import com.prinorio.custom.state.UiState
import com.prinorio.databinding.ActivityPotentialAnalysisBinding
import com.prinorio.network.respone.potential.TopInfo
import com.prinorio.ui.detail.detailrecord.DetailRecordActivity
import com.prinorio.util.ScoreUtil
import com.prinorio.util.ScreenUtils
import dagger.hilt.android.AndroidEntryPoint
import logging.EventLogger

@AndroidEntryPoint
class PotentialAnalysisActivity :
    Hilt_PotentialAnalysisActivity<ActivityPotentialAnalysisBinding>(R.layout.activity_potential_analysis) {


    private val TAG = javaClass.simpleName
    override fun getStatusBarInsetTargetView(): View {
        return binding.toolbarPotentialAnalysis
    }

    private var isToolbarEnable = false

    private lateinit var sports: String
    private var taboolaUnit: TBLClassicUnit? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model must share this activity's disposables before subscribe and polling
        // start, so onPause can stop its work.
        viewModel.disposables = disposables
        binding.lifecycleOwner = this

        checkIntent()
        setupToolbar()

        taboolaUnit = getTaboolaUnit(PlacementInfo.potentialWidgetProperties())
        setupRecycler()
        setupListener()
        subscribe()

        // The refresh interval is set before the first request so polling uses the stored
        // preference.
        viewModel.setAutoSeconds(ScoreApp.preference.gameDeatailRefreshIntervalSeconds)
        showHeadToHeadTab()
        viewModel.requestTopScore()

        logFirebaseEvent()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_refresh, menu)
        return true
    }

    /**
     * Hands the latest game state back to the caller on every exit, including the home button, and
     * always reports RESULT_OK.
     */
    override fun finish() {
        val intent = Intent()
        intent.putExtra("game_state", viewModel.gameState)
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }

    override fun onDestroy() {
        binding.adMobBanner.onDestroy()
        taboolaUnit?.onDestroy()
        // Clearing the field drops the reference to the destroyed unit.
        taboolaUnit = null
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            R.id.menu_refresh -> {
                // isToolbarEnable starts false, so refresh is ignored until something enables it;
                // returning false reports the item as not handled.
                if (isToolbarEnable) {
                    // 새로고침 클릭하면 바로 막음
                    isToolbarEnable = false

                    viewModel.refresh()

                    // Re-enables refresh after Constants.Interval.REFRESH_MIN_MILLIS, so taps
                    // inside that window are dropped instead of queuing extra requests.
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        isToolbarEnable = true
                    }, Constants.Interval.REFRESH_MIN_MILLIS.toLong())

                    true
                } else {
                    false
                }
            }
            else -> {
                false
            }
        }
    }

    override fun onPause() {
        super.onPause()
        binding.adMobBanner.onPause()
        // Pairs with startPolling in onResume, so polling runs only while the screen is in the
        // foreground and restarts on every resume.
        disposables.detachSelf()
    }

    override fun onResume() {
        super.onResume()
        binding.adMobBanner.onResume()
        viewModel.startPolling()
    }

    // Places the extra result badge beside the score of the side it belongs to.
    private fun TextView.updateExtraData(extra: String?) {
        // An empty or null code leaves the badge's current visibility and layout untouched.
        if(extra.isNullOrEmpty()) {
            Log.e(DetailRecordActivity.TAG, "extra is Null")
        } else {
            // Only "sc" and "hk" show the badge; every other sport hides it even when a code is
            // present.
            if(sports == "sc" || sports == "hk") {
                visibility = View.VISIBLE
                val params = layoutParams as ConstraintLayout.LayoutParams

                // The badge keeps a 4dp gap from the score side and sits 10.5dp from the top.
                val pixelspot1 = ScreenUtils.getDynamicPixels(this@PotentialAnalysisActivity, 4f).toInt()
                val pixelspot2 = ScreenUtils.getDynamicPixels(this@PotentialAnalysisActivity, 10.5f).toInt()

                val psScoreHomeId = binding.potentialScoreBoard.mTvHeaderHomeScore.id
                val psScoreAwayId = binding.potentialScoreBoard.mTvHeaderVisitScore.id
                val psTeamHomeId = binding.potentialScoreBoard.mTvHomeName.id
                val psTeamAwayId = binding.potentialScoreBoard.mTvVisitName.id

                params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                params.verticalBias = 0f

                // "pw" and "ew" sit between the home name and home score, pushed against the score
                // by bias 1. "pl" and "el" mirror this on the away side with bias 0. Any other
                // code is shown with its previous text and horizontal constraints.
                when (extra) {
                    "pw" -> {
                        text = "P"
                        params.setMargins(0, pixelspot2, pixelspot1, 0)
                        params.startToEnd = psTeamHomeId
                        params.endToStart = psScoreHomeId
                        params.horizontalBias = 1f
                    }
                    "pl" -> {
                        text = "P"
                        params.setMargins(pixelspot1, pixelspot2, 0, 0)
                        params.startToEnd = psScoreAwayId
                        params.endToStart = psTeamAwayId
                        params.horizontalBias = 0f
                    }
                    "ew" -> {
                        text = "E"
                        params.setMargins(0, pixelspot2, pixelspot1, 0)
                        params.startToEnd = psTeamHomeId
                        params.endToStart = psScoreHomeId
                        params.horizontalBias = 1f
                    }
                    "el" -> {
                        text = "E"
                        params.setMargins(pixelspot1, pixelspot2, 0, 0)
                        params.startToEnd = psScoreAwayId
                        params.endToStart = psTeamAwayId
                        params.horizontalBias = 0f
                    }
                }
                layoutParams = params
            } else {
                visibility = View.GONE
            }
        }
    }

    companion object {
        private fun onTimeTick(activity: PotentialAnalysisActivity, millisUntilFinished: Long) {
            // Integer division truncates, so 2999 ms shows "2".
            val seconds = millisUntilFinished / 1000
            activity.binding.potentialScoreBoard.mTvHeaderVS.text = activity.getTextTime("$seconds")
        }

        private fun onUiStateChanged(activity: PotentialAnalysisActivity, uiState: UiState) {
            when (uiState) {
                is UiState.Uninitialized -> {

                }
                is UiState.Loading -> {

                }
                is UiState.Empty -> {

                }
                is UiState.Success<*> -> {
                    uiState.data.let {
                        // Throws ClassCastException if a Success state carries anything other than
                        // TopInfo.
                        it as TopInfo
                        activity.binding.potentialScoreBoard.mTvHomeName.text = it.homeTeamName
                        activity.binding.potentialScoreBoard.mTvVisitName.text = it.awayTeamName

                        // Reads the lateinit sports field, so sports must be assigned before the
                        // first Success state arrives.
                        activity.binding.potentialScoreBoard.psData.updateExtraData(it.extResult)

                        val homeScore = ScoreUtil.getHomeScore(it)
                        val awayScore = ScoreUtil.getAwayScore(it)
                        // VS 뷰 안에 있는 스코어 셋팅이 어떤 값이 들어잇는지와 상관없이 같은 값 셋팅해줌
                        val value = homeScore.toString()
                        val value1 = awayScore.toString()
                        var value2: String? = null
                        // value2 is the winning side's score as text, or "s" on a draw: 3 vs 1
                        // gives "3" and 2 vs 2 gives "s". Both score views receive the same
                        // value2.
                        if (homeScore > awayScore) {
                            value2 = value
                        }
                        if (homeScore < awayScore) {
                            value2 = value1
                        } else if (homeScore == awayScore) {
                            value2 = "s"
                        }

                        // VS 뷰
                        PotentialAnalysisBindingAdapter.setScore(
                            activity.binding.potentialScoreBoard.mTvHeaderHomeScore,
                            it.state,
                            it.homeScore,
                            value2
                        )
                        PotentialAnalysisBindingAdapter.setScore(
                            activity.binding.potentialScoreBoard.mTvHeaderVisitScore,
                            it.state,
                            it.awayScore,
                            value2
                        )
                        // VS 뷰
                        PotentialAnalysisBindingAdapter.setGameState(
                            activity.binding.potentialScoreBoard.mTvHeaderVS,
                            it.state,
                            it.gameDate
                        )
                    }
                }
                is UiState.Error -> {
                    EventLogger.logError(
                        "topScoreBoardLive UiState.Error ",
                        uiState.msg,
                        activity.TAG
                    )
                }
            }
        }
    }
}

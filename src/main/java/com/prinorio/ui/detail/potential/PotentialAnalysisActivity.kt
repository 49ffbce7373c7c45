package com.prinorio.ui.detail.potential

import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.taboola.android.TBLClassicUnit
import com.taboola.android.Taboola
import com.taboola.android.listeners.TBLClassicListener
import com.prinorio.R
import com.prinorio.ad.taboola.PlacementInfo
import com.prinorio.databinding.ActivityPotentialAnalysisBinding
import com.prinorio.firebase.FBUtil
import com.prinorio.model.PotentialUI
import com.prinorio.util.CommonUtils
import com.prinorio.util.GlideUtil
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat

@AndroidEntryPoint
class PotentialAnalysisActivity : Hilt_PotentialAnalysisActivity() {

    private val TAG = "PotentialAnalysisActivity"
    /**
     * The first access inflates the layout and sets it as the content view, so nothing may touch
     * binding before that point is intended.
     */
    private val binding: ActivityPotentialAnalysisBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_potential_analysis)
    }
    private val viewModel: PotentialAnalysisViewModel by viewModels()

    private lateinit var adapter: PotentialAnalysisAdapter
    private var taboolaFailCount = 0
    private var taboolaUnit: TBLClassicUnit? = null
    private val items = mutableListOf<PotentialUI>()

    private val oriFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val convertedFormatter = SimpleDateFormat("yy/MM/dd")

    private var sports = ""
    private var leagueInfoSeq = ""

    private var homeSeq = ""
    private var awaySeq = ""

    private var isToolbarEnable = true

    /**
     * A missing extra leaves the field at its previous value, empty by default. The league filter
     * is shown only for "sc", and team logos are skipped in Japan.
     */
    private fun checkIntent() {
        intent?.getStringExtra("sports")?.let {
            sports = it
            if (sports == "sc") {
                binding.leagueFilter.visibility = View.VISIBLE
            }
        }


        intent?.getStringExtra("home_team_info_seq")?.let { seq ->
            homeSeq = seq
            if (!CommonUtils.isJapan(this)) {
                GlideUtil.loadImage(binding.potentialScoreBoard.mImgHeaderHome, CommonUtils.getTeamLogo(seq))
            }
        }

        intent?.getStringExtra("away_team_info_seq")?.let { seq ->
            awaySeq = seq
            if (!CommonUtils.isJapan(this)) {
                GlideUtil.loadImage(binding.potentialScoreBoard.mImgHeaderVisit, CommonUtils.getTeamLogo(seq))
            }
        }

        leagueInfoSeq = intent?.getStringExtra("league_info_seq").orEmpty()
    }


    /**
     * Returns null for ad-free users and in Japan, so callers must handle having no ad unit.
     */
    private fun getTaboolaUnit(info: PlacementInfo.PotentialWidgetProperties): TBLClassicUnit? {
        return if (!isAdFree() && !CommonUtils.isJapan(this)) {
            Taboola.getClassicPage("https://www.matchportal.example", "article")
                .build(
                    this,
                    "Editorial Thumbnails Match Analysis",
                    "thumbs-feed-01",
                    1,
                    object : TBLClassicListener() {
                        override fun onAdReceiveFail(error: String?) {
                            super.onAdReceiveFail(error)
                            Log.d(TAG, "onAdReceiveFail() [${error}]")

                            // Retries at most TABOOLA_RETRY_COUNT (3) times per activity, because
                            // the counter is never reset. A retry only happens once the built unit
                            // has been stored in taboolaUnit; the count still rises if it is null.
                            if (taboolaFailCount < TABOOLA_RETRY_COUNT) {
                                taboolaUnit?.fetchContent()
                                taboolaFailCount++
                            }
                        }

                        override fun onAdReceiveSuccess() {
                            super.onAdReceiveSuccess()
                            Log.d(TAG, "onAdReceiveSuccess()")
                        }
                    }
                )
        } else {
            null
        }
    }


    /**
     * Expects time in the "yyyy-MM-dd HH:mm:ss" pattern.
     */
    private fun getTextTime(time: String): String {
        val akaTime = CommonUtils.getFormatTime(time, "yyyy-MM-dd HH:mm:ss")

        return CommonUtils.getFutureTimeGenerator(this, akaTime)
    }

    /**
     * True when the league is outside the listed seqs for its sport. "tn" is always unsupported,
     * and any unlisted sport is treated as supported.
     */
    private fun isNotSupportedLeague(): Boolean {
        return when (sports) {
            "ft" -> "191" != leagueInfoSeq
            "bk" -> "44" != leagueInfoSeq && "48" != leagueInfoSeq && "45" != leagueInfoSeq && "234" != leagueInfoSeq
            "hk" -> "192" != leagueInfoSeq
            "bs" -> "159" != leagueInfoSeq && "40" != leagueInfoSeq && "39" != leagueInfoSeq
            "vl" -> "254" != leagueInfoSeq && "253" != leagueInfoSeq
            "tn" -> true
            else -> false
        }
    }

    /**
     * Japan logs through its own page-view event and event name.
     */
    private fun logFirebaseEvent() {
        if (CommonUtils.isJapan(this)) {
            FBUtil.createPVEventDataFromJapan(
                applicationContext,
                "\uacbd\uae30\uc0c1\uc138_\ud300\ub370\uc774\ud130"
            )
        } else {
            FBUtil.createPVEventData(
                applicationContext,
                "\uacbd\uae30\uc0c1\uc138_\uc804\ub825\ubd84\uc11d"
            )
        }
    }

    companion object {
        private const val TABOOLA_RETRY_COUNT = 3

    }


}

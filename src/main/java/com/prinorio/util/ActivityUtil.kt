/*
 * Builds and fires the Intents that move the app between screens, and out to the camera, gallery,
 * browser and store. Each helper creates an Intent for one target, fills its extras under fixed
 * string keys, and starts it in one of three ways. It can use a caller-supplied
 * ActivityResultLauncher, startActivityForResult with a request code from Constants.Request, or
 * plain startActivity. Many helpers return silently when a required id is null or empty. Some
 * follow the launch with a fade or a zero animation. Several names are overloaded, so the argument
 * list picks the launch style.
 */
package com.prinorio.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Browser
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.prinorio.R
import com.prinorio.base.BaseAdActivity
import com.prinorio.base.BaseWebActivity
import com.prinorio.base.ScoreApp
import com.prinorio.certified.CertifiedActivity
import com.prinorio.constants.Constants
import com.prinorio.custom.calendar.CalendarSelector
import com.prinorio.extension.toResString
import com.prinorio.model.GalleryCameraModel
import com.prinorio.model.PaidContent
import com.prinorio.model.gamedetail.DetailInfo
import com.prinorio.model.gamedetail.Proto
import com.prinorio.ui.adfree.PastContentActivity
import com.prinorio.ui.analyst.AnalystActivity
import com.prinorio.ui.calculator.proto.CalculatorEditActivity
import com.prinorio.ui.calculator.proto.CalculatorOfProtoActivity
import com.prinorio.ui.calculator.toto.TotoCalculatorActivity
import com.prinorio.ui.calculator.toto.detail.TotoCalculatorDetailActivity
import com.prinorio.ui.calculator.toto.savelist.TotoCalculatorSaveListActivity
import com.prinorio.ui.coupon.CouponRegistrationActivity
import com.prinorio.ui.detail.GameDetailActivity
import com.prinorio.ui.detail.LineUpActivity
import com.prinorio.ui.detail.analysis.AnalysisInGameDetailActivity
import com.prinorio.ui.detail.detailrecord.DetailRecordActivity
import com.prinorio.ui.detail.liveComment.LiveCommentActivity
import com.prinorio.ui.detail.oddsStatistics.DividendStatisticsActivity
import com.prinorio.ui.detail.oddsStatistics.recordOdds.RecordOddsActivity
import com.prinorio.ui.detail.picksharing.SingleMatchPickSharingActivity
import com.prinorio.ui.detail.potential.PotentialAnalysisActivity
import com.prinorio.ui.detail.teamRecord.TeamRecordActivity
import com.prinorio.ui.discussion.DiscussionActivity
import com.prinorio.ui.etc.BaseWebViewActivity
import com.prinorio.ui.etc.GameSelectorPopup
import com.prinorio.ui.etc.GameSelectorView
import com.prinorio.ui.etc.PermissionActivity
import com.prinorio.ui.etc.PreviewGuideActivity
import com.prinorio.ui.etc.WalletHistoryActivity
import com.prinorio.ui.etc.freeRecharge.FreeRechargeActivity
import com.prinorio.ui.etc.photoview.PhotoViewActivity
import com.prinorio.ui.favorites.FavoritesActivity
import com.prinorio.ui.globalodd.globalodds.GlobalOddsActivity
import com.prinorio.ui.league.DeletedLeagueListActivity
import com.prinorio.ui.league.LeagueDetailActivity
import com.prinorio.ui.league.LeagueRankingActivity
import com.prinorio.ui.lounge.NewsListActivity
import com.prinorio.ui.lounge.WiseDailyWebViewActivity
import com.prinorio.ui.main.analysis.contents.detail.AnalysisDetailActivity
import com.prinorio.ui.main.freepick.pickshare.PickDetailActivity
import com.prinorio.ui.main.freepick.pickshare.PickWritingActivity
import com.prinorio.ui.main.jp.globaldividend.GlobalOddsJPActivity
import com.prinorio.ui.main.jp.lotteryinfo.WinnerOddsJPActivity
import com.prinorio.ui.mypick.MyPickActivity
import com.prinorio.ui.player.MediaPlayerActivity
import com.prinorio.ui.preview.detail.PreviewDetailActivity
import com.prinorio.ui.preview.history.PreviewHistoryActivity
import com.prinorio.ui.setting.fontsize.FontSizeActivity
import com.prinorio.ui.setting.language.LanguageActivity
import com.prinorio.ui.tutorial.MainJPToturialActivity
import com.prinorio.ui.tutorial.MainTutorialActivity
import com.prinorio.ui.tutorial.SimpleTutorialActivity
import com.prinorio.ui.user.NoticeActivity
import com.prinorio.ui.user.adfree.AdFreeSubscribeActivity
import com.prinorio.ui.user.comment.CommentActivity
import com.prinorio.ui.user.friend.FriendActivity
import com.prinorio.ui.user.help.HelpActivity
import com.prinorio.ui.user.login.JoinActivity
import com.prinorio.ui.user.login.LoginActivity
import com.prinorio.ui.user.memberRank.MemberRankActivity
import com.prinorio.ui.user.message.MessageCenterActivity
import com.prinorio.ui.user.my.MyActivity
import com.prinorio.ui.user.myPickShare.MyPickShareActivity
import com.prinorio.ui.user.otherUser.OtherUserActivity
import com.prinorio.ui.user.password.PasswordChangeActivity
import com.prinorio.ui.user.refer.InboxActivity
import com.prinorio.ui.user.reply.RecentReplyActivity
import com.prinorio.ui.user.settings.SettingsActivity
import com.prinorio.ui.videocontent.VideoContentActivity
import com.prinorio.ui.wchannel.OnAirActivity
import com.prinorio.ui.wchannel.WChannelActivity
import com.prinorio.ui.yuotube.YoutubeActivity

/**
 * Holds no state of its own, so every helper can be called from any screen in any order. The only
 * link to the receiving screen is the extras key strings, so renaming a key here means renaming it
 * wherever that extra is read.
 */
object ActivityUtil {

    /**
     * Restarts the app from its launcher entry point. If the package has no launch intent, the
     * call returns null and nothing happens.
     */
    fun restartApplication(context: Context) {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        intent?.let {
            // makeRestartActivityTask sets FLAG_ACTIVITY_NEW_TASK and FLAG_ACTIVITY_CLEAR_TASK, so
            // every existing activity in the task is finished and the launcher activity becomes
            // the new root.
            val restartIntent = Intent.makeRestartActivityTask(it.component)
            context.startActivity(restartIntent)
        }
    }

    /**
     * Same task-clearing restart as restartApplication, except the relaunched entry activity also
     * receives the boolean extra from_ad_remove set to true, which it can check to react to that
     * route.
     */
    fun restartApplicationForAdFree(context: Context) {
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
            // apply adds the flag to the intent that makeRestartActivityTask returns, and also
            // hands that same intent to startActivity.
            Intent.makeRestartActivityTask(it.component)
                .apply { putExtra("from_ad_remove", true) }
                .also { context.startActivity(it) }
        }
    }

    fun startAdFreeSubscribeActivity(activity: Activity) {
        activity.startActivity(Intent(activity, AdFreeSubscribeActivity::class.java))
    }

    /**
     * Every argument may be null and defaults to null. bundleOf keeps null values as null entries,
     * so the target sees the keys present with no value instead of missing keys.
     */
    fun startAnalysisDetailActivity(
        activity: Activity,
        scheduleSeq: String? = null,
        listType: String? = null,
        gameCategory: String? = null,
        gameYear: String? = null,
        gameRound: String? = null
    ) {
        val intent = Intent(activity, AnalysisDetailActivity::class.java).apply {
            // The schedule sequence travels under game_num here, while
            // startAnalysisInGameDetailActivity and others send theirs as schedule_seq.
            putExtras(
                bundleOf(
                    "game_num" to scheduleSeq,
                    "list_type" to listType,
                    "game_category" to gameCategory,
                    "game_year" to gameYear,
                    "game_round" to gameRound
                )
            )
        }
        activity.startActivity(intent)
    }

    /**
     * Sends the half-game choice as a real boolean under half_game, next to the nullable schedule
     * sequence and the required category.
     */
    fun startAnalysisInGameDetailActivity(
        activity: Activity,
        scheduleSeq: String? = null,
        isHalfGame: Boolean,
        gameCategory: String
    ) {
        val intent = Intent(activity, AnalysisInGameDetailActivity::class.java).apply {
            putExtras(
                bundleOf(
                    "schedule_seq" to scheduleSeq,
                    "half_game" to isHalfGame,
                    "game_category" to gameCategory
                )
            )
        }
        activity.startActivity(intent)
    }

    /**
     * Opens the analyst screen for one id, stored under the key analysis_id. Callers that need a
     * result pass a launcher, and the rest get a plain start.
     */
    fun startAnalystActivity(
        context: Context,
        analystId: String,
        registerForActivityResult: ActivityResultLauncher<Intent>? = null
    ) {
        val intent = Intent(context, AnalystActivity::class.java).apply {
            putExtras(bundleOf("analysis_id" to analystId))
        }
        // ActivityResultLauncher.launch returns Unit, never null, so the Elvis branch runs only
        // when the launcher itself is null. Exactly one of the two starts happens. The same
        // pattern recurs in the other optional-launcher helpers.
        registerForActivityResult?.launch(intent) ?: context.startActivity(intent)
    }

    /**
     * Targets BaseWebActivity, and both url and title must be given. startBaseWebViewActivity
     * below targets a different screen and lets the title default to an empty string.
     */
    fun startBaseWebActivity(activity: Activity, url: String, title: String) {
        val intent = Intent(activity, BaseWebActivity::class.java).apply {
            putExtra("url", url)
            putExtra("title", title)
        }
        activity.startActivity(intent)
    }

    /**
     * Shared by the company-info, license, privacy, terms and youth-policy helpers, which supply a
     * URL from WebViewUrlUtils and a localized title.
     */
    fun startBaseWebViewActivity(context: Context, url: String, title: String = "") {
        val intent = Intent(context, BaseWebViewActivity::class.java).apply {
            putExtra("url", url)
            putExtra("title", title)
        }
        context.startActivity(intent)
    }

    /**
     * Hands the URL to an external app rather than an in-app web view.
     */
    fun startBrowser(activity: Activity, url: String) {
        val intent = Intent().apply {
            action = Intent.ACTION_VIEW
            // CATEGORY_BROWSABLE restricts matching to activities that declare themselves
            // browsable. If none match, startActivity throws ActivityNotFoundException, which this
            // method does not catch.
            addCategory(Intent.CATEGORY_BROWSABLE)
            // Browser.EXTRA_APPLICATION_ID carries this app's package name, which lets a browser
            // reuse one window for links opened from the same app.
            putExtra(Browser.EXTRA_APPLICATION_ID, activity.packageName)
            data = Uri.parse(url)
        }
        activity.startActivity(intent)
    }

    /**
     * The result comes back to the activity's onActivityResult under REQUEST_CODE_CALCULATOR_EDIT.
     * All five values use the modify_ key prefix that the edit screen expects.
     */
    fun startCalculatorEditActivity(
        activity: Activity,
        year: String,
        round: String,
        editTitle: String,
        modifyNum: Int,
        isSingle: Boolean
    ) {
        val intent = Intent(activity, CalculatorEditActivity::class.java).apply {
            putExtra("modify_year", year)
            putExtra("modify_round", round)
            putExtra("modify_title", editTitle)
            putExtra("modify_num", modifyNum)
            putExtra("modify_is_single", isSingle)
        }
        activity.startActivityForResult(intent, Constants.Request.REQUEST_CODE_CALCULATOR_EDIT)
    }

    /**
     * activity is nullable. When the launcher is null and activity is also null, nothing is
     * started.
     */
    fun startCalculatorOfProtoActivity(activity: Activity?, registerForActivityResult: ActivityResultLauncher<Intent>?) {
        val intent = Intent(activity, CalculatorOfProtoActivity::class.java)

        registerForActivityResult?.launch(intent) ?: run {
            activity?.startActivity(intent)
        }
    }

    /**
     * When a fragment is given, it issues the request so that its own onActivityResult receives
     * REQUEST_CODE_CALENDAR_SELECT_DATE. Otherwise the activity receives it.
     */
    fun startCalendarSelectorActivity(activity: Activity, fragment: Fragment?) {
        val intent = Intent(activity, CalendarSelector::class.java)
        if (fragment != null) {
            fragment.startActivityForResult(intent, Constants.Request.REQUEST_CODE_CALENDAR_SELECT_DATE)
        } else {
            activity.startActivityForResult(intent, Constants.Request.REQUEST_CODE_CALENDAR_SELECT_DATE)
        }
        // overridePendingTransition affects only the transition just requested, so it must follow
        // the start call. Both branches get the fade.
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Captures a photo into a temporary URI from ImageUtil. The result arrives under
     * REQUEST_CODE_TAKE_PICTURE in the fragment when one is given, otherwise in the activity.
     */
    fun startCamera(activity: Activity, fragment: Fragment? = null) {
        val imageUri = ImageUtil.getTempPathUri(activity)

        (activity as? BaseAdActivity)?.isAdSkip = true

        // With MediaStore.EXTRA_OUTPUT, the camera app writes the full image to imageUri instead
        // of returning a thumbnail. FLAG_GRANT_READ_URI_PERMISSION gives the camera app access to
        // that URI.
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        }

        // startActivityForResult returns Unit, so the activity fallback runs only when fragment is
        // null.
        fragment?.startActivityForResult(intent, Constants.Request.REQUEST_CODE_TAKE_PICTURE)
            ?: activity.startActivityForResult(intent, Constants.Request.REQUEST_CODE_TAKE_PICTURE)
    }

    fun startCertifiedActivity(context: Context) {
        val intent = Intent(context, CertifiedActivity::class.java)
        context.startActivity(intent)
    }

    fun startCommentActivity(
        context: Context,
        userKey: String,
        registerForActivityResult: ActivityResultLauncher<Intent>? = null
    ) {
        val intent = Intent(context, CommentActivity::class.java).apply {
            putExtras(bundleOf("user_key" to userKey))
        }
        registerForActivityResult?.launch(intent) ?: context.startActivity(intent)
    }

    /**
     * Delegates to startBaseWebViewActivity with the company-info URL and the co_entrepreneur_info
     * title string.
     */
    fun startCompanyInfoActivity(activity: Activity) {
        startBaseWebViewActivity(
            context = activity,
            url = WebViewUrlUtils.getCompanyInfoFromExternalHomepage(),
            title = activity.getString(R.string.co_entrepreneur_info)
        )
    }

    /**
     * Requires a launcher. With a null launcher the method returns before building any intent. The
     * single-argument overload further down starts the screen directly with a fade.
     */
    fun startCouponRegistrationActivity(
        activity: Activity,
        registerForActivityResult: ActivityResultLauncher<Intent>?
    ) {
        registerForActivityResult ?: return

        Intent(activity, CouponRegistrationActivity::class.java).also { intent ->
            registerForActivityResult.launch(intent)
        }
    }

    fun startDeletedLeagueListActivity(activity: Activity) {
        activity.startActivity(Intent(activity, DeletedLeagueListActivity::class.java))
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Nothing starts unless both scheduleSeq and sports are non-empty. modifySports and the two
     * team sequences may still be null and are put as null extras.
     */
    fun startDetailRecordActivity(
        context: Context,
        scheduleSeq: String?, sports: String?, modifySports: String?, homeSeq: String?, awaySeq: String?,
        registerForActivityResult: ActivityResultLauncher<Intent>? = null
    ) {
        if (scheduleSeq.isNullOrEmpty() || sports.isNullOrEmpty()) return

        Intent(context, DetailRecordActivity::class.java).also { intent ->
            intent.putExtra("schedule_seq", scheduleSeq)
            intent.putExtra("sports", sports)
            intent.putExtra("modify_sports", modifySports)
            intent.putExtra("home_team_info_seq", homeSeq)
            intent.putExtra("away_team_info_seq", awaySeq)

            // The launch sits inside also, so it only runs after all five extras are on the
            // intent.
            registerForActivityResult?.launch(intent) ?: context.startActivity(intent)
        }
    }

    fun startDiscussionBoardActivity(
        context: Context,
        sports: String,
        registerForActivityResult: ActivityResultLauncher<Intent>? = null
    ) {
        val intent = Intent(context, DiscussionActivity::class.java).apply {
            putExtras(bundleOf("sports" to sports))
        }
        registerForActivityResult?.launch(intent) ?: context.startActivity(intent)
    }

    /**
     * Maps a bet type to the home rate of that outcome, then delegates to the full overload, which
     * does the remaining checks. A null proto stops here.
     */
    fun startDividendStatisticsActivity(
        activity: Activity,
        betType: String,
        proto: Proto?,
        sports: String,
        gameNum: String,
        gameYear: String,
        gameRound: String
    ) {
        proto ?: return

        // Matching ignores case, so "D" picks proto.homeDRate. Any other letter gives an empty
        // rate, and the delegate then returns because TextUtils.isEmpty("") is true.
        val rate = when {
            "w".equals(betType, true) -> proto.homeWRate
            "d".equals(betType, true) -> proto.homeDRate
            "l".equals(betType, true) -> proto.homeLRate
            else -> ""
        }

        // A null handicapYn becomes an empty game type. pt1HalfGame "Y" or "y" gives true, while
        // null or any other value gives false.
        startDividendStatisticsActivity(
            activity, betType, proto.handicapYn ?: "", rate, sports, gameNum,
            gameYear, gameRound, proto.pt1HalfGame?.equals("y", ignoreCase = true) ?: false
        )
    }

    /**
     * The launcher is required. The fade is applied to the calling activity right after the
     * launch.
     */
    fun startFavoritesActivity(
        activity: Activity,
        gameYear: String,
        gameRound: String,
        registerForActivityResult: ActivityResultLauncher<Intent>
    ) {
        Intent(activity, FavoritesActivity::class.java).apply {
            putExtra("game_year", gameYear)
            putExtra("game_round", gameRound)
        }.also { registerForActivityResult.launch(it) }
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    fun startFontSizeActivity(activity: Activity) {
        activity.startActivity(Intent(activity, FontSizeActivity::class.java))
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * let passes the intent to whichever start applies and does not use the returned value.
     */
    fun startFreeRecharge(context: Context, registerForActivityResult: ActivityResultLauncher<Intent>? = null) {
        Intent(context, FreeRechargeActivity::class.java).let { intent ->
            registerForActivityResult?.launch(intent) ?: context.startActivity(intent)
        }
    }

    /**
     * Both flags default to false and go into one bundle as friend_rec and friend_req.
     */
    fun startFriendActivity(
        context: Context,
        friendRec: Boolean = false,
        friendReq: Boolean = false,
        registerForActivityResult: ActivityResultLauncher<Intent>? = null
    ) {
        val intent = Intent(context, FriendActivity::class.java).apply {
            putExtras(bundleOf("friend_rec" to friendRec, "friend_req" to friendReq))
        }
        registerForActivityResult?.launch(intent) ?: context.startActivity(intent)
    }

    /**
     * Lets the user pick an image through a system chooser titled with album_select. The result
     * goes to the fragment when given, otherwise to the activity, under REQUEST_CODE_PICK_IMAGES.
     */
    fun startGallery(activity: Activity, fragment: Fragment? = null) {
        val intent = Intent(Intent.ACTION_PICK).apply {
            data = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            // EXTRA_LOCAL_ONLY set to true asks the picker to offer only data already on the
            // device.
            putExtra(Intent.EXTRA_LOCAL_ONLY, true)
            type = "image/*"
        }

        // Each branch builds its own chooser around the same base intent. Only one branch runs,
        // because the fragment call returns Unit and the Elvis runs only for a null fragment.
        fragment?.startActivityForResult(Intent.createChooser(intent, toResString(R.string.album_select)), Constants.Request.REQUEST_CODE_PICK_IMAGES)
            ?: activity.startActivityForResult(Intent.createChooser(intent, toResString(R.string.album_select)), Constants.Request.REQUEST_CODE_PICK_IMAGES)
    }

    /**
     * Identifies the game by category plus schedule sequence. startGameDetailActivityInSportsToto
     * reaches the same screen with number, year and round instead.
     */
    fun startGameDetailActivityInGlobalOdds(
        context: Context, category: String, seq: String?, sports: String? = "", gameState: String? = "",
        registerForActivityResult: ActivityResultLauncher<Intent>? = null
    ) {
        // An empty category or a null or empty seq stops here. Null sports or game state are
        // replaced by empty strings below, so those two extras are never null.
        if (category.isEmpty() || seq.isNullOrEmpty()) return

        val intent = Intent(context, GameDetailActivity::class.java).apply {
            putExtras(
                bundleOf(
                    "game_category" to category,
                    "schedule_seq" to seq,
                    "sports" to (sports ?: ""),
                    "game_state" to (gameState ?: "")
                )
            )
        }
        registerForActivityResult?.launch(intent) ?: context.startActivity(intent)
    }

    /**
     * All four ids must be non-empty or nothing starts. For example, a null round returns before
     * any intent is built.
     */
    fun startGameDetailActivityInSportsToto(
        context: Context, category: String?, no: String?, year: String?, round: String?, sports: String? = "", gameState: String? = "",
        registerForActivityResult: ActivityResultLauncher<Intent>? = null
    ) {
        if (category.isNullOrEmpty() || no.isNullOrEmpty() || year.isNullOrEmpty() || round.isNullOrEmpty()) return

        val intent = Intent(context, GameDetailActivity::class.java).apply {
            putExtras(
                bundleOf(
                    "game_category" to category, "game_num" to no,
                    "game_year" to year, "game_round" to round,
                    "sports" to (sports ?: ""), "game_state" to (gameState ?: "")
                )
            )
        }
        registerForActivityResult?.launch(intent) ?: context.startActivity(intent)
    }

    /**
     * Year and round are sent as Int extras under game_year and game_round. The popup differs from
     * GameSelectorView, which reads them under year and round.
     */
    fun startGameSelectorPopupActivity(
        activity: Activity,
        category: String,
        gameYear: Int,
        gameRound: Int,
        registerForActivityResult: ActivityResultLauncher<Intent>
    ) {
        val intent = Intent(activity, GameSelectorPopup::class.java).apply {
            putExtra("category", category)
            putExtra("game_year", gameYear)
            putExtra("game_round", gameRound)
        }
        registerForActivityResult.launch(intent)
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Result arrives under REQUEST_CODE_GAME_SELECTOR. The overload taking a launcher sends the
     * same extras through the launcher instead.
     */
    fun startGameSelectorViewActivity(
        activity: Activity,
        category: String,
        gameYear: Int,
        gameRound: Int,
    ) {
        val intent = Intent(activity, GameSelectorView::class.java).apply {
            putExtra("category", category)
            putExtra("year", gameYear)
            putExtra("round", gameRound)
        }
        activity.startActivityForResult(intent, Constants.Request.REQUEST_CODE_GAME_SELECTOR)
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Needs detailInfo with a non-empty scheduleInfoSeq. Game number, year and round come from the
     * caller rather than from detailInfo.
     */
    fun startGlobalOddsActivity(
        activity: Activity,
        detailInfo: DetailInfo?,
        gameNum: String,
        gameYear: String,
        gameRound: String
    ) {
        detailInfo ?: return

        if (TextUtils.isEmpty(detailInfo.scheduleInfoSeq)) return

        // isHalfGame is null when proto or pt1HalfGame is null. Otherwise it is true for "y" in
        // either case and false for any other value.
        val isHalfGame = detailInfo.proto?.pt1HalfGame?.let {
            "y".equals(it, ignoreCase = true)
        }

        val intent = Intent(activity, GlobalOddsActivity::class.java).apply {
            putExtra("schedule_seq", detailInfo.scheduleInfoSeq)
            // The category extra is filled from proto.handicapYn, which is null when proto is
            // null.
            putExtra("game_category", detailInfo.proto?.handicapYn)
            putExtra("sports", detailInfo.sports)
            putExtra("game_num", gameNum)
            putExtra("game_year", gameYear)
            putExtra("game_round", gameRound)
            putExtra("half_game", isHalfGame)
        }

        activity.startActivityForResult(intent, Constants.Request.REQUEST_CODE_GLOBAL_ODDS)
    }

    /**
     * Uses the same REQUEST_CODE_GLOBAL_ODDS as startGlobalOddsActivity, so onActivityResult
     * cannot tell the two screens apart by request code alone.
     */
    fun startGlobalOddsJPActivity(activity: Activity, scheduleInfoSeq: String) {
        if (TextUtils.isEmpty(scheduleInfoSeq)) return

        val intent = Intent(activity, GlobalOddsJPActivity::class.java).apply {
            putExtra("schedule_seq", scheduleInfoSeq)
        }

        activity.startActivityForResult(intent, Constants.Request.REQUEST_CODE_GLOBAL_ODDS)
    }

    fun startHelpActivity(activity: Activity) {
        activity.startActivity(Intent(activity, HelpActivity::class.java))
    }

    /**
     * The launcher is required here, so results from the inbox always flow back to the caller.
     */
    fun startInboxActivity(
        context: Context,
        scheduleSeq: String,
        sports: String,
        place: String,
        registerForActivityResult: ActivityResultLauncher<Intent>
    ) {
        val intent = Intent(context, InboxActivity::class.java).apply {
            putExtras(
                bundleOf(
                    "schedule_seq" to scheduleSeq,
                    "sports" to sports,
                    "place" to place
                )
            )
        }

        registerForActivityResult.launch(intent)
    }

    fun startJoinActivity(activity: Activity) {
        activity.startActivity(Intent(activity, JoinActivity::class.java))
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Passing 0 for both animations turns off the transition for this start, whichever path
     * launched it.
     */
    fun startLanguageActivity(
        activity: FragmentActivity,
        registerForActivityResult: ActivityResultLauncher<Intent>?
    ) {
        val intent = Intent(activity, LanguageActivity::class.java)
        registerForActivityResult?.launch(intent) ?: activity.startActivity(intent)
        activity.overridePendingTransition(0, 0)
    }

    /**
     * The Long date may be null. bundleOf then stores a null value under selected_date.
     */
    fun startLeagueDetailActivity(
        activity: Activity,
        leagueSeq: String?,
        leagueName: String?,
        sports: String?,
        date: Long?,
        registerForActivityResult: ActivityResultLauncher<Intent>
    ) {
        val intent = Intent(activity, LeagueDetailActivity::class.java).apply {
            putExtras(
                bundleOf(
                    "league_seq" to leagueSeq,
                    "league_name" to leagueName,
                    "sports" to sports,
                    "selected_date" to date
                )
            )
        }
        registerForActivityResult.launch(intent)
    }

    fun startLeagueRankingActivity(activity: Activity) {
        activity.startActivity(Intent(activity, LeagueRankingActivity::class.java))
    }

    /**
     * The activity receives the result under REQUEST_CODE_LINE_UP.
     */
    fun startLineUpActivity(activity: Activity, scheduleSeq: String, gameState: String) {
        val intent = Intent(activity, LineUpActivity::class.java).apply {
            putExtra("schedule_seq", scheduleSeq)
            putExtra("game_state", gameState)
        }
        activity.startActivityForResult(intent, Constants.Request.REQUEST_CODE_LINE_UP)
    }

    /**
     * Both mScheduleSeq and status must be non-empty or nothing starts. gameState is non-null and
     * always sent.
     */
    fun startLiveCommentActivity(activity: Activity, mScheduleSeq: String?, status: String?, gameState: String) {
        if (TextUtils.isEmpty(mScheduleSeq) || TextUtils.isEmpty(status)) return

        activity.startActivity(
            Intent(activity, LiveCommentActivity::class.java).apply {
                putExtra("schedule_seq", mScheduleSeq)
                putExtra("status", status)
                putExtra("game_state", gameState)
            }
        )
    }

    fun startLoginActivity(context: Context, registerForActivityResult: ActivityResultLauncher<Intent>? = null) {
        Intent(context, LoginActivity::class.java).also { intent ->
            registerForActivityResult?.launch(intent) ?: context.startActivity(intent)
        }
    }

    /**
     * Opens WinnerOddsJPActivity. The four ids are sent under the same keys the game detail
     * screens use.
     */
    fun startLotteryRateInfoActivity(
        context: Context, gameNo: String, category: String, year: String, round: String,
        registerForActivityResult: ActivityResultLauncher<Intent>? = null
    ) {
        val intent = Intent(context, WinnerOddsJPActivity::class.java).apply {
            putExtras(
                bundleOf(
                    "game_num" to gameNo,
                    "game_category" to category,
                    "game_year" to year,
                    "game_round" to round
                )
            )
        }
        registerForActivityResult?.launch(intent) ?: context.startActivity(intent)
    }

    fun startMainJPToturialActivity(activity: Activity) {
        activity.startActivity(Intent(activity, MainJPToturialActivity::class.java))
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Always goes through the required launcher, so the caller gets a result callback when the
     * tutorial closes.
     */
    fun startMainTutorialActivity(context: Context, registerForActivityResult: ActivityResultLauncher<Intent>) {
        Intent(context, MainTutorialActivity::class.java).also { intent ->
            registerForActivityResult.launch(intent)
        }
    }

    /**
     * No argument is validated. The three nullable values are put as-is and may arrive as null.
     */
    fun startMediaPlayerActivity(activity: Activity, mScheduleSeq: String, leagueInfoSeq: String?, thumb: String?, seq: String?) {
        activity.startActivity(
            Intent(activity, MediaPlayerActivity::class.java).apply {
                putExtra("schedule_seq", mScheduleSeq)
                putExtra("seq", seq)
                putExtra("league_info_seq", leagueInfoSeq)
                putExtra("thumb", thumb)
            }
        )
    }

    fun startMemberRankActivity(activity: Activity) {
        activity.startActivity(Intent(activity, MemberRankActivity::class.java))
    }

    /**
     * Inside apply, this is the new intent, so it is launched from within the block after seq is
     * added.
     */
    fun startMessageCenterActivity(
        context: Context,
        seq: String?,
        registerForActivityResult: ActivityResultLauncher<Intent>?
    ) {
        Intent(context, MessageCenterActivity::class.java).apply {
            putExtra("seq", seq)
            registerForActivityResult?.launch(this) ?: context.startActivity(this)
        }
    }

    /**
     * Rebuilds an incoming intent, such as one from a notification, as an explicit intent for
     * MessageCenterActivity.
     */
    fun startMessageCenterActivityFromPush(context: Context, intent: Intent?) {
        Intent(context, MessageCenterActivity::class.java).apply {
            // putExtras(Intent) copies all of the source intent's extras. With a null source,
            // nothing is copied and the action is set to null.
            intent?.let { putExtras(it) }
            action = intent?.action
        }.also { context.startActivity(it) }
    }

    /**
     * seq defaults to null and is put even when null. The launcher is required.
     */
    fun startMyActivity(activity: Activity, seq: String? = null, registerForActivityResult: ActivityResultLauncher<Intent>) {
        Intent(activity, MyActivity::class.java).apply {
            putExtra("seq", seq)
        }.also { registerForActivityResult.launch(it) }
    }

    /**
     * scheduleSeq may be null and is stored as a null entry. The fade follows the launch.
     */
    fun startMyPickActivity(activity: Activity, scheduleSeq: String?, registerForActivityResult: ActivityResultLauncher<Intent>) {
        Intent(activity, MyPickActivity::class.java).apply {
            putExtras(bundleOf("schedule_seq" to scheduleSeq))
        }.also { registerForActivityResult.launch(it) }
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    fun startMyPickShareActivity(activity: Activity) {
        activity.startActivity(Intent(activity, MyPickShareActivity::class.java))
    }

    fun startNewsActivity(activity: Activity, sports: String) {
        activity.startActivity(
            Intent(activity, NewsListActivity::class.java).apply {
                putExtra("sports", sports)
            }
        )
    }

    fun startNoticeActivity(activity: Activity) {
        activity.startActivity(Intent(activity, NoticeActivity::class.java))
    }

    fun startOnAirActivity(activity: Activity) {
        activity.startActivity(Intent(activity, OnAirActivity::class.java))
    }

    fun startOpenSourceLicenseActivity(activity: Activity) {
        startBaseWebViewActivity(
            context = activity,
            url = WebViewUrlUtils.getOpenSourceLicense(),
            title = activity.getString(R.string.open_source_license_title)
        )
    }

    /**
     * Opens another member's page. When userKey equals ScoreApp.preference.loginTypeUserKey, the
     * call returns, so the current login's own key never reaches this screen.
     */
    fun startOtherUserActivity(activity: Activity, userKey: String?, nickName: String?, profileImg: String?) {
        if (userKey == ScoreApp.preference.loginTypeUserKey) return

        activity.startActivity(
            Intent(activity, OtherUserActivity::class.java).apply {
                // The nickname is sent under title. The target reads the display name from that
                // key, not from a name key.
                putExtra("profile_img", profileImg)
                putExtra("title", nickName)
                putExtra("other_user_key", userKey)
            }
        )
    }

    /**
     * The fragment, when present, receives REQUEST_CODE_PASSWORD_CHANGE in its own
     * onActivityResult, otherwise the activity does.
     */
    fun startPasswordChangeActivity(activity: Activity, fragment: Fragment?) {
        val intent = Intent(activity, PasswordChangeActivity::class.java)
        fragment?.startActivityForResult(intent, Constants.Request.REQUEST_CODE_PASSWORD_CHANGE)
            ?: activity.startActivityForResult(intent, Constants.Request.REQUEST_CODE_PASSWORD_CHANGE)
    }

    fun startPastContentActivity(
        context: Context,
        registerForActivityResult: ActivityResultLauncher<Intent>
    ) {
        Intent(context, PastContentActivity::class.java).also { intent ->
            registerForActivityResult.launch(intent)
        }
    }

    fun startPermissionActivity(context: Context, registerForActivityResult: ActivityResultLauncher<Intent>) {
        Intent(context, PermissionActivity::class.java).also { intent ->
            registerForActivityResult.launch(intent)
        }
    }

    /**
     * Wraps one image in a list and delegates to the list overload, opening on page 0.
     */
    fun startPhotoViewActivity(activity: Activity, image: String, title: String) {
        startPhotoViewActivity(activity, arrayListOf(image), title, 0)
    }

    /**
     * Result arrives under REQUEST_CODE_PICK_DETAIL. The extras match the overload further down
     * that uses a launcher.
     */
    fun startPickDetailActivity(activity: Activity, seq: String?, nickName: String?, fromUserHome: Boolean, transitionView: View? = null) {
        val intent = Intent(activity, PickDetailActivity::class.java).apply {
            putExtra("seq", seq)
            putExtra("nick_name", nickName)
            putExtra("from_user_home", fromUserHome)
        }
        activity.startActivityForResult(intent, Constants.Request.REQUEST_CODE_PICK_DETAIL)
    }

    /**
     * Sends a pick draft to the writing screen. The launcher is used when present, otherwise
     * activity starts it, and nothing starts if both are null.
     */
    fun startPickWritingActivity(
        activity: Activity?,
        pickItems: ArrayList<GalleryCameraModel>,
        gameDate: Long,
        gameYear: String,
        gameRound: String,
        battingInfo: String,
        battingPrice: String,
        gameCount: Int,
        rate: Double,
        isCalculator: Boolean = false,
        registerForActivityResult: ActivityResultLauncher<Intent>?
    ) {
        val intent = Intent(activity, PickWritingActivity::class.java).apply {
            // ArrayList is Serializable, so this resolves to the Serializable putExtra overload.
            // Every GalleryCameraModel in the list must serialize for the intent to be delivered.
            putExtra("pick_list", pickItems)
            putExtra("game_date", gameDate)
            putExtra("game_year", gameYear)
            putExtra("game_round", gameRound)
            // The key case is exact: batting_Info and gameCount must be read with the same
            // spelling.
            putExtra("batting_Info", battingInfo)
            putExtra("batting_price", battingPrice)
            putExtra("gameCount", gameCount)
            putExtra("rate", rate)
            putExtra("calculator", isCalculator)
        }

        registerForActivityResult?.launch(intent) ?: run {
            activity?.startActivity(intent)
        }
    }

    /**
     * Requires schedule, sports and league sequences to be non-empty. Home and away sequences may
     * be null.
     */
    fun startPotentialAnalysisActivity(
        context: Context, mScheduleSeq: String?, mSports: String?, mLeagueInfoSeq: String?, mHomeSeq: String?, mAwaySeq: String?,
        registerForActivityResult: ActivityResultLauncher<Intent>? = null
    ) {
        if (TextUtils.isEmpty(mScheduleSeq) || TextUtils.isEmpty(mSports) || TextUtils.isEmpty(mLeagueInfoSeq)) return

        val intent = Intent(context, PotentialAnalysisActivity::class.java).apply {
            putExtra("schedule_seq", mScheduleSeq)
            putExtra("sports", mSports)
            putExtra("league_info_seq", mLeagueInfoSeq)
            putExtra("home_team_info_seq", mHomeSeq)
            putExtra("away_team_info_seq", mAwaySeq)
        }
        registerForActivityResult?.launch(intent) ?: context.startActivity(intent)
    }

    /**
     * Opens the full, non-sample preview. startSampleDetailActivity targets the same screen with
     * sample set to true.
     */
    fun startPreviewDetailActivity(
        context: Context,
        html: String,
        content: PaidContent?,
        title: String?,
        isFirstCharge: Boolean,
        registerForActivityResult: ActivityResultLauncher<Intent>
    ) {
        val bundle = bundleOf(
            "sample" to false,
            "html" to html,
            "title" to title,
            "charge" to isFirstCharge
        )
        // putSerializable only accepts a Serializable value, so PaidContent must implement it. A
        // null content is stored as a null entry.
        bundle.putSerializable("paid_content", content)

        Intent(context, PreviewDetailActivity::class.java).apply {
            putExtras(bundle)
        }.also { intent ->
            registerForActivityResult.launch(intent)
        }
    }

    fun startPreviewGuideActivity(activity: Activity) {
        activity.startActivity(Intent(activity, PreviewGuideActivity::class.java))
    }

    /**
     * The flag is sent under isSiteInfo, in camel case unlike most keys here.
     */
    fun startPreviewHistoryActivity(activity: Activity, siteInfo: Boolean) {
        activity.startActivity(
            Intent(activity, PreviewHistoryActivity::class.java).apply {
                putExtra("isSiteInfo", siteInfo)
            }
        )
    }

    /**
     * Reuses the in-app web view with the billing privacy URL and the privacy_policy title.
     */
    fun startPrivacyPolicyActivity(context: Context) {
        startBaseWebViewActivity(
            context = context,
            url = WebViewUrlUtils.getBillingPrivacy(),
            title = context.getString(R.string.privacy_policy)
        )
    }

    fun startRecentReplyActivity(activity: Activity) {
        activity.startActivity(Intent(activity, RecentReplyActivity::class.java))
    }

    /**
     * The whole Proto goes under key.intent.proto. putExtra accepts it only through its Parcelable
     * or Serializable overload.
     */
    fun startRecordOddsActivity(activity: Activity, proto: Proto) {
        val intent = Intent(activity, RecordOddsActivity::class.java).apply {
            putExtra("key.intent.proto", proto)
        }
        activity.startActivity(intent)
    }

    /**
     * Sets sample to true and sends no html or paid content. The zero transition starts it without
     * animation.
     */
    fun startSampleDetailActivity(activity: Activity) {
        val intent = Intent(activity, PreviewDetailActivity::class.java).apply {
            putExtra("sample", true)
            putExtra("title", toResString(R.string.sample_title))
        }
        activity.startActivity(intent)
        activity.overridePendingTransition(0, 0)
    }

    /**
     * The market scheme is handled by the Play Store app. startScoreCenterPlayStoreFromWebsite
     * opens the same listing over https in whatever handles web links.
     */
    fun startScoreCenterPlayStore(context: Context) {
        val uri = Uri.parse("market://details?id=com.prinorio")
        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    fun startScoreCenterPlayStoreFromWebsite(context: Context) {
        val uri = Uri.parse("https://play.google.com/store/apps/details?id=com.prinorio")
        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    /**
     * Launcher result when provided, otherwise a plain start.
     */
    fun startSettingActivity(
        context: Context,
        registerForActivityResult: ActivityResultLauncher<Intent>?
    ) {
        val intent = Intent(context, SettingsActivity::class.java)

        registerForActivityResult?.launch(intent) ?: run {
            context.startActivity(intent)
        }
    }

    /**
     * res is an Int resource id sent under tutorial_img, followed by a fade.
     */
    fun startSimpleTutorialActivity(activity: Activity, res: Int) {
        activity.startActivity(
            Intent(activity, SimpleTutorialActivity::class.java).apply {
                putExtra("tutorial_img", res)
            }
        )
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    fun startSingleMatchPickSharingActivity(
        activity: Activity,
        scheduleSeq: String?,
        homeTeamName: String?,
        awayTeamName: String?,
        homeTeamSeq: String?,
        awayTeamSeq: String?
    ) {
        // All five values must be non-empty. One missing team name or seq stops the method before
        // an intent exists.
        if (scheduleSeq.isNullOrEmpty() || homeTeamName.isNullOrEmpty() || awayTeamName.isNullOrEmpty() || homeTeamSeq.isNullOrEmpty() || awayTeamSeq.isNullOrEmpty()) return

        val intent = Intent(activity, SingleMatchPickSharingActivity::class.java).apply {
            putExtras(
                bundleOf(
                    "schedule_seq" to scheduleSeq,
                    "home_team_name" to homeTeamName,
                    "away_team_name" to awayTeamName,
                    "home_team_seq" to homeTeamSeq,
                    "away_team_seq" to awayTeamSeq
                )
            )
        }
        activity.startActivity(intent)
    }

    /**
     * The survey URL is read from preferences at call time and opened by any app that can view it.
     */
    fun startSurveyActivity(activity: Activity) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(ScoreApp.preference.onGoingSurveyUrl)))
    }

    /**
     * Both teamSeq and teamName must be non-empty. category defaults to an empty string.
     */
    fun startTeamRecordActivity(activity: Activity, teamSeq: String?, teamName: String?, category: String = "") {
        if (TextUtils.isEmpty(teamSeq) || TextUtils.isEmpty(teamName)) return

        val intent = Intent(activity, TeamRecordActivity::class.java).apply {
            putExtra("team_seq", teamSeq)
            putExtra("team_name", teamName)
            putExtra("game_category", category)
        }
        activity.startActivity(intent)
    }

    fun startTermsActivity(context: Context) {
        startBaseWebViewActivity(
            context = context,
            url = WebViewUrlUtils.getBillingTerms(),
            title = context.getString(R.string.terms)
        )
    }

    /**
     * The three Toto calculator helpers share the game_category, game_year and game_round keys.
     * The detail screen also gets an Int group number.
     */
    fun startTotoCalculatorActivity(
        context: Context,
        category: String,
        year: String,
        round: String,
        registerForActivityResult: ActivityResultLauncher<Intent>? = null
    ) {
        val intent = Intent(context, TotoCalculatorActivity::class.java).apply {
            putExtras(
                bundleOf(
                    "game_category" to category,
                    "game_year" to year,
                    "game_round" to round
                )
            )
        }
        registerForActivityResult?.launch(intent) ?: context.startActivity(intent)
    }

    fun startTotoCalculatorDetailActivity(
        context: Context, category: String, year: String, round: String, groupNo: Int,
        registerForActivityResult: ActivityResultLauncher<Intent>? = null
    ) {
        // groupNo is sent as an Int under toto_calculator_group_no, next to the shared category,
        // year and round.
        val intent = Intent(context, TotoCalculatorDetailActivity::class.java).apply {
            putExtras(
                bundleOf(
                    "game_category" to category,
                    "game_year" to year,
                    "game_round" to round,
                    "toto_calculator_group_no" to groupNo
                )
            )
        }
        registerForActivityResult?.launch(intent) ?: context.startActivity(intent)
    }

    fun startTotoCalculatorSaveListActivity(
        context: Context,
        category: String,
        year: String,
        round: String,
        registerForActivityResult: ActivityResultLauncher<Intent>? = null
    ) {
        val intent = Intent(context, TotoCalculatorSaveListActivity::class.java).apply {
            putExtras(
                bundleOf(
                    "game_category" to category,
                    "game_year" to year,
                    "game_round" to round
                )
            )
        }
        registerForActivityResult?.launch(intent) ?: context.startActivity(intent)
    }

    /**
     * Like the list photo viewer but with one entry and is_url set to true. No default_page is
     * sent.
     */
    fun startUriPhotoViewActivity(activity: Activity, uri: String, title: String) {
        val uris = arrayListOf(uri)
        val intent = Intent(activity, PhotoViewActivity::class.java).apply {
            putStringArrayListExtra("url", uris)
            putExtra("title", title)
            putExtra("is_url", true)
        }
        // Uses the literal request code 9000, the same one startPhotoViewActivity uses, so both
        // arrive under one code in onActivityResult.
        activity.startActivityForResult(intent, 9000)
    }

    /**
     * gameDate defaults to null when the caller has no date.
     */
    fun startVideoContentActivity(activity: Activity, gameDate: Long? = null) {
        activity.startActivity(Intent(activity, VideoContentActivity::class.java).apply { putExtra("game_date", gameDate) })
    }

    /**
     * type is sent under video_center and may be null.
     */
    fun startWChannelActivity(activity: Activity, isLive: Boolean, type: String?) {
        activity.startActivity(
            Intent(activity, WChannelActivity::class.java).apply {
                putExtra("live", isLive)
                putExtra("video_center", type)
            }
        )
    }

    /**
     * Zero animation values make the wallet history appear without a transition.
     */
    fun startWalletHistoryActivity(activity: Activity) {
        activity.startActivity(Intent(activity, WalletHistoryActivity::class.java))
        activity.overridePendingTransition(0, 0)
    }

    /**
     * category defaults to an empty string and isContent to false. title may be null.
     */
    fun startWiseDailyWebViewActivity(activity: Activity, url: String, category: String = "", title: String?, isContent: Boolean = false) {
        val intent = Intent(activity, WiseDailyWebViewActivity::class.java).apply {
            putExtra("url", url)
            putExtra("category", category)
            putExtra("title", title)
            putExtra("is_content", isContent)
        }
        activity.startActivity(intent)
    }

    fun startYouthProtectionPolicyActivity(activity: Activity) {
        startBaseWebViewActivity(
            context = activity,
            url = WebViewUrlUtils.getYouthProtectionPolicy(),
            title = activity.getString(R.string.youth_protection_policy)
        )
    }

    /**
     * Nothing starts for a null or empty id. A missing time becomes 0f and a missing mute flag
     * becomes true, so muted is the default.
     */
    fun startYoutubeActivity(
        activity: Activity,
        youtubeId: String?,
        youtubeTime: Float?,
        isMute: Boolean?,
        registerForActivityResult: ActivityResultLauncher<Intent>
    ) {
        if (youtubeId.isNullOrEmpty()) return

        val intent = Intent(activity, YoutubeActivity::class.java).apply {
            putExtras(
                bundleOf(
                    "youtube_id" to youtubeId,
                    "youtube_time" to (youtubeTime ?: 0f),
                    "is_mute" to (isMute ?: true)
                )
            )
        }
        registerForActivityResult.launch(intent)
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * The overload without a launcher starts the coupon screen directly, then fades.
     */
    fun startCouponRegistrationActivity(activity: Activity) {
        activity.startActivity(Intent(activity, CouponRegistrationActivity::class.java))
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Overload of the plain league-ranking start. It adds entry, seq and season, any of which may
     * be null.
     */
    fun startLeagueRankingActivity(activity: Activity, entry: String?, seq: String?, season: String?) {
        activity.startActivity(
            Intent(activity, LeagueRankingActivity::class.java).apply {
                putExtra("entry", entry)
                putExtra("seq", seq)
                putExtra("season", season)
            }
        )
    }

    /**
     * Opens a specific notice by number, then disables the transition animation.
     */
    fun startNoticeActivity(activity: Activity, noticeNo: String) {
        activity.startActivity(
            Intent(activity, NoticeActivity::class.java).apply {
                putExtra("notice_no", noticeNo)
            }
        )
        activity.overridePendingTransition(0, 0)
    }

    /**
     * defaultPage is the index of the image shown first. For example, a list of three with
     * defaultPage 2 opens on the last image.
     */
    fun startPhotoViewActivity(activity: Activity, images: ArrayList<String>, title: String, defaultPage: Int) {
        val intent = Intent(activity, PhotoViewActivity::class.java).apply {
            putStringArrayListExtra("url", images)
            putExtra("title", title)
            putExtra("default_page", defaultPage)
        }
        activity.startActivityForResult(intent, 9000)
    }

    /**
     * Launches through the launcher when one is given, otherwise through activity, and starts
     * nothing when both are null.
     */
    fun startPickDetailActivity(
        activity: Activity?, fragment: Fragment?, seq: String?, nickName: String?, fromUserHome: Boolean,
        registerForActivityResult: ActivityResultLauncher<Intent>? = null
    ) {
        Intent(activity, PickDetailActivity::class.java).apply {
            putExtra("seq", seq)
            putExtra("nick_name", nickName)
            putExtra("from_user_home", fromUserHome)

            registerForActivityResult?.launch(this) ?: run {
                activity?.startActivity(this)
            }
        }
    }

    fun startDividendStatisticsActivity(
        activity: Activity, betType: String, gameType: String, diviRate: String?, sports: String, gameNum: String,
        gameYear: String, gameRound: String, isHalfGame: Boolean = false
    ) {
        // Checks run left to right. diviRate is compared as exact text, so "1.00" and "-" stop the
        // launch while "1.0" passes. An empty or null diviRate also stops it.
        if (TextUtils.isEmpty(gameYear) || TextUtils.isEmpty(gameRound) || TextUtils.isEmpty(gameNum) || TextUtils.isEmpty(sports) || TextUtils.isEmpty(diviRate) ||
            diviRate == "1.00" || diviRate == "-") return

        // Half-game handicap types carry an "h" prefix
        val handiType = if(isHalfGame) "h$gameType" else gameType

        // For example, isHalfGame true with gameType "n" sends handi_type "hn", and the raw flag
        // is also sent as half_game.
        val intent = Intent(activity, DividendStatisticsActivity::class.java).apply {
            putExtra("game_num", gameNum)
            putExtra("game_year", gameYear)
            putExtra("game_round", gameRound)
            putExtra("sports", sports)
            putExtra("rate_type", betType)
            putExtra("handi_type", handiType)
            putExtra("dividend_rate", diviRate)
            putExtra("half_game", isHalfGame)
        }
        activity.startActivity(intent)
    }

    /**
     * Same extras as the request-code overload, but the result returns through the launcher. The
     * fade follows.
     */
    fun startGameSelectorViewActivity(
        activity: Activity,
        category: String,
        gameYear: Int,
        gameRound: Int,
        registerForActivityResult: ActivityResultLauncher<Intent>
    ) {
        val intent = Intent(activity, GameSelectorView::class.java).apply {
            putExtra("category", category)
            putExtra("year", gameYear)
            putExtra("round", gameRound)
        }
        registerForActivityResult.launch(intent)
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * A Context overload of startOtherUserActivity. An Activity caller passing four arguments
     * binds to the Activity version, which is more specific.
     */
    fun startOtherUserActivity(context: Context, userKey: String?, nickName: String?, profileImg: String?) {
        if (userKey == ScoreApp.preference.loginTypeUserKey) return

        context.startActivity(
            Intent(context, OtherUserActivity::class.java).apply {
                putExtra("profile_img", profileImg)
                putExtra("title", nickName)
                putExtra("other_user_key", userKey)
            }
        )
    }

    /**
     * Launcher variant of startCamera. The temp URI, ad-skip flag and output extra are handled
     * exactly as in the fragment version.
     */
    fun startCamera(activity: Activity, registerForActivityResult: ActivityResultLauncher<Intent>) {
        val imageUri = ImageUtil.getTempPathUri(activity)

        // The cast yields null for screens that are not BaseAdActivity, so only those screens get
        // isAdSkip set.
        val baseAdActivity = activity as? BaseAdActivity
        baseAdActivity?.isAdSkip = true

        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        }
        registerForActivityResult.launch(intent)
    }

    fun startPhotoViewActivity(activity: Activity, images: List<String>, title: String, defaultPage: Int, registerForActivityResult: ActivityResultLauncher<Intent>) {
        Intent(activity, PhotoViewActivity::class.java).apply {
            // ArrayList(images) copies the list into an ArrayList so bundleOf can store it. Later
            // changes to images do not reach the intent.
            val urls = ArrayList(images)
            putExtras(
                bundleOf(
                    "url" to urls,
                    "title" to title,
                    "default_page" to defaultPage
                )
            )
        }.also { intent ->
            registerForActivityResult.launch(intent)
        }
    }

    /**
     * Adds an optional launcher to the Context overload and applies the same own-key check first.
     */
    fun startOtherUserActivity(context: Context, userKey: String?, nickName: String?, profileImg: String?, registerForActivityResult: ActivityResultLauncher<Intent>? = null) {
        if (userKey == ScoreApp.preference.loginTypeUserKey) return

        Intent(context, OtherUserActivity::class.java).apply {
            putExtras(
                bundleOf(
                    "profile_img" to profileImg,
                    "title" to nickName,
                    "other_user_key" to userKey
                )
            )
        }.also { intent ->
            registerForActivityResult?.launch(intent) ?: context.startActivity(intent)
        }
    }

    /**
     * Only asks for the CAMERA permission through the given launcher. Opening the camera is left
     * to the callback that launcher was registered with.
     */
    fun startCamera(cameraPermissionLauncher: ActivityResultLauncher<Array<String>>) {
        cameraPermissionLauncher.launch(arrayOf(Manifest.permission.CAMERA))
    }
}

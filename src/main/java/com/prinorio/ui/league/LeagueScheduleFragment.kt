/*
 * Shows one league's games for a chosen day, with a horizontal strip of dates above a vertical
 * list of games grouped by state. Every date choice, whether from the strip, the previous/next
 * arrows or the picker dialog, goes through onDateClicked. onDateClicked marks the date in the
 * DateAdapter and calls requestLeagueSchedulesList, which fetches the day's games and sorts them
 * with GAME_STATE_COMPARATOR; addHeader then inserts group headers and footers, and showLeagueList
 * hands the mixed list to LeagueScheduleAdapter. The turnOffSystemPush flag is stamped on every
 * fetched game, so each change to it is followed by forceRefreshList, which refetches the date the
 * strip has selected. Tapping a game's alarm runs through notification checks before changePush
 * toggles that game's push registration on the server.
 */
package com.prinorio.ui.league

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.normal.TedPermission
import com.prinorio.R
import com.prinorio.base.BaseFragment
import com.prinorio.base.ScoreApp
import com.prinorio.custom.adapter.DateAdapter
import com.prinorio.custom.adapter.DateAdapter.DateInfo
import com.prinorio.custom.adapter.DateAdapter.OnDateClickListener
import com.prinorio.custom.adapter.LeagueScheduleAdapter
import com.prinorio.custom.adapter.LeagueScheduleAdapter.OnClickListener
import com.prinorio.custom.handler.MyGameDataHandler
import com.prinorio.custom.listener.OnRefreshListener
import com.prinorio.data.source.remote.MainOddModelRemoteDataSourceImpl
import com.prinorio.data.source.remote.PushRemoteDataSourceImpl
import com.prinorio.di.NetworkModule
import com.prinorio.firebase.FBUtil
import com.prinorio.model.gamelist.MainOddListItem.MainOddGameInfo
import com.prinorio.model.live.LiveGroupFooterItem
import com.prinorio.model.live.LiveGroupHeaderItem
import com.prinorio.util.ActivityUtil
import com.prinorio.util.CompareUtil
import com.prinorio.util.SystemUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

/**
 * Implements the click, date-strip, date-picker and refresh callbacks itself, so each group of
 * views routes its events to methods of this class.
 */
class LeagueScheduleFragment : BaseFragment(), View.OnClickListener, OnDateClickListener,
    DatePickerDialog.OnDateSetListener, OnRefreshListener {

    private val TAG = "LeagueScheduleFragment"
    private lateinit var mViewRefresh: View
    private lateinit var mViewScrollToTop: View
    private lateinit var mRvDate: RecyclerView
    private lateinit var mVNextDate: View
    private lateinit var mVPreviousDate: View
    private lateinit var mVCalendar: View
    /**
     * League id read from the arguments in onViewCreated and sent with every list request; it must
     * be set before initDateAdapter runs, since that call fetches at once.
     */
    private lateinit var mLeagueSeq: String
    private lateinit var mTvErrorMsg: TextView
    private lateinit var mProgress: ProgressBar
    internal lateinit var mRvGames: RecyclerView
    /**
     * True when system notifications are off for the app. Its negation is copied into each fetched
     * game, and it is rechecked in onResume and after both activity results.
     */
    private var turnOffSystemPush: Boolean = false
    /**
     * Holds only the latest list request. requestLeagueSchedulesList disposes it before starting
     * another, so a slower reply for an earlier date cannot replace the list for the current one.
     */
    private var listDisposable: Disposable? = null
    /**
     * Row callbacks handed to LeagueScheduleAdapter: the alarm tap toggles push for one game and
     * the match tap opens its detail screen.
     */
    private val gameLowClickListener: OnClickListener = object : OnClickListener {
        override fun onAlarmClick(item: MainOddGameInfo) {
            // Checks run in a fixed order and each failed check returns early: system
            // notifications, then the runtime notification permission on API 33 and up, then a
            // game number, then the one-time consent dialog. Only when all pass does changePush
            // run.
            if (!SystemUtils.enabledSystemNotification()) {
                showConfirmDialog(
                    context, R.string.system_push_config_msg, DialogInterface.OnClickListener { _, _ ->
                        val context = getContext()
                        if (context != null) {
                            // The settings screen is launched through
                            // systemPushConfigActivityResult, which rechecks the setting and
                            // refetches when the user comes back.
                            SystemUtils.showSystemPushConfig(context, systemPushConfigActivityResult)
                        }
                    }
                )
                return
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(
                        mRvGames.context, Manifest.permission.POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // The tap is dropped after the request; the user has to tap the alarm again
                    // once permission is granted.
                    requestNotificationPermission()
                    return
                }
            }
            if (item.game_no.isNullOrEmpty()) {
                Toast.makeText(
                    requireContext(), R.string.calculate_no_info_game_msg, Toast.LENGTH_SHORT
                )
                    .show()
                return
            }

            // Until the user accepts the dialog once, the preference stays false and every alarm
            // tap shows the dialog instead of toggling.
            if (!ScoreApp.preference.isAllowGamePushPopup) {
                item.game_no?.let { showPushPermissionDialog(it) }
                return
            }

            // Non-null here because the empty check above already returned for null or empty
            // numbers.
            changePush(item.game_no!!)
        }

        override fun onMatchClick(item: MainOddGameInfo) {
            // The detail screen opens only when neither team name equals the literal compared
            // here; otherwise a no-schedule toast is shown.
            if (("미정" != item.home_team_name) && ("미정" != item.away_team_name)) {
                getActivity()?.let {
                    // Launched through gameDetailActivityResult, so a RESULT_OK coming back
                    // triggers a refetch of the current date.
                    ActivityUtil.startGameDetailActivityInGlobalOdds(
                        it,
                        "live",
                        item.schedule_info_seq,
                        item.sports,
                        item.state,
                        gameDetailActivityResult
                    )
                }
            } else {
                Toast.makeText(ScoreApp.applicationContext(), R.string.no_schedule, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Registers push when the local store does not list the game, otherwise unregisters it. The
     * host activity gets RESULT_OK right after the request starts, not when the server answers.
     */
    internal fun changePush(gameNo: String) {
        if (!MyGameDataHandler.isMyGame(gameNo)) {
            registPush(gameNo)
        } else {
            unRegistPush(gameNo)
        }

        val activity = getActivity()
        activity?.setResult(Activity.RESULT_OK)
    }

    // Puts a header before each group of games with the same state, and a footer after every group but the last
    private fun addHeader(filteredItems: ArrayList<Any>) {
        // Both start as the same sentinel that null states are mapped to, so a leading run of
        // null-state games gets no header, while any other first state does.
        var lastState = "INVALID_STATE"
        var currentState = "INVALID_STATE"
        var i = 0
        // Example: games [A(i), B(i), C(a)] become [header i, A, B, footer, header a, C], with B
        // flagged isLeagueLast and C not flagged. The index has to step over every inserted
        // element so that no game is visited twice.
        while (i < filteredItems.size) {
            // Headers and footers inserted earlier are stepped over; only games drive the
            // grouping.
            if (filteredItems[i] !is MainOddGameInfo) {
                i += 1
                continue
            }

            val item = filteredItems[i] as MainOddGameInfo
            currentState =
                if (item.state == null) {
                    "INVALID_STATE"
                } else {
                    (item.state)!!
                }

            if (!lastState.equals(currentState, ignoreCase = true)) {
                val headerItem = LiveGroupHeaderItem(currentState)
                // The header takes index i and pushes the current game to i+1.
                filteredItems.add(i, headerItem)
                // A state change after the start closes the previous group: its last game, now at
                // i-1, is flagged, and a footer is inserted at i, ahead of the new header.
                if (i > 0) {
                    try {
                        if (filteredItems[i - 1] is MainOddGameInfo) {
                            val last = filteredItems[i - 1] as MainOddGameInfo
                            last.isLeagueLast = true
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val footerItem = LiveGroupFooterItem()
                    filteredItems.add(i, footerItem)
                    // This step passes the footer, the next one passes the header, and the
                    // increment at the bottom passes the game, so i lands on the element after it.
                    i += 1
                }
                i += 1
            }

            i += 1
            lastState = currentState
        }
    }

    private fun forceRefreshList() {
        try {
            // Reuses whatever date the strip currently has selected. A missing adapter or no
            // selection makes this a no-op, and a failed cast is caught and printed.
            val adapter = mRvDate.getAdapter() as DateAdapter?
            var d: Date? = null
            if (adapter != null) {
                d = adapter.selectedDate
            }

            if (d != null) {
                requestLeagueSchedulesList(d)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 15 days before the selected date, the selected date, then 15 days after it
    private fun getDateInfosFromSelectedDate(selectedDate: Date): ArrayList<DateInfo> {
        // Traced through the loops: the first adds offsets 0 down to -14, that is the selected
        // date and the 14 days before it. Reversing puts them oldest first, and the second loop
        // appends +1 to +15. The result has 31 entries, with the selected date at index 14.
        val dateInfoArrayList = ArrayList<DateInfo>()
        val calendar = Calendar.getInstance()
        calendar.setTime(selectedDate)

        for (i in 0..14) {
            calendar.add(Calendar.DAY_OF_YEAR, -i)
            val date = Date(calendar.getTimeInMillis())
            val day = (calendar.get(Calendar.DAY_OF_MONTH)).toString()
            dateInfoArrayList.add(DateInfo(date, day))
            // Resetting the calendar after each entry keeps every offset relative to the selected
            // date. Without it the offsets would pile up, and offset 2 would land 3 days back.
            calendar.setTime(selectedDate)
        }

        dateInfoArrayList.reverse()

        for (i in 1..15) {
            calendar.add(Calendar.DAY_OF_YEAR, i)
            val date = Date(calendar.getTimeInMillis())
            val day = (calendar.get(Calendar.DAY_OF_MONTH)).toString()
            dateInfoArrayList.add(DateInfo(date, day))
            calendar.setTime(selectedDate)
        }

        return dateInfoArrayList
    }

    private fun initDateAdapter(selectedTime: Long) {
        Log.v(TAG, "initDateAdapter()")
        if (getActivity() == null) {
            Log.e(TAG, "initDateAdapter() : nullpointerException")
            return
        }

        // The time of day in selectedTime is kept; the strip's other dates carry the same clock
        // time because only whole days are added.
        val selectedDate = Date(selectedTime)
        val dateInfos = getDateInfosFromSelectedDate(selectedDate)
        // A fresh adapter replaces any earlier one, so picking a date far from the current strip
        // recenters the strip on it.
        val mAdapter = DateAdapter(getActivity(), dateInfos, this)
        mAdapter.setDateSelected(selectedDate)
        mRvDate.adapter = mAdapter
        // Scrolling needs the new adapter attached first. onDateClicked then marks the date again
        // and starts the fetch for it.
        scrollToSelectedDate()
        onDateClicked(selectedDate)
    }

    private fun initDateRecycler() {
        // Orientation 0 is horizontal; reverseLayout false keeps the oldest date on the left.
        val linearLayoutManager = LinearLayoutManager(getActivity(), 0, false)
        mRvDate.setHasFixedSize(true)
        mRvDate.layoutManager = linearLayoutManager
    }

    private fun initGameRecycler() {
        // Orientation 1 is vertical. The adapter starts empty and receives data only through
        // showLeagueList.
        val linearLayoutManager = LinearLayoutManager(getActivity(), 1, false)
        mRvGames.layoutManager = linearLayoutManager
        mRvGames.adapter = LeagueScheduleAdapter(
            ArrayList(), this, gameLowClickListener
        )
    }

    private fun logFirebaseEvent() {
        // Sends a page-view event through FBUtil, called from onViewCreated.
        FBUtil.createPVEventData(this.context, "리그상세_경기일탭")
    }

    private fun onDatePicked(year: Int, month: Int, day: Int) {
        // A new GregorianCalendar starts at the current instant, and set(year, month, day) leaves
        // its time of day unchanged, so the picked date carries the present clock time. month is
        // zero-based, as in Calendar.MONTH and DatePickerDialog.
        val calendar = GregorianCalendar()
        calendar.set(year, month, day)
        initDateAdapter(calendar.getTimeInMillis())
    }

    private fun registPush(gameNo: String) {
        val disposable: Disposable

        // The data source is created per call from the NetworkModule providers, and the three true
        // flags are passed to registGamePush as they are. Only on success is the game added to
        // MyGameDataHandler and the list redrawn; errors are only printed, leaving the store and
        // the list as they were.
        disposable = PushRemoteDataSourceImpl(
            NetworkModule.providePushRetrofitService(
                NetworkModule.providePushRetrofit()
            )
        )
            .registGamePush(gameNo, true, true, true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    MyGameDataHandler.insertMyGame(gameNo)
                    (mRvGames.getAdapter() as LeagueScheduleAdapter).notifyDataSetChanged()

                    Toast.makeText(ScoreApp.applicationContext(), response.msg, Toast.LENGTH_SHORT).show()
                },
                { e -> e.printStackTrace() }
            )

        disposables.add(disposable)
    }

    private fun unRegistPush(gameNo: String) {
        val disposable: Disposable

        // Same call as registPush with all three flags false. On success the game is removed from
        // MyGameDataHandler and the list redrawn; on error only the stack trace is printed.
        disposable = PushRemoteDataSourceImpl(
            NetworkModule.providePushRetrofitService(
                NetworkModule.providePushRetrofit()
            )
        )
            .registGamePush(gameNo, false, false, false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    MyGameDataHandler.deleteMyGameInfo(gameNo)
                    (mRvGames.getAdapter() as LeagueScheduleAdapter).notifyDataSetChanged()

                    Toast.makeText(ScoreApp.applicationContext(), response.msg, Toast.LENGTH_SHORT).show()
                },
                { e -> e.printStackTrace() }
            )

        disposables.add(disposable)
    }

    private fun requestLeagueSchedulesList(selectedDate: Date) {
        listDisposable?.dispose()
        // Locale.US keeps the digits ASCII whatever the device locale, so the server gets a
        // four-digit year, a two-digit month and a two-digit day joined by hyphens.
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val yyyyMMdd = formatter.format(selectedDate)
        val disposable = MainOddModelRemoteDataSourceImpl(
            NetworkModule.provideRestRetrofitService(
                NetworkModule.provideRestRetrofit()
            )
        )
            .requestLiveList(mLeagueSeq, "", yyyyMMdd)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // A reply without data or a list leaves the previous list and views as they
                    // were.
                    if (it.data?.list != null) {
                        for (item in it.data!!.list) {
                            // These flags are set here, once per fetch, so they change only on the
                            // next request; that is why onResume and the activity results refetch.
                            item.enabledSystemPush = !turnOffSystemPush
                            item.isGlobal = ScoreApp.preference.isGlobalFilterShowRate
                        }

                        val games = it.data!!.list
                        for (item in games) {
                            // live volleyball scores need converting before display
                            if ("i".equals(item.state, ignoreCase = true) && "vl".equals(item.sports, ignoreCase = true)) {
                                CompareUtil.convertVolleyballScore(item)
                            }

                            // A game with state_exception d is treated as delayed: its state
                            // becomes d, so GAME_STATE_COMPARATOR ranks it as DELAY and addHeader
                            // puts it under the d header.
                            if (item.state_exception == "d") {
                                item.state = "d"
                            }
                        }

                        // Collections.sort is stable, so games with the same state keep the
                        // server's order inside their group.
                        Collections.sort(games, GAME_STATE_COMPARATOR)
                        // Copied into an ArrayList<Any> because addHeader inserts header and
                        // footer objects beside the games.
                        val filteredItems = ArrayList<Any>(games)
                        addHeader(filteredItems)
                        showLeagueList(filteredItems)
                    }
                },
                { e ->
                    e.printStackTrace()
                    // The previous date's games are hidden, so they are not taken for this date's.
                    mRvGames.setVisibility(View.GONE)
                    // Reuses the text view that showLeagueList uses for the empty-day message,
                    // here with the network error text.
                    mTvErrorMsg.setVisibility(View.VISIBLE)
                    mTvErrorMsg.setText(getResources().getString(R.string.network_error))
                    mProgress.setVisibility(View.GONE)
                }
            )

        listDisposable = disposable
        disposables.add(disposable)
    }

    /**
     * Asks for POST_NOTIFICATIONS through TedPermission; only API 33 and up have that runtime
     * permission, hence the annotation and the SDK check at the caller. Each outcome shows a toast
     * only while the fragment still has a context, and the alarm tap that led here is not retried.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    internal fun requestNotificationPermission() {
        val permissionListener: PermissionListener = object : PermissionListener {
            override fun onPermissionGranted() {
                getContext()?.let {
                    Toast.makeText(
                        it, R.string.permission_granted_msg, Toast.LENGTH_SHORT
                    ).show()
                }
            }

            override fun onPermissionDenied(deniedPermissions: MutableList<String?>?) {
                getContext()?.let {
                    Toast.makeText(it, R.string.permission_denied_msg, Toast.LENGTH_SHORT).show()
                }
            }
        }

        TedPermission.create()
            .setPermissions(Manifest.permission.POST_NOTIFICATIONS)
            .setPermissionListener(permissionListener)
            .setDeniedTitle(R.string.denied_notification_permission_title)
            .setDeniedMessage(R.string.denied_notification_permission_message)
            .setDeniedCloseButtonText(R.string.close)
            .check()
    }

    private fun scrollToSelectedDate() {
        // A missing layout manager, adapter or item leaves the strip where it is and only logs.
        if ((mRvDate.getLayoutManager() == null) || (mRvDate.getAdapter() == null) || mRvDate.getAdapter()!!
                .getItemCount() <= 0
        ) {
            Log.e(TAG, "scrollToSelectedDate() : nullpointerException")
        } else {
            val dateAdapter = mRvDate.getAdapter() as DateAdapter
            if (dateAdapter.selectedDate == null) {
                Log.e(TAG, "scrollToSelectedDate() : selectedDate not found")
            } else {
                val linearLayoutManager = mRvDate.getLayoutManager() as LinearLayoutManager
                val selectedDate = dateAdapter.selectedDate
                val itemCount = dateAdapter.itemCount

                var position = -1
                // Finds the row whose item id equals the selected date's time in milliseconds. If
                // no row matches, position stays -1 and no scroll happens.
                for (i in 0..<itemCount) {
                    val time = dateAdapter.getItemId(i)

                    if (time == selectedDate!!.getTime()) {
                        position = i
                        break
                    }
                }

                if (position >= 0) {
                    try {
                        // Scrolling three rows earlier leaves a few preceding dates in view to the
                        // left of the selection. With the selected date at index 14 of a fresh
                        // strip, this targets index 11. If the call throws, the exact position is
                        // tried instead.
                        linearLayoutManager.scrollToPosition(position - 3)
                    } catch (e: Exception) {
                        e.printStackTrace()

                        try {
                            linearLayoutManager.scrollToPosition(position)
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    private fun scrollToTop() {
        if (mRvGames.getLayoutManager() != null) {
            try {
                mRvGames.stopScroll()
                // stopScroll halts a running fling first, so the fling does not carry the list
                // away from the top after the jump.
                mRvGames.getLayoutManager()!!.scrollToPosition(0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun selectNextDate() {
        if ((mRvDate.getAdapter() == null) || mRvDate.getAdapter()!!.getItemCount() <= 0 || mRvDate.getAdapter() !is DateAdapter) {
            Log.e(TAG, "selectNextDate() : nullpointerException")
        } else {
            val mAdapter = mRvDate.getAdapter() as DateAdapter
            val selectedPosition = mAdapter.selectedPosition
            Log.v(TAG, "selectNextDate() : selectedPos : $selectedPosition")
            // At the last entry of the strip there is no next date. The strip is not extended;
            // only the error is logged.
            if (selectedPosition + 1 >= mAdapter.itemCount) {
                Log.e(TAG, "selectNextDate() : nullpointerException")
            } else {
                val dateInfo = mAdapter.getDateInfo(selectedPosition + 1)

                if (dateInfo == null) {
                    Log.e(TAG, "selectNextDate() : nullpointerException")
                } else {
                    // The selection moves in the adapter, the strip scrolls smoothly to the new
                    // row, and onDateClicked fetches that day's games.
                    mAdapter.setDateSelected(dateInfo.getDate())
                    val linearLayoutManager = mRvDate.getLayoutManager() as LinearLayoutManager?
                    linearLayoutManager?.smoothScrollToPosition(mRvDate, null,
                        selectedPosition + 1
                    )
                    onDateClicked(dateInfo.getDate())
                }
            }
        }
    }

    private fun selectPreviousDate() {
        if ((mRvDate.getAdapter() == null) || mRvDate.getAdapter()!!.getItemCount() <= 0 || mRvDate.getAdapter() !is DateAdapter) {
            Log.e(TAG, "selectPreviousDate() : nullpointerException")
        } else {
            val mAdapter = mRvDate.getAdapter() as DateAdapter
            val addInt = mAdapter.selectedPosition - 1
            // Index 0 is the earliest day in the strip, so nothing earlier can be reached here
            // without the picker.
            if (addInt < 0) {
                Log.e(TAG, "selectPreviousDate() : nullpointerException")
            } else {
                val dateInfo = mAdapter.getDateInfo(addInt)

                if (dateInfo == null) {
                    Log.e(TAG, "selectPreviousDate() : nullpointerException")
                } else {
                    mAdapter.setDateSelected(dateInfo.getDate())
                    // Unlike in selectNextDate, the scroll is posted to the view's queue and
                    // skipped when the strip is not visible. The fetch below starts without
                    // waiting for it.
                    mRvDate.post {
                        if (mRvDate.getVisibility() == View.VISIBLE) {
                            val linearLayoutManager =
                                mRvDate.getLayoutManager() as LinearLayoutManager?
                            linearLayoutManager?.smoothScrollToPosition(mRvDate, null, addInt)
                        }
                    }
                    onDateClicked(dateInfo.getDate())
                }
            }
        }
    }

    private fun showDatePicker() {
        if ((getActivity() == null) || (mRvDate.getAdapter() == null) || mRvDate.getAdapter()!!
                .getItemCount() <= 0
        ) {
            Log.e(TAG, "showDatePicker() : nullpointerException")
        } else {
            val selectedDate = (mRvDate.getAdapter() as DateAdapter).selectedDate
            if (selectedDate == null) {
                Log.e(TAG, "showDatePicker() : selectedDate not found")
            } else {
                val calendar = GregorianCalendar()
                calendar.setTime(selectedDate)
                val year = calendar.get(Calendar.YEAR)
                val month = calendar.get(Calendar.MONTH)
                val day = calendar.get(Calendar.DAY_OF_MONTH)
                // The picker opens on the strip's selected date. This fragment is the picker's
                // OnDateSetListener, so a confirmed choice reaches onDateSet and then
                // onDatePicked.
                val datePickerDialog = DatePickerDialog(getActivity()!!, this, year, month, day)
                val todayBtnLabel = getString(R.string.today)
                // The neutral button jumps to the current date through the same onDatePicked path,
                // rebuilding the strip around today.
                datePickerDialog.setButton(
                    DialogInterface.BUTTON_NEUTRAL, todayBtnLabel
                ) { _, _ ->
                    val today = Date(System.currentTimeMillis())
                    val todayCalendar = GregorianCalendar()
                    todayCalendar.setTime(today)
                    onDatePicked(
                        todayCalendar.get(Calendar.YEAR),
                        todayCalendar.get(Calendar.MONTH),
                        todayCalendar.get(Calendar.DAY_OF_MONTH)
                    )
                }
                datePickerDialog.show()
            }
        }
    }

    private fun showLeagueList(items: ArrayList<Any>) {
        if ((mRvGames.getAdapter() == null) || (mRvGames.getAdapter() !is LeagueScheduleAdapter)) {
            Log.e(TAG, "showLeagueList() : nullpointerException")
        } else {
            val adapter = mRvGames.getAdapter() as LeagueScheduleAdapter
            // The list is replaced as a whole and redrawn with notifyDataSetChanged, without
            // diffing.
            adapter.mData = items
            // Size 0 means the day had no games, because addHeader adds entries only next to
            // games; the empty-day text then takes the list's place.
            if (items.size == 0) {
                mRvGames.setVisibility(View.GONE)
                mTvErrorMsg.setVisibility(View.VISIBLE)
                mTvErrorMsg.setText(getResources().getString(R.string.empty_game))
            } else {
                mRvGames.setVisibility(View.VISIBLE)
                mTvErrorMsg.setVisibility(View.GONE)
            }

            // Progress is hidden in both branches, and the request's error branch hides it too.
            mProgress.setVisibility(View.GONE)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * One-time consent dialog; touches outside it do not close it. The positive button stores the
     * consent, so later alarm taps go straight to changePush, and then toggles this game. The
     * negative button only closes the dialog.
     */
    internal fun showPushPermissionDialog(gameNo: String) {
        val context = context
        if (context != null) {
            val alertDialog =
                AlertDialog.Builder(context, R.style.PushAlertDialog).apply {
                    setTitle(R.string.title_dialog_push_permission)
                    setMessage(resources.getString(R.string.desc_dialog_push_permission))
                    setPositiveButton(resources.getString(R.string.notifications_on)) { _, _ ->
                        ScoreApp.preference.isAllowGamePushPopup = true
                        changePush(gameNo)
                    }
                    setNegativeButton(resources.getString(R.string.notifications_off), null)
                }.create()

            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.show()
        }
    }

    override fun onClick(v: View) {
        // One listener serves the five buttons wired in onCreateView and dispatches on the view
        // id.
        when (v.getId()) {
            R.id.v_calendar -> showDatePicker()
            R.id.v_next_date -> selectNextDate()
            R.id.v_previous_date -> selectPreviousDate()
            R.id.v_refresh_list -> forceRefreshList()
            R.id.v_scroll_to_top -> scrollToTop()
            else -> {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        // Only finds views and wires clicks here. Adapters and the first fetch wait until
        // onViewCreated, where the arguments are read.
        val view = inflater.inflate(R.layout.fragment_schedule_league_deatil, container, false)
        mRvDate = view.findViewById<RecyclerView>(R.id.rv_date)
        mRvGames = view.findViewById<RecyclerView>(R.id.rv_game_list_schedule)
        mVPreviousDate = view.findViewById(R.id.v_previous_date)
        mVNextDate = view.findViewById(R.id.v_next_date)
        mVCalendar = view.findViewById(R.id.v_calendar)
        mTvErrorMsg = view.findViewById<TextView>(R.id.result_text)
        mProgress = view.findViewById<ProgressBar>(R.id.indicator)
        mViewRefresh = view.findViewById(R.id.v_refresh_list)
        mViewScrollToTop = view.findViewById(R.id.v_scroll_to_top)

        mVPreviousDate.setOnClickListener(this)
        mVNextDate.setOnClickListener(this)
        mVCalendar.setOnClickListener(this)
        mViewRefresh.setOnClickListener(this)
        mViewScrollToTop.setOnClickListener(this)

        return view
    }

    /**
     * Every date change ends here: strip taps, arrows and initDateAdapter. The date is marked
     * before fetching because forceRefreshList later reads the selection back from the adapter.
     */
    override fun onDateClicked(clickedDate: Date) {
        if ((mRvDate.getAdapter() == null) || mRvDate.getAdapter() !is DateAdapter) {
            Log.e(TAG, "onDateClicked() : nullpointerException")
        } else {
            val dateAdapter = mRvDate.getAdapter() as DateAdapter
            dateAdapter.setDateSelected(clickedDate)
            requestLeagueSchedulesList(clickedDate)
        }
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        // month is zero-based as Calendar uses it, so it passes straight through.
        onDatePicked(year, month, dayOfMonth)
    }

    override fun onRefresh() {
        // Reached through OnRefreshListener; it refetches the strip's selected date.
        forceRefreshList()
    }

    override fun onResume() {
        super.onResume()
        // Refetches only when the system notification setting changed while the fragment was away.
        // The flag is stamped into games at fetch time, so without a refetch the list would keep
        // the old value.
        if (turnOffSystemPush != !SystemUtils.enabledSystemNotification()) {
            turnOffSystemPush = !SystemUtils.enabledSystemNotification()
            forceRefreshList()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Missing arguments fall back to an empty league id and the current time.
        mLeagueSeq = arguments?.getString(BUNDLE_KEY_LEAGUE_SEQ, "") ?: ""
        val selectedDateLong =
            arguments?.getLong(BUNDLE_KEY_SELECTED_DATE_LONG, System.currentTimeMillis())
                ?: System.currentTimeMillis()

        // Set before initDateAdapter because that call triggers the first fetch, which copies this
        // flag into every game.
        turnOffSystemPush = !SystemUtils.enabledSystemNotification()
        initDateRecycler()
        initGameRecycler()
        initDateAdapter(selectedDateLong)
        logFirebaseEvent()
    }

    /**
     * Registered in a property initializer, during construction, because the Activity Result API
     * requires registration before the fragment starts. A RESULT_OK from the detail screen
     * refetches the day and passes RESULT_OK on to the host activity.
     */
    private val gameDetailActivityResult =
        registerForActivityResult(StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                turnOffSystemPush = !SystemUtils.enabledSystemNotification()
                forceRefreshList()

                val activity = getActivity()
                activity?.setResult(Activity.RESULT_OK)
            }
        }

    /**
     * Ignores the result code: the flag is rechecked and the day refetched on every return from
     * the settings screen.
     */
    internal val systemPushConfigActivityResult =
        registerForActivityResult(StartActivityForResult()) { result: ActivityResult ->
            turnOffSystemPush = !SystemUtils.enabledSystemNotification()
            forceRefreshList()
        }

    companion object {
        /**
         * Argument keys shared by newInstance and onViewCreated.
         */
        const val BUNDLE_KEY_LEAGUE_SEQ = "league_seq"
        const val BUNDLE_KEY_SELECTED_DATE_LONG = "selected_date"

        // Orders games: in progress, before start, delayed, ended, cancelled
        val GAME_STATE_COMPARATOR: Comparator<MainOddGameInfo> =
            object : Comparator<MainOddGameInfo> {
                // Lower numbers sort first. stateToInt maps null and any unknown code to END, so
                // such games sort among the ended ones, ahead of cancelled games. Codes match
                // without regard to case.
                private val ING = 1
                private val BEFORE = 2
                private val DELAY = 3
                private val END = 4
                private val CANCELLED = 5

                private val ING_STR = "i"
                private val BEFORE_STR = "a"
                private val DELAY_STR = "d"
                private val END_STR = "e"
                private val CANCELLED_STR = "c"

                private fun stateToInt(state: String?): Int {
                    if (state == null) {
                        return END
                    }
                    if (ING_STR.equals(state, ignoreCase = true)) {
                        return ING
                    } else if (BEFORE_STR.equals(state, ignoreCase = true)) {
                        return BEFORE
                    } else if (END_STR.equals(state, ignoreCase = true)) {
                        return END
                    } else if (DELAY_STR.equals(state, ignoreCase = true)) {
                        return DELAY
                    } else if (CANCELLED_STR.equals(state, ignoreCase = true)) {
                        return CANCELLED
                    }

                    return END
                }

                override fun compare(
                    object1: MainOddGameInfo, object2: MainOddGameInfo,
                ): Int {
                    // Example: states a and i map to 2 and 1, so the i game comes first. Two games
                    // of equal rank compare as 0 and keep their relative order under a stable
                    // sort.
                    return stateToInt(object1.state).compareTo(stateToInt(object2.state))
                }
            }

        @JvmStatic
        fun newInstance(leagueSeq: String?, selectedDate: Long): LeagueScheduleFragment {
            val arguments = Bundle()
            arguments.putString(BUNDLE_KEY_LEAGUE_SEQ, leagueSeq)
            arguments.putLong(BUNDLE_KEY_SELECTED_DATE_LONG, selectedDate)
            val fragment = LeagueScheduleFragment()
            fragment.setArguments(arguments)
            return fragment
        }
    }
}

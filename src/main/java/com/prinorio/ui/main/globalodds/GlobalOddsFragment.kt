/*
 * Lists one day's global odds matches for the chosen sport. It offers a strip of 31 dates, a
 * calendar picker, refresh and scroll buttons, filters and per-game alarms. dateItems holds the
 * strip and selectedPosition indexes the chosen day, and every date change reaches the view model
 * through updateDate or through date followed by a request. The view model answers on state, which
 * onStateChanged turns into skeleton, loading dialog, list or error. Polling starts on resume or
 * reveal while the fragment is visible; pause or hide detaches the shared disposables.
 * MainViewModel drives the profile badges and can move this page to a given sport and date.
 */
package com.prinorio.ui.main.globalodds

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.constants.Constants
import com.prinorio.custom.adapter.CommonBindingAdapter
import com.prinorio.custom.adapter.DatePickerAdapter
import com.prinorio.custom.adapter.GlobalOddsAdapter
import com.prinorio.custom.dialog.GlobalFilterDialog
import com.prinorio.custom.dialog.SportsDialog
import com.prinorio.custom.handler.DeletedLeagueDataHandler
import com.prinorio.custom.handler.GlobalFilterHandler
import com.prinorio.custom.handler.MyGameDataHandler
import com.prinorio.custom.listener.setOnSingleClickListener
import com.prinorio.custom.state.UiState
import com.prinorio.databinding.FragmentGlobalOddsBinding
import com.prinorio.firebase.FBUtil
import com.prinorio.model.DateInfo
import com.prinorio.model.GlobalOddsUI
import com.prinorio.model.LeagueHeaderModel
import com.prinorio.model.live.DeletedLeagueInfo
import com.prinorio.model.match.GlobalOddsMatch
import com.prinorio.ui.main.MainViewModel
import com.prinorio.util.ActivityUtil
import com.prinorio.util.CommonUtils
import com.prinorio.util.ScreenUtils
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

/**
 * 해외배당: matches of one day by sport, grouped by my games, game state and league, with the
 * per-game alarm.
 */
@AndroidEntryPoint
class GlobalOddsFragment : Hilt_GlobalOddsFragment() {

    private var _binding: FragmentGlobalOddsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private val viewModel: GlobalOddsViewModel by viewModels()
    /**
     * Scoped to the host activity, so profile, badge and page-jump data outlive this fragment's
     * view.
     */
    private val activityViewModel: MainViewModel by activityViewModels()

    private var adapter: GlobalOddsAdapter? = null
    private lateinit var dateAdapter: DatePickerAdapter
    private val dateItems = arrayListOf<DateInfo>()
    /**
     * Index into dateItems. It starts at the centre, 15, which is the day the strip was built
     * around.
     */
    private var selectedPosition = DEFAULT_CENTER_POSITION

    private val myActivityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ::onMyActivityResult
    )

    private val loginActivityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ::onLoginResult
    )

    private val gameDetailActivityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ::onGameDetailResult
    )

    override fun getStatusBarInsetTargetView(): View = binding.appbar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentGlobalOddsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.disposables = disposables
        binding.lifecycleOwner = viewLifecycleOwner

        // Gives the view model the system notification setting as it stands when the view is
        // created.
        viewModel.updateSystemPushState(NotificationManagerCompat.from(requireContext()).areNotificationsEnabled())
        initListener()
        initDateRecyclerView()
        initRecyclerView()
        subscribe()

        // The strip must exist before its centre item, the formatted current day, is read as the
        // request date.
        showDateList(Date())
        viewModel.date = dateItems[DEFAULT_CENTER_POSITION].formatDate
        viewModel.requestGlobal()
        viewModel.requestButton()
        activityViewModel.updateUserProfile()
    }

    override fun onResume() {
        super.onResume()
        // Fragments kept hidden are still resumed with their host, so polling starts only when
        // this one is on screen. onHiddenChanged starts it on reveal.
        if (!isHidden) {
            viewModel.startPolling()
        }
    }

    override fun onPause() {
        super.onPause()
        // Detaching the disposables shared with the view model on pause pairs with startPolling on
        // the next resume.
        disposables.detachSelf()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            disposables.detachSelf()
        } else {
            // A revealed page reloads at once and then polls again.
            viewModel.requestGlobal()
            viewModel.startPolling()
        }
    }

    private fun initListener() {
        binding.apply {
            globalOddsFilterSportsBtn.setOnSingleClickListener { showSportsDialog() }
            globalOddsMenuRankingContainer.setOnSingleClickListener {
                ActivityUtil.startMemberRankActivity(requireActivity())
            }
            globalOddsMenuFilterContainer.setOnSingleClickListener { showFilterDialog() }
            globalMenuTalkContainer.setOnSingleClickListener { onTalkClick() }
            globalOddsMenuMyPageContainer.setOnSingleClickListener {
                ActivityUtil.startMyActivity(requireActivity(), null, myActivityResult)
            }
            // The arrows step one day, and moveDate ignores a step past either end of the strip.
            globalOddsPreviousDate.setOnClickListener { moveDate(selectedPosition - 1) }
            globalOddsNextDate.setOnClickListener { moveDate(selectedPosition + 1) }
            globalOddsCalendar.setOnClickListener { showCalendar() }
            // Refresh clicks closer together than REFRESH_MIN_MILLIS are dropped.
            globalOddsRefreshBtn.setOnSingleClickListener({
                viewModel.refresh()
                FBUtil.createClickEventData(requireContext(), "새로고침_해외배당목록")
            }, Constants.Interval.REFRESH_MIN_MILLIS.toLong())
            globalOddsScrollToTopBtn.setOnClickListener {
                globalOddsAppBar.setExpanded(true)
                globalOddsRecyclerView.stopScroll()
                globalOddsRecyclerView.scrollToPosition(0)
                FBUtil.createClickEventData(requireContext(), "최상단으로_해외배당목록")
            }
            globalOddsScrollToBottomBtn.setOnClickListener {
                globalOddsAppBar.setExpanded(false)
                globalOddsRecyclerView.stopScroll()
                // Scrolls to the last row of the current list. Nothing happens before the adapter
                // exists.
                adapter?.let { globalOddsRecyclerView.scrollToPosition(it.itemCount - 1) }
                FBUtil.createClickEventData(requireContext(), "최하단으로_해외배당목록")
            }
            surveyBtn.setOnSingleClickListener { ActivityUtil.startSurveyActivity(requireActivity()) }
            surveyCloseBtn.setOnClickListener { activityViewModel.hideSurvey() }
            // The filter icon shows as selected while any filter state is saved.
            globalOddsMenuFilter.isSelected = GlobalFilterHandler.getFilterStateList().isNotEmpty()
        }
    }

    private fun initDateRecyclerView() {
        dateAdapter = DatePickerAdapter(listener = object : DatePickerAdapter.OnDateClickListener {
            override fun onDateClick(position: Int) {
                moveDate(position)
            }
        })
        binding.globalOddsDateRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            adapter = dateAdapter
        }
    }

    private fun initRecyclerView() {
        adapter = GlobalOddsAdapter(object : GlobalOddsAdapter.OnClickListener {
            override fun onMatchClick(item: GlobalOddsMatch) {
                ActivityUtil.startGameDetailActivityInGlobalOdds(
                    requireContext(), "live", item.schedule_info_seq, item.sports, item.state, gameDetailActivityResult
                )
            }

            override fun onSystemPush() {
                showSystemPushDialog()
            }

            override fun onPushChange(gameNo: String, isPush: Boolean) {
                if (isPush) viewModel.turnOnNotification(gameNo) else viewModel.turnOffNotification(gameNo)
            }

            override fun onLeagueClick(item: LeagueHeaderModel) {
                // League detail opens for the day currently selected in the strip, passed as epoch
                // milliseconds.
                ActivityUtil.startLeagueDetailActivity(
                    requireActivity(), item.league_info_seq, item.league_name, item.sports,
                    dateItems[selectedPosition].date.time, gameDetailActivityResult
                )
            }

            override fun onRemoveLeague(item: LeagueHeaderModel) {
                showLeagueDeleteDialog(item)
            }

            override fun onRemoveMyGame() {
                showMyGameDeleteDialog()
            }
        })
        binding.globalOddsRecyclerView.adapter = adapter
    }

    private fun subscribe() {
        viewModel.state.observe(viewLifecycleOwner, ::onStateChanged)
        viewModel.variableButtonLive.observe(viewLifecycleOwner) {
            // A null button list is treated as empty.
            binding.globalOddsVariableBtnContainer.setupButtons(it ?: emptyList())
        }
        viewModel.toastLive.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }
        viewModel.turnOnNotificationLive.observe(viewLifecycleOwner, ::onNotificationChanged)
        viewModel.turnOffNotificationLive.observe(viewLifecycleOwner, ::onNotificationChanged)

        activityViewModel.profileLive.observe(viewLifecycleOwner) {
            with(CommonBindingAdapter) { binding.globalOddsMenuMyPage.setMainProfile(it) }
        }
        activityViewModel.newPointLive.observe(viewLifecycleOwner) {
            CommonBindingAdapter.isVisible(binding.globalMenuTalkNewPoint, it == true)
        }
        activityViewModel.isShowFriendNewLive.observe(viewLifecycleOwner) {
            CommonBindingAdapter.isVisible(binding.oddsMenuMyPageNewPoint, it == true)
        }
        activityViewModel.surveyLive.observe(viewLifecycleOwner) {
            CommonBindingAdapter.isVisible(binding.surveyBtn, it == true)
        }
        // MainViewModel can hand this page a sport and a yyyy-MM-dd date. An unparsable date keeps
        // the current strip, and update() runs either way.
        activityViewModel.globalOddsPageLive.observe(viewLifecycleOwner) { bundle ->
            bundle.getString("sports")?.let { viewModel.sports = it }
            bundle.getString("date")?.let { date ->
                parseDate(date)?.let {
                    showDateList(it)
                    // The centre item is read because showDateList has just rebuilt and selected
                    // it.
                    viewModel.date = dateItems[DEFAULT_CENTER_POSITION].formatDate
                }
            }
            viewModel.update()
        }
    }

    private fun onStateChanged(state: UiState<List<GlobalOddsUI>>) {
        // Uninitialized shows the skeleton. Loading shows only the dialog, and Block only hides
        // it.
        when (state) {
            is UiState.Uninitialized -> binding.layoutSkeleton.visibility = View.VISIBLE
            is UiState.Loading -> showLoadingDialog(true)
            is UiState.Success -> {
                binding.layoutSkeleton.visibility = View.GONE
                adapter?.submitList(state.data)
                showLoadingDialog(false)
            }
            is UiState.Empty -> {
                binding.layoutSkeleton.visibility = View.GONE
                binding.globalOddsAppBar.setExpanded(true)
                // An empty result still gets a list: one empty row and a footer. The app bar
                // expands so that this list shows in full.
                adapter?.submitList(listOf(GlobalOddsUI.Empty, GlobalOddsUI.Footer))
                showLoadingDialog(false)
            }
            is UiState.Error -> {
                binding.layoutSkeleton.visibility = View.GONE
                showLoadingDialog(false)
                showErrorDialog(state.msg)
            }
            is UiState.Block -> showLoadingDialog(false)
        }
    }

    /** The alarm icon reads MyGameDataHandler, so the list is reloaded to redraw it. */
    private fun onNotificationChanged(state: UiState<String>) {
        // Both alarm LiveData feed this one handler. Success shows any non-empty message and
        // reloads, and Error only shows its message.
        when (state) {
            is UiState.Success -> {
                state.data?.takeIf { it.isNotEmpty() }?.let {
                    Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
                }
                viewModel.requestGlobal()
            }
            is UiState.Error -> Toast.makeText(requireContext(), state.msg, Toast.LENGTH_SHORT).show()
            else -> {}
        }
    }

    private fun showSportsDialog() {
        SportsDialog(requireContext(), object : SportsDialog.SportsDialogCallBack {
            override fun onClickSports(type: String, name: String) {
                binding.globalOddsFilterSportsBtn.text = name
                // The button label changes immediately, before the view model has loaded the new
                // sport.
                viewModel.updateSportsType(type)
            }
        }).show()
    }

    /** The filter dialog confirms through cancel(); the list reloads with the saved states. */
    private fun showFilterDialog() {
        GlobalFilterDialog(requireContext()).apply {
            setOnCancelListener {
                binding.globalOddsMenuFilter.isSelected = GlobalFilterHandler.getFilterStateList().isNotEmpty()
                // Refresh runs even when nothing in the dialog changed.
                viewModel.refresh()
            }
            show()
        }
        FBUtil.createClickEventData(requireContext(), "필터_해외배당목록")
    }

    private fun onTalkClick() {
        if (CommonUtils.isLoggedIn()) {
            ActivityUtil.startMessageCenterActivity(requireActivity(), null, null)
        } else {
            CommonUtils.showLoginPopup(binding.root.context, loginActivityResult)
        }
    }

    private fun showSystemPushDialog() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.denied_notification_permission_message)
            .setPositiveButton(R.string.confirm) { _: DialogInterface, _: Int ->
                startActivity(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                    putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
                })
            }
            .setNegativeButton(R.string.favorite_cancel, null)
            .show()
    }

    private fun showMyGameDeleteDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.dlg_title_mypick_delete_all)
            .setPositiveButton(R.string.confirm) { _: DialogInterface, _: Int ->
                viewModel.requestGamePushUnRegistration(ScoreApp.preference.myGame.toSet())
                FBUtil.createClickEventData(requireContext(), "일괄해제_마이게임")
            }
            .setNegativeButton(R.string.favorite_cancel, null)
            .show()
    }

    private fun showLeagueDeleteDialog(item: LeagueHeaderModel) {
        val leagueName = item.league_name ?: ""
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.title_dialog_league_delete, leagueName))
            .setMessage(R.string.desc_dialog_league_delete)
            .setCancelable(false)
            .setPositiveButton(R.string.confirm) { _: DialogInterface, _: Int ->
                DeletedLeagueDataHandler.insertDeleteLeague(
                    DeletedLeagueInfo(item.league_info_seq, item.league_name, item.sports, System.currentTimeMillis())
                )
                // The league is stored as deleted, with the current time, before the list reloads.
                viewModel.requestGlobal()
            }
            .setNegativeButton(R.string.favorite_cancel, null)
            .show()
        FBUtil.createClickEventData(requireContext(), "리그삭제_해외배당목록")
    }

    private fun moveDate(position: Int) {
        // Out-of-range or already-selected positions return. For example, previous at index 0 asks
        // for -1 and nothing happens.
        if (position < 0 || position >= dateItems.size || position == selectedPosition) return
        dateItems[selectedPosition].isSelect = false
        dateAdapter.updateItem(dateItems, selectedPosition)
        dateItems[position].isSelect = true
        // Each updateItem call names one index, once for the old selection and once for the new
        // one.
        dateAdapter.updateItem(dateItems, position)
        selectedPosition = position
        showCenterItem(position)
        // Only the date is sent. The strip keeps its range, so stepping can reach at most 15 days
        // either side of the day it was built on.
        viewModel.updateDate(dateItems[position].formatDate)
    }

    private fun showCalendar() {
        // The calendar opens on the day selected in the strip.
        val cal: Calendar = GregorianCalendar().apply { time = dateItems[selectedPosition].date }
        val dialog = DatePickerDialog(
            requireActivity(),
            { view: DatePicker, year: Int, month: Int, dayOfMonth: Int -> onDatePicked(view, year, month, dayOfMonth) },
            cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)
        )
        // The neutral button rebuilds the strip around the current day.
        dialog.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.today)) { _: DialogInterface?, _: Int ->
            selectDay(Date())
        }
        dialog.show()
    }

    private fun onDatePicked(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        // month is zero-based, as DatePicker reports it and GregorianCalendar expects.
        selectDay(GregorianCalendar(year, month, dayOfMonth).time)
    }

    private fun selectDay(date: Date) {
        // Picking a day rebuilds the strip around it rather than moving the selection, so days
        // outside the 31-day range can be reached.
        showDateList(date)
        viewModel.updateDate(dateItems[DEFAULT_CENTER_POSITION].formatDate)
    }

    /** 31 days centred on the given one, which is selected. */
    private fun showDateList(date: Date) {
        // Locale.US keeps the formatted request date in ASCII digits whatever the device locale.
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        dateItems.clear()
        // i runs from -15 to 15, giving 31 entries: index 0 is 15 days before the given day and
        // index 30 is 15 days after. Adding to DAY_OF_YEAR rolls over month and year ends, so Jan
        // 1 minus one day gives Dec 31 of the year before.
        for (i in -DEFAULT_CENTER_POSITION..DEFAULT_CENTER_POSITION) {
            val day = GregorianCalendar().apply {
                time = date
                add(Calendar.DAY_OF_YEAR, i)
            }
            // Each entry keeps the date, its day-of-month label such as "5", and the yyyy-MM-dd
            // string sent to the view model.
            dateItems.add(DateInfo(day.time, day.get(Calendar.DAY_OF_MONTH).toString(), formatter.format(day.time)))
        }
        dateItems[DEFAULT_CENTER_POSITION].isSelect = true
        selectedPosition = DEFAULT_CENTER_POSITION
        // The adapter gets the whole rebuilt list, so the old selection flag is gone.
        dateAdapter.replaceAll(dateItems)
        showCenterItem(DEFAULT_CENTER_POSITION)
    }

    private fun showCenterItem(position: Int) {
        // Worked example: on a 1080 px screen where the two dynamic sizes come to 360 and 60 px,
        // width is 720. The offset is then 720 / 2 - 60 = 300 px from the strip's start.
        val width = ScreenUtils.getDisplayMetrics(requireActivity()).widthPixels - ScreenUtils.getDynamicPixels(120f).toInt()
        val offset = width / 2 - ScreenUtils.getDynamicPixels(20f).toInt()
        (binding.globalOddsDateRecyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, offset)
    }

    /**
     * Any parse failure gives null, which leaves the strip unchanged.
     */
    private fun parseDate(date: String): Date? = try {
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date)
    } catch (e: Exception) {
        null
    }

    private fun onMyActivityResult(result: ActivityResult) {
        // The profile reloads only when My Page returns RESULT_OK with login set to "success".
        if (result.resultCode == Activity.RESULT_OK && result.data?.getStringExtra("login") == "success") {
            activityViewModel.updateUserProfile()
        }
    }

    private fun onLoginResult(result: ActivityResult) {
        // Any RESULT_OK from the login screen reloads the profile.
        if (result.resultCode == Activity.RESULT_OK) {
            activityViewModel.updateUserProfile()
        }
    }

    private fun onGameDetailResult(result: ActivityResult) {
        // Shared by the game and league detail screens. An OK result with start true asks the
        // activity's model to show the switch ad.
        if (result.resultCode == Activity.RESULT_OK && result.data?.getBooleanExtra("start", false) == true) {
            activityViewModel.showSwitchAd()
        }
    }

    companion object {
        /**
         * Centre index of the date strip, and also how many days it spans on each side.
         */
        private const val DEFAULT_CENTER_POSITION = 15
    }
}

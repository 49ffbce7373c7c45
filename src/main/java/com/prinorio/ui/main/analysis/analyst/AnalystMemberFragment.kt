/*
 * Shows the full analyst list in a RecyclerView, filtered by sort order, main sport and a "my
 * analysts" toggle. Each filter chip writes its choice into AnalystMemberViewModel (sort, type,
 * isMyAnalyst) and then calls requestAnalyst. The result comes back as a UiState that subscribe
 * turns into a loading dialog, an empty view, a list or an error toast. A row's alert button
 * passes login, notification-permission, push-preference and id checks before asking the view
 * model to flip that analyst's push flag. An id later emitted on pushUpdateLive flips the matching
 * row in place.
 */
package com.prinorio.ui.main.analysis.analyst

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.normal.TedPermission
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.custom.adapter.AnalystMemberAdapter
import com.prinorio.custom.decoration.AnalystMemberDecoration
import com.prinorio.custom.handler.MyAnalystHandler
import com.prinorio.custom.listener.setOnSingleClickListener
import com.prinorio.custom.state.UiState
import com.prinorio.databinding.FragmentAnalystMemberBinding
import com.prinorio.extension.toResString
import com.prinorio.firebase.FBUtil
import com.prinorio.network.respone.Analyst
import com.prinorio.ui.main.MainViewModel
import com.prinorio.ui.popup.bottomsheet.AnalystSortBottomSheet
import com.prinorio.ui.popup.bottomsheet.AnalystSportsBottomSheet
import com.prinorio.util.ActivityUtil
import com.prinorio.util.CommonUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * 분석 > 전체 분석위원 fragment
 */
@AndroidEntryPoint
class AnalystMemberFragment : Hilt_AnalystMemberFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so binding throws if it is read outside
     * that window.
     */
    private var _binding: FragmentAnalystMemberBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment, while activityViewModel is shared with the hosting activity and
     * supplies myAnalystLive.
     */
    private val viewModel by viewModels<AnalystMemberViewModel>()
    private val activityViewModel by activityViewModels<MainViewModel>()

    /**
     * Created in initRecyclerView, so observers reach it through safe calls.
     */
    private var adapter: AnalystMemberAdapter? = null

    /**
     * 분석위원 상세 화면 결과 콜백
     */
    private val analystActivityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Reloads with the current sort, type and My filter only when the detail screen
            // returns RESULT_OK. Any other result leaves the list as it is.
            viewModel.requestAnalyst()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAnalystMemberBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed view is not held while the fragment itself
        // lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned before any request so the first requestAnalyst call below already has the
        // fragment's disposables.
        viewModel.disposables = disposables
        binding.lifecycleOwner = viewLifecycleOwner
        initRecyclerView()
        initListener()
        subscribe()
        // Runs last so the adapter exists and every observer is registered when the first state
        // arrives.
        viewModel.requestAnalyst()
    }

    /**
     * firebase 클릭 이벤트
     */
    private fun firebaseClickEvent(btnName: String) {
        FBUtil.createClickEventData(requireActivity(), btnName)
    }

    private fun initListener() {
        // 정렬필터 클릭
        binding.analystMemberFilterChipSort.setOnClickListener {
            val bottomSheet = AnalystSortBottomSheet(object : AnalystSortBottomSheet.OnActionListener {
                override fun onFilterClick(sort: String) {
                    // Maps the chosen code to the chip label, for example "bshit" gives the
                    // baseball hit rate title. Unknown codes show the recommendation label, but
                    // the raw code is still stored in viewModel.sort.
                    binding.analystMemberFilterChipSort.text = when (sort) {
                        "alpha" -> R.string.alphabetical_order_title.toResString()
                        "bkhit" -> R.string.basket_hit_rate_title.toResString()
                        "bshit" -> R.string.baseball_hit_rate_title.toResString()
                        "recmm" -> R.string.recommendation_order_title.toResString()
                        "schit" -> R.string.soccer_hit_rate_title.toResString()
                        "tohit" -> R.string.total_hit_rate_title.toResString()
                        "vlhit" -> R.string.volley_hit_rate_title.toResString()
                        else -> R.string.recommendation_order_title.toResString()
                    }
                    // Stored before the request so requestAnalyst reads the new sort.
                    viewModel.sort = sort
                    viewModel.requestAnalyst()
                }
            })
            bottomSheet.show(childFragmentManager, "analyst_sort_filter")
            firebaseClickEvent("정렬필터_분석위원")
        }

        // 주력필터 클릭
        binding.analystMemberFilterChipSports.setOnClickListener {
            // Inverts the checked state at once. If a sport is then chosen, onFilterClick sets
            // both the checked state and the tint again.
            binding.analystMemberFilterChipSports.isChecked = !binding.analystMemberFilterChipSports.isChecked
            val bottomSheet = AnalystSportsBottomSheet(object : AnalystSportsBottomSheet.OnActionListener {
                override fun onFilterClick(sports: String) {
                    // An empty code means all sports. The chip is unchecked and gets the
                    // filter-title tint, while any specific sport checks it and uses grey000.
                    if ("" == sports) {
                        binding.analystMemberFilterChipSports.isChecked = false
                        binding.analystMemberFilterChipSports.closeIconTint = ContextCompat.getColorStateList(requireActivity(), R.color.pick_share_filter_title_color)
                    } else {
                        binding.analystMemberFilterChipSports.isChecked = true
                        binding.analystMemberFilterChipSports.closeIconTint = ContextCompat.getColorStateList(requireActivity(), R.color.grey000)
                    }
                    binding.analystMemberFilterChipSports.text = when (sports) {
                        "" -> R.string.analyst_sport_total.toResString()
                        "bk" -> R.string.analyst_sport_basketball.toResString()
                        "bs" -> R.string.analyst_sport_baseball.toResString()
                        "sc" -> R.string.analyst_sport_soccer.toResString()
                        "vl" -> R.string.analyst_sport_volleyball.toResString()
                        else -> R.string.analyst_sport_total.toResString()
                    }
                    // The code, empty included, is passed to the view model unchanged as the sport
                    // type.
                    viewModel.type = sports
                    viewModel.requestAnalyst()
                }

            })
            bottomSheet.show(childFragmentManager, "analyst_sports_filter")
            firebaseClickEvent("주력필터_분석위원")
        }

        // MY 필터 클릭
        binding.analystMemberFilterChipMyAnalyst.setOnSingleClickListener {
            // The chip's click has already toggled isChecked, so a logged-in user's new state is
            // copied into isMyAnalyst. For a guest the toggle is reverted so the chip keeps its
            // old state, and the login popup opens. The click event is logged in both cases.
            if (CommonUtils.isLoggedIn()) {
                viewModel.isMyAnalyst = binding.analystMemberFilterChipMyAnalyst.isChecked
                viewModel.requestAnalyst()
            } else {
                binding.analystMemberFilterChipMyAnalyst.isChecked = !binding.analystMemberFilterChipMyAnalyst.isChecked
                CommonUtils.showLoginPopup(binding.root.context, null)
            }
            firebaseClickEvent("My필터_분석위원")
        }
    }

    private fun initRecyclerView() {

        adapter = AnalystMemberAdapter(object : AnalystMemberAdapter.OnActionListener {
            override fun onAlertClick(analyst: Analyst) {
                // The checks run in order: login, then notification permission on API 33+, then
                // the app's analyst push preference, then a non-empty id. Each failing check stops
                // the update.
                if (!CommonUtils.isLoggedIn()) {
                    Toast.makeText(ScoreApp.applicationContext(), R.string.msg_request_login, Toast.LENGTH_LONG).show()
                    return
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(binding.root.context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                        // Only asks for the permission and returns. The user must tap the alert
                        // again after granting it.
                        requestNotificationPermission()
                        return
                    }
                }
                if (!ScoreApp.preference.isAnalystPush()) {
                    Toast.makeText(ScoreApp.applicationContext(), R.string.msg_request_preview_push, Toast.LENGTH_LONG).show()
                    return
                }
                if (analyst.id.isNullOrEmpty()) {
                    Toast.makeText(ScoreApp.applicationContext(), R.string.analyst_not_found_msg, Toast.LENGTH_LONG).show()
                    return
                }
                // Sends the opposite of the current flag. For example, isPush true sends false and
                // logs the OFF event.
                val updateValue = !analyst.isPush
                if (analyst.isPush) {
                    FBUtil.createClickEventData(
                        ScoreApp.applicationContext(),
                        "알림_OFF_분석위원별"
                    )
                } else {
                    FBUtil.createClickEventData(
                        ScoreApp.applicationContext(),
                        "알림_ON_분석위원별"
                    )
                }
                // The row is not changed here. It flips only when the view model emits this id on
                // pushUpdateLive.
                viewModel.updateAnalystPushConfig(analyst.id, updateValue)
            }

            override fun onContentClick(analyst: Analyst) {
                if (analyst.id.isNullOrEmpty()) {
                    Toast.makeText(ScoreApp.applicationContext(), R.string.analyst_not_found_msg, Toast.LENGTH_LONG).show()
                    return
                }
                // If the fragment is no longer attached, the tap does nothing. The launcher lets
                // the detail screen's result trigger a reload.
                activity?.let{
                    ActivityUtil.startAnalystActivity(
                        it, analyst.id, analystActivityResult)
                }
            }
        })

        binding.analystMemberRecyclerView.adapter = adapter
        // The view is recreated after each onDestroyView, so each new RecyclerView gets exactly
        // one divider decoration from this call.
        binding.analystMemberRecyclerView.addItemDecoration(
            AnalystMemberDecoration(ContextCompat.getDrawable(
                binding.root.context, R.drawable.divider_e3e3e3))
        )
    }

    /**
     * 알림설정 퍼미션 요청(TIRAMISU)
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun requestNotificationPermission() {
        val permissionListener = object : PermissionListener {
            override fun onPermissionGranted() {
                Toast.makeText(binding.root.context, R.string.permission_granted_msg, Toast.LENGTH_SHORT).show()
            }
            override fun onPermissionDenied(deniedPermissions: MutableList<String>?) {
                Toast.makeText(binding.root.context, R.string.permission_denied_msg, Toast.LENGTH_SHORT).show()
            }
        }

        // Shows the system request for POST_NOTIFICATIONS. After a denial the library shows the
        // denied title, message and close button set here, and the listener only shows a toast
        // either way.
        TedPermission.create()
            .setPermissions(Manifest.permission.POST_NOTIFICATIONS)
            .setPermissionListener(permissionListener)
            .setDeniedTitle(R.string.denied_notification_permission_title)
            .setDeniedMessage(R.string.denied_notification_permission_message)
            .setDeniedCloseButtonText(R.string.close)
            .check()
    }

    private fun subscribe() {
        // Only Loading, Empty, Success and Error change the screen. Uninitialized and Block are
        // ignored.
        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                is UiState.Uninitialized -> {}
                is UiState.Loading -> {
                    showLoadingDialog(true)
                }

                is UiState.Empty -> {
                    binding.emptyView.visibility = View.VISIBLE
                    // Submits an empty list so rows from an earlier filter do not stay behind the
                    // empty view.
                    adapter?.submitList(listOf())
                    showLoadingDialog(false)
                }

                is UiState.Success<*> -> {
                    binding.emptyView.visibility = View.GONE
                    // Success data is treated as a list of Analyst and replaces the adapter's
                    // list.
                    val list = it.data as List<Analyst>
                    adapter?.submitList(list)
                    showLoadingDialog(false)
                }

                is UiState.Error -> {
                    // An error keeps the current list and empty-view visibility, and only shows
                    // the message and hides the loading dialog.
                    Toast.makeText(ScoreApp.applicationContext(), it.msg, Toast.LENGTH_SHORT).show()
                    showLoadingDialog(false)
                }

                is UiState.Block -> {}
            }
        }
        // The emitted value is an analyst id. Only the first matching item is used, and its isPush
        // is flipped on the existing object. Because the item is changed rather than replaced, the
        // row is redrawn with notifyItemChanged at its index. An id not in the list changes
        // nothing.
        viewModel.pushUpdateLive.observe(viewLifecycleOwner) { id ->
            adapter?.let { ad ->
                ad.currentList.find { it.id == id }?.let {
                    val position = ad.currentList.indexOf(it)
                    it.isPush = !it.isPush
                    ad.notifyItemChanged(position)
                }
            }
        }
        viewModel.toastLive.observe(viewLifecycleOwner) {
            Toast.makeText(ScoreApp.applicationContext(), it, Toast.LENGTH_SHORT).show()
        }
        // A null or empty activity-wide my-analyst list turns off the My filter in both the chip
        // and the view model, clears MyAnalystHandler and reloads. A non-empty list only refreshes
        // the push set.
        activityViewModel.myAnalystLive.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                binding.analystMemberFilterChipMyAnalyst.isChecked = false
                viewModel.isMyAnalyst = false
                MyAnalystHandler.deleteAll()
                viewModel.requestAnalyst()
            } else {
                viewModel.updateMyAnalystPushSet()
            }
        }
    }
}

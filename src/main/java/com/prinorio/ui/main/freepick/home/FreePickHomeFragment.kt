/*
 * Shows the free-pick home screen as a vertical list filled from FreePickHomeViewModel's homeData,
 * and turns taps on that list into screen launches, analytics events or index changes on the
 * activity-scoped FreePickViewModel. onCreateView inflates the binding, and onViewCreated hands
 * the fragment's disposables to both view models, wires the swipe refresh, the adapter and the
 * homeData observer, and only then calls getFreepickHome. Pull-to-refresh is rate limited by the
 * isRefreshing flag, which a delayed main-thread callback clears. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.prinorio.ui.main.freepick.home

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.prinorio.R
import com.prinorio.ad.taboola.PlacementInfo
import com.prinorio.base.function.OnRecyclerItemClick
import com.prinorio.constants.Constants
import com.prinorio.custom.adapter.FreepickHomeAdapter
import com.prinorio.databinding.FragmentFreepickHomeBinding
import com.prinorio.firebase.FBUtil
import com.prinorio.model.EContents
import com.prinorio.model.PickBest
import com.prinorio.model.PickRank
import com.prinorio.model.TitleHome
import com.prinorio.ui.main.freepick.FreePickViewModel
import com.prinorio.util.ActivityUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FreePickHomeFragment : Hilt_FreePickHomeFragment(), OnRecyclerItemClick {
    val TAG: String = FreePickHomeFragment::class.java.simpleName
    private val viewModel by viewModels<FreePickHomeViewModel>()
    /**
     * Shared with the hosting activity; setIndex is called with 1 for "pick", 2 for "ai" and 3 for
     * "eContents", as the moreRoot branch shows.
     */
    private val freepoickViewModel by activityViewModels<FreePickViewModel>()
    private var _binding: FragmentFreepickHomeBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so delayed work must check
     * _binding instead.
     */
    private val binding get() = _binding!!
    /**
     * True from a refresh until the minimum interval passes; pulls during that window are
     * cancelled.
     */
    private var isRefreshing = false

    companion object {
        fun newInstance(): FreePickHomeFragment {
            return FreePickHomeFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned before initData so the subscriptions that the view models create use the
        // fragment's container.
        viewModel.disposables = disposables
        freepoickViewModel.disposables = disposables
        binding.lifecycleOwner = viewLifecycleOwner
        binding.model = viewModel
        initUi()
        initRecyclerView()
        subscribe()
        initData()
        FBUtil.createPVEventData(requireActivity(), "프리픽_홈")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFreepickHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onItemClick(view: View, position: Int, item: Any) {
        preventDoubleClick(view)
        when (view.id) {
            R.id.homeAiRoot -> {
                freepoickViewModel.setIndex(2)
                FBUtil.createClickEventData(requireActivity(), "상세보기_AI추천픽_프리픽홈")
            }

            R.id.homePickRoot -> {
                movePickDetail(item)
            }

            R.id.hitRankRoot, R.id.resultRankRoot, R.id.likeRankRoot -> {
                moveOtherUser(item)
                FBUtil.createClickEventData(requireActivity(), "주간배너_프리픽홈")
            }

            R.id.homeEContentsRoot -> {
                moveEContents(item)
            }

            R.id.imminentHitBtn -> {
                // Stored only for analytics: movePickDetail later sends the "imminent" event when
                // this is 1000 and the "round" event for any other value.
                viewModel.bestPickType = 1000
            }

            R.id.roundHitBtn -> {
                viewModel.bestPickType = 1100
            }

            R.id.moreRoot -> {
                // Non-TitleHome items and unknown screen values fall through and do nothing.
                if (item is TitleHome) {
                    when (item.screen) {
                        "pick" -> {
                            freepoickViewModel.setIndex(1)
                            FBUtil.createClickEventData(requireActivity(), "픽공유더보기_프리픽홈")
                            FBUtil.createPVEventData(requireActivity(), "프리픽_픽공유")
                        }

                        "ai" -> {
                            freepoickViewModel.setIndex(2)
                            FBUtil.createClickEventData(requireActivity(), "AI추천픽더보기_프리픽홈")
                            FBUtil.createPVEventData(requireActivity(), "프리픽_AI추천픽")
                        }

                        "eContents" -> {
                            freepoickViewModel.setIndex(3)
                            FBUtil.createClickEventData(requireActivity(), "e승부예측더보기_프리픽홈")
                            FBUtil.createPVEventData(requireActivity(), "프리픽_e승부예측")
                        }
                    }
                }
            }
        }
    }

    private fun initUi() {
        with(binding) {
            freepickHomeSwipe.setOnRefreshListener {
                // A second pull inside the window hides the spinner at once and skips
                // viewModel.refresh().
                if (isRefreshing) {
                    binding.freepickHomeSwipe.isRefreshing = false
                    return@setOnRefreshListener
                }
                isRefreshing = true
                binding.freepickHomeSwipe.isRefreshing = true
                viewModel.refresh()
                // Keep the refresh indicator for a minimum time before another refresh is allowed
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        // The delayed callback can fire after onDestroyView. The window ends either
                        // way, so a recreated view can refresh again; only the indicator waits for
                        // isAdded and _binding, since going through binding would throw once
                        // _binding is null.
                        isRefreshing = false
                        if (isAdded && _binding != null) {
                            _binding?.freepickHomeSwipe?.isRefreshing = false
                        }
                    },
                    Constants.Interval.REFRESH_MIN_MILLIS.toLong()
                )
            }
        }
    }

    private fun initRecyclerView() {
        val adapter = FreepickHomeAdapter().apply {
            // Starts empty; the homeData observer replaces the contents once data arrives.
            setItem(arrayListOf())
            setListener(this@FreePickHomeFragment)
        }
        with(binding) {
            freepickHomeRecycler.layoutManager =
                LinearLayoutManager(requireActivity()).apply {
                    orientation = LinearLayoutManager.VERTICAL
                }
            freepickHomeRecycler.adapter = adapter
        }
    }

    private fun subscribe() {
        with(viewModel) {
            // Bound to viewLifecycleOwner, so the callback stops after onDestroyView and the
            // binding read inside it is still valid.
            homeData.observe(viewLifecycleOwner) { list ->
                list?.let {
                    binding.freepickHomeRecycler.adapter.let { adapter ->
                        if (adapter is FreepickHomeAdapter) {
                            // A fresh Any? list, so appending the ad entry never changes the list
                            // that homeData holds.
                            val targetList = arrayListOf<Any?>()
                            targetList.addAll(list)
                            // Unless ad-free, one ad placement entry goes after the content, so 5
                            // home rows become 6 adapter items.
                            if (!isAdFree()) targetList.add(PlacementInfo.classicWidgetProperties())
                            adapter.setItem(targetList)
                            // Rebinds every row, because setItem replaces the whole list.
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    private fun initData() {
        with(viewModel) {
            getFreepickHome()
        }
    }

    /**
     * Any item other than PickRank is ignored, so a click on a rank row that carries some other
     * type opens nothing.
     */
    private fun moveOtherUser(item: Any) {
        if (item is PickRank) {
            ActivityUtil.startOtherUserActivity(
                requireActivity(),
                item.userKey,
                item.nickName,
                item.profileThumb
            )
        }
    }

    private fun movePickDetail(item: Any) {
        if (item is PickBest) {
            item.run {
                ActivityUtil.startPickDetailActivity(
                    requireActivity(),
                    seq,
                    nickname,
                    false
                )
            }
            // Reads bestPickType when the click happens, so the event matches whichever hit button
            // was tapped last, or falls to the round event if none was.
            if (1000 == viewModel.bestPickType) {
                FBUtil.createClickEventData(requireActivity(), "상세보기_픽공유적중임박_프리픽홈")
            } else {
                FBUtil.createClickEventData(requireActivity(), "상세보기_회차적중_프리픽홈")
            }
        }
    }

    private fun moveEContents(item: Any) {
        if (item is EContents) {
            freepoickViewModel.setIndex(3)
            // A null gameDate is passed on as an empty string rather than null.
            freepoickViewModel.setContentsDate(item.gameDate ?: "")
            FBUtil.createClickEventData(requireActivity(), "상세보기_e승부예측_프리픽홈")
        }
    }
}

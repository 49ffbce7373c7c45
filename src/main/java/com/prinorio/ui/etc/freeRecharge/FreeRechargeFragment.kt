/*
 * Shows the user's free reward points and ball count, and lets them earn more by watching a
 * rewarded video or opening an offerwall, or exchange points through a dialog. Point and exchange
 * results come from a view model scoped to the host activity, whose state streams are observed and
 * mapped onto indicator, list and empty-message visibility. A video click shows a loading dialog
 * and asks the ad module to load; the listener then shows the ad once it has loaded, dismisses the
 * dialog when it opens or fails, and refreshes points after a reward and on close. The view model
 * and ad module are created in onViewCreated, and all binding use is limited to the span between
 * onCreateView and onDestroyView.
 */
package com.prinorio.ui.etc.freeRecharge

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.fendabex.drariria.DraririaError
import com.fendabex.drariria.offerwall.OfferwallAdListener
import com.fendabex.drariria.reward.RewardItem
import com.fendabex.drariria.reward.RewardedVideoAdListener
import com.prinorio.R
import com.prinorio.ad.drariria.DraririaModule
import com.prinorio.base.BaseFragment
import com.prinorio.base.ScoreApp
import com.prinorio.custom.state.UiState
import com.prinorio.databinding.FragmentFreeRechargeBinding
import com.prinorio.network.respone.payment.RewardPointData
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class FreeRechargeFragment : BaseFragment() {

    private val tag = "FreeRechargeFragment"

    private var _binding: FragmentFreeRechargeBinding? = null
    /**
     * Non-null view of the binding; it throws if read before onCreateView or after onDestroyView
     * clears the backing field.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: FreeRechargeViewModel
    private lateinit var loadingDialog: FreeRechargeLoadingDialog
    private lateinit var draririaAd: DraririaModule

    private fun initListener() {
        // 보유 포인트
        binding.havePointLayout.setOnClickListener { view ->
            FreeRechargeInfoPopupWindow(view).showAsDropDown(view)
        }

        // 환전
        binding.exchangeLayout.setOnClickListener {
            // The exchange dialog reads the current point value, so it relies on a successful
            // point load having filled viewModel.rewardPoint first.
            showExchangeDialog()
        }

        // 전체 내역
        binding.tvAllHistory.setOnClickListener {
            // Page switching is delegated to the host, so this fragment must be hosted by
            // FreeRechargeActivity or the cast throws.
            activity?.let { (it as FreeRechargeActivity).onPageMoveHistory() }
        }

        // 추가 공들이기
        binding.missionButton.setOnClickListener {
            draririaAd.showOfferwall()
        }

        // 광고 시청
        binding.videoButton.setOnClickListener {
            // A new dialog is built on each click and kept in the field, so the ad callbacks
            // dismiss the one for the latest request.
            loadingDialog = FreeRechargeLoadingDialog(binding.root.context)
            loadingDialog.show()
            // Only starts loading; the ad is shown later from onRewardedVideoAdLoaded.
            draririaAd.loadReward()
        }
    }

    private fun showExchangeDialog() {
        val freeballExchangeDialog = FreeballExchangeDialog(binding.root.context)
        // The positive button triggers the exchange, whose result arrives through
        // exchangePointState rather than a return value.
        freeballExchangeDialog
            .setRewardPoint(viewModel.rewardPoint.get()!!)
            .setPositiveButton { viewModel.exchangePoint() }
            .show()
    }

    private fun showLoadingUI(shouldShow: Boolean) {
        binding.indicator.visibility = if (shouldShow) View.VISIBLE else View.GONE
        binding.pointHistoryRecyclerView.visibility = View.VISIBLE
        binding.layoutEmptyMsg.visibility = View.GONE
    }

    private fun subscribe() {
        // Observing with viewLifecycleOwner ties the observers to the view, so state updates stop
        // once the view is destroyed.
        viewModel.rewardPointState.observe(viewLifecycleOwner) {
            onRewardPointStateChanged(it)
        }

        viewModel.exchangePointState.observe(viewLifecycleOwner) {
            onExchangeStateChanged(it)
        }
    }

    private val offerwallAdListener: OfferwallAdListener = object : OfferwallAdListener {

        override fun onOfferwallAdOpened(placement: String) {
            Log.d(tag, "draririaOnOfferwallAdOpened")
        }

        override fun onOfferwallAdClosed(placement: String) {
            Log.d(tag, "draririaOnOfferwallAdClosed")
        }

        override fun onOfferwallAdFailedToShow(placement: String, error: DraririaError) {
            Log.d(tag, "draririaOnOfferwallAdFailedToShow")
        }
    }

    private val rewardedVideoAdListener: RewardedVideoAdListener =
        object : RewardedVideoAdListener {
            override fun onRewarded(placement: String?, item: RewardItem?) {
                Log.d(tag, "draririaOnRewarded")

                // Ad callbacks can arrive after the fragment is detached, so each UI or view model
                // step is guarded by isAdded.
                if (isAdded) {
                    // refresh the points twice, 5 seconds apart
                    disposables.add(
                        Observable.intervalRange(1, 2, 5, 5, TimeUnit.SECONDS, Schedulers.io())
                            .observeOn(Schedulers.computation())
                            .subscribe { viewModel.getRewardPoint() }
                    )
                    // Marks the host activity's result as OK once any reward has been granted, so
                    // its caller can tell that points may have changed.
                    activity?.setResult(Activity.RESULT_OK)
                }
            }

            override fun onRewardedVideoAdOpened(placement: String?) {
                Log.d(tag, "draririaOnRewardedVideoAdOpened")

                if (isAdded) {
                    binding.indicator.visibility = View.GONE
                    loadingDialog.dismiss()
                }
            }

            override fun onRewardedVideoAdClosed(placement: String?) {
                Log.d(tag, "draririaOnRewardedVideoAdClosed")

                if (isAdded) {
                    // Closing the ad triggers another point refresh with argument 5, separate from
                    // the timed refreshes scheduled in onRewarded.
                    viewModel.getRewardPoint(5)
                }
            }

            override fun onRewardedVideoAdLoaded(placement: String?) {
                Log.d(tag, "draririaOnRewardedVideoAdLoaded")

                if (isAdded) {
                    // Loading and showing are chained, so the video appears as soon as it is
                    // ready.
                    draririaAd.showReward()
                }
            }

            override fun onRewardedVideoAdFailedToLoad(placement: String?, error: DraririaError?) {
                Log.d(tag, "drariria OnRewardedVideoAdFailedToLoad()")
                // Both values may be null because the error itself is nullable.
                val code = error?.code
                val name = error?.description
                Log.d(tag, "drariria $placement code : $code name : $name")

                if (isAdded) {
                    binding.indicator.visibility = View.GONE
                    loadingDialog.dismiss()

                    // The no-fill code gets its own dialog; every other failure is shown as a
                    // toast with the SDK's description.
                    if (code == ADD_NO_FILL) {
                        FreeRechargeNoAdDialog(requireContext())
                            .setPositiveButton { }
                            .show()
                    } else {
                        Toast.makeText(
                            ScoreApp.applicationContext(),
                            error?.description,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            override fun onRewardedVideoAdFailedToShow(placement: String?, error: DraririaError?) {
                Log.d(tag, "draririaOnRewardedVideoAdFailedToShow")
                if (isAdded) {
                    binding.indicator.visibility = View.GONE
                    loadingDialog.dismiss()
                }
            }
        }

    /**
     * Maps the point request state onto the screen; only Success writes the point and ball values
     * that the layout and exchange dialog read.
     */
    private fun onRewardPointStateChanged(rewardPoint: UiState<Any>) {
        when (rewardPoint) {
            is UiState.Uninitialized -> {

            }

            is UiState.Loading -> binding.indicator.visibility = View.VISIBLE

            is UiState.Empty -> {
                binding.indicator.visibility = View.GONE
                binding.pointHistoryRecyclerView.visibility = View.GONE
                binding.layoutEmptyMsg.visibility = View.VISIBLE
            }

            is UiState.Success -> {
                binding.indicator.visibility = View.GONE
                binding.pointHistoryRecyclerView.visibility = View.VISIBLE
                binding.layoutEmptyMsg.visibility = View.GONE

                // Success data is cast unchecked, so the view model must publish a RewardPointData
                // here.
                val response = rewardPoint.data as RewardPointData
                viewModel.rewardPoint.set(response.point)
                viewModel.haveBall.set(response.ball)
            }

            is UiState.Error -> {
                binding.indicator.visibility = View.GONE
                Toast.makeText(ScoreApp.applicationContext(), rewardPoint.msg, Toast.LENGTH_SHORT).show()
            }
            else -> {}
        }
    }

    /**
     * Only reports the outcome as a toast; Success data is expected to be the message text itself.
     */
    private fun onExchangeStateChanged(exchangeState: UiState<Any>) {
        when (exchangeState) {
            is UiState.Uninitialized -> {}

            is UiState.Loading -> {
            }

            is UiState.Success -> {
                val msg = exchangeState.data as CharSequence
                Toast.makeText(ScoreApp.applicationContext(), msg, Toast.LENGTH_SHORT)
                    .show()
            }

            is UiState.Error -> Toast.makeText(ScoreApp.applicationContext(), exchangeState.msg, Toast.LENGTH_SHORT).show()

            else -> {}
        }
    }

    // =============================================================================================
    // Lifecycle
    // =============================================================================================

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFreeRechargeBinding.inflate(inflater, container, false)
        // Required for this fragment's onCreateOptionsMenu and onOptionsItemSelected to be called.
        setHasOptionsMenu(true)

        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // 툴바 수동 셋팅
        (activity as FreeRechargeActivity).supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = resources.getString(R.string.recharge_title)
        }
        // Clearing first drops items already in the menu, so the refresh item ends up alone and is
        // not duplicated.
        menu.clear()
        inflater.inflate(R.menu.menu_refresh, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Manual refresh reloads points through the same state flow as the initial load.
            R.id.menu_refresh -> viewModel.getRewardPoint()
        }
        // Always returns the superclass result, even after handling the refresh item.
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Cleared after super so no later binding access touches a destroyed view.
        _binding = null
        // These disposables are the same object handed to the view model, so the timed refreshes
        // and view model work are released together with the view.
        disposables.cleanUp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Activity scope shares one view model with other fragments of the same activity; its
        // disposables are replaced by this fragment's on each view creation.
        viewModel = ViewModelProvider(requireActivity())[FreeRechargeViewModel::class.java].apply {
            disposables = this@FreeRechargeFragment.disposables
        }
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Listeners and observers need the view model, so it must be assigned before these calls.
        initListener()
        subscribe()

        viewModel.getRewardPoint()

        // Built after the listeners exist, since both listener objects are passed in; clicks can
        // only happen after this method returns.
        draririaAd = DraririaModule(requireActivity(), offerwallAdListener, rewardedVideoAdListener)
    }

    companion object {
        /**
         * Error code that the load-failure callback compares against to choose the no-ad dialog.
         */
        private const val ADD_NO_FILL = 6
    }
}

/*
 * Shows the pedometer history screen: today's step count, bar charts and totals for the last 7 and
 * 30 days, and a single native ad in a RecyclerView. onAttach checks the host activity, injects
 * dependencies, creates the view model once and registers its observers, then asks for an ad on
 * every attach. onCreateView inflates the binding, builds the ad adapter and reads the event
 * session from the arguments. onViewCreated wires the buttons and fixed texts, and onDestroyView
 * drops the binding. The observers are tied to the fragment's lifecycle rather than the view's, so
 * each one writes through binding?. and skips the update while no view exists.
 */
package com.zenvitec.buzzad.benefit.pop.pedometer

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.buzzad.benefit.pop.PopConfig
import com.zenvitec.buzzad.benefit.pop.PopContentActivity
import com.zenvitec.buzzad.benefit.pop.R
import com.zenvitec.buzzad.benefit.pop.application.BuzzAdPopInternal
import com.zenvitec.buzzad.benefit.pop.bi.PopEventSession
import com.zenvitec.buzzad.benefit.pop.databinding.BenefitPopPedometerHistoryFragmentBinding
import com.zenvitec.buzzad.benefit.pop.util.toFormattedNumberString
import com.zenvitec.buzzad.benefit.presentation.feed.ad.AdsAdapter
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.buzzad.benefit.presentation.reward.RewardResult
import com.zenvitec.dagger.base.ViewModelFactory
import javax.inject.Inject

class PedometerHistoryFragment : Fragment(), NativeAdEventListener {

    val TAG = "PedometerFragment"

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Not injected; it is created in onAttach from the injected factory, and the isInitialized
     * guard keeps a re-attach from registering the observers a second time.
     */
    lateinit var pedometerHistoryViewModel: PedometerHistoryViewModel
    @Inject
    lateinit var pedometerConfig: PedometerConfig
    /**
     * Taken from the arguments in onCreateView and passed on to tutorial navigation; it stays null
     * when there are no arguments or the stored value is not a PopEventSession.
     */
    private var popEventSession: PopEventSession? = null

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: BenefitPopPedometerHistoryFragmentBinding? = null
    @Inject
    lateinit var popConfig: PopConfig
    /**
     * Assigned in onCreateView only when a context is present, and used by the nativeAd observer
     * and onParticipated.
     */
    private lateinit var pedometerAdAdapter: AdsAdapter<AdsAdapter.NativeAdViewHolder>

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Fails before injection when the fragment is hosted by any other activity.
        if (activity !is PopContentActivity) {
            throw IllegalStateException("Activity is not PopContentActivity")
        }

        BuzzAdPopInternal.getPedometerComponent().inject(this)

        if (!::pedometerHistoryViewModel.isInitialized) {
            pedometerHistoryViewModel = ViewModelProvider(this, viewModelFactory)[PedometerHistoryViewModel::class.java]

            pedometerHistoryViewModel.step.observe(this) {
                binding?.textStepCount?.text = formatStepCount(it)
                // Every new step value also reloads the history, so the charts and totals follow
                // the live count.
                pedometerHistoryViewModel.getStepHistory()
            }
            pedometerHistoryViewModel.stepHistoryMonth.observe(this) {
                binding?.barChartMonth?.setData(it)
            }
            pedometerHistoryViewModel.stepHistoryWeek.observe(this) {
                binding?.barChartWeek?.setData(it)
            }
            pedometerHistoryViewModel.stepCountWeek.observe(this) {
                // A null weekly total is shown as 0.
                binding?.textRecent7DaysSteps?.text = formatStepCount(it ?: 0)
            }
            pedometerHistoryViewModel.stepCountMonth.observe(this) {
                binding?.textRecent30DaysSteps?.text = formatStepCount(it ?: 0)
            }
            pedometerHistoryViewModel.nativeAd.observe(this) {
                // Replaces the adapter's list with just the newly loaded ad.
                pedometerAdAdapter.setAds(arrayListOf(it))
            }
            pedometerHistoryViewModel.nativeAdError.observe(this) {
                // Any ad load error hides the ad list.
                binding?.nativeAdContainer?.visibility = View.GONE
            }
        }

        // Runs on every attach, outside the guard; the view model ignores it when no ad unit id
        // was configured.
        pedometerHistoryViewModel.loadAd()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BenefitPopPedometerHistoryFragmentBinding.inflate(inflater, container, false)
        val root = binding!!.root
        context?.let {
            // The fragment registers itself for the adapter's ad events.
            pedometerAdAdapter = popConfig.getFeedConfig().buildAdsAdapter()

            pedometerAdAdapter.setOnNativeAdEventListener(this)
            root.findViewById<RecyclerView>(R.id.nativeAdContainer).apply {
                adapter = pedometerAdAdapter
                layoutManager = LinearLayoutManager(it)
            }
        }
        arguments?.let {
            // The safe cast leaves the session null when the stored parcelable has another type.
            popEventSession = it.getParcelable<Parcelable>(EXTRA_POP_EVENT_SESSION) as? PopEventSession
        }
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references; later LiveData updates then reach no views because of the
        // safe calls.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.backButton.setOnClickListener {
            activity?.onBackPressed()
        }

        binding!!.tutorialButton.setOnClickListener {
            pedometerHistoryViewModel.navigateToTutorial(it.context, pedometerConfig.tutorialUrl, popEventSession)
        }

        binding!!.layoutStepHistory.visibility = View.VISIBLE

        binding!!.barChartWeek.setColor(pedometerConfig.stepHistoryPrimaryColor)
        binding!!.barChartMonth.setColor(pedometerConfig.stepHistoryPrimaryColor)

        binding!!.title.text = getString(R.string.pop_pedometer_step_history_title)
        // The day count is filled into the localized string and " :" is appended, so 7 gives that
        // string with "7" followed by " :".
        binding!!.textRecent7DaysTitle.text = formatDaysTitle(7)
        binding!!.textRecent30DaysTitle.text = formatDaysTitle(30)
    }

    private fun formatDaysTitle(days: Int) = getString(R.string.pop_pedometer_step_history_steps, days.toString()) + " :"

    private fun formatStepCount(stepCount: Long): String {
        // The count is first formatted by toFormattedNumberString, then inserted into the
        // localized steps-unit pattern.
        return String.format(getString(R.string.pop_pedometer_steps_unit_formatted), stepCount.toFormattedNumberString())
    }

    companion object {
        /**
         * Argument key under which callers store the PopEventSession read in onCreateView.
         */
        const val EXTRA_POP_EVENT_SESSION = "com.zenvitec.buzzad.benefit.pop.pedometer.PedometerHistoryFragment.EXTRA_POP_EVENT_SESSION"

        @JvmStatic
        fun newInstance(): PedometerHistoryFragment {
            return PedometerHistoryFragment()
        }
    }

    override fun onImpressed(nativeAd: NativeAd) {
        // Empty
    }

    override fun onClicked(nativeAd: NativeAd) {
        // Empty
    }

    override fun onParticipated(nativeAd: NativeAd) {
        // On participation, the adapter's list is reset to that same ad.
        pedometerAdAdapter.setAds(arrayListOf(nativeAd))
    }

    override fun onRewardRequested(nativeAd: NativeAd) {
        // Empty
    }

    override fun onRewarded(nativeAd: NativeAd, nativeAdRewardResult: RewardResult?) {
        // Empty
    }
}

/*
 * Ties a header listener's registration to the header view's life. onCreateView registers the
 * subclass's listener with the pedometer and keeps it; onDestroyView removes that same instance.
 * The icon params carry the two tap handlers as method references, so a subclass only wires them
 * to its views.
 */
package com.zenvitec.buzzad.benefit.pop.pedometer

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.zenvitec.buzzad.benefit.pop.PopConfig
import com.zenvitec.buzzad.benefit.pop.PopContentActivity
import com.zenvitec.buzzad.benefit.pop.R
import com.zenvitec.buzzad.benefit.pop.application.BuzzAdPopInternal
import com.zenvitec.buzzad.benefit.pop.presentation.PopPedometerHeaderEventListener
import com.zenvitec.buzzad.benefit.presentation.feed.header.FeedHeaderViewAdapter

/**
 * The pop feed's header for the pedometer pop. The subclass makes the view in createView; while
 * the view lives, in PEDOMETER_POP mode, its PopPedometerHeaderEventListener hears the pedometer.
 * In PopContentActivity, tapping the steps opens the step history and tapping the description the
 * milestone's reward sheet.
 */
abstract class PedometerPopHeaderViewAdapter : FeedHeaderViewAdapter {
    /**
     * Null unless the view was created in PEDOMETER_POP mode, so onDestroyView removes only what
     * onCreateView added.
     */
    private var headerEventListener: PopPedometerHeaderEventListener? = null

    protected val popConfig: PopConfig
        get() = BuzzAdPopInternal.getComponent().popConfig()

    /** Read anew on each use, so it always holds today's steps. */
    protected val pedometerPopIconParams: PedometerPopIconParams
        get() = BuzzAdPopPedometer.getPedometerPopIconParams(::showStepHistory, ::showReward)

    abstract fun createView(context: Context, parent: ViewGroup): View

    abstract fun getPopPedometerHeaderEventListener(): PopPedometerHeaderEventListener

    override fun onCreateView(context: Context, parent: ViewGroup?): View {
        // A null parent is swapped for a throwaway FrameLayout that is never attached, so
        // createView always gets a parent.
        val view = createView(context, parent ?: FrameLayout(context))
        if (popConfig.popMode == PopConfig.PopMode.PEDOMETER_POP) {
            // addIfAbsent keeps a listener that is already registered from being added twice.
            headerEventListener = getPopPedometerHeaderEventListener().also {
                BuzzAdPopPedometer.addPopPedometerHeaderEventListener(it)
            }
        }
        return view
    }

    override fun onBindView(view: View, reward: Int) = Unit

    override fun onDestroyView() {
        headerEventListener?.let { BuzzAdPopPedometer.removePopPedometerHeaderEventListener(it) }
        headerEventListener = null
    }

    private fun showStepHistory(view: View) {
        // Only a view whose context is the PopContentActivity itself opens anything; any other
        // context returns without effect.
        val activity = view.context as? PopContentActivity ?: return
        // Added over feedContainer and put on the back stack, so Back returns to the feed;
        // commitAllowingStateLoss lets the commit go through after the activity saved its state.
        activity.supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.zenvitec_slide_in_from_right_to_left,
                R.anim.zenvitec_slide_out_from_left_to_right,
                R.anim.zenvitec_slide_in_from_right_to_left,
                R.anim.zenvitec_slide_out_from_left_to_right,
            ).add(R.id.feedContainer, PedometerHistoryFragment.newInstance())
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    private fun showReward(view: View) {
        val activity = view.context as? PopContentActivity ?: return
        val params = pedometerPopIconParams
        PedometerRewardBottomSheet.newInstance(params.step, params.milestone)
            .show(activity.supportFragmentManager, PedometerRewardBottomSheet.TAG)
    }
}

/*
 * Shows one pedometer milestone as a circular progress ring with text, switching between
 * in-progress, reward-available and completed looks. Setting milestone updates the ring's max and
 * the max label, and setting either count or milestone reruns updateProgressState. That method
 * picks a state from the milestone's reached and rewarded flags, toggles views through applyState
 * and then sets the ring's progress to count. The init block runs this logic once, so a fresh view
 * starts in IN_PROGRESS with zero progress. The public setters only restyle the ring, the reward
 * icon and the reward-available text.
 */
package com.zenvitec.buzzad.benefit.pop.pedometer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.zenvitec.buzzad.benefit.pop.R
import com.zenvitec.buzzad.benefit.presentation.theme.RewardIconView
import com.zenvitec.buzzresource.BuzzCircleProgressView
import com.zenvitec.pedometer.model.Milestone

internal class PedometerProgressView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attributeSet, defStyleAttr) {
    private var maxCount: Int = 0
    /**
     * Inflating with this as root attaches the layout's views to this view, so each findViewById
     * below searches them; property initializers run in declaration order, so this one must stay
     * first.
     */
    private val rootLayout: View =
        View.inflate(context, R.layout.benefit_pop_pedometer_progress_view, this)
    private val maxProgressText: TextView = rootLayout.findViewById(R.id.textMaxProgress)
    private val circleProgressView: BuzzCircleProgressView =
        rootLayout.findViewById(R.id.circleProgressView)
    private val pointAvailableIcon: RewardIconView =
        rootLayout.findViewById(R.id.imageViewPointAvailable)
    private val rewardAvailableText: TextView = rootLayout.findViewById(R.id.textRewardAvailable)
    private val inProgressText: TextView = rootLayout.findViewById(R.id.textInProgress)
    private val completedLayout: RelativeLayout = rootLayout.findViewById(R.id.layoutCompleted)
    private val circleProgressLayout: RelativeLayout =
        rootLayout.findViewById(R.id.layoutCircleProgressView)
    private val completedText: TextView = rootLayout.findViewById(R.id.textCompleted)

    /**
     * The initializer writes the backing field directly, so the setter and its state update run
     * only on later assignments.
     */
    var count = 0
        set(value) {
            field = value
            updateProgressState()
        }
    var milestone: Milestone? = null
        set(value) {
            field = value
            // A null milestone gives a max of 0.
            setMaxCount(milestone?.step?.toInt() ?: 0)
            updateProgressState()
        }
    /**
     * Overwritten by every applyState call, so it holds the last applied state.
     */
    var state = ProgressState.IN_PROGRESS


    enum class ProgressState {
        IN_PROGRESS, REWARD_AVAILABLE, COMPLETED
    }

    private fun setMaxCount(m: Int) {
        maxCount = m
        maxProgressText.text = maxCount.toString()
        circleProgressView.setProgressSettings(0, maxCount)
    }

    private fun applyState(s: ProgressState) {
        val pointInProgressText =
            "+${milestone?.point ?: 0} ${context.getString(R.string.pop_pedometer_milestone_todo)}"
        val pointAvailableText =
            "+${milestone?.point ?: 0} ${context.getString(R.string.pop_pedometer_milestone_success)}"
        inProgressText.text = pointInProgressText
        rewardAvailableText.text = pointAvailableText

        when (s) {
            ProgressState.IN_PROGRESS -> {
                completedLayout.visibility = View.GONE
                circleProgressLayout.visibility = View.VISIBLE
                completedText.visibility = View.GONE
                inProgressText.visibility = View.VISIBLE
                rewardAvailableText.visibility = View.GONE
            }
            ProgressState.REWARD_AVAILABLE -> {
                completedLayout.visibility = View.GONE
                circleProgressLayout.visibility = View.VISIBLE
                completedText.visibility = View.GONE
                inProgressText.visibility = View.GONE
                rewardAvailableText.visibility = View.VISIBLE
            }
            // Only this branch shows completedLayout and hides circleProgressLayout.
            ProgressState.COMPLETED -> {
                completedLayout.visibility = View.VISIBLE
                circleProgressLayout.visibility = View.GONE
                completedText.visibility = View.VISIBLE
                inProgressText.visibility = View.GONE
                rewardAvailableText.visibility = View.GONE
            }
        }
        state = s
    }

    private fun updateProgressState() {
        // Reached and rewarded gives COMPLETED, reached without rewarded gives REWARD_AVAILABLE,
        // and a null milestone or an unreached one gives IN_PROGRESS.
        if (milestone?.reached == true) {
            if (milestone?.rewarded == true) {
                // COMPLETED does not touch maxProgressText or pointAvailableIcon, so they keep the
                // visibility the previous state left them with.
                applyState(ProgressState.COMPLETED)
            } else {
                maxProgressText.visibility = View.GONE
                pointAvailableIcon.visibility = View.VISIBLE
                applyState(ProgressState.REWARD_AVAILABLE)
            }
        } else {
            maxProgressText.visibility = View.VISIBLE
            pointAvailableIcon.visibility = View.GONE
            applyState(ProgressState.IN_PROGRESS)
        }

        // Runs after the state change in every branch, including COMPLETED.
        circleProgressView.setProgress(count)
    }

    init {
        // milestone is still null here, so this applies IN_PROGRESS with the +0 texts.
        updateProgressState()
    }

    fun setProgressColor(colorProgress: Int, colorProgressGuide: Int) {
        circleProgressView.setProgressColor(colorProgress, colorProgressGuide)
    }

    fun setMilestoneRewardIcon(milestoneRewardIcon: Int) {
        pointAvailableIcon.setImageResource(milestoneRewardIcon)
    }

    fun setRewardAvailableBackground(rewardAvailableBackground: Int) {
        rewardAvailableText.setBackgroundResource(rewardAvailableBackground)
    }

    fun setRewardAvailableTextColor(colorRewardAvailableText: Int) {
        rewardAvailableText.setTextColor(colorRewardAvailableText)
    }
}

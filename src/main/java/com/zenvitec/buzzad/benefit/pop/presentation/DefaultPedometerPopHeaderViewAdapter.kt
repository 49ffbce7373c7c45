/*
 * Builds and refreshes the pedometer header shown in the pop feed. createView inflates a feed
 * header layout and a separate pedometer header layout, nests the second inside the first's
 * pedometerLayout container, stores its child views in lateinit fields and forwards clicks to the
 * callbacks in pedometerPopIconParams. After that the display follows pedometerPopIconParams:
 * updatePedometerStat switches between the in-progress and rewardable panels and copies the
 * progress and step count into the views. The listener from getPopPedometerHeaderEventListener
 * calls it on every milestone or step event. Texts, colors and icons come from
 * buildPopHeaderConfig, which a subclass can override.
 */
package com.zenvitec.buzzad.benefit.pop.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.zenvitec.buzzad.benefit.pop.PopConfig
import com.zenvitec.buzzad.benefit.pop.R
import com.zenvitec.buzzad.benefit.pop.pedometer.BuzzAdPopPedometer
import com.zenvitec.buzzad.benefit.pop.pedometer.PedometerPopHeaderConfig
import com.zenvitec.buzzad.benefit.pop.pedometer.PedometerPopHeaderViewAdapter
import com.zenvitec.buzzresource.BuzzCircleProgressView
import com.zenvitec.pedometer.model.Milestone

/**
 * Open, like buildPopHeaderConfig, so a subclass can change the header styling and keep the view
 * wiring.
 */
open class DefaultPedometerPopHeaderViewAdapter : PedometerPopHeaderViewAdapter() {

    /**
     * All of these fields are set in createView, and only in pedometer pop mode. Reading one
     * before that, or in any other mode, throws UninitializedPropertyAccessException.
     */
    private lateinit var buzzCircleProgressView: BuzzCircleProgressView
    private lateinit var buzzCircleProgressViewIcon: ImageView
    private lateinit var stepsLayout: ViewGroup
    private lateinit var textStepCount: TextView
    private lateinit var pedometerStepCountDescription: TextView
    private lateinit var pedometerDescriptionLayout: ViewGroup
    private lateinit var pedometerInProgress: ViewGroup
    private lateinit var pedometerRewardable: ViewGroup
    private lateinit var pedometerInProgressDescription: TextView
    private lateinit var pedometerInProgressDescriptionIcon: ImageView
    private lateinit var pedometerRewardableDescription: TextView
    private lateinit var pedometerDashboardBoundary: ImageView

    override fun createView(context: Context, parent: ViewGroup): View {
        // rootView is what the caller receives. headerView is inflated detached and is added into
        // pedometerLayout further down.
        val rootView = LayoutInflater.from(context).inflate(R.layout.bz_view_pop_pedometer_feed_header, parent, false)
        val headerView = LayoutInflater.from(context).inflate(R.layout.bz_pop_view_pedometer_pop_header_view, parent, false)
        val pedometerLayout = rootView.findViewById<ViewGroup>(R.id.pedometerLayout).apply {
            // In any other pop mode the container is hidden and return@apply skips the rest of the
            // block, so every lateinit field stays unset.
            if (popConfig.popMode == PopConfig.PopMode.PEDOMETER_POP) {
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
                return@apply
            }

            stepsLayout = headerView.findViewById(R.id.layoutSteps)
            // The listener is read from pedometerPopIconParams at click time, so a later
            // replacement takes effect; a null listener makes the click do nothing.
            stepsLayout.setOnClickListener {
                pedometerPopIconParams.onClickListener?.onClick(it)
            }
            pedometerStepCountDescription = headerView.findViewById(R.id.pedometerStepCountDescription)
            textStepCount = headerView.findViewById(R.id.textStepCount)
            // This first value comes from BuzzAdPopPedometer, but updatePedometerStat below
            // replaces it at once with pedometerPopIconParams.step.
            textStepCount.text = BuzzAdPopPedometer.getStepCount().toString()
            buzzCircleProgressView = headerView.findViewById(R.id.buzzCircleProgressView)
            // The range is set before the progress, so the progress value is applied against the 0
            // to maxProgress scale.
            buzzCircleProgressView.setProgressSettings(0, pedometerPopIconParams.maxProgress)
            buzzCircleProgressView.setProgress(pedometerPopIconParams.progress)
            buzzCircleProgressViewIcon = headerView.findViewById(R.id.buzzCircleProgressViewIcon)
            pedometerInProgressDescriptionIcon = headerView.findViewById(R.id.pedometerInProgressDescriptionIcon)
            pedometerDescriptionLayout = headerView.findViewById<ViewGroup>(R.id.pedometerDescription).apply {
                setOnClickListener {
                    pedometerPopIconParams.onClickActionViewListener?.onClick(it)
                }
            }
            pedometerInProgress = headerView.findViewById(R.id.pedometerInProgress)
            pedometerRewardable = headerView.findViewById(R.id.pedometerRewardable)
            pedometerInProgressDescription = headerView.findViewById(R.id.pedometerInProgressDescription)
            pedometerRewardableDescription = headerView.findViewById(R.id.pedometerRewardableDescription)
            pedometerDashboardBoundary = headerView.findViewById(R.id.pedometerDashboardBoundary)
            addView(headerView)
            // This must stay after every findViewById assignment above, because it reads several
            // of those lateinit fields and would throw if moved earlier.
            updatePedometerStat()
            if (popConfig.popMode == PopConfig.PopMode.PEDOMETER_POP) {
                // The styling only sets texts, colors and images. It never changes panel
                // visibility or the progress value set just before.
                val config = buildPopHeaderConfig(rootView.context)

                pedometerStepCountDescription.text = config.stepCountDescription
                buzzCircleProgressView.setProgressColor(config.progressChartColor, config.progressChartGuideColor)
                buzzCircleProgressViewIcon.setImageResource(config.progressIconResId)
                pedometerInProgressDescriptionIcon.setImageResource(config.descriptionIconResId)
                pedometerInProgressDescription.text = config.inProgressDescription
                pedometerRewardableDescription.text = config.rewardableDescription
                pedometerDashboardBoundary.setImageResource(config.dashboardBoundaryImageResId)
            }
        }

        return rootView
    }

    /**
     * Reads pedometerPopIconParams on every call, so it shows whatever those params hold at that
     * moment. Exactly one of the two panels is visible: rewardable when isRewardable is true,
     * otherwise in-progress.
     */
    fun updatePedometerStat() {
        if (pedometerPopIconParams.isRewardable) {
            pedometerInProgress.visibility = View.GONE
            pedometerRewardable.visibility = View.VISIBLE
        } else {
            pedometerInProgress.visibility = View.VISIBLE
            pedometerRewardable.visibility = View.GONE
        }

        buzzCircleProgressView.setProgress(pedometerPopIconParams.progress)
        textStepCount.text = pedometerPopIconParams.step.toString()
    }

    /**
     * Returns a new listener object on each call. All three callbacks ignore their arguments and
     * just re-read pedometerPopIconParams, so the step passed to onStepChanged is not what gets
     * displayed.
     */
    override fun getPopPedometerHeaderEventListener(): PopPedometerHeaderEventListener {
        return object : PopPedometerHeaderEventListener {
            override fun onMilestoneReached(milestones: List<Milestone>) {
                updatePedometerStat()
            }

            override fun onMilestoneUpdated(milestones: List<Milestone>) {
                updatePedometerStat()
            }

            override fun onStepChanged(step: Long) {
                updatePedometerStat()
            }
        }
    }

    /**
     * The default sets nothing on the builder before building. Override this to supply custom
     * texts, colors and icon resources.
     */
    open fun buildPopHeaderConfig(context: Context): PedometerPopHeaderConfig {
        return PedometerPopHeaderConfig.Builder(context)
            .build()
    }
}

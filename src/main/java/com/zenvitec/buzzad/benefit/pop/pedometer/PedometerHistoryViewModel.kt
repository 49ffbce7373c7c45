/*
 * Supplies the pedometer history screen with the current step count, day-by-day step lists and
 * totals for the last 30 and 7 days, and one native ad. On construction it seeds the step count
 * from BuzzAdPopPedometer, subscribes to step events on RxBus and loads the history once.
 * getStepHistory asks for 30 days of records, keys them by day of year, then walks from 29 days
 * ago up to today to build both lists and totals. The RxBus subscription is held until onCleared
 * disposes it. An ad loader exists only when a non-blank history unit id is configured.
 */
package com.zenvitec.buzzad.benefit.pop.pedometer

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.pop.bi.PopEventSession
import com.zenvitec.buzzad.benefit.pop.bi.PopEventTracker
import com.zenvitec.buzzad.benefit.pop.di.PopUnitId
import com.zenvitec.buzzad.benefit.pop.eventbus.PedometerStepEvent
import com.zenvitec.buzzad.benefit.pop.navigation.PopNavigator
import com.zenvitec.buzzad.benefit.pop.util.SingleLiveEvent
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoader
import com.zenvitec.lib.BuzzLog
import com.zenvitec.lib.rxbus.RxBus
import com.zenvitec.pedometer.BuzzPedometer
import com.zenvitec.pedometer.model.StepHistory
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * pedometerConfig is read only in init for the ad unit id; popUnitId is passed along on tutorial
 * navigation.
 */
class PedometerHistoryViewModel(pedometerConfig: PedometerConfig, private val popEventTracker: PopEventTracker, @PopUnitId private val popUnitId: String) : ViewModel() {

    val TAG = "PedometerViewModel"

    @Inject
    lateinit var pedometerStateUseCase: PedometerStateUseCase

    /**
     * Seeded in init, then updated by each PedometerStepEvent.
     */
    val step = MutableLiveData<Long>()
    val stepHistoryWeek = SingleLiveEvent<ArrayList<Long>>()
    val stepHistoryMonth = SingleLiveEvent<ArrayList<Long>>()
    val stepCountWeek = SingleLiveEvent<Long>()
    val stepCountMonth = SingleLiveEvent<Long>()
    val nativeAd = MutableLiveData<NativeAd>()
    val nativeAdError = MutableLiveData<AdError>()

    /**
     * Holds the RxBus subscription, disposed in onCleared.
     */
    private val disposables = ArrayList<Disposable>()

    /**
     * month is both the number of days requested and the length of the monthly list; week is the
     * length of the tail copied into the weekly list.
     */
    val month = 30
    val week = 7

    /**
     * Stays null when the unit id is null or blank, which makes loadAd a no-op.
     */
    private var nativeAdLoader: NativeAdLoader? = null

    init {
        if (!pedometerConfig.pedometerHistoryUnitId.isNullOrBlank()) {
            nativeAdLoader = NativeAdLoader(pedometerConfig.pedometerHistoryUnitId)
        }

        step.value = BuzzAdPopPedometer.getStepCount()
        disposables.add(
            RxBus.register(PedometerStepEvent::class.java)
                .subscribe({
                    step.value = it.step
                }, {
                    BuzzLog.e(TAG, "Fail to receive pedometer step event: ${it.localizedMessage}")
                })
        )

        // Initial load; the fragment's step observer triggers further reloads.
        getStepHistory()
    }

    fun getStepHistory() {
        // Results arrive only through onLoad, which publishes all four history values.
        BuzzAdPopPedometer.getStepHistory(month, object : BuzzPedometer.OnStepHistoryListener {
            override fun onLoad(stepHistories: MutableList<StepHistory>) {
                val historiesMap = mapStepsByDay(stepHistories)
                val calendar = Calendar.getInstance()
                val result = arrayListOf<Long>()
                val resultRecent = arrayListOf<Long>()
                var recentStepCount = 0L
                var monthStepCount = 0L

                // Walk the last `month` days, oldest first; the last `week` days also feed the weekly chart
                calendar.add(Calendar.DAY_OF_YEAR, -(month - 1))
                // With month 30 and week 7, the calendar starts at today minus 29, and i 24 to 30
                // (i > 23) are the seven days ending today, which also go into the weekly list.
                for (i in 1..month) {
                    val dayOfYear = calendar.get(Calendar.DAY_OF_YEAR)
                    if (historiesMap.containsKey(dayOfYear)) {
                        // The map lookup is nullable even after containsKey, so 0 is the fallback.
                        val stepCount = historiesMap[dayOfYear] ?: 0L
                        result.add(stepCount)
                        monthStepCount += stepCount
                        if (i > month - week) {
                            resultRecent.add(stepCount)
                            recentStepCount += stepCount
                        }
                    } else {
                        // Days with no record add 0 to the lists and nothing to the totals.
                        result.add(0)
                        if (i > month - week) {
                            resultRecent.add(0)
                        }
                    }

                    // Calendar.add rolls over month and year ends.
                    calendar.add(Calendar.DAY_OF_YEAR, 1)
                }

                // All four outputs are set together after the loop.
                stepHistoryMonth.value = result
                stepHistoryWeek.value = resultRecent
                stepCountWeek.value = recentStepCount
                stepCountMonth.value = monthStepCount
            }
        })
    }

    private fun mapStepsByDay(histories: List<StepHistory>): HashMap<Int, Long> {
        // A new formatter is built for each call; records whose date does not match this pattern
        // are logged and skipped.
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val result = HashMap<Int, Long>()

        histories.forEach {
            try {
                formatter.parse(it.date)?.let { date ->
                    val calendar = Calendar.getInstance().apply { setTime(date) }
                    // Keyed by day of year only; a later record for the same day replaces an
                    // earlier one instead of adding to it.
                    result[calendar.get(Calendar.DAY_OF_YEAR)] = it.step
                }
            } catch (e: Exception) {
                BuzzLog.w(TAG, "Fail to parse StepHistory date format")
            }
        }
        return result
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes each subscription not already disposed.
        disposables.forEach {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }

    fun navigateToTutorial(context: Context, tutorialUrl: String, popEventSession: PopEventSession?) {
        // The click is tracked before the URI is launched.
        popEventTracker.trackEvent(PopEventTracker.EventType.PEDOMETER_CLICK, PopEventTracker.EventName.TUTORIAL)
        PopNavigator().launchUri(
            context = context,
            uri = Uri.parse(tutorialUrl),
            unitId = popUnitId,
            popEventSession = popEventSession,
        )
    }

    fun loadAd() {
        // With no loader, neither nativeAd nor nativeAdError is ever set.
        nativeAdLoader?.loadAd(object : NativeAdLoader.OnAdLoadedListener {
            override fun onAdLoaded(nativeAd: NativeAd) {
                this@PedometerHistoryViewModel.nativeAd.value = nativeAd
            }

            override fun onLoadError(error: AdError) {
                // The error is published for the fragment to hide the ad list, and also logged.
                this@PedometerHistoryViewModel.nativeAdError.value = error
                BuzzLog.e(TAG, "Fail to load pedometer ad: ${error.localizedMessage}")
            }
        })
    }

    fun trackEvent(eventType: PopEventTracker.EventType, eventName: PopEventTracker.EventName) {
        // Same as the three-argument overload with no attributes.
        trackEvent(eventType, eventName, null)
    }

    fun trackEvent(eventType: PopEventTracker.EventType, eventName: PopEventTracker.EventName, attributes: Map<String, Any>?) {
        popEventTracker.trackEvent(eventType, eventName, attributes)
    }
}

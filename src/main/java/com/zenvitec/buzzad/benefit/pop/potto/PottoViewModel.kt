/*
 * Keeps the state of a lottery screen as LiveData that the UI observes: the loaded native ad, the
 * current Potto, the last drawn number and one error stream per failure kind. load() fills
 * nativeAd, and fetchLotteryTicket() builds a Potto from the lottery together with whatever ad is
 * loaded at that moment, so calling it after the ad arrives lets the mapper see the ad. draw()
 * works only once potto holds a value that is drawable. After each fetch or draw, the drawn-number
 * count is saved through pottoStateUseCase. Every Rx subscription goes into one
 * CompositeDisposable, which onCleared() clears.
 */
package com.zenvitec.buzzad.benefit.pop.potto

import android.content.Context
import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.pop.R
import com.zenvitec.buzzad.benefit.pop.bi.PopEventSession
import com.zenvitec.buzzad.benefit.pop.di.PopUnitId
import com.zenvitec.buzzad.benefit.pop.navigation.PopNavigator
import com.zenvitec.buzzad.benefit.pop.potto.customization.PottoPlaceHolder
import com.zenvitec.buzzad.benefit.pop.potto.di.PottoAdLoader
import com.zenvitec.buzzad.benefit.pop.potto.model.Potto
import com.zenvitec.buzzad.benefit.pop.potto.model.PottoMapper
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoader
import com.zenvitec.lib.BuzzLog
import com.zenvitec.lottery.LotteryUseCase

import io.reactivex.disposables.CompositeDisposable

import java.util.Calendar
import java.util.concurrent.TimeUnit

class PottoViewModel(
    private val pottoConfig: PottoConfig,
    private val lotteryUseCase: LotteryUseCase,
    private var pottoStateUseCase: PottoStateUseCase,
    private val pottoMapper: PottoMapper,
    @PottoAdLoader
    private val adsLoader: NativeAdLoader,
    @PopUnitId
    private val popUnitId: String
) : ViewModel() {
    private val logTag: String = PottoViewModel::class.java.simpleName
    val nativeAd = MutableLiveData<NativeAd>()
    val potto = MutableLiveData<Potto>()
    /**
     * Written by setDrawnNumber() and by a successful draw(), and read by the drawnNumber getter.
     */
    private val drawnNumberState = MutableLiveData<Int>()
    val nativeAdError = MutableLiveData<AdError>()
    val pottoError = MutableLiveData<Throwable>()
    val drawPottoError = MutableLiveData<Throwable>()

    /**
     * Holds the subscriptions from draw() and fetchLotteryTicket() so that a pending or delayed
     * request is disposed when the ViewModel is cleared.
     */
    private val disposables = CompositeDisposable()

    // Exposed only while no drawn number has been set yet
    val drawnNumber: MutableLiveData<Int>?
        get() = if (drawnNumberState.value == null) {
            drawnNumberState
        } else {
            null
        }

    fun getDrawOneMoreDescriptionResId(): Int {
        return pottoConfig.drawOneMoreDescriptionResId
    }

    fun getNoticeDescriptionResId(): Int {
        return pottoConfig.noticeDescriptionResId
    }

    fun getPlaceHolderClass(): Class<out PottoPlaceHolder> {
        return pottoConfig.placeHolderClass
    }

    fun getTitleResId(): Int {
        return pottoConfig.titleResId
    }

    val nativeAdSnackbarMessageResId: Int = R.string.pop_potto_error_native_ad
    val pottoErrorSnackbarMessageResId: Int = R.string.pop_potto_error_fetch
    val drawPottoErrorSnackbarMessageResId: Int = R.string.pop_potto_error_draw

    fun setDrawnNumber(drawnNumber: Int) {
        drawnNumberState.value = drawnNumber
    }

    /**
     * Returns without doing anything if no Potto has been fetched yet or the current one is not
     * drawable. The delay is in milliseconds and is applied to the draw result before it is
     * mapped, so with delay = 500 the UI updates about half a second after the server answers.
     */
    fun draw(delay: Long = 0) {
        val pottoValue = potto.value ?: return
        if (!pottoValue.drawable) {
            BuzzLog.d(logTag, "Fail to draw lottery: All drawable numbers are drawn")
            return
        }
        // On success, the chain posts the new Potto, saves its drawn count and posts the number of
        // the last item whose number is set. For example, with item numbers [3, 7, null],
        // lastOrNull picks 7. The fallback item reaches only the empty success callback, so potto
        // keeps its previous value.
        lotteryUseCase.draw(pottoValue.lotteryId)
            .delay(delay, TimeUnit.MILLISECONDS)
            .flatMap { pottoMapper.mapDrawn(it) }
            .doOnSuccess { potto.postValue(it) }
            .doOnSuccess { pottoStateUseCase.savePottoDrawCount(it.drawnNumberSize()) }
            .doOnSuccess { drawn -> drawn.items.lastOrNull { it.number != null }?.number?.let { drawnNumberState.postValue(it) } }
            .doOnError { drawPottoError.postValue(it) }
            // Falls back to the current potto when drawing fails
            .onErrorReturnItem(pottoValue)
            .subscribe({ }, {
                BuzzLog.e(logTag, "Fail to draw lottery: ${it.message}")
            }).also {
                disposables.add(it)
            }
    }

    /**
     * If the mapper receives a null ad because load() has not finished, the Potto is still built
     * from that null. A failure is posted to pottoError by doOnError before the subscriber logs
     * it.
     */
    fun fetchLotteryTicket() {
        lotteryUseCase.getLottery()
            .flatMap { pottoMapper.mapPotto(it, nativeAd.value) }
            .doOnSuccess { potto.postValue(it) }
            .doOnSuccess { pottoStateUseCase.savePottoDrawCount(it.drawnNumberSize()) }
            .doOnError { pottoError.postValue(it) }
            .map { it.drawable }
            .subscribe({ }, {
                BuzzLog.e(logTag, "Fail to fetch lottery: ${it.message}")
            }).also {
                disposables.add(it)
            }
    }

    /**
     * Uses two separate Calendar instances for the day of the week (1 = Sunday through 7 =
     * Saturday) and the week of the year. The week number depends on the default locale's week
     * rules.
     */
    fun savePottoOpen() {
        pottoStateUseCase.savePottoOpen(
            Calendar.getInstance().get(Calendar.DAY_OF_WEEK),
            Calendar.getInstance().get(Calendar.WEEK_OF_YEAR)
        )
    }

    /**
     * The callbacks use setValue rather than postValue, and LiveData requires setValue to be
     * called on the main thread.
     */
    fun load() {
        adsLoader.loadAd(
            object : NativeAdLoader.OnAdLoadedListener {
                override fun onAdLoaded(nativeAd: NativeAd) {
                    this@PottoViewModel.nativeAd.value = nativeAd
                }

                override fun onLoadError(error: AdError) {
                    nativeAdError.value = error
                    BuzzLog.e(logTag, "Fail to load potto ad: ${error.localizedMessage}")
                }
            }
        )
    }

    /**
     * The tutorial URL from the config is opened through PopNavigator under the pop unit id. The
     * event session may be null.
     */
    fun navigateToTutorial(context: Context, popEventSession: PopEventSession?) {
        PopNavigator().launchUri(
            context,
            Uri.parse(pottoConfig.tutorialUrl),
            popUnitId,
            popEventSession
        )
    }

    /**
     * Clearing the container disposes every subscription added by draw() and fetchLotteryTicket(),
     * so none of them posts to LiveData after the ViewModel is gone.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}

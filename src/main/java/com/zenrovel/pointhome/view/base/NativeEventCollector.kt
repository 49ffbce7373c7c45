/*
 * Receives Event values from a coroutine flow and passes each one to the matching handler on the
 * BasePointHomePresenter given at construction. emit is the FlowCollector entry point, and it
 * forwards to collect. collect logs the event and then branches on its subtype. Each branch makes
 * one presenter call inside presenter.run and passes the event itself. Expire and Main are the two
 * exceptions. The collector keeps no state of its own, so events are handled in the order the flow
 * emits them.
 */
package com.zenrovel.pointhome.view.base

import com.zenrovel.pointhome.core.eventbus.Event
import com.zenrovel.pointhome.core.utils.LogTracer

import kotlinx.coroutines.flow.FlowCollector

internal class NativeEventCollector(private val presenter: BasePointHomePresenter) : FlowCollector<Event> {
    /**
     * Forwarding to collect lets one method serve both flow collection and direct calls with a
     * single event.
     */
    override suspend fun emit(value: Event) = collect(value)

    suspend fun collect(event: Event) {
        // The event is logged before dispatch, so it is recorded even if its handler then throws.
        LogTracer.d { NativeEventReceivedLog(event).invoke() }
        when (event) {
            is Event.Interstitial -> {
                presenter.run {
                    handleInterstitialEvent(event = event)
                }
            }

            is Event.InterstitialReward -> {
                presenter.run {
                    handleInterstitialRewardEvent(event = event)
                }
            }

            is Event.Expire -> {
                // This is the only branch that calls its handler without passing the event.
                presenter.run {
                    handleExpireEvent()
                }
            }

            is Event.Main -> {
                // Main hands closeMain only its data field, under the parameter name requestClose,
                // not the whole event.
                presenter.run {
                    closeMain(requestClose = event.data)
                }
            }

            is Event.NativeLoad -> {
                presenter.run {
                    handleLoadNativeLoad(event = event)
                }
            }

            is Event.NativeOpen -> {
                presenter.run {
                    handleNativeEvent(event = event)
                }
            }

            is Event.NativeClose -> {
                presenter.run {
                    handleNativeClose(event = event)
                }
            }

            is Event.NativeHide -> {
                presenter.run {
                    handleNativeHide(event = event)
                }
            }

            is Event.NativeMove -> {
                presenter.run {
                    handleNativeMove(event = event)
                }
            }

            is Event.BannerOpen -> {
                presenter.run {
                    handleBannerEvent(event = event)
                }
            }

            is Event.BannerLoad -> {
                presenter.run {
                    handleLoadBannerEvent(event = event)
                }
            }

            is Event.BannerClose -> {
                presenter.run {
                    handleBannerClose(event = event)
                }
            }

            is Event.BannerHide -> {
                presenter.run {
                    handleBannerHide(event = event)
                }
            }

            is Event.BannerMove -> {
                presenter.run {
                    handleBannerMove(event = event)
                }
            }

            is Event.Widget -> {
                presenter.run {
                    handleWidgetEvent(event = event)
                }
            }

            is Event.InWebBrowser -> {
                presenter.run {
                    handleInWebBrowser(event = event)
                }
            }
        }
    }
}

/*
 * Serves as a short-lived launch point: on creation it registers two in-app receivers, re-sends
 * the action it was started with as a broadcast limited to this package, and finishes at once. The
 * cash-box action goes to one receiver, and the cash-button and cash-roulette actions go to the
 * other. Registration happens in onCreate before the broadcast is sent, and unregistering happens
 * in onDestroy, so these calls must stay paired with those lifecycle callbacks.
 */
package com.zenrovel.sdk.cashbutton.ui.common.landing

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatActivity

import com.zenrovel.sdk.cashbutton.core.common.LandingHelper
import com.zenrovel.sdk.cashbutton.core.service.CashBoxBroadcastReceiver
import com.zenrovel.sdk.cashbutton.core.service.ResourcesBroadcastReceiver
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyLandingActivityBinding
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

internal class LandingActivity : AppCompatActivity() {

    companion object {
        const val NAME = "LandingActivity"
    }

    lateinit var binding: AvtcbLyLandingActivityBinding

    /**
     * Each lazy holder keeps a single receiver instance for the activity's lifetime, so
     * unregisterReceiver gets the same object that was registered; a new instance would make it
     * throw IllegalArgumentException.
     */
    private val resourcesReceiver: ResourcesBroadcastReceiver by lazy { ResourcesBroadcastReceiver() }

    private val boxReceiver: CashBoxBroadcastReceiver by lazy { CashBoxBroadcastReceiver() }

    private fun registerBoxReceiver(context: Context?) {
        LogTracer.i { "LandingActivity -> registerBoxReceiver " }
        // From API 33 the export flag is passed explicitly, and RECEIVER_NOT_EXPORTED stops other
        // apps from delivering to this receiver. Older versions use the two-argument overload,
        // which has no such flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context?.registerReceiver(
                boxReceiver,
                IntentFilter().apply {
                    this.addAction(LandingHelper.Broadcaster.LANDING_LAUNCHED_CASH_BOX)
                },
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            context?.registerReceiver(
                boxReceiver,
                IntentFilter().apply {
                    this.addAction(LandingHelper.Broadcaster.LANDING_LAUNCHED_CASH_BOX)
                }
            )
        }
    }

    private fun registerResourcesReceiver(context: Context?) {
        LogTracer.i { "LandingActivity -> registerResourcesReceiver " }
        // Both actions share one filter, so a single receiver handles both cash-button and
        // cash-roulette launches.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context?.registerReceiver(
                resourcesReceiver,
                IntentFilter().apply {
                    this.addAction(LandingHelper.Broadcaster.LANDING_LAUNCHED_CASH_BUTTON)
                    this.addAction(LandingHelper.Broadcaster.LANDING_LAUNCHED_CASH_ROULETTE)
                },
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            context?.registerReceiver(
                resourcesReceiver,
                IntentFilter().apply {
                    this.addAction(LandingHelper.Broadcaster.LANDING_LAUNCHED_CASH_BUTTON)
                    this.addAction(LandingHelper.Broadcaster.LANDING_LAUNCHED_CASH_ROULETTE)
                }
            )
        }
    }

    private fun unRegisterBoxReceiver(context: Context?) {
        LogTracer.i { "LandingActivity -> unRegisterBoxReceiver " }
        context?.unregisterReceiver(boxReceiver)
    }

    private fun unRegisterResourcesReceiver(context: Context?) {
        LogTracer.i { "LandingActivity -> unRegisterResourcesReceiver }" }
        context?.unregisterReceiver(resourcesReceiver)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AvtcbLyLandingActivityBinding.inflate(LayoutInflater.from(this@LandingActivity))
        setContentView(binding.root)

        // Registering before the broadcast below is sent means both receivers are already in place
        // when it goes out.
        registerResourcesReceiver(this)
        registerBoxReceiver(this)

        val actionName: String? = intent?.action

        LogTracer.i { "LandingActivity -> onCreate -> { action: $actionName, packageName: $packageName } " }

        // re-broadcast the launching action inside this app's package
        if (!actionName.isNullOrEmpty()) {
            val broadcastIntent = Intent().apply {
                // setPackage limits delivery to receivers inside this app's own package.
                setPackage(packageName)
                action = actionName
            }
            sendBroadcast(broadcastIntent)
        }

        // finish is reached on every path, so the activity closes right after onCreate, and
        // onDestroy then unregisters both receivers.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()

        unRegisterResourcesReceiver(this)
        unRegisterBoxReceiver(this)
    }
}

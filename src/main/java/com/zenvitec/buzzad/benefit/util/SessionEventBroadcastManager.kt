/*
 * Lets BroadcastReceivers listen for session events posted on RxBus. Each register call subscribes
 * on the io scheduler, delivers on the main thread and calls onReceive with an empty Intent for
 * every event, keeping the Disposable in one map keyed by receiver. Both event kinds share this
 * map, so a receiver holds at most one subscription. A second register of either kind only logs,
 * and either unregister method disposes whatever subscription the receiver holds.
 */
package com.zenvitec.buzzad.benefit.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zenvitec.buzzad.benefit.core.models.UserProfile
import com.zenvitec.buzzad.benefit.event.SessionChangedEvent
import com.zenvitec.buzzad.benefit.event.SessionReadyEvent
import com.zenvitec.lib.BuzzLog
import com.zenvitec.lib.rxbus.RxBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

object SessionEventBroadcastManager {
  private val subscriptions = HashMap<BroadcastReceiver, Disposable>()

  @JvmStatic
  fun registerSessionReadyBroadcastReceiver(
    context: Context,
    broadcastReceiver: BroadcastReceiver,
    userProfile: UserProfile?
  ) {
    // When a session key is already present, the receiver is called at once on the caller's thread
    // and nothing is stored.
    if (userProfile == null || userProfile.sessionKey == null) {
      if (!subscriptions.containsKey(broadcastReceiver)) {
        subscriptions[broadcastReceiver] =
          RxBus.register(SessionReadyEvent::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
              {
                // The Intent carries no data, so receivers learn only that the event happened.
                broadcastReceiver.onReceive(context, Intent())
              },
              {}
            )
      } else {
        BuzzLog.d(LOG_TAG, "the broadcastReceiver is already registered")
      }
    } else {
      broadcastReceiver.onReceive(context, Intent())
    }
  }

  @JvmStatic
  fun unregisterSessionReadyBroadcastReceiver(broadcastReceiver: BroadcastReceiver) {
    // Removing before disposing makes unregistering an unknown receiver a no-op.
    subscriptions.remove(broadcastReceiver)?.dispose()
  }

  @JvmStatic
  fun registerSessionChangedBroadcastReceiver(
    context: Context,
    broadcastReceiver: BroadcastReceiver
  ) {
    if (!subscriptions.containsKey(broadcastReceiver)) {
      subscriptions[broadcastReceiver] =
        RxBus.register(SessionChangedEvent::class.java)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe({
            broadcastReceiver.onReceive(context, Intent())
          }, {})
    } else {
      BuzzLog.d(LOG_TAG, "the broadcastReceiver is already registered")
    }
  }

  @JvmStatic
  fun unregisterSessionChangedBroadcastReceiver(broadcastReceiver: BroadcastReceiver) {
    subscriptions.remove(broadcastReceiver)?.dispose()
  }

  private const val LOG_TAG = "SessionReadyBroadcastManager"
}

/*
 * Queues each URL beginning with "http" on one background thread and makes a request to it.
 * Answers are ignored and failures are only logged.
 */
package com.zenvitec.buzzad.benefit.core.models

import com.zenvitec.lib.BuzzLog
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

/** Calls tracking URLs in the background and ignores their answers. */
internal object BeaconSender {
    /**
     * One daemon thread sends beacons one after another in queue order and does not keep the
     * process alive.
     */
    private val executor = Executors.newSingleThreadExecutor { r -> Thread(r, "buzzad-beacon").apply { isDaemon = true } }

    fun send(urls: Collection<String>) {
        urls.filter { it.startsWith("http") }.forEach { url ->
            executor.execute {
                try {
                    (URL(url).openConnection() as HttpURLConnection).run {
                        connectTimeout = 5000
                        readTimeout = 5000
                        // Reading the response code sends the request and waits for the answer;
                        // the five-second timeouts cap that wait.
                        responseCode
                        disconnect()
                    }
                } catch (e: Exception) {
                    BuzzLog.d("BeaconSender", "beacon failed: $url", e)
                }
            }
        }
    }
}

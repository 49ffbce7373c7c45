/*
 * Reports an install to a conversion endpoint once, based on the Play install referrer.
 * checkInstall reads a stored flag and, if it is unset, connects to the referrer service on a
 * single-thread executor. The listener parses the referrer as a query string, and for each key
 * starting with "DYAD_" it posts to the main looper, which starts a thread that sends a POST with
 * the key and the click and install timestamps. After any setup response the connection is ended
 * and the flag is stored, so later calls do nothing.
 */
package com.lanvatec.doyouad.manager

import android.content.Context
import android.os.Handler
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.lanvatec.doyouad.utils.DoyouAdUtil
import java.net.URL
import java.net.URLDecoder
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import kotlin.concurrent.thread

class DyadInstallChecker(val context: Context) {
    private val TAG = "AdSdk"
    private val backgroundExecutor: Executor = Executors.newSingleThreadExecutor()
    var prefs = AppPreferencesManager(context)
    /**
     * Counts reconnect attempts after the referrer service disconnects.
     */
    var installCnt = 0

    /**
     * Keys and values are URL-decoded as UTF-8. A repeated key keeps its last value. A pair
     * without "=" is skipped. Example: "a=1&b=x%20y" gives
     * {a=1, b=x y}.
     */
    fun splitQuery(query: String?): Map<String, String> {
        val query_pairs: MutableMap<String, String> = linkedMapOf()
        if (query != null) {
            val pairs = query.split("&").toTypedArray()
            for (pair in pairs) {
                val idx = pair.indexOf("=")
                if (idx < 0) continue
                query_pairs[URLDecoder.decode(pair.substring(0, idx), "UTF-8")] = URLDecoder.decode(pair.substring(idx + 1), "UTF-8")
            }
        }
        return query_pairs
    }

    fun checkInstall() {
        // The flag defaults to false, so the first run goes ahead; once it is true, no referrer
        // request is made.
        val chk = prefs.get("dyadInstallCheck", false)


        if (!chk) {
            try {
                val referrerClient = InstallReferrerClient.newBuilder(context).build()
                backgroundExecutor.execute { getInstallReferrerFromClient(referrerClient) }
            } catch (e: Exception) {
                // If building the client fails, the flag is still set, so later calls do not try
                // again.
                prefs.set("dyadInstallCheck", true)
            }
        }
    }

    private fun getInstallReferrerFromClient(referrerClient: InstallReferrerClient) {
        referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {

                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {

                        val response: ReferrerDetails = referrerClient.installReferrer
                        val referrerUrl: String = response.installReferrer
                        val referrerClickTime: Long = response.referrerClickTimestampSeconds
                        val appInstallTime: Long = response.installBeginTimestampSeconds

                        if(referrerUrl.length>0) {

                            val params = splitQuery(referrerUrl)

                            for(key in params.keys) {

                                if(key.startsWith("DYAD_")) {
                                    // The URL is built on the main thread, but the POST runs on a
                                    // new thread because Android does not allow network access on
                                    // the main thread.
                                    val handler = Handler(context.mainLooper)
                                    // Report the install conversion for this referrer key
                                    handler.post {
                                        val url = URL("https://conv.example/app/conv?ref=${key}&clickTime=${referrerClickTime}&installTime=${appInstallTime}")

                                        thread {
                                            DoyouAdUtil.sendHTTPRequestPOST(url)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // This runs for every response code, not only OK, so an unavailable or unsupported
                // referrer service also marks the check as done.
                referrerClient.endConnection()
                prefs.set("dyadInstallCheck", true)
            }

            override fun onInstallReferrerServiceDisconnected() {
                // The post-increment compares the old value: at 0, 1 and 2 it reconnects and at 3
                // it stops, which allows at most three retries across all disconnects.
                if(installCnt++<3) {
                    referrerClient.startConnection(this)
                }
            }
        })
    }
}

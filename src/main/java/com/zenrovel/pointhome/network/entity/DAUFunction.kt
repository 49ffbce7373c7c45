/*
 * Sends ApiAdmin.postDAU at most once per calendar day that ends in success, gated by a date
 * string kept in PrefRepository.AppInfo.timeStamp. requestDAUSettings formats today's date and
 * compares it to the stored value. It then either posts and stores the date on success, or returns
 * at once without a request.
 */
package com.zenrovel.pointhome.network.entity

import com.zenrovel.pointhome.core.network.EnvelopeFailure
import com.zenrovel.pointhome.core.network.IEnvelopeCallback
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.error.PointHomeError
import com.zenrovel.pointhome.network.reomte.ApiAdmin
import com.zenrovel.pointhome.network.response.ResVoid
import com.zenrovel.pointhome.repository.PrefRepository
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import kotlinx.coroutines.suspendCancellableCoroutine
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

object DAUFunction {

    private const val TAG = "[TrackDAU]"

    /**
     * Day-level pattern: any two calls on the same local day yield equal strings, so the check
     * below ignores time of day.
     */
    private var dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    suspend fun requestDAUSettings(serviceData: PointHomeServiceData) {
        suspendCancellableCoroutine { continuation ->
            val timeStamp = PrefRepository.AppInfo.timeStamp
            val currentDate = dateFormat.format(Date())
            LogTracer.s { "$TAG requestDAU::UpTime : " + timeStamp }
            // Plain string equality, so an unset stamp or one from another day triggers the
            // request.
            if (timeStamp != currentDate) {
                ApiAdmin.postDAU(serviceData, object : IEnvelopeCallback<ResVoid> {
                    override fun onFailure(failure: EnvelopeFailure) {
                        LogTracer.e { "$TAG requestDAUSettings() Fail -> ${failure.responseValue}" }
                        continuation.resumeWithException(PointHomeError.of(failure))
                    }

                    override fun onSuccess(success: ResVoid) {
                        LogTracer.d { "$TAG requestDAUSettings() Success" }
                        // The date is stored only after success, so a failed post keeps the old
                        // stamp and the next call tries again.
                        PrefRepository.AppInfo.timeStamp = currentDate
                        continuation.resume(value = Unit)
                    }
                })
            } else {
                // Reached on the second and later calls in a day; the caller still resumes
                // normally with Unit.
                LogTracer.e { "$TAG requestDAUSettings() NOT CALL. Exceeded call quota for today." }
                continuation.resume(value = Unit)
            }
        }
    }
}

/*
 * Hosts a PointHomePresenter view full-screen in an activity and reports the outcome to the caller
 * through an optional ResultReceiver. onCreate reads the service data, a service key and the
 * receiver from the launch intent, each with a fallback. It then adds the presenter to the root
 * layout and starts its setup, using the key as baseHost. Any failure in these steps sends the
 * fail code and finishes, while the presenter's close callback sends the closed code. Pause,
 * resume and destroy are passed on to the presenter, and their exceptions are only logged.
 */
package com.zenrovel.pointhome.view

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.ResultReceiver
import android.view.View
import android.widget.FrameLayout
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.zenrovel.pointhome.builder.PointHomeService
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.databinding.PhActivityLayoutBinding
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData

class PointHomeActivityPresenter : AppCompatActivity() {

    private val TAG = "[PointHomeActivityPresenter]"

    private var pointHomePresenter: PointHomePresenter? = null
    /**
     * Stays null when the intent carries no usable receiver, so every send through it is skipped
     * by the safe call.
     */
    private var resultReceiver: ResultReceiver? = null

    private lateinit var binding: PhActivityLayoutBinding

    /**
     * Sends RESULT_CODE_FAIL (102) with no bundle, then closes the activity.
     */
    private fun serviceException() {
        LogTracer.e { "$TAG serviceException() called" }
        resultReceiver?.send(RESULT_CODE_FAIL, null)
        finish()
    }

    private fun serviceFinish() {
        LogTracer.d { "$TAG serviceFinish() called" }
        resultReceiver?.send(RESULT_CODE_CLOSED, null)
        finish()
    }

    /**
     * Does not finish, so the activity keeps showing the presenter after success is reported.
     */
    private fun serviceSuccess() {
        LogTracer.d { "$TAG serviceSuccess() called" }
        resultReceiver?.send(RESULT_CODE_SUCCESS, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogTracer.d { "$TAG onCreate() called" }
        binding = PhActivityLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        enableEdgeToEdge()
        // Edge-to-edge lets content draw behind the system bars, so this listener pads the root by
        // their insets.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, ::applyWindowInsets)

        // service data, with the default service data as fallback
        val serviceData: PointHomeServiceData = try {
            // API 33 and up uses the typed lookup; older versions use the deprecated call with a
            // safe cast, so an extra of the wrong type becomes null instead of throwing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("serviceData", PointHomeServiceData::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>("serviceData") as? PointHomeServiceData
            }
        } catch (e: Exception) {
            LogTracer.e { "$TAG serviceData Exception :: ${e.message}" }
            null
        } ?: try {
            // Reached when the extra is missing, has the wrong type or throws while being read;
            // default data is then built from two empty strings.
            LogTracer.e { "$TAG serviceData Call FailBack" }
            PointHomeService.initServiceData("", "")
        } catch (e: Exception) {
            LogTracer.e { "$TAG serviceData fallbackEx :: ${e.message}" }
            null
        } ?: run {
            // The activity is only torn down when both the intent value and the default are null,
            // and this happens before the presenter exists.
            LogTracer.e { "$TAG serviceData fallbackEx :: serviceData NULL" }
            serviceException()
            return
        }
        val receivedService: String = try {
            intent.getStringExtra("serviceKey")
        } catch (e: Exception) {
            LogTracer.e { "$TAG receivedService Exception ${e.message}" }
            null
        } ?: run {
            LogTracer.e { "$TAG receivedService :: receivedService NULL" }
            // With no serviceKey extra and openPage.pointhome set to "abc", the key is "abc"; a
            // null or empty setting gives "".
            serviceData.appSettingData?.openPage?.pointhome?.takeIf { it.isNotEmpty() } ?: ""
        }

        // received result receiver
        resultReceiver = try {
            // The receiver is read in the same version-split way as the service data, and any
            // failure leaves it null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(EXTRA_RESULT_RECEIVER, ResultReceiver::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>(EXTRA_RESULT_RECEIVER) as? ResultReceiver
            }
        } catch (e: Exception) {
            LogTracer.e { "$TAG ResultReceiver 파싱 실패: ${e.message}" }
            null
        }

        //setup ui
        try {
            // The presenter is a view filling the root; closing it calls serviceFinish, and the
            // web-browsing callback does nothing.
            LogTracer.d { "$TAG Creating PointHomePresenter instance" }

            // PointHomePresenter 생성
            pointHomePresenter = PointHomePresenter(
                context = this,
                serviceData = serviceData,
                closedCallback = ::serviceFinish,
                inWebBrowsingMode = {}
            ).also { presenter ->
                binding.root.addView(presenter, FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                ))
                LogTracer.d { "$TAG PointHomePresenter instance created and added to root" }

            }

        } catch (e: Exception) {
            LogTracer.e { "$TAG ActivityPresenter Binding Exception :: ${e.message}" }
            serviceException()
            return
        }

        try {
            LogTracer.d { "$TAG Starting service setup with baseHost: $receivedService" }
            // Success is sent only if startServiceSetup returns without throwing.
            pointHomePresenter?.startServiceSetup(baseHost = receivedService)
            serviceSuccess()
        } catch (e: Exception) {
            LogTracer.e { "$TAG ActivityPresenter Start Exception :: ${e.message}" }
            serviceException()
            return
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LogTracer.d { "$TAG onDestroy() called" }
        try {
            // The presenter is notified before both references are cleared.
            pointHomePresenter?.onDestroyed()
            pointHomePresenter = null
            resultReceiver = null
        } catch (e: Exception) {
            LogTracer.e { "$TAG ActivityPresenter onDestroy Exception :: ${e.message}" }
        }
    }


    override fun onPause() {
        super.onPause()
        LogTracer.d { "$TAG onPause() called" }
        try {
            // Exceptions are logged and swallowed so a presenter failure does not escape the
            // lifecycle callback.
            pointHomePresenter?.onPaused()
        } catch (e: Exception) {
            LogTracer.e { "$TAG ActivityPresenter onPause Exception :: ${e.message}" }
        }
    }

    override fun onResume() {
        super.onResume()
        LogTracer.d { "$TAG onResume() called" }
        try {
            pointHomePresenter?.onResumed()
        } catch (e: Exception) {
            LogTracer.e { "$TAG ActivityPresenter onResume Exception :: ${e.message}" }
        }
    }

    companion object {
        const val EXTRA_RESULT_RECEIVER = "extra_result_receiver"
        /**
         * These codes are what the ResultReceiver receives: 100 after setup starts, 101 when the
         * presenter closes, and 102 on failure.
         */
        const val RESULT_CODE_SUCCESS: Int = 100
        const val RESULT_CODE_CLOSED: Int = 101
        const val RESULT_CODE_FAIL: Int = 102

        /**
         * The insets are returned unconsumed, so other views still receive them.
         */
        private fun applyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            return insets
        }
    }
}

package com.zenrovel.sdk.cashbutton.core.widget.dummy

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.PointF
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.common.floating.FloatingViewHolder
import com.zenrovel.sdk.cashbutton.core.common.floating.IFloatingViewCallback
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyDummyCashbuttonContainerBinding
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

@SuppressLint("ViewConstructor")
class DummyCashButtonContainer private constructor(
    private val activity: Activity,
    private val action: IDummyCashButtonAction,
    attrs: AttributeSet? = null
) : FrameLayout(activity, attrs) {
    private val sourceName = this::class.java.simpleName
    private val buttonName = "DummyButton"
    private val vibratorDuration = 35L
    /**
     * The first read happens in init, where inflation attaches the layout to this view.
     */
    private val vb: AvtcbLyDummyCashbuttonContainerBinding by lazy {
        AvtcbLyDummyCashbuttonContainerBinding.inflate(LayoutInflater.from(activity), this, true)
    }
    private lateinit var floatingViewHolder: FloatingViewHolder
    /**
     * A square: both axes use the same dimension resource.
     */
    private val buttonSize: PointF = PointF(
        context.resources.getDimension(R.dimen.avt_cp_dimen_cash_button_size),
        context.resources.getDimension(R.dimen.avt_cp_dimen_cash_button_size)
    )

    /**
     * Set once the button is dropped on the drop zone, and never reset here; after that, show()
     * does nothing.
     */
    internal var isButtonDropExited: Boolean = false

    private var isReleased: Boolean = false

    companion object {
        fun create(activity: Activity, action: IDummyCashButtonAction): DummyCashButtonContainer {
            return DummyCashButtonContainer(activity, action)
        }
    }

    init {
        // Throws if the activity has no content root yet.
        val rootView: ViewGroup = activity.findViewById(android.R.id.content)
            ?: throw Exception("not support ui")
        val findDummyContainer = rootView.findViewById<FrameLayout>(R.id.zenrovel_cashbutton_sdk_dummy_container)
        // Reusing an existing container and clearing it first keeps at most one dummy button on
        // screen per activity.
        if (findDummyContainer != null) {
            findDummyContainer.removeAllViews()
            findDummyContainer.addView(this)
        } else {
            // With no container yet, a full-screen FrameLayout carrying the known id is added, so
            // later instances and release() can find it.
            rootView.addView(FrameLayout(activity).apply {
                id = R.id.zenrovel_cashbutton_sdk_dummy_container
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                addView(this@DummyCashButtonContainer)
            })
        }
        floatingViewHolder = FloatingViewHolder(activity, vb.dummyButton, buttonSize, this, vb.dummyDropZoneArea,
            object : IFloatingViewCallback {
                override fun actionStart(position: PointF) {
                    // The button is fully opaque while touched; actionRelease sets it back to the
                    // configured alpha.
                    floatingViewHolder.setButtonAlpha(1f)
                    if (floatingViewHolder.isShow()) {
                        vb.dummyDropZoneContainer.run {
                            alpha = 0f
                            visibility = View.VISIBLE
                            animate().setDuration(400).alpha(1f).start()
                        }
                    }
                }

                override fun actionClick() {
                    // onClicked runs only after the hide finishes, and the drop zone then fades
                    // out over 400 ms.
                    floatingViewHolder.hide {
                        action.onClicked(this@DummyCashButtonContainer)
                        vb.dummyDropZoneContainer.animate().setDuration(400)
                            .alpha(0f)
                            .withEndAction { vb.dummyDropZoneContainer.visibility = View.GONE }
                            .start()
                    }
                }

                override fun actionMove(position: PointF) {
                    // Dragging outside the drop zone restores the neutral hint and hides the check
                    // mark, as actionDropExit does.
                    vb.dummyDropZoneInfo.setText(R.string.zenrovel_string_move_the_cash_button)
                    vb.dummyDropZoneDescription.text = ""
                    vb.dummyDropZoneChecker.visibility = View.GONE
                }

                override fun actionRelease(position: PointF) {
                    floatingViewHolder.setButtonAlpha(AppConstants.Setting.CashButton.alpha)
                    vb.dummyDropZoneContainer.animate().setDuration(400)
                        .alpha(0f)
                        .withEndAction {
                            vb.dummyDropZoneContainer.visibility = View.GONE
                        }.start()
                }

                override fun actionFinished(position: PointF) {
                    // The final position is saved under buttonName, which is the source of
                    // initX/initY next time and the value release() reports.
                    PrefRepository.FloatingButton.setPositionX(buttonName, position.x)
                    PrefRepository.FloatingButton.setPositionY(buttonName, position.y)
                }

                override fun actionDropEnter() {
                    // After the hide finishes, the flag makes show() a no-op.
                    floatingViewHolder.hide {
                        isButtonDropExited = true
                        vb.dummyDropZoneContainer.visibility = View.GONE
                    }
                }

                override fun actionDropOver() {
                    vb.dummyDropZoneInfo.setText(R.string.zenrovel_string_title_hide_the_cash_button)
                    vb.dummyDropZoneDescription.setText(R.string.zenrovel_string_description_hide_the_cash_button)
                    vb.dummyDropZoneChecker.visibility = View.VISIBLE
                    // A short vibration marks that the button is over the drop zone.
                    requestVibrate()
                }

                override fun actionDropExit() {
                    vb.dummyDropZoneInfo.setText(R.string.zenrovel_string_move_the_cash_button)
                    vb.dummyDropZoneDescription.text = ""
                    vb.dummyDropZoneChecker.visibility = View.GONE
                }
            })
        // -999f marks an unset position
        val initX = if (!PrefRepository.FloatingButton.hasPositionValue(buttonName)) {
            if (AppConstants.Setting.FloatingButton.startPositionX != -999f) {
                AppConstants.Setting.FloatingButton.startPositionX
            } else {
                -999f
            }
        } else if (PrefRepository.FloatingButton.getPositionX(buttonName) != -999f) {
            PrefRepository.FloatingButton.getPositionX(buttonName)
        } else {
            -999f
        }
        // Same selection as initX, applied to the Y axis.
        val initY = if (!PrefRepository.FloatingButton.hasPositionValue(buttonName)) {
            if (AppConstants.Setting.FloatingButton.startPositionY != -999f) {
                AppConstants.Setting.FloatingButton.startPositionY
            } else {
                -999f
            }
        } else if (PrefRepository.FloatingButton.getPositionY(buttonName) != -999f) {
            PrefRepository.FloatingButton.getPositionY(buttonName)
        } else {
            -999f
        }
        floatingViewHolder.show(position = PointF(initX, initY))
    }

    internal fun requestVibrate() {
        // API 26+ uses a 35 ms one-shot effect at default amplitude, and older versions use the
        // duration-only call. If the service is not a Vibrator, nothing happens.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                (activity.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator)?.vibrate(
                    VibrationEffect.createOneShot(vibratorDuration, VibrationEffect.DEFAULT_AMPLITUDE)
                )
            } else {
                (activity.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator)?.vibrate(vibratorDuration)
            }
        } catch (e: Throwable) {
            // Any failure is logged and swallowed, so the drag flow continues.
            LogTracer.e { "$sourceName -> requestVibrate::exception '${e.message}'" }
        }
    }

    fun show() {
        if (!isButtonDropExited) {
            floatingViewHolder.show()
        }
    }

    fun dismiss() {
        floatingViewHolder.hide()
    }

    /**
     * The callback runs only after the hide finishes. It gets the position saved by the last
     * actionFinished, read after the shared container has been emptied.
     */
    fun release(callback: (PointF) -> Unit) {
        floatingViewHolder.hide {
            isReleased = true
            val position = PointF(
                PrefRepository.FloatingButton.getPositionX(buttonName),
                PrefRepository.FloatingButton.getPositionY(buttonName)
            )
            activity.findViewById<ViewGroup?>(android.R.id.content)
                ?.findViewById<FrameLayout?>(R.id.zenrovel_cashbutton_sdk_dummy_container)
                ?.removeAllViews()
            callback(position)
        }
    }

    interface IDummyCashButtonAction {
        fun onClicked(button: DummyCashButtonContainer)
    }
}

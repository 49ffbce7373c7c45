package com.zenrovel.pointhome.button

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.PointF
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.util.AttributeSet
import android.view.View
import androidx.core.view.isVisible
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.sdk.cashbutton.core.common.floating.IFloatingViewCallback
import com.zenrovel.pointhome.builder.FloatingAlertDialogType
import com.zenrovel.pointhome.core.utils.error.PointHomeError
import com.zenrovel.pointhome.core.utils.error.PointHomeErrorUnit
import com.zenrovel.pointhome.databinding.PhComponentFloatingButtonBinding
import com.zenrovel.pointhome.repository.PrefRepository
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import com.zenrovel.pointhome.statehelper.FloatingButtonState
import com.zenrovel.pointhome.view.base.BaseFrameLayout

/**
 * 플로팅 버튼을 관리하는 컨테이너 레이아웃 클래스
 *
 * 플로팅 버튼의 표시/숨김, 상태 관리, 드래그 앤 드롭 기능을 제공하는 
 * 커스텀 뷰 컨테이너로, FloatingViewHolder를 통해 버튼의 움직임을 제어합니다.
 * 
 * @constructor FloatingButtonLayout 인스턴스 생성
 * @param context 액티비티 컨텍스트
 * @param serviceData 플로팅 버튼에 표시될 포인트 서비스 데이터
 * @param attrs 레이아웃 속성 (선택사항)
 */
@SuppressLint("ViewConstructor")
class FloatingButtonLayout(context: Context, val serviceData: PointHomeServiceData, attrs: AttributeSet? = null) : BaseFrameLayout<PhComponentFloatingButtonBinding>(context, attrs) {

    internal lateinit var floatingViewHolder: FloatingViewHolder
    
    private var onButtonClickListener: View.OnClickListener? = null

    /** 닫기 버튼이 활성화된 상태인지 여부 */
    internal var isCloseCashButton: Boolean = false

    /// 버튼의 노출 여부
    private var useOverlayButton: Boolean = true

    private val buttonSize = PointF(10f, 10f)

    companion object {
        private const val TAG = "[FloatingButtonLayout]"
    }

    /**
     * 플로팅 버튼 클릭 시 동작 처리
     * 각 버튼의 상태에 따라 사용자 설정 콜백 호출 또는 에러 처리 수행
     */
    internal fun actionFloatingButton() {
        // Loading ignores the tap. Error retries the profile request and then reports to
        // onInitError. Success first hides the button, and the click listener runs only after the
        // hide finishes.
        when (val state = binding.avtCpBaseOverlayCashButtonView.floatingButtonState.coinState.value) {
            is FloatingButtonState.CoinState.Loading -> {
                LogTracer.d { "$TAG actionFloatingButton: Loading state, no action taken" }
            }
            is FloatingButtonState.CoinState.Error -> {
                LogTracer.e { "$TAG actionFloatingButton: Error state - ${state.error}" }
                binding.avtCpBaseOverlayCashButtonView.floatingButtonState.buttonProfileRequest(serviceData)
                // 에러 상태일 때 onInitError 콜백 호출
                onInitError?.invoke(state.error)
            }
            is FloatingButtonState.CoinState.Success -> {
                LogTracer.d { "$TAG actionFloatingButton: Success state" }
                // If the button is already hidden, a tap in the Success state does nothing.
                if (isShow) {
                    // closeCashButton is false here, so a later floatingButtonShow is not blocked
                    // by the close flag.
                    floatingButtonHide(closeCashButton = false) {
                        onButtonClickListener?.onClick(binding.avtCpBaseOverlayCashButtonView)
                    }
                }
            }
        }
    }

    /**
     * Invoked on every tap made while the state is Error, so it can fire more than once.
     */
    var onInitError: ((PointHomeError) -> Unit)? = null

    /**
     * 버튼 표시 조건 검사
     * @return 버튼을 표시할 수 있는 조건인지 여부
     */
    private fun isShowCondition(): Boolean {
        LogTracer.i {
            """
            $TAG -> isShowCondition {
                isShow: $isShow,
                isCloseCashButton: $isCloseCashButton,
                binding.avtCpBaseOverlayCashButtonView.isVisible: ${binding.avtCpBaseOverlayCashButtonView.isVisible} 
            }
            """.trimIndent()
        }
        // 닫기 상태로 숨겨진 경우에만 표시하지 않음
        return !isCloseCashButton
    }

    /** 진동 요청과 FloatingViewHolder 생성에 사용하는 액티비티 */
    private lateinit var activity: Activity

    /**
     * The context must be an Activity. Otherwise activity is never assigned, and reading it when
     * building floatingViewHolder throws.
     */
    init {
        if (context is Activity) {
            activity = context
        }

        val avtCpBaseOverlayCashButtonView = binding.avtCpBaseOverlayCashButtonView
        val avtCpBaseDropZoneView = binding.avtCpBaseDropZoneView

        val callback = object : IFloatingViewCallback {
            /**
             * 드래그 시작 시 호출되는 콜백
             * @param position 드래그 시작 위치
             */
            override fun actionStart(position: PointF) {
                LogTracer.d { "$TAG actionStart at position=$position" }

                // Button alpha goes back to full whenever a drag starts.
                floatingViewHolder.setButtonAlpha(1F)

                // The drop zone appears only while the button is shown. It fades in from alpha 0
                // to 1 over 400 ms.
                if (isShow) {
                    binding.avtCpBaseWrapDragZone.alpha = 0F
                    binding.avtCpBaseWrapDragZone.isVisible = true

                    binding.avtCpBaseWrapDragZone.animate()
                        .setDuration(400)
                        .alpha(1F)
                        .start()
                }
            }

            /**
             * 드래그 중 호출되는 콜백
             * @param position 현재 드래그 위치
             */
            override fun actionMove(position: PointF) {
                LogTracer.d { "$TAG actionMove at position=$position" }

                // Any move clears the close flag, so only actionDropOver can mark the drop as a
                // close.
                isCloseCashButton = false
                binding.avtCpTvDropZoneInfo.text = "버튼을 원하는 위치로 이동해보세요."
                binding.avtCpTvDropZoneInfoDescription.text = ""
                binding.avtCpIvDropZoneDelete.isVisible = false
            }

            /**
             * 드래그가 드롭 존에 진입했을 때 호출되는 콜백
             */
            override fun actionDropEnter() {
                LogTracer.d { "$TAG actionDropEnter" }

                // Entering the drop zone hides the button and sets useOverlayButton to false.
                // Nothing in this class sets it back, so later floatingButtonShow calls return
                // early.
                floatingViewHolder.hide {
                    binding.avtCpBaseWrapDragZone.isVisible = false
                    useOverlayButton = false
                }
            }

            /**
             * 드래그가 드롭 존에서 나갔을 때 호출되는 콜백
             */
            override fun actionDropExit() {
                LogTracer.d { "$TAG actionDropExit" }

                isCloseCashButton = false
                binding.avtCpTvDropZoneInfo.text = "버튼을 원하는 위치로 이동해보세요."
                binding.avtCpTvDropZoneInfoDescription.text = ""
                binding.avtCpIvDropZoneDelete.isVisible = false
            }

            /**
             * 드래그가 드롭 존 위에 있을 때 호출되는 콜백
             */
            override fun actionDropOver() {
                LogTracer.d { "$TAG actionDropOver" }

                // While hovering here, a drop counts as closing the button, and the device
                // vibrates once per call.
                isCloseCashButton = true
                binding.avtCpTvDropZoneInfo.text = "버튼을 잠시 숨기시겠습니까?"
                binding.avtCpTvDropZoneInfoDescription.text = "* 앱을 다시 실행하시면 버튼이 노출됩니다."
                binding.avtCpIvDropZoneDelete.isVisible = true
                requestVibrate()
            }

            /**
             * 드래그 완료 후 호출되는 콜백
             * @param position 최종 드래그 위치
             */
            override fun actionFinished(position: PointF) {
                LogTracer.i {
                    """
                    $TAG actionFinished {
                        paramPosition {
                            X: ${position.x},
                            Y: ${position.y}
                        },
                        viewPosition {
                            X: ${binding.avtCpBaseOverlayCashButtonView.x},
                            Y: ${binding.avtCpBaseOverlayCashButtonView.y}
                        },
                        savedPosition {
                            X: ${PrefRepository.FloatingButton.positionX},
                            Y: ${PrefRepository.FloatingButton.positionY}
                        }
                    }
                    """.trimIndent()
                }

                // The saved position is used as endPosition the next time floatingButtonShow
                // displays the button.
                PrefRepository.FloatingButton.positionX = position.x
                PrefRepository.FloatingButton.positionY = position.y
            }

            /**
             * 버튼을 놓았을 때 호출되는 콜백
             * @param position 놓은 위치
             */
            override fun actionRelease(position: PointF) {
                LogTracer.d { "$TAG actionRelease at position=$position" }

                floatingViewHolder.setButtonAlpha(1F)
                // The drag zone stays visible during the 400 ms fade and is hidden only in the end
                // action.
                binding.avtCpBaseWrapDragZone.animate()
                    .setDuration(400)
                    .alpha(0f)
                    .withEndAction { binding.avtCpBaseWrapDragZone.isVisible = false }
                    .start()
            }

            /**
             * 버튼 클릭 시 호출되는 콜백
             */
            override fun actionClick() {
                LogTracer.d { "$TAG actionClick" }

                // The tap is handled before the drag zone fades out.
                actionFloatingButton()
                binding.avtCpBaseWrapDragZone.animate()
                    .setDuration(400)
                    .alpha(0f)
                    .withEndAction { binding.avtCpBaseWrapDragZone.isVisible = false }
                    .start()
            }
        }

        // The callback object reads floatingViewHolder, which is assigned only here. It must not
        // be invoked before this assignment completes.
        floatingViewHolder = FloatingViewHolder(
            activity,
            avtCpBaseOverlayCashButtonView,
            buttonSize,
            this,
            avtCpBaseDropZoneView,
            callback
        )

        // 플로팅 버튼 데이터 프로필 요청
        binding.avtCpBaseOverlayCashButtonView.buttonProfileRequest(serviceData = serviceData)
    }

    /**
     * 햅틱 피드백 요청
     * 사용자에게 촉각적 피드백 제공
     */
    internal fun requestVibrate() {
        LogTracer.d { "$TAG requestVibrate" }

        // API 31 and above go through VibratorManager. Older versions use Vibrator directly with a
        // 35 ms vibration.
        when (Build.VERSION.SDK_INT) {
            in Build.VERSION_CODES.S..Int.MAX_VALUE -> {
                val systemService = activity.getSystemService(Context.VIBRATOR_MANAGER_SERVICE)
                val vibratorManager = systemService as? VibratorManager
                // If no VibratorManager is available, the method returns without vibrating.
                val vibrator: Vibrator? = vibratorManager?.defaultVibrator ?: return
                vibrator?.vibrate(VibrationEffect.createOneShot(35L, VibrationEffect.DEFAULT_AMPLITUDE))
            }
            else -> {
                val systemService = activity.getSystemService(Context.VIBRATOR_SERVICE)
                val vibrator = systemService as? Vibrator
                vibrator?.vibrate(35L)
            }
        }
    }

    /**
     * 플로팅 버튼 해제
     * 버튼 뷰의 상태 관찰 중지
     */
    internal fun destroyed() {
        LogTracer.d { "$TAG destroyed: stopping observation" }
        // Call this when the layout is discarded so the button view stops observing its state.
        binding.avtCpBaseOverlayCashButtonView.stopObserving()
    }

    /**
     * 플로팅 버튼 숨김 처리
     * 버튼을 화면에서 숨기고 콜백 실행
     * 
     * @param closeCashButton 캐시 버튼 닫기 여부
     * @param hideCallback 버튼 숨김 후 실행할 콜백
     */
    internal fun floatingButtonHide(
        closeCashButton: Boolean = false,
        hideCallback: () -> Unit = {}
    ) {
        LogTracer.i { "$TAG -> hide()" }

        // isCloseCashButton changes only after the hide finishes, inside the hide callback.
        floatingViewHolder.hide {
            isCloseCashButton = closeCashButton
            hideCallback.invoke()
        }
    }

    /**
     * 플로팅 버튼 표시 처리
     * 조건 확인 후 버튼을 화면에 표시
     * 
     * @param animation 애니메이션 적용 여부
     * @param callback 버튼 표시 후 실행할 콜백
     */
    internal fun floatingButtonShow(animation: Boolean = true, callback: () -> Unit = {}) {
        // Once the button has been dropped into the drop zone, showing is refused from then on.
        if (useOverlayButton.not()) {
            LogTracer.i { "$TAG -> state { useOverlayButton is False }" }
            return
        }
        
        // 버튼 표시 전 프로필 요청
        binding.avtCpBaseOverlayCashButtonView.floatingButtonState.buttonProfileRequest(serviceData)

        LogTracer.i {
            """
            $TAG -> show@ButtonView {
                x: ${binding.avtCpBaseOverlayCashButtonView.x},
                y: ${binding.avtCpBaseOverlayCashButtonView.y},
                isVisible: ${binding.avtCpBaseOverlayCashButtonView.isVisible}
            }
            """.trimIndent()
        }

        // 캐시 버튼 상태 초기화
        isCloseCashButton = false

        // 조건 확인
        if (!isShowCondition()) return

        // 이미 버튼이 표시되어 있으면 중복 표시 방지
        if (binding.avtCpBaseOverlayCashButtonView.isVisible) {
            LogTracer.i { "$TAG -> state { already show button }" }
            return
        }

        // 콜백 설정과 함께 버튼 표시
        floatingViewHolder.show(
            alpha = 1F,
            position = PointF(
                PrefRepository.FloatingButton.positionX,
                PrefRepository.FloatingButton.positionY),
            isAnimation = animation,
            showCallback = { callback.invoke() }
        )
    }

    /**
     * 플로팅 버튼 가시성 설정
     * 버튼 표시 또는 숨김 처리
     * 
     * @param state true면 표시, false면 숨김
     */
    fun floatingButtonVisible(state: Boolean) {
        if (state) floatingButtonShow()
        else if (state.not()) floatingButtonHide()
    }

    /**
     * 플로팅 버튼 가시성 확인
     * 
     * @return 표시 여부
     */
    fun getFloatingButtonVisibility(): Boolean {
        return isShow
    }

    /**
     * The listener is not attached to this layout. It is stored and called only after a
     * Success-state tap has hidden the button.
     */
    override fun setOnClickListener(onClickListener: View.OnClickListener?) {
        this.onButtonClickListener = onClickListener
    }

    internal val isShow: Boolean
        get() = floatingViewHolder.isShow()

    /**
     * Tells the tap's caller what to do with the button's current coin state: Success opens the
     * dashboard, a network error asks again, any other error shows its message.
     */
    internal fun floatingButtonClick(action: (FloatingAlertDialogType, String) -> Unit) {
        when (val state = binding.avtCpBaseOverlayCashButtonView.floatingButtonState.coinState.value) {
            is FloatingButtonState.CoinState.Loading -> Unit
            is FloatingButtonState.CoinState.Success -> action(FloatingAlertDialogType.REQUEST, "")
            is FloatingButtonState.CoinState.Error -> when (state.error.errorCode) {
                PointHomeErrorUnit.NETWORK_ERROR.code -> action(FloatingAlertDialogType.RETRY, state.error.errorMessage)
                else -> action(FloatingAlertDialogType.NOTICE, state.error.errorMessage)
            }
        }
    }

    /**
     * Asks the server for the button's coins again and shows the button.
     */
    internal fun retry() {
        binding.avtCpBaseOverlayCashButtonView.buttonProfileRequest(serviceData)
        floatingButtonShow()
    }

}

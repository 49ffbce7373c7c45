package com.zenvitec.buzzad.benefit.presentation.notification

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.zenvitec.buzzad.benefit.notification.R
import com.zenvitec.buzzad.benefit.presentation.BuzzAdTheme
import com.zenvitec.buzzad.benefit.presentation.theme.ZenvitecTheme

/**
 * BuzzAd Push의 테마를 설정할 수 있는 클래스입니다. [ZenvitecTheme]을 상속받아 푸시에서 별도로 설정할 수 있는 값을 제공합니다.
 */
class BuzzAdPushTheme(zenvitecTheme: ZenvitecTheme<*>) : ZenvitecTheme<BuzzAdPushTheme>() {
    /**
     * 버튼의 확인 색상입니다. 없으면 [ZenvitecTheme.colorPrimary]가 사용됩니다.
     */
    @ColorRes
    private var _colorConfirm: Int? = null

    /**
     * 버튼의 취소 색상입니다. 없으면 [ZenvitecTheme.colorPrimary]가 사용됩니다.
     */
    @ColorRes
    private var _colorCancel: Int? = null

    @DrawableRes
    var registerLogoImage = DEFAULT_LOGO
        private set

    @DrawableRes
    var unregisterLogoImage = DEFAULT_LOGO
        private set

    /**
     * Push-specific values are copied only when the source is a BuzzAdPushTheme. Any other theme
     * supplies the base values only, and the confirm and cancel colors and both logos keep their
     * defaults.
     */
    init {
        when (zenvitecTheme) {
            is BuzzAdPushTheme -> apply(zenvitecTheme)
            else -> super.apply(zenvitecTheme)
        }
    }

    /**
     * Base theme values are copied first, then the push-specific fields. An unset confirm or
     * cancel color stays null, so it still falls back to colorPrimary.
     */
    fun apply(buzzAdPushTheme: BuzzAdPushTheme) {
        super.apply(buzzAdPushTheme)
        _colorConfirm = buzzAdPushTheme._colorConfirm
        _colorCancel = buzzAdPushTheme._colorCancel
        registerLogoImage = buzzAdPushTheme.registerLogoImage
        unregisterLogoImage = buzzAdPushTheme.unregisterLogoImage
    }

    /**
     * 버튼의 취소 색상을 설정합니다. [ZenvitecTheme.colorPrimary]의 색상으로 기본 지정됩니다.
     */
    fun colorCancel(@ColorRes colorCancel: Int) = apply { _colorCancel = colorCancel }

    /**
     * 버튼의 확인 색상을 설정합니다. [ZenvitecTheme.colorPrimary]의 색상으로 기본 지정됩니다.
     */
    fun colorConfirm(@ColorRes colorConfirm: Int) = apply { _colorConfirm = colorConfirm }

    /**
     * 버튼의 취소 색상을 반환합니다.
     */
    @ColorRes
    fun getColorCancel(): Int = _colorCancel ?: colorPrimary


    /**
     *  버튼의 확인 색상을 반환합니다.
     */
    @ColorRes
    fun getColorConfirm(): Int = _colorConfirm ?: colorPrimary

    fun registerLogoImage(@DrawableRes logoImage: Int) = apply { registerLogoImage = logoImage }

    fun unregisterLogoImage(@DrawableRes logoImage: Int) = apply { unregisterLogoImage = logoImage }

    companion object {
        @JvmField
        val DEFAULT_LOGO = R.drawable.benefit_notiplus_dialog_image_background

        /**
         * Built from the global theme, so the confirm and cancel colors follow that theme's
         * colorPrimary until set.
         */
        @JvmStatic
        fun getDefault() = BuzzAdPushTheme(BuzzAdTheme.getGlobalTheme())
    }
}

/*
 * Binding adapter for notification Switches that first sets the switch's checked state from stored
 * preferences, chosen by view id, and then attaches the bound listener. The order matters: the
 * state is written before the listener exists, so restoring a saved setting is never reported as a
 * user change.
 */
package com.prinorio.ui.user.settings

import android.widget.CompoundButton
import android.widget.Switch
import androidx.databinding.BindingAdapter
import com.prinorio.R
import com.prinorio.base.ScoreApp
import kotlin.jvm.JvmStatic

object SettingsBindingAdapter {

    @JvmStatic
    @BindingAdapter("setCheckChangedListener")
    fun setCheckChangedListener(view: Switch, listener: CompoundButton.OnCheckedChangeListener?) {
        // A null listener leaves the switch untouched, with neither its state synced nor a
        // listener attached.
        if (null == listener) {
            return
        }

        // 리스너 등록 전에 저장된 설정값으로 스위치 상태를 맞춘다
        when (view.id) {
            R.id.gameSwitch -> view.isChecked = ScoreApp.getPreference().isGamePush
            R.id.protoSwitch -> view.isChecked = ScoreApp.getPreference().isProtoPush
            // 전문가 분석
            R.id.analystSwitch -> view.isChecked = ScoreApp.getPreference().isAnalystPush
            R.id.videoContentSwitch -> view.isChecked = ScoreApp.getPreference().isVideoContentPush
            // 공지 알림
            R.id.noticeSwitch -> view.isChecked = ScoreApp.getPreference().isNoticePush
            // 배당 등록 알림
            R.id.oddsRegistrationSwitch -> view.isChecked = ScoreApp.getPreference().isOddsRegistrationPush
            // 영상센터 알림
            R.id.videoCenterSwitch -> view.isChecked = ScoreApp.getPreference().isVideoCenterPush
            // 스코어 변동 애니메이션
            R.id.ScoreAnimationSwitch -> view.isChecked = ScoreApp.getPreference().isPlayScoreAnimation
        }

        // Switches whose id matches no branch above keep the checked state from their layout but
        // still get the listener.
        view.setOnCheckedChangeListener(listener)
    }

}

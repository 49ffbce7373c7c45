/*
 * Builds the attribute maps that are attached to pop tracking events. Each method returns a new
 * map whose String keys come from PopEventTracker.EventAttributeKey and whose values are plain
 * strings or booleans. The methods keep no state and do not depend on each other, so they can be
 * called in any order. A missing input never drops a key: the method puts an empty string or false
 * in its place, so each method always returns the same set of keys.
 */
package com.zenvitec.buzzad.benefit.pop.bi

import android.content.Context
import android.content.res.Resources
import com.zenvitec.buzzad.benefit.pop.BuzzAdPopTheme
import com.zenvitec.buzzad.benefit.pop.PopConfig
import com.zenvitec.buzzad.benefit.pop.application.ExtraShowPopParam
import com.zenvitec.buzzad.benefit.pop.message.PopMessageView
import com.zenvitec.buzzad.benefit.pop.pophovercontent.PopHoverContent
import com.zenvitec.buzzad.benefit.pop.popicon.HoverViewInteractor
import com.zenvitec.buzzad.benefit.pop.preview.domain.model.PopParams
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.lib.BuzzLog

class AttributeMapBuilderImpl : AttributeMapBuilder {
    override fun buildIconAttributeMap(
        context: Context,
        popConfig: PopConfig?,
        popHoverContent: PopHoverContent?,
        theme: BuzzAdPopTheme
    ): Map<String, Any> {
        // The icon value sorts the current icon resource against the theme. For example, an id
        // equal to theme.rewardReadyIconResId gives "reward", and an id that matches none of the
        // three theme ids gives "customized". The value is empty when there is no hover content or
        // icon id, and also when popConfig is null even if an icon is shown.
        val icon = PopEventTracker.EventAttributeKey.ICON.toString() to
            popHoverContent?.currentIconRes?.let { iconRes ->
                if (popConfig == null) return@let ""
                // Branches are checked from top to bottom, so if two theme ids are equal, the
                // earlier label wins.
                when (iconRes) {
                    theme.iconResId -> DEFAULT_ICON
                    theme.rewardReadyIconResId -> REWARD_ICON
                    theme.removePreviewIconResId -> REMOVE_PREVIEW_ICON
                    else -> CUSTOMIZED_ICON
                }
            }.orEmpty()
        // The icon name is the resource entry name of the same id, looked up through the context's
        // resources. If the id does not resolve, NotFoundException is caught and logged, and the
        // value becomes an empty string so the event is still built.
        val iconName = PopEventTracker.EventAttributeKey.ICON_NAME.toString() to
            popHoverContent?.currentIconRes?.let { iconRes ->
                try {
                    context.resources.getResourceEntryName(iconRes)
                } catch (e: Resources.NotFoundException) {
                    BuzzLog.d("PopEventAttributeMapper", "Cannot find the specified resource: $iconRes")
                    ""
                }
            }.orEmpty()
        // The value is false, not absent, when there is no hover content, because the comparison
        // with REWARD_READY then sees null.
        val isReward = PopEventTracker.EventAttributeKey.REWARD.toString() to (
            popHoverContent?.popState ==
                HoverViewInteractor.PopState.REWARD_READY
            )
        // The branches cover every non-null idle mode, and a null popConfig gives an empty string.
        val visibility = PopEventTracker.EventAttributeKey.VISIBILITY.toString() to (
            when (popConfig?.popIdleMode) {
                PopConfig.PopIdleMode.INVISIBLE -> VISIBILITY_CHANGE_INVISIBLE
                PopConfig.PopIdleMode.TRANSLUCENT -> VISIBILITY_CHANGE_TRANSLUCENT
                null -> ""
            }
            )
        return mapOf(
            icon,
            iconName,
            isReward,
            visibility
        )
    }

    override fun buildPermissionAttributeMap(
        isPermissionNeeded: Boolean,
    ): Map<String, Any> {
        return mapOf(
            PopEventTracker.EventAttributeKey.PERMISSION_NEEDED.toString() to
                isPermissionNeeded
        )
    }

    override fun buildPurposeScreenAttributeMap(
        popParams: PopParams
    ): Map<String, Any> {
        // The value is "lockscreen" only when both conditions hold: the entry point's name matches
        // the string form of POP or IN_APP_POP, and the extra parameter asks for LOCKSCREEN. A
        // null entry point, any other entry type, or a missing extra parameter gives an empty
        // string.
        val purposeScreen = PopEventTracker.EventAttributeKey.PURPOSE_SCREEN.toString() to
            if (popParams.entryPoint?.name == EntryPoint.Type.POP.toString() ||
                popParams.entryPoint?.name == EntryPoint.Type.IN_APP_POP.toString()
            ) {
                if (popParams.extraShowPopParam?.purposeScreen ==
                    ExtraShowPopParam.PurposeScreen.LOCKSCREEN
                ) {
                    LOCKSCREEN
                } else ""
            } else ""
        return mapOf(purposeScreen)
    }

    override fun buildSessionAttributeMap(
        popEventSession: PopEventSession?
    ): Map<String, Any> {
        // The session UUID as a string, or an empty string when the session or its id is null.
        return mapOf(
            PopEventTracker.EventAttributeKey.POP_SESSION_ID.toString() to
                (popEventSession?.popSessionId?.uuid?.toString() ?: "")
        )
    }

    override fun buildMessageAttributeMap(
        popMessageView: PopMessageView?
    ): Map<String, Any> {
        // The text the preview showed; empty when there is no message view.
        return mapOf(
            PopEventTracker.EventAttributeKey.MESSAGE.toString() to
                (popMessageView?.message ?: "")
        )
    }

    /**
     * Fixed labels sent as attribute values; changing one changes the value the receiving side
     * gets.
     */
    companion object {
        const val DEFAULT_ICON = "default"
        const val REWARD_ICON = "reward"
        const val REMOVE_PREVIEW_ICON = "remove_preview"
        const val CUSTOMIZED_ICON = "customized"
        const val VISIBILITY_CHANGE_INVISIBLE = "change_invisible"
        const val VISIBILITY_CHANGE_TRANSLUCENT = "change_translucent"
        const val LOCKSCREEN = "lockscreen"
    }
}

/*
 * Parcelable options for showing a pop, so they can be put into an Intent or Bundle. By default
 * the preview shows, the custom preview message and the feed do not, the total reward is 0, and
 * every reference is null.
 */
package com.zenvitec.buzzad.benefit.pop.preview.domain.model

import android.net.Uri
import android.os.Parcelable
import com.zenvitec.buzzad.benefit.pop.application.ExtraShowPopParam
import com.zenvitec.buzzad.benefit.pop.bi.PopEventSession
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import kotlinx.parcelize.Parcelize

@Parcelize
data class PopParams(
    val showPreview: Boolean = true,
    val showCustomPreviewMessage: Boolean = false,
    val openFeed: Boolean = false,
    val totalReward: Int = 0,
    val uri: Uri? = null,
    val entryPoint: EntryPoint? = null,
    val popEventSession: PopEventSession? = null,
    val extraShowPopParam: ExtraShowPopParam? = null,
) : Parcelable

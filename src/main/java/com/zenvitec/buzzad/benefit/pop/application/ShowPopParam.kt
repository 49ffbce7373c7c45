/*
 * Arguments for showing the pop: an optional URI, the entry point and optional extra details.
 */
package com.zenvitec.buzzad.benefit.pop.application

import android.net.Uri
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint

data class ShowPopParam(
    val uri: Uri? = null,
    val entryPoint: EntryPoint,
    val extraShowPopParam: ExtraShowPopParam?,
)

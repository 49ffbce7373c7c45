/*
 * Describes one unit: its id, its launcher, and a hook that receives a Context at initialization.
 */
package com.zenvitec.buzzad.benefit.config

import android.content.Context
import com.zenvitec.buzzad.benefit.presentation.Launcher

interface UnitConfig {
    val unitId: String

    fun getLauncher(): Launcher

    fun onInitialized(context: Context)
}

/*
 * Makes the toolbar menu for a type, or returns null where that type gets no menu.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu

import android.content.Context
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.presenter.ToolbarMenu

interface ToolbarMenuFactory {
    fun create(context: Context, type: MenuType): ToolbarMenu?
}

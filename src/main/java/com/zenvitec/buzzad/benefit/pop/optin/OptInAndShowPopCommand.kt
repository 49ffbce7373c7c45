/*
 * Implements the feed's opt-in-and-show command for the pop. execute opens OptInAndShowPopActivity
 * for a feed unit, and isEnabled is true only when the stored opt-in flag is set and the
 * permission is granted.
 */
package com.zenvitec.buzzad.benefit.pop.optin

import android.content.Context
import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.presentation.feed.fab.OptInAndShowCommand

class OptInAndShowPopCommand(
    private val dataStore: DataStore,
    private val context: Context,
) : OptInAndShowCommand {
    override fun execute(context: Context, feedUnitId: String) {
        context.startActivity(OptInAndShowPopActivity.getIntent(context, feedUnitId))
    }

    /**
     * Checks the permission with the constructor's context, not the one passed to execute.
     */
    override fun isEnabled(): Boolean {
        return BuzzAdPopOptInManager(dataStore).isPopEnabledAndHasPermission(context)
    }
}

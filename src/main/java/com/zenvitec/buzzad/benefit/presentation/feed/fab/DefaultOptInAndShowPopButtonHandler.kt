/*
 * Default handler: init stores the feed unit id and the command, the label is read from a string
 * resource, and a click runs that command with the clicked view's context and the stored id.
 * Clicking before init throws, because both fields are lateinit.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.fab

import android.content.Context
import android.view.View
import com.zenvitec.buzzad.benefit.presentation.feed.R

internal open class DefaultOptInAndShowPopButtonHandler : OptInAndShowPopButtonHandler() {

    private lateinit var feedUnitId: String
    private lateinit var optInAndShowPopCommand: OptInAndShowCommand

    override fun init(feedUnitId: String, optInAndShowPopCommand: OptInAndShowCommand) {
        this.feedUnitId = feedUnitId
        this.optInAndShowPopCommand = optInAndShowPopCommand
    }

    override fun getOptInAndShowPopButtonText(context: Context): String {
        return context.resources.getString(R.string.bz_pop_opt_in_pop_button_text)
    }

    override fun onOptInAndShowPopButtonClick(view: View) {
        optInAndShowPopCommand.execute(view.context, feedUnitId)
    }

}

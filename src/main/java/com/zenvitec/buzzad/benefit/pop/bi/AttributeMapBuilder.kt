/*
 * Each method turns one pop object into a String-to-Any map of event attributes. Several
 * parameters are nullable while every return type is a non-null Map, so an implementation has to
 * return a map even when the config, hover content, session or message view is absent.
 */
package com.zenvitec.buzzad.benefit.pop.bi

import android.content.Context
import com.zenvitec.buzzad.benefit.pop.BuzzAdPopTheme
import com.zenvitec.buzzad.benefit.pop.PopConfig
import com.zenvitec.buzzad.benefit.pop.message.PopMessageView
import com.zenvitec.buzzad.benefit.pop.pophovercontent.PopHoverContent
import com.zenvitec.buzzad.benefit.pop.preview.domain.model.PopParams

/**
 * Builds the attribute maps that pop events carry, each keyed by PopEventTracker.EventAttributeKey.
 */
interface AttributeMapBuilder {
    /**
     * Only this builder also takes a Context and the theme; the other four take a single value.
     */
    fun buildIconAttributeMap(
        context: Context,
        popConfig: PopConfig?,
        popHoverContent: PopHoverContent?,
        theme: BuzzAdPopTheme
    ): Map<String, Any>

    fun buildPermissionAttributeMap(isPermissionNeeded: Boolean): Map<String, Any>

    fun buildPurposeScreenAttributeMap(popParams: PopParams): Map<String, Any>

    fun buildSessionAttributeMap(popEventSession: PopEventSession?): Map<String, Any>

    fun buildMessageAttributeMap(popMessageView: PopMessageView?): Map<String, Any>
}

/*
 * Builds two lines of trace text: the target URI, and whether the path string ends with a slash.
 */
package com.zenrovel.pointhome.view.base

import java.net.URI

import kotlin.jvm.internal.Ref

/**
 * The path is read from the shared reference only when invoke runs, so the text reflects its value
 * at that moment.
 */
internal class NormalizeUrlTraceLog(private val uri: URI, private val path: Ref.ObjectRef<String>) : () -> String {
    override fun invoke(): String = """
                |[BasePointHomePresenter] normalizeUrl Target : $uri
                |path.endsWith(/) : ${path.element.endsWith("/")}
                """.trimMargin()
}

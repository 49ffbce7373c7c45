/*
 * Holds two private function objects that turn a JSONObject into a LabelSpan or a ParsedMetadata
 * by passing it to each type's createFromJSONObject factory.
 */
package com.naver.gfpsdk.internal

import org.json.JSONObject

internal object ResponseParser {

    private object NestedParserOne : (JSONObject) -> LabelSpan? {
        override fun invoke(it: JSONObject): LabelSpan? {
            return LabelSpan.createFromJSONObject(it)
        }
    }

    private object NestedParserTwo : (JSONObject) -> ParsedMetadata? {
        override fun invoke(jsonObject: JSONObject): ParsedMetadata? {
            return ParsedMetadata.createFromJSONObject(jsonObject)
        }
    }
}

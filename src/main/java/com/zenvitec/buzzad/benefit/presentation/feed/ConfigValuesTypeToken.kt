/*
 * Gives Gson the full generic type of a string-keyed JSON element map.
 */
package com.zenvitec.buzzad.benefit.presentation.feed

import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

internal class ConfigValuesTypeToken : TypeToken<Map<String, JsonElement>>()

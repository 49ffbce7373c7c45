/*
 * Lambda-friendly callback receiving an event's type, name and attribute map.
 */
package com.zenvitec.buzzad.benefit.roulette

fun interface RouletteBIEventListener {
    fun onEvent(type: String, name: String, attributes: Map<String, Any?>)
}

// Stand-in for the hover overlay library's view states: b collapsed, c hidden, d previewed.
package io.eldavik.hover.state

sealed class a {
    object b : a()
    object c : a()
    object d : a() {
        @JvmField
        val a: io.eldavik.hover.state.a = this
    }
}

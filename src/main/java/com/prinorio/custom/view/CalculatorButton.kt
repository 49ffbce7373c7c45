/*
 * Declares four UI-state calls that a calculator button implements.
 */
package com.prinorio.custom.view

interface CalculatorButton {
    fun showDisableUI()

    fun showSelectUI()

    fun showUnableUI()

    fun showAbleUI()
}

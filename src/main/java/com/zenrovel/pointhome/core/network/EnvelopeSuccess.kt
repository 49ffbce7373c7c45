package com.zenrovel.pointhome.core.network

abstract class EnvelopeSuccess {

    var responseCode: Int = 0
    lateinit var responseValue: String

    val rawValue: String
        get() = responseValue

    @Throws(Exception::class)
    abstract fun makeBody(responseValue: String)

    /**
     * Code and raw text are stored before makeBody, so rawValue stays readable if makeBody throws.
     */
    @Throws(Exception::class)
    fun setProperty(responseCode: Int, responseValue: String) {
        this.responseCode = responseCode
        this.responseValue = responseValue
        makeBody(responseValue)
    }
}

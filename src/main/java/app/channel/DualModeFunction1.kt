/*
 * A single-argument function whose behaviour is fixed by which constructor ran. The repository
 * constructor sets mode 0, and the limit, ref and channel constructor sets mode 1. invoke casts
 * its argument and the untyped first and second fields back to the types that constructor stored.
 * It then forwards them, with longValue, to a static handler.
 */
package app.channel

import com.prinorio.data.source.LoginRepositoryImpl
import com.prinorio.network.respone.BaseResponse

import io.ktor.utils.io.a

import java.nio.ByteBuffer
import java.nio.channels.WritableByteChannel

import kotlin.jvm.internal.Ref

// One class serving two callbacks: mode 0 handles a login response, mode 1 copies a buffer to a channel.
class DualModeFunction1 : Function1<Any?, Any?> {
    @JvmField
    val mode: Int

    @JvmField
    val longValue: Long

    @JvmField
    val first: Any

    @JvmField
    val second: Any

    constructor(limit: Long, ref: Ref.LongRef, channel: WritableByteChannel) {
        mode = 1
        longValue = limit
        first = ref
        second = channel
    }

    /**
     * Any mode other than 0 takes the buffer branch; an argument of the wrong type throws
     * ClassCastException at the cast.
     */
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                val response = p1 as BaseResponse
                LoginRepositoryImpl.handleLoginResponse(first as LoginRepositoryImpl, second as String, longValue, response)
            }
            else -> {
                val buffer = p1 as ByteBuffer
                val ref = first as Ref.LongRef
                a(longValue, ref, second as WritableByteChannel, buffer)
            }
        }
    }

    constructor(repository: LoginRepositoryImpl, value: String, number: Long) {
        mode = 0
        first = repository
        second = value
        longValue = number
    }
}

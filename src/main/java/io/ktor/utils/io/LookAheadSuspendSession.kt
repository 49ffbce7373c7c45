package io.ktor.utils.io

import io.ktor.utils.io.core.discard
import io.ktor.utils.io.core.preview
import io.ktor.utils.io.core.remaining

import java.nio.ByteBuffer

import kotlinx.io.readByteArray

/**
 * Look-ahead session over the read buffer of [channel] that can suspend
 * while waiting for more content.
 *
 * @param channel the channel to explore.
 */
public class LookAheadSuspendSession(private val channel: ByteReadChannel) {
    /**
     * Awaits data to be present in [channel] for at least [min] bytes.
     * Returns `false` if fewer than [min] bytes are buffered once the wait
     * is over.
     * Otherwise, returns `true`.
     */
    public suspend fun awaitAtLeast(min: Int): Boolean {
        // Enough is already buffered, so the call returns without suspending.
        return if (channel.readBuffer.remaining >= min) true
        else {
            // The wait can end with fewer than min bytes buffered, so the count is checked again
            // and that recheck is what yields false.
            channel.awaitContent(min)
            channel.readBuffer.remaining >= min
        }
    }

    /**
     * Discards [count] bytes at the front of the [channel].
     */
    public fun consumed(count: Int) {
        channel.readBuffer.discard(count)
    }

    /**
     * Lookahead request on [channel], where [skip] bytes are skipped and
     * at least [atLeast] bytes must follow them.
     * Returns `null` if fewer than [skip] + [atLeast] bytes are buffered,
     * otherwise a copy of the buffered bytes positioned after the skipped ones.
     *
     * @param skip the number of skipped bytes.
     * @param atLeast the number of bytes expected to read.
     */
    public fun request(skip: Int, atLeast: Int): ByteBuffer? {
        // Both counts must be buffered, so skip = 2 and atLeast = 4 need at least 6 bytes.
        if (channel.readBuffer.remaining < atLeast + skip) {
            return null
        }
        // Reading inside preview leaves the channel's buffer unconsumed, so bytes are dropped only
        // through consumed.
        val byteBuffer = channel.readBuffer.preview { ByteBuffer.wrap(it.readByteArray()) }
        if (skip > 0) {
            // A wrapped array starts at position 0, so a skip of 3 leaves position 3 and three
            // fewer bytes remaining.
            byteBuffer.position(byteBuffer.position() + skip)
        }
        return byteBuffer
    }
}

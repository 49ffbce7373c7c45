/*
 * Static pass-throughs that send a pn sink one value of any of the eight Java primitive types, or
 * a string, byte array, byte range or ByteBuffer. Each value type goes through its own numbered a_
 * method, and the wrapper returns the n00 that method gives back.
 */
package ads.video.internal;

import com.naver.ads.internal.video.n00;
import com.naver.ads.internal.video.pn;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ValueEncoder {
    public static n00 encodeChar(pn sink, char value) {
        return sink.a_7(value);
    }

    public static n00 encodeInt(pn sink, int value) {
        return sink.a_10(value);
    }

    public static n00 encodeFloat(pn sink, float value) {
        return sink.a_9(value);
    }

    public static n00 encodeLong(pn sink, long value) {
        return sink.a_11(value);
    }

    public static n00 encodeString(pn sink, CharSequence charSequence) {
        return sink.a_12(charSequence);
    }

    public static n00 encodeByte(pn sink, byte value) {
        return sink.a_6(value);
    }

    public static n00 encodeDouble(pn sink, double value) {
        return sink.a_8(value);
    }

    /**
     * offset and length go to a_18 unchanged, with no bounds check in this wrapper. For example,
     * offset 4 with length 8 on a 10-byte array is left for a_18 to handle.
     */
    public static n00 encodeBytesRange(pn sink, byte[] bytes, int offset, int length) {
        return sink.a_18(bytes, offset, length);
    }

    public static n00 encodeShort(pn sink, short value) {
        return sink.a_15(value);
    }

    public static n00 encodeBoolean(pn sink, boolean value) {
        return sink.a_16(value);
    }

    /**
     * Unlike encodeString, this passes an explicit charset to a_13 along with the text.
     */
    public static n00 encodeStringWithCharset(pn sink, CharSequence charSequence, Charset charset) {
        return sink.a_13(charSequence, charset);
    }

    public static n00 encodeBytes(pn sink, byte[] bytes) {
        return sink.a_17(bytes);
    }

    public static n00 encodeBuffer(pn sink, ByteBuffer byteBuffer) {
        return sink.a_14(byteBuffer);
    }
}

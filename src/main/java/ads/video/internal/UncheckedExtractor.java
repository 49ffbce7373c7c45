/*
 * Calls into a d90 input with a trailing fixed 0, and rethrows anything the read throws without
 * wrapping it.
 */
package ads.video.internal;

import com.naver.ads.internal.video.d90;
import com.naver.ads.internal.video.fc;
import com.naver.ads.internal.video.zy;

public abstract class UncheckedExtractor {
    public static int readUnchecked(d90 input, fc readBuffer, int position, boolean flag) {
        try {
            return input.a(readBuffer, position, flag, 0);
        } catch (Throwable throwable) {
            // The throw satisfies the compiler; the helper itself throws, so it never returns.
            throw rethrowUnchecked(throwable);
        }
    }

    public static void sendData(d90 input, zy data, int chunkIndex) {
        input.a(data, chunkIndex, 0);
    }

    // Rethrows any throwable without the caller having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        // The cast to T is erased, so it never fails and the original throwable propagates as is.
        throw (T) throwable;
    }
}

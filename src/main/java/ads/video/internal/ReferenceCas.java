package ads.video.internal;

import com.naver.ads.internal.video.c2_2;

import sun.misc.Unsafe;

public abstract class ReferenceCas {
    // Retries the swap for as long as the field still holds the expected value.
    public static boolean compareAndSwapReference(Unsafe unsafe, c2_2 owner, long offset, Object expected, Object newValue) {
        // The field is compared with ==, so an equal but distinct object never matches. A false
        // result means the field now holds something else.
        do {
            if (unsafe.compareAndSwapObject(owner, offset, expected, newValue)) {
                return true;
            }
        } while (unsafe.getObject(owner, offset) == expected);
        return false;
    }
}

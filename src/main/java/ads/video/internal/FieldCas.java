package ads.video.internal;

import com.naver.ads.internal.video.c2_2;

import sun.misc.Unsafe;

public abstract class FieldCas {
    // Retries the swap for as long as the field still holds the expected value.
    public static boolean compareAndSwapField(Unsafe unsafe, c2_2 owner, long offset, c2_2.e expected, c2_2.e newValue) {
        // The field is compared by reference identity, not equals. A false result means another
        // value is now stored, so re-read it before retrying.
        do {
            if (unsafe.compareAndSwapObject(owner, offset, expected, newValue)) {
                return true;
            }
        } while (unsafe.getObject(owner, offset) == expected);
        return false;
    }
}

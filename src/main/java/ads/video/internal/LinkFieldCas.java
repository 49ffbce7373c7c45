package ads.video.internal;

import com.naver.ads.internal.video.c2_2;

import sun.misc.Unsafe;

public abstract class LinkFieldCas {
    // Retries the swap for as long as the field still holds the expected value.
    public static boolean compareAndSwapLink(Unsafe unsafe, c2_2 owner, long offset, c2_2.l expected, c2_2.l newValue) {
        // The field is compared by identity. A false result means a different link is now stored,
        // so the caller must re-read it before trying again.
        do {
            if (unsafe.compareAndSwapObject(owner, offset, expected, newValue)) {
                return true;
            }
        } while (unsafe.getObject(owner, offset) == expected);
        return false;
    }
}

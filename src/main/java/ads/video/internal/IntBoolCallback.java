/*
 * Callback carrying a k4.b_2 entry, an int and a boolean, which it passes with the received k4 to
 * an ad method chosen by kind.
 */
package ads.video.internal;

import com.naver.ads.internal.video.ad;
import com.naver.ads.internal.video.k4;
import com.naver.ads.internal.video.ms;

public final class IntBoolCallback implements ms.a_2 {
    public final int kind;
    public final k4.b_2 entry;
    public final int intValue;
    public final boolean flag;

    @Override
    public final void invoke(Object obj) {
        // Cases 0 and 1 pass the flag before the int; the default passes the int first, which
        // selects a different ad.a overload than case 0.
        switch (this.kind) {
            case 0:
                ad.a(this.entry, this.flag, this.intValue, (k4) obj);
                return;
            case 1:
                ad.b(this.entry, this.flag, this.intValue, (k4) obj);
                return;
            default:
                ad.a(this.entry, this.intValue, this.flag, (k4) obj);
                return;
        }
    }

    // Always dispatches the (int, boolean) variant.
    public IntBoolCallback(k4.b_2 entry, int i, boolean z) {
        this.kind = 2;
        this.entry = entry;
        this.intValue = i;
        this.flag = z;
    }

    /**
     * Takes the kind last; any value other than 0 or 1 ends in the default branch.
     */
    public IntBoolCallback(k4.b_2 entry, boolean z, int i, int i2) {
        this.kind = i2;
        this.entry = entry;
        this.flag = z;
        this.intValue = i;
    }
}

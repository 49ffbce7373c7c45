/*
 * Supplies a value from b5.b_2 for a fixed int, calling a for type 0 and b for any other type.
 */
package ads.video.internal;

import com.naver.ads.internal.video.b5;
import com.naver.ads.internal.video.r70;

public final class ValueSupplier implements r70 {
    public final int type;
    public final int value;

    /**
     * The value comes first and the type second, the reverse of the field assignment order.
     */
    public ValueSupplier(int i, int i2) {
        this.type = i2;
        this.value = i;
    }

    @Override // com.naver.ads.internal.video.r70
    public final Object get() {
        switch (this.type) {
            case 0:
                return b5.b_2.a(this.value);
            default:
                return b5.b_2.b(this.value);
        }
    }
}

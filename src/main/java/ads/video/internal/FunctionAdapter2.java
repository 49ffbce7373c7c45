/*
 * Implements the one-argument b() of gm by routing the input to one of three functions picked by
 * type, with target as the fixed first operand.
 */
package ads.video.internal;

import com.naver.ads.internal.video.bm;
import com.naver.ads.internal.video.ca;
import com.naver.ads.internal.video.gm;
import com.naver.ads.internal.video.j4;
import com.naver.ads.internal.video.y80;
import com.naver.ads.internal.video.zh;

public final class FunctionAdapter2 implements gm {

    public final Object target;
    // Selects which call b() makes.
    public final int type;

    public FunctionAdapter2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object b(Object input) {
        // 0 and 1 need a j4 target and a ca input for zh.c.a and zh.c.b. Any other code needs a bm
        // target and a y80 input. Wrong types fail with ClassCastException inside b().
        switch (type) {
            case 0: {
                return zh.c.a((j4) this.target, (ca) input);
            }
            case 1: {
                return zh.c.b((j4) this.target, (ca) input);
            }
        }
        return ((bm) this.target).a((y80) input);
    }
}

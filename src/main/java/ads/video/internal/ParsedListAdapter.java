/*
 * Implements ju by passing the text and both flags straight to ku.b, letting its checked ku.c
 * exception propagate to the caller.
 */
package ads.video.internal;

import com.naver.ads.internal.video.ju;
import com.naver.ads.internal.video.ku;

import java.util.List;

public final class ParsedListAdapter implements ju {

    @Override
    public final List a(String text, boolean flag, boolean secondFlag) throws ku.c {
        return ku.b(text, flag, secondFlag);
    }
}

/*
 * Position predicates over a bf context, built from its element count a(), its getPosition() value
 * and its index test a(int).
 */
package ads.video.internal;

import com.naver.ads.internal.video.bf;

public abstract class StreamPositionChecks {
    public static boolean isAtLastElement(bf streamPositionContext) {
        int count = streamPositionContext.a();
        // With count 3, this is true only at position 2. With count 0 the target would be -1, and
        // the count check rules that case out.
        return streamPositionContext.getPosition() == count + (-1) && count != 0;
    }

    public static boolean canMoveForward(bf streamPositionContext) {
        return streamPositionContext.a(streamPositionContext.getPosition() + 1);
    }

    public static boolean hasFirstElement(bf streamPositionContext) {
        return streamPositionContext.a(0);
    }

    public static boolean isBeforeStart(bf streamPositionContext) {
        // An empty context counts as before the start regardless of position.
        return streamPositionContext.a() == 0 || streamPositionContext.getPosition() == -1;
    }

    public static boolean isAtFirstElement(bf streamPositionContext) {
        return streamPositionContext.getPosition() == 0 && streamPositionContext.a() != 0;
    }

    public static boolean canMoveBackward(bf streamPositionContext) {
        return streamPositionContext.a(streamPositionContext.getPosition() - 1);
    }

    public static boolean isAtEnd(bf streamPositionContext) {
        // The end is one past the last index, so with count 3, position 3 is the end. An empty
        // context is always at the end.
        return streamPositionContext.a() == 0 || streamPositionContext.getPosition() == streamPositionContext.a();
    }

    public static boolean hasLastElement(bf streamPositionContext) {
        return streamPositionContext.a(streamPositionContext.a() - 1);
    }
}

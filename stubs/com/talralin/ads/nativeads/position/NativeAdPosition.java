// Stand-in for the AD(X) ad SDK: where a list shows its ads.
package com.talralin.ads.nativeads.position;

import java.util.ArrayList;
import java.util.List;

public class NativeAdPosition {
    public static class ClientPosition {
        private final List<Integer> fixedPositions = new ArrayList<>();

        public void addFixedPosition(int position) {
            fixedPositions.add(position);
        }

        public List<Integer> getFixedPositions() {
            return fixedPositions;
        }
    }
}

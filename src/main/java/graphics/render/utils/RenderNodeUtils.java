/*
 * Places a RenderNode's bounds at the origin so its size equals the given width and height.
 */
package graphics.render.utils;

import android.graphics.RenderNode;

public abstract class RenderNodeUtils {

    public static void setNodeSize(RenderNode node, int width, int height) {
        node.setPosition(0, 0, width, height);
    }
}

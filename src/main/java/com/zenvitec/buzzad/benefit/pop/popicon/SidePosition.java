/*
 * Immutable pair of a screen side and a vertical percentage, with toString spelling out both
 * values as readable text.
 */
package com.zenvitec.buzzad.benefit.pop.popicon;

public class SidePosition {
    public enum Side {LEFT, RIGHT};
    public final Side side;

    /**
     * The constructor stores any value as given; no range is checked here.
     */
    public final float verticalPercentage;

    public SidePosition(Side side, float verticalPercentage) {
        this.side = side;
        this.verticalPercentage = verticalPercentage;
    }

    @Override
    public String toString() {
        return "side = " + side.name() + ", verticalPercentage = " + verticalPercentage;
    }

    public Side getSide() {
        return side;
    }

    public float getVerticalPercentage() {
        return verticalPercentage;
    }
}

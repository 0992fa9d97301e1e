/*
 * Loading the class sets stable to 0 and calls GraphicsOffsets.setShadow once with fixed values
 * and Shadow.DEFAULT.
 */
package ui.style;

import r2.GraphicsOffsets;

import s2.Shadow;

public abstract class DefaultStyle {
    public static final int stable;

    static {
        stable = 0;
        GraphicsOffsets.setShadow(0.0f, 0.0f, 0.0f, 0.3f, Shadow.DEFAULT);
    }
}

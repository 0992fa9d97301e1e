// Stands in for Coil's Size under its renamed name: a width and a height.
package app.size;

import app.ui.common.c_2;

public final class SizePair {
    public final c_2 width;
    public final c_2 height;

    public SizePair(c_2 width, c_2 height) {
        this.width = width;
        this.height = height;
    }
}

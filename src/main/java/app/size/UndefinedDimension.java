/*
 * A single shared instance stands for a dimension with no value, and it prints as a fixed label.
 */
package app.size;

import app.ui.common.c_2;

public final class UndefinedDimension extends c_2 {
    public static final UndefinedDimension INSTANCE = new UndefinedDimension();

    public final String toString() {
        return "Dimension.Undefined";
    }
}

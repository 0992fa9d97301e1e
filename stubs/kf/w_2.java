// Stands in for Guava's CollectPreconditions under its renamed name.
package kf;

public final class w_2 {
    public static int c(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}

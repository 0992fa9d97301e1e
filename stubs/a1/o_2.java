// Stands in for Compose animation's AnimationState under its renamed name.
package a1;

public final class o_2 {
}

/*
 * Declares no members; it only extends kotlin.Function as a function-type marker.
 */
package ak;

public interface n_2 extends kotlin.Function {
}

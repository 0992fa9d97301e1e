// Stands in for Coil's TransitionTarget under its renamed name: Coil's own, which takes the success and error drawables.
package w9;

public interface o_2 extends coil.transition.TransitionTarget {
}

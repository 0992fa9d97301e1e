// Stands in for Coil's TransitionTarget under its renamed name.
package w9;

public interface o_2 {
}

// Stands in for Coil's Transition under its renamed name (run: start the transition).
package app.transition;

public interface Effect {
    void run();
}

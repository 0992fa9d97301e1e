// Stands in for Coil's Dimension under its renamed name (sealed in Coil, so the copies extend this one).
package app.ui.common;

public abstract class c_2 {
}

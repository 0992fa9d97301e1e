// Stands in for Coil's ImageResult under its renamed name.
package app.imageload;

public interface j_2 {
}

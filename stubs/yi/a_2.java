// Stands in for Hilt's GeneratedComponent marker.
package yi;

public interface a_2 {
}

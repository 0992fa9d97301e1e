// Stands in for Hilt's ActivityRetainedComponent marker.
package wi;

public interface e_2 {
}

// Stands in for Hilt's SingletonComponent marker.
package wi;

public interface c_2 {
}

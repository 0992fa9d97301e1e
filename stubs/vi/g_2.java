// Stands in for Hilt's HiltViewModelFactory.ActivityCreatorEntryPoint marker.
package vi;

public interface g_2 {
}

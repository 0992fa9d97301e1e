// Stands in for Hilt's HiltViewModelFactory.ViewModelFactoriesEntryPoint: view-model providers by class name.
package vi;

import java.util.Map;

public interface e_2 {
    Map<String, zi.b_2<?>> getHiltViewModelMap();
}

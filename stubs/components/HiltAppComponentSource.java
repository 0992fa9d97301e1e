// Stands in for Hilt's GeneratedComponentManager.
package components;

public interface HiltAppComponentSource {
    Object generatedComponent();
}

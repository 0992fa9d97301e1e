// Stands in for Hilt's RetainedLifecycleImpl.
package vi;

public final class h_2 {
}

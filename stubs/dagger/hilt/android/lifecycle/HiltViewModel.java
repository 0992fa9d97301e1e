// Stand-in for Hilt's @HiltViewModel marker (no annotation processing here).
package dagger.hilt.android.lifecycle;

public @interface HiltViewModel {}

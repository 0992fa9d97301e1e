// Stands in for a library's start/stop lifecycle listener that AppHelpers' merged class implements (plain: callers show only the two calls).
package hooks

interface StartStopListener {
    fun onStart()

    fun onStop()
}

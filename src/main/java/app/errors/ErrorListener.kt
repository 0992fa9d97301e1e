package app.errors

/** Told when loading fails. */
fun interface ErrorListener {
    fun onError(error: ErrorInfo)
}

class ErrorInfo(val throwable: Throwable)

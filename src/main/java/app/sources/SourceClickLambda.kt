package app.sources

/** A click on a listed source: hands [source] to [onSourceClick] (kind 15, the one callers make). */
class SourceClickLambda(private val kind: Int, private val onSourceClick: ((String) -> Unit)?, private val source: String) : (Any?) -> Unit {
    override fun invoke(offset: Any?) {
        onSourceClick?.invoke(source)
    }
}

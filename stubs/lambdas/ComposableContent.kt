// Stands in for Compose's ComposableLambdaImpl under another name; the same stand-in as g2.a_2.
package lambdas

class ComposableContent(key: Int, block: Any, tracked: Boolean) : g2.a_2(key, block, tracked)

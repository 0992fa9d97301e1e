// Stands in for Compose's composable-lambda factory under a readable name; the same stand-in as g2.b_2.
package lambdas

import androidx.compose.runtime.Composer

object ComposableLambdaFactory {
    @JvmStatic
    fun rememberLambda(key: Int, block: Any, composer: Composer) = g2.b_2.b(key, block, composer)
}

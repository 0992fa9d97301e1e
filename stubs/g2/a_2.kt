// Stands in for Compose's ComposableLambdaImpl under its renamed name, made through g2.b_2 so it runs with y1.q_2.
// A block that is itself a composable lambda (a readable first-commit @Composable lambda) is used as it is.
package g2

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

open class a_2(key: Int, block: Any, tracked: Boolean) :
    ComposableLambda by (block as? ComposableLambda ?: composableLambdaInstance(key, tracked, b_2.wrap(block)))

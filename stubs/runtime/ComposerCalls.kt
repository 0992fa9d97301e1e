// Stands in for Compose's Composer calls under the readable names lowered code uses (skipping, the current locals, ending a group).
package runtime

import androidx.compose.runtime.Composer

fun Composer.isSkipping() = skipping

fun Composer.currentLocalMap() = currentCompositionLocalMap

/** Ends a node when [isNode], else a replace group; the same as y1.q_2.endGroup. */
fun Composer.endGroup(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

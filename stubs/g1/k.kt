// Stands in for Compose foundation's Arrangement under its renamed name.
package g1

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object k {
    @JvmField val a = Arrangement.Start
    @JvmField val b = Arrangement.End
    @JvmField val c = Arrangement.Top
    @JvmField val d = Arrangement.Bottom
    @JvmField val e = Arrangement.Center
    @JvmField val f = Arrangement.SpaceEvenly
    @JvmField val g = Arrangement.SpaceBetween
    @JvmField val h = Arrangement.SpaceAround

    @JvmStatic
    fun g(space: Float) = Arrangement.spacedBy(space.dp)
}

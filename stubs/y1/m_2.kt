// Stands in for Compose's Composer companion under its renamed name.
package y1

import androidx.compose.runtime.Composer

object m_2 {
    @JvmField
    val a: Any = Composer.Empty
}

// Stands in for Compose UI's painterResource under a readable name; the same stand-in as a.a_2.Y.
package resources

import androidx.compose.runtime.Composer

object PainterResources {
    @JvmStatic
    fun painterResource(id: Int, composer: Composer, changed: Int) = a.a_2.Y(id, composer, changed)

    @JvmStatic
    fun load(id: Int, composer: Composer, changed: Int) = a.a_2.Y(id, composer, changed)
}

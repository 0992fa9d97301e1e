// Stands in for Material 3's ButtonDefaults under a readable name; the same stand-in as v1.t_2.
package material

import androidx.compose.runtime.Composer

object CardStyles {
    @JvmField
    val contentPadding = v1.t_2.a

    @JvmStatic
    fun cardColors(containerColor: r2.v_2, contentColor: Long, composer: Composer, changed: Int) =
        v1.t_2.a(containerColor.a, contentColor, composer, changed)
}

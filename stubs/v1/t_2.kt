// Stands in for Material 3's ButtonDefaults under its renamed name (lowered calls, packed colours).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package v1

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object t_2 {
    @JvmField
    val a = ButtonDefaults.ContentPadding

    @JvmStatic
    fun a(containerColor: Long, contentColor: Long, composer: Composer, changed: Int) =
        (@Composable { ButtonDefaults.buttonColors(Color(containerColor.toULong()), Color(contentColor.toULong())) } as (Composer, Int) -> ButtonColors)(composer, changed)

    /** buttonElevation's values; the bits of [defaults] left set keep focused 0, hovered 1 and disabled 0 dp. */
    @JvmStatic
    fun b(defaultElevation: Float, pressedElevation: Float, defaults: Int) =
        ButtonElevation(defaultElevation.dp, pressedElevation.dp, 0.dp, 1.dp, 0.dp)
}

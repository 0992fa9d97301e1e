// Stands in for Material 3's ButtonDefaults (button colours and elevation) under its renamed name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.ui

import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.AppUtils

object t_2 {
    @JvmStatic
    fun a(containerColor: Long, contentColor: Long, composer: Composer, changed: Int) =
        AppUtils.composed(composer, changed) { ButtonDefaults.buttonColors(Color(containerColor.toULong()), Color(contentColor.toULong())) }

    /** The elevation with [defaultElevation] and [pressedElevation]; focused, hovered and disabled keep ButtonDefaults' 0, 1 and 0 dp. */
    @JvmStatic
    fun b(defaultElevation: Float, pressedElevation: Float, defaults: Int) =
        ButtonElevation(defaultElevation.dp, pressedElevation.dp, 0.dp, 1.dp, 0.dp)
}

// Stands in for Material 3's CardDefaults elevation under its renamed name: [elevation] dp at rest, the bits of [defaults] keep the other states' defaults.
package v1

import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

object k4_2 {
    @Composable
    @JvmStatic
    fun k(defaults: Int, elevation: Int): CardElevation = CardDefaults.cardElevation(defaultElevation = elevation.dp)
}

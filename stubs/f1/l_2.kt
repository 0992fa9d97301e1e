// Stands in for Compose foundation's InteractionSource under its renamed name.
package f1

typealias l_2 = androidx.compose.foundation.interaction.InteractionSource

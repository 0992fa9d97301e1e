// Stands in for Compose foundation's MutableInteractionSource under its renamed name.
package f1

typealias m_2 = androidx.compose.foundation.interaction.MutableInteractionSource

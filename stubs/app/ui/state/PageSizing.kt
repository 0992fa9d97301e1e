// Stands in for Compose foundation's PageSize under its renamed name.
package app.ui.state

typealias PageSizing = androidx.compose.foundation.pager.PageSize

/*
 * Event reporting that a source URL was clicked, a SourceEvent subclass.
 */
package ui.sourceinfo

data class OnSourceClick(val url: String) : SourceEvent()

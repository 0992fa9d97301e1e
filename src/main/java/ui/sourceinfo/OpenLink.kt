/*
 * Event carrying a URL to open, declared as a LinkEvent subclass.
 */
package ui.sourceinfo

data class OpenLink(val url: String) : LinkEvent()

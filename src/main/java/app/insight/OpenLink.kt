/*
 * Link action that carries the URL to open.
 */
package app.insight

data class OpenLink(val url: String) : LinkAction()

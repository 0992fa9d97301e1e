/*
 * Settings effect carrying a page address for the in-app web view.
 */
package app.settings

data class OpenUrl(val url: String) : AppComponent()

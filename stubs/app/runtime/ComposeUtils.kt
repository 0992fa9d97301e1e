// Stands in for the Compose runtime's Composer and its updateChangedFlags under the decompilation's readable names.
package app.runtime

typealias ComposerHandle = androidx.compose.runtime.Composer

typealias ComposeUtils = app.ui.content.ComposeUtils

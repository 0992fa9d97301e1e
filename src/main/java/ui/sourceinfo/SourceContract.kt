/*
 * Declares the source info alias, a dismiss event and a link close event.
 */
package ui.sourceinfo

import app.mvi.Listener
import app.mvi.UiEvent

typealias SourceInfo = Info

sealed class SourceEvent : UiEvent
object Dismiss : SourceEvent()

sealed class LinkEvent : Listener
object LinkClose : LinkEvent()

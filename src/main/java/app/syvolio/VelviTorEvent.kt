/*
 * Lists the two outputs VelviTorViewModel emits: closing and opening measuring.
 */
package app.syvolio

import app.mvi.Listener

sealed class VelviTorEvent : Listener
object VelviTorClose : VelviTorEvent()
object OpenMeasuring : VelviTorEvent()

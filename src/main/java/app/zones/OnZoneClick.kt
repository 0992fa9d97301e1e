/*
 * Event carrying the zone that was clicked, as a ZoneEvent.
 */
package app.zones

data class OnZoneClick(val zone: Zone) : ZoneEvent()

/*
 * Zone values: numeric id, image and text ints, analytics parameter, selection flag.
 */
package app.zones

data class Zone(
    val id: Int,
    val image: Int,
    val text: Int,
    val analyticParam: String,
    val selected: Boolean,
)

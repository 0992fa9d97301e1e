package app.navigation

/** The kind of start screen a session began on; the device.layout classes are its values. */
abstract class LayoutType(@JvmField val obType: String)

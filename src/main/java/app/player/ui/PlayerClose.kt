package app.player.ui

/**
 * A player effect with no payload.
 */
object PlayerClose : PlayerEffect()

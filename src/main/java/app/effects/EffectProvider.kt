package app.effects

import app.mvi.Listener
import id.StateFactory

/** The profile's effects: the first commit's StateFactory (kinds 24 to 29) under the name ProfileViewModel calls. */
class EffectProvider(private val index: Int) : () -> Listener {
    override fun invoke(): Listener = StateFactory(index).invoke() as Listener
}

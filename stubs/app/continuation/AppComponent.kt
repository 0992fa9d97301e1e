// Plain stand-in for the owner of app.continuation.ResumableCall: a suspending resume(Payload) (Amplitude-side; its library is not shown).
package app.continuation

import app.model.Payload

class AppComponent {
    suspend fun resume(payload: Payload?): Any? = null
}

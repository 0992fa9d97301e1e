// Plain stand-in for the payload that app.continuation.AppComponent.resume takes (its library is not shown).
package app.model

class Payload

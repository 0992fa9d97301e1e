// Stands in for credentials-play-services-auth's CredentialProviderBeginSignInController (not served): f does nothing.
package androidx.credentials.playservices.controllers.BeginSignIn

class CredentialProviderBeginSignInController {
    fun f() = Unit
}

// Stand-in for Firebase Auth: keeps the accounts made through it in memory.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID
import org.json.JSONObject

open class FirebaseAuthException(val errorCode: String, message: String) : Exception(message)

open class AuthCredential(val email: String, val password: String)

object EmailAuthProvider {
    @JvmStatic fun getCredential(email: String, password: String) = AuthCredential(email, password)
}

class AuthResult(val user: FirebaseUser?)

class FirebaseUser internal constructor(private val auth: FirebaseAuth, val uid: String) {
    internal var password: String? = null
    var email: String? = null
        internal set
    var isAnonymous = false
        internal set

    fun updatePassword(password: String): Task<Void?> = auth.call {
        auth.checkPassword(password); this.password = password; null
    }

    fun reauthenticate(credential: AuthCredential): Task<Void?> = auth.call {
        if (credential.email != email || credential.password != password) auth.fail("ERROR_WRONG_PASSWORD", "The password is invalid.")
        null
    }

    fun delete(): Task<Void?> = auth.call {
        auth.accounts.remove(uid); if (auth.f === this) auth.f = null; null
    }

    fun linkWithCredential(credential: AuthCredential): Task<AuthResult> = auth.call {
        auth.checkNew(credential.email, credential.password)
        email = credential.email; password = credential.password; isAnonymous = false; AuthResult(this)
    }
}

class FirebaseAuth private constructor() {
    internal val accounts = LinkedHashMap<String, FirebaseUser>()

    @JvmField var f: FirebaseUser? = null
    val currentUser: FirebaseUser? get() = f

    internal fun fail(code: String, message: String): Nothing = throw FirebaseAuthException(code, message)

    /**
     * The block runs at once under the instance lock, so the returned task is already complete,
     * where Firebase completes it later after a server call.
     */
    internal fun <T> call(block: () -> T): Task<T> = synchronized(this) {
        try { Tasks.forResult(block()) } catch (e: Exception) { Tasks.forException(e) }
    }

    internal fun checkPassword(password: String) {
        if (password.length < 6) fail("ERROR_WEAK_PASSWORD", "The given password is invalid. [ Password should be at least 6 characters ]")
    }

    internal fun checkNew(email: String, password: String) {
        if (!email.contains('@')) fail("ERROR_INVALID_EMAIL", "The email address is badly formatted.")
        if (accounts.values.any { it.email.equals(email, true) }) fail("ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account.")
        checkPassword(password)
    }

    private fun signIn(user: FirebaseUser): AuthResult { f = user; return AuthResult(user) }

    private fun newUser(uid: String = UUID.randomUUID().toString().replace("-", "").take(28)) =
        FirebaseUser(this, uid).also { accounts[uid] = it }

    fun signInAnonymously(): Task<AuthResult> = call { signIn(f?.takeIf { it.isAnonymous } ?: newUser().also { it.isAnonymous = true }) }

    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> = call {
        checkNew(email, password)
        signIn(newUser().also { it.email = email; it.password = password })
    }

    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> = call {
        val user = accounts.values.firstOrNull { it.email.equals(email, true) }
            ?: fail("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier.")
        if (user.password != password) fail("ERROR_WRONG_PASSWORD", "The password is invalid or the user does not have a password.")
        signIn(user)
    }

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> =
        signInWithEmailAndPassword(credential.email, credential.password)

    /** A custom token names its account by the "uid" claim of its JWT payload (or is the uid itself). */
    fun signInWithCustomToken(token: String): Task<AuthResult> = call {
        val parts = token.split('.')
        // The token's signature is not checked and no server is asked: a three-part token gives
        // the uid claim of its payload, and any other string is itself the uid.
        val uid = if (parts.size == 3) JSONObject(String(java.util.Base64.getUrlDecoder().decode(parts[1]))).getString("uid") else token
        if (uid.isBlank()) fail("ERROR_INVALID_CUSTOM_TOKEN", "The custom token format is incorrect.")
        signIn(accounts[uid] ?: newUser(uid))
    }

    fun sendPasswordResetEmail(email: String): Task<Void?> = call {
        // No email is sent; only the unknown-address error is kept.
        if (accounts.values.none { it.email.equals(email, true) }) fail("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier.")
        null
    }

    fun signOut() { synchronized(this) { f = null } }

    companion object {
        private val instance = FirebaseAuth()
        @JvmStatic fun getInstance(): FirebaseAuth = instance
    }
}

/*
 * Wraps FirebaseAuth for sign-in, sign-up, sign-out, password and account calls. Each suspending
 * call waits for Firebase's task and rethrows its failure. The signed-in state is read from
 * auth.currentUser each time.
 */
package app.data

import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.tasks.await

class AuthRepository(val auth: FirebaseAuth) {
    val currentUser: FirebaseUser? get() = auth.currentUser

    fun isLoggedIn(): Boolean = auth.currentUser != null

    fun getUser(): FirebaseUser? = auth.currentUser

    /**
     * Returns an empty string, not null, when signed out.
     */
    fun currentUserId(): String = auth.currentUser?.uid ?: ""

    suspend fun signInAnonymously() {
        auth.signInAnonymously().await()
    }

    suspend fun signInWithCustomToken(token: String) {
        auth.signInWithCustomToken(token).await()
    }

    suspend fun signIn(email: String, password: String) {
        auth.signInWithEmailAndPassword(email, password).await()
    }

    suspend fun signUp(email: String, password: String) {
        auth.createUserWithEmailAndPassword(email, password).await()
    }

    fun signOut() = auth.signOut()

    suspend fun deleteAccount() {
        // With no user, nothing is deleted and no error is raised.
        auth.currentUser?.delete()?.await()
    }

    suspend fun resetPassword(email: String) {
        auth.sendPasswordResetEmail(email).await()
    }

    suspend fun updatePassword(password: String) {
        // Both password methods need a signed-in user; without one, !! throws
        // NullPointerException.
        auth.currentUser!!.updatePassword(password).await()
    }

    suspend fun checkCredential(email: String, password: String) {
        auth.currentUser!!.reauthenticate(EmailAuthProvider.getCredential(email, password)).await()
    }
}

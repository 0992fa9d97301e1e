/*
 * Reads and writes the signed-in user's profile in Firebase Realtime Database at users/<uid>. It
 * offers one-shot reads, a live flow, whole-profile saves and single-field writes. Every method
 * resolves the uid from AuthRepository at call time, so results follow whoever is signed in then.
 */
package app.data

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.quarefen.heartratemonitor.data.model.Hydration
import com.quarefen.heartratemonitor.data.model.User
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await

/** The signed-in user's profile, kept at users/<uid>. */
class UserRepository(private val database: FirebaseDatabase, private val authRepository: AuthRepository) {

    fun currentUid(): String = authRepository.currentUserId()

    private fun userRef(uid: String = currentUid()): DatabaseReference = database.getReference("users/$uid")

    suspend fun getUser(): User? {
        // When signed out, returns null without touching the database.
        if (!authRepository.isLoggedIn()) return null
        return userRef().get().await().getValue(User::class.java)
    }

    fun observeUser(): Flow<User?> = callbackFlow {
        val ref = userRef()
        // Each data change sends the decoded profile, or null when the node holds no data. trySend
        // does not suspend the listener.
        val listener = ref.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                trySend(snapshot.getValue(User::class.java))
            }

            override fun onCancelled(error: DatabaseError) {
                // A cancelled listener ends the flow with the error's message wrapped in an
                // exception.
                close(Exception(error.message))
            }
        })
        // Keeps the flow open until the collector cancels, then detaches the listener.
        awaitClose { ref.removeEventListener(listener) }
    }

    suspend fun saveUser(user: User) {
        // Overwrites the whole node and stamps the current uid as id, whatever id the user
        // carried.
        userRef().setValue(user.copy(id = currentUid())).await()
    }

    suspend fun updateUser(user: User) = saveUser(user)

    suspend fun deleteUser() {
        // When signed out the uid is empty, and nothing is removed.
        if (currentUid().isEmpty()) return
        userRef().removeValue().await()
    }

    suspend fun saveUserId() {
        userRef().child("id").setValue(currentUid()).await()
    }

    suspend fun saveHydration(hydration: Hydration) {
        userRef().child("hydration").setValue(hydration).await()
    }

    suspend fun saveZones(zones: List<String>) {
        userRef().child("zones").setValue(zones).await()
    }

    /** Copies the old account's profile to the new one, keeping the new id. */
    suspend fun copyChildren(oldUid: String, newUid: String) {
        val snapshot = userRef(oldUid).get().await()
        // Every child except id is copied and merged into the new node by updateChildren. An empty
        // old profile writes nothing.
        val updates = snapshot.children.filter { it.key != "id" }.associate { it.key!! to it.value }
        if (updates.isNotEmpty()) userRef(newUid).updateChildren(updates).await()
    }
}

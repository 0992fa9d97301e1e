/*
 * Keeps the signed-in user's finished workout ids at users/{uid}/finishedWorkoutIDs and publishes
 * each updated list on finishedIdsStream. Adding an id reads the stored list, appends the id,
 * writes the list back and then emits it.
 */
package app.data

import app.heartrate2.Logger2
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.tasks.await

class WorkoutRepository(
    private val database: FirebaseDatabase,
    private val authRepository: AuthRepository
) {
    /**
     * With no replay and one extra buffer slot, tryEmit does not suspend; a new subscriber sees
     * only lists emitted after it subscribes.
     */
    val finishedIdsFlow = MutableSharedFlow<List<Int>>(extraBufferCapacity = 1)

    val finishedIdsStream = finishedIdsFlow.asSharedFlow()

    suspend fun addFinishedWorkoutId(id: Int) {
        Logger2.debug()
        try {
            val userId: String = authRepository.auth.currentUser!!.uid
            Logger2.debug()

            val ref = getFinishedIdsReference(userId)

            val snapshot = ref.get().await()
            // Realtime Database returns numbers as Long, so entries go through Number; non-numeric
            // items are dropped and a missing node becomes an empty list. The id is appended
            // without a check, so duplicates are kept.
            val current = (snapshot.value as? List<*>)?.mapNotNull { (it as? Number)?.toInt() } ?: emptyList()

            val updated = current + id
            ref.setValue(updated).await()
            finishedIdsFlow.tryEmit(updated)
        } catch (e: Exception) {
            Logger2.error()
        }
    }

    suspend fun getFinishedWorkoutIds(): List<Int> {
        try {
            val userId: String = authRepository.auth.currentUser!!.uid

            val snapshot = getFinishedIdsReference(userId)
                .get()
                .await()

            return (snapshot.value as? List<*>)?.mapNotNull { (it as? Number)?.toInt() } ?: emptyList()
        } catch (e: Exception) {
            // When no user is signed in, currentUser!! throws, the exception ends up here, and the
            // method returns an empty list.
            Logger2.error()
        }
        return emptyList()
    }

    fun getFinishedIdsReference(userId: String): DatabaseReference {
        return database.getReference("users/$userId/finishedWorkoutIDs")
    }
}

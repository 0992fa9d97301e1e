/*
 * Tracks which insight IDs the signed-in user has seen, kept as a list under their node in
 * Firebase Realtime Database. markInsightSeen reads the current list, appends an ID, writes it
 * back and publishes the new list on eventFlow, while loadSeenIds only reads. Both log and swallow
 * failures, including a missing user.
 */
package app.data

import app.logging.AppLogging
import com.quarefen.heartratemonitor.data.remoteconfig.RemoteConfig
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.tasks.await

class InsightsRepository(
    val remoteConfig: RemoteConfig,
    val database: FirebaseDatabase,
    val authRepository: AuthRepository,
) {
    val events: MutableSharedFlow<List<Any?>>
    val eventFlow: SharedFlow<List<Any?>>

    /**
     * With no replay and one extra buffer slot, tryEmit can succeed without suspending while a
     * collector lags; with no collectors the list is simply dropped.
     */
    init {
        events = MutableSharedFlow(extraBufferCapacity = 1)
        eventFlow = events.asSharedFlow()
    }

    suspend fun loadSeenIds(): List<Any?> {
        try {
            // The non-null assertion throws when nobody is signed in, and the catch below turns
            // that into an empty result.
            val user = authRepository.auth.currentUser!!
            val uid: String = user.uid
            val snapshot = getSeenInsightsRef(uid).get().await()
            val seenIds: List<Any?> = (snapshot.value as? List<*>)?.map { (it as? Number)?.toInt() } ?: emptyList<Any?>()
            return seenIds
        } catch (e: Exception) {
            AppLogging.logger.logError()
        }

        return emptyList()
    }

    suspend fun markInsightSeen(id: Int) {
        AppLogging.logger.d()

        try {
            val user = authRepository.auth.currentUser!!
            val uid: String = user.uid
            AppLogging.logger.logDebug()
            val ref: DatabaseReference = getSeenInsightsRef(uid)
            val snapshot = ref.get().await()
            val seenIds: List<Any?> = (snapshot.value as? List<*>)?.map { (it as? Number)?.toInt() } ?: emptyList<Any?>()

            // distinct keeps each ID once: seen [3, 5] plus 5 stays [3, 5], plus 7 gives [3, 5,
            // 7].
            val updated = (seenIds + id).distinct()
            ref.setValue(updated).await()
            events.tryEmit(updated)
        } catch (e: Exception) {
            AppLogging.logger.logError()
        }
    }

    fun getSeenInsightsRef(uid: String): DatabaseReference {
        return database.getReference("users/" + uid + "/seenInsightsIDs")
    }
}

/*
 * Reads, deletes and copies a user's achievement records in Firebase Realtime Database, all kept
 * under one node per user at "achievements/<uid>". The three getters take the signed-in user's uid
 * from authRepository and read one named child with a suspending get. They return a
 * default-constructed object when no user is signed in or the child holds no value. Deletion
 * removes the whole node, and copying rewrites one uid's children under another uid.
 */
package app.data

import com.quarefen.heartratemonitor.data.model.achievement.ActiveStreakDays
import com.quarefen.heartratemonitor.data.model.achievement.MeasuringAchievement
import com.quarefen.heartratemonitor.data.model.achievement.WorkoutAchievement
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.tasks.await
import app.heartrate2.Logger2

class AchievementRepository(
    private val database: FirebaseDatabase,
    val authRepository: AuthRepository,
) {

    /**
     * This only builds a reference; nothing is read or written until get, removeValue or setValue
     * is called on it.
     */
    fun getAchievementRef(uid: String): DatabaseReference {
        val path = "achievements/$uid"
        return database.getReference(path)
    }

    suspend fun getMeasuringAchievement(): MeasuringAchievement {
        val uid =
            authRepository.auth.currentUser?.uid ?: return MeasuringAchievement()

        return getAchievementRef(uid).child("measuringAchievement")
            .get()
            .await()
            .getValue(MeasuringAchievement::class.java) ?: MeasuringAchievement()
    }

    suspend fun getWorkoutAchievement(): WorkoutAchievement {
        val uid =
            authRepository.auth.currentUser?.uid ?: return WorkoutAchievement()

        return getAchievementRef(uid).child("workoutAchievement")
            .get()
            .await()
            .getValue(WorkoutAchievement::class.java) ?: WorkoutAchievement()
    }

    suspend fun getActiveStreakDays(): ActiveStreakDays {
        val uid =
            authRepository.auth.currentUser?.uid ?: return ActiveStreakDays()

        return getAchievementRef(uid).child("activeStreakDays")
            .get()
            .await()
            .getValue(ActiveStreakDays::class.java) ?: ActiveStreakDays()
    }

    /**
     * Any exception during removal is caught and logged, so the caller cannot tell whether the
     * node was deleted.
     */
    suspend fun deleteAchievements() {
        try {
            // Without a signed-in user there is nothing of this user's to delete
            val uid = authRepository.auth.currentUser?.uid ?: return
            getAchievementRef(
                uid
            ).removeValue().await()
        } catch (e: Exception) {
            Logger2.error()
        }
    }

    /**
     * The copy goes one level deep: each direct child of the old node is written under the same
     * key in the new node, one awaited write after another. A failure midway throws and leaves a
     * partial copy, and the old node is kept. An empty old node writes nothing.
     */
    suspend fun copyAchievements(oldUid: String, newUid: String) {
        val oldAchievementRef = getAchievementRef(oldUid)
        val newRef = getAchievementRef(newUid)

        oldAchievementRef.get()
            .await()
            .children.forEach { child ->
                newRef
                    .child(
                        child.key!!
                    )
                    .setValue(child.value)
                    .await()
            }
    }
}

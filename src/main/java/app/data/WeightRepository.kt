/*
 * Stores and reads the user's weight entries in Firebase Realtime Database under weight/{uid}.
 * saveWeight writes each entry into a per-day bucket below history and then overwrites
 * currentWeight. getWeights reads the whole user node back and flattens the day buckets into one
 * list.
 */
package app.data

import app.heartrate2.Logger2
import com.quarefen.heartratemonitor.data.model.Weight
import com.quarefen.heartratemonitor.data.model.weight.WeightItem
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.tasks.await
import java.util.Calendar

class WeightRepository(
    private val database: FirebaseDatabase,
    private val authRepository: AuthRepository
) {

    // Отримуємо UID поточного користувача або порожній рядок
    fun getUserId(): String {
        return authRepository.auth.currentUser?.uid ?: ""
    }

    suspend fun saveWeight(weight: Weight) {
        try {
            val id: Long = System.currentTimeMillis()
            val weightItem = WeightItem.from(weight, id)

            // Setting the time to local midnight and dividing by 1000 gives the day's start in
            // seconds, so all entries saved on the same local day share one bucket; e.g. a
            // midnight of 1700000000000 ms becomes the key 1700000000.
            val calendar = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            val fallbackEpochDay = calendar.timeInMillis / 1000
            val epochDay = fallbackEpochDay
            val monthStart = epochDay // зберігаємо точну відмітку часу дня
            val userId = getUserId()
            getHistoryReference(userId, monthStart)
                .child(weightItem.timestamp.toString())
                .setValue(weightItem)
                .await()
            // Оновлюємо поточну вагу
            database.getReference("weight/${getUserId()}")
                .child("currentWeight")
                .setValue(weight)
                .await()
        } catch (e: Exception) {
            // Failures in either write are logged and swallowed, so the caller cannot tell what
            // was saved; if the history write throws, currentWeight is left unchanged.
            Logger2.error()
        }
    }

    suspend fun getWeights(): List<WeightItem> {
        val snapshot = database.getReference("weight/${getUserId()}")
            .get()
            .await()

        val weights = mutableListOf<WeightItem>()
        val monthsSnapshot = snapshot.child("history")
        // Each child of history is one day bucket; entries that do not map to WeightItem are
        // skipped, and errors from the read above are not caught here.
        for (monthSnapshot in monthsSnapshot.children) {
            val weightsForMonth = mutableListOf<WeightItem>()
            for (weightSnapshot in monthSnapshot.children) {
                val item = weightSnapshot.getValue(WeightItem::class.java)
                if (item != null) weightsForMonth.add(item)
            }
            weights.addAll(weightsForMonth)
        }
        Logger2.debug()
        return weights
    }

    // Посилання на історію ваги за день (початок дня в секундах)
    fun getHistoryReference(
        userId: String,
        timestamp: Long?,
    ): DatabaseReference {
        // A null timestamp yields the history root; otherwise the day key is appended with a
        // trailing slash.
        return database.getReference("weight/$userId/history/${timestamp?.let { "$it/" } ?: ""}")
    }
}

/*
 * Stores and reads a user's hydration records in Firebase Realtime Database under
 * "hydration/<uid>", with one node per day under "history". Each day node is keyed by that day's
 * local-midnight epoch seconds, passed through HashUtils.formatSegment. Reads fetch a snapshot
 * once with await and map its children into day and liquid models. Writes set single child values
 * one after another, each awaited in turn. The user id comes from the currently signed-in auth
 * user, or an empty string when nobody is signed in.
 */
package app.data

import app.heartrate2.Logger2
import app.navigation.HashUtils
import kotlinx.coroutines.tasks.await
import com.quarefen.heartratemonitor.data.model.Hydration
import com.quarefen.heartratemonitor.data.model.hydration.HydrationHistoryDayModel
import com.quarefen.heartratemonitor.data.model.hydration.HydrationHistoryLiquidModel
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class HydrationRepository(
    private val database: FirebaseDatabase,
    private val authRepository: AuthRepository,
) {

    /**
     * Reads the whole user node but walks only its "history" children, turning each day into one
     * HydrationHistoryDayModel; a missing goal or progress becomes 0.0 and a missing unitsType
     * becomes 1.
     */
    suspend fun loadHistory(): ArrayList<HydrationHistoryDayModel> {
        val historyData = getUserReference(getUserId())
            .get()
            .await()
            .child("history")

        val history =  ArrayList<HydrationHistoryDayModel>()

        historyData.children.forEach { daySnapshot ->
            val liquids = daySnapshot
                .child("beverages")
                .run {
                    val liquids = ArrayList<HydrationHistoryLiquidModel>()
                    // A beverage that cannot be mapped to HydrationHistoryLiquidModel yields null
                    // and is skipped, so one bad entry does not fail the whole load.
                    children.forEach { liquid ->
                        liquid
                            .getValue(HydrationHistoryLiquidModel::class.java)
                            ?.let(liquids::add)
                    }
                    liquids
                }


            // A day stored without startDaySec is given today's local midnight, so several such
            // days would all report the same date.
            val startDaySec = daySnapshot.child("startDaySec").getValue(Long::class.java).let {
                if (it != null) {
                    return@let it
                } else {
                    val calendar = Calendar.getInstance().apply {
                        set(Calendar.HOUR_OF_DAY, 0)
                        set(Calendar.MINUTE, 0)
                        set(Calendar.SECOND, 0)
                        set(Calendar.MILLISECOND, 0)
                    }
                    // Hour, minute, second and millisecond are zeroed first, so the division by
                    // 1000 is exact and gives whole seconds.
                    return@let calendar.timeInMillis / 1000
                }
            }

            history.add(
                HydrationHistoryDayModel(
                    startDaySec = startDaySec,
                    goal = daySnapshot.child("goal").getValue(Double::class.java) ?: 0.0,
                    progress = daySnapshot.child("progress").getValue(Double::class.java) ?: 0.0,
                    unitsType = daySnapshot.child("unitsType").getValue(Int::class.java) ?: 1,
                    beverages = liquids
                )
            )
        }

        Logger2.info("loadHydrationHistory: count - ${history.size}")

        return history
    }

    /**
     * The timestamp is in milliseconds; for example, 14:30 on some day is moved back to 00:00 that
     * day, then converted to seconds, matching the day key that saveHydrationEntry writes.
     */
    suspend fun loadDayLiquids(timestamp: Long): ArrayList<HydrationHistoryLiquidModel> {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = timestamp
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }


        val calendarSec = calendar.timeInMillis / 1000

        val historyData = getHistoryReference(
            userId = getUserId(),
            timestamp = calendarSec
        ).child("beverages").get().await()

        val history = ArrayList<HydrationHistoryLiquidModel>()
        historyData.children.forEach {
            it.getValue(HydrationHistoryLiquidModel::class.java)
                ?.let(history::add)
        }

        Logger2.info(
            "loadHydrationHistory: day - ${SimpleDateFormat("dd/MM/yyyy").format(Date(calendarSec * 1000))}, count - ${history.size}"
        )

        return history
    }

    /**
     * Copies each top-level child of the source user node (history and settings alike) to the same
     * key under the target user, one awaited write at a time; target keys that the source lacks
     * are left untouched.
     */
    suspend fun copyHistory(
        fromUserId: String,
        toUserId: String
    ) {
        val historyData = getUserReference(fromUserId)
            .get()
            .await()

        historyData.children.forEach { day ->
            getUserReference(toUserId)
                .child(day.key!!)
                .setValue(day.value).await()
        }
    }


    fun getUserReference(userId: String): DatabaseReference {
        return database.getReference("hydration/${userId}")
    }

    fun getHistoryReference(userId: String, timestamp: Long): DatabaseReference {
        return database.getReference("hydration/${userId}/history/${HashUtils.formatSegment(timestamp, "/") ?: ""}")
    }

    fun getUserId(): String = authRepository.auth.currentUser?.uid ?: ""

    /**
     * The beverage is stored under today's beverages node, keyed by its own timestamp, so a second
     * entry with the same timestamp replaces the first. The day totals follow only when progress
     * is above zero. Any failure is logged and swallowed, and writes already done stay in place.
     */
    suspend fun saveHydrationEntry(beverages: HydrationHistoryLiquidModel, hydration: Hydration) {
        try {

            val calendar = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }

            val calendarSec = calendar.timeInMillis / 1000

            getHistoryReference(getUserId(), timestamp = calendarSec)
                .child("beverages")
                .child(beverages.timestamp.toString())
                .setValue(beverages).await()

            if (hydration.progress > 0f) {
                getHistoryReference(getUserId(), timestamp = calendarSec).apply {
                    child("startDaySec").setValue(calendarSec).await()
                    child("progress").setValue(hydration.progress).await()
                    child("goal").setValue(hydration.goal).await()
                    child("unitsType").setValue(hydration.type).await()
                }
            }
        } catch (e: Exception) {
            Logger2.error(e)
        }
    }

    suspend fun clearHydration() {
        try {
            val userId = getUserId()
            // Returns without deleting anything when no user is signed in.
            if (userId.isEmpty()) return
            getUserReference(userId).removeValue().await()
        } catch (e: Exception) {
            Logger2.error(e)
        }
    }

    /**
     * Stores goal and unitsType at the user level as current settings and, only when progress is
     * above zero, mirrors all four values into today's history node. Unlike saveHydrationEntry,
     * this function has no try/catch, so write errors reach the caller.
     */
    suspend fun updateDayValues(
        goal: Double,
        progress: Double,
        unitsType: Int
    ) {

        val calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        val calendarSec = calendar.timeInMillis / 1000
        getUserReference(getUserId())
            .child("goal")
            .setValue(goal)
            .await()

        getUserReference(getUserId())
            .child("unitsType")
            .setValue(unitsType)
            .await()

        if (progress > 0f) {
            getHistoryReference(getUserId(), timestamp = calendarSec).apply {
                child("startDaySec").setValue(calendarSec).await()
                child("progress").setValue(progress).await()
                child("goal").setValue(goal).await()
                child("unitsType").setValue(unitsType).await()
            }
        }
    }
}

/*
 * Stores MeasureData records in Firebase Realtime Database under measurements/<uid>/<day
 * path>/<timestamp>, where the day path comes from formatting the start of the current day. After
 * each save or copy, the whole user tree is reloaded through loadMeasurements and pushed on
 * eventFlow, so collectors get the full list rather than a delta. Reads flatten the day level
 * away.
 */
package app.data

import android.text.format.DateUtils
import app.logging.AppLogging
import app.ui.compose.ComposeCache
import com.quarefen.heartratemonitor.data.model.MeasureData
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import java.util.Calendar
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.tasks.await

public class MeasurementRepository(
    val database: FirebaseDatabase,
    val authRepository: AuthRepository,
) {
    val events: MutableSharedFlow<List<MeasureData>>
    public val eventFlow: SharedFlow<List<MeasureData>>

    init {
        events = MutableSharedFlow(extraBufferCapacity = 1)
        eventFlow = events.asSharedFlow()
    }

    fun getDayMeasurementRef(uid: String, timestamp: Long): DatabaseReference {
        val path = StringBuilder("measurements/")
            .append(uid)
            .append('/')
            .append(ComposeCache.formatTimestamp(timestamp, "/") ?: "")
            .toString()
        return database.getReference(path)
    }

    fun getUserMeasurementsRef(uid: String): DatabaseReference {
        return database.getReference("measurements/" + uid)
    }

    public suspend fun clearMeasurements() {
        try {
            val user = authRepository.auth.currentUser ?: return
            val uid: String = user.uid ?: return

            // Removes every day node for the user in one call.
            getUserMeasurementsRef(uid).removeValue().await()
        } catch (e: Exception) {
            AppLogging.logger.logError()
        }
    }

    /**
     * Unlike the writers, this lets database errors propagate to the caller; it returns an empty
     * list only when no user is signed in.
     */
    public suspend fun loadMeasurements(): List<MeasureData> {
        AppLogging.logger.d()
        val user = authRepository.auth.currentUser ?: return emptyList()
        val uid: String = user.uid ?: return emptyList()

        val snapshot = getUserMeasurementsRef(uid).get().await()
        // Measurements are grouped by day under the user's node
        val measurements = snapshot.children.flatMap { day ->
            day.children.mapNotNull { it.getValue(MeasureData::class.java) }
        }

        AppLogging.logger.d()
        return measurements
    }

    /**
     * Copies each day node from one user's tree into another's, overwriting days with the same key
     * and leaving other target days in place, then emits what loadMeasurements returns for the
     * signed-in user, not necessarily for toUid.
     */
    public suspend fun copyMeasurements(fromUid: String, toUid: String) {
        val snapshot = getUserMeasurementsRef(fromUid).get().await()

        for (child in snapshot.children) {
            val targetRef = getUserMeasurementsRef(toUid)
            val key = child.key!!
            targetRef.child(key).setValue(child.value).await()
        }

        events.tryEmit(loadMeasurements())
    }

    /** The newest stored measurement, or null when there is none. */
    suspend fun getLatestMeasurement(): MeasureData? = loadMeasurements().maxByOrNull { it.timestamp }

    public suspend fun saveMeasurement(measurement: MeasureData) {
        try {
            val user = authRepository.auth.currentUser ?: return
            val uid: String = user.uid ?: return

            // Start of the current day
            val calendar = Calendar.getInstance()
            calendar.set(11, 0)
            calendar.set(12, 0)
            calendar.set(13, 0)
            calendar.set(14, 0)
            // The day key comes from local midnight converted to seconds, so every measurement
            // saved on the same day lands under one node, each keyed by its own timestamp; for
            // example 86,400,000 ms becomes 86,400.
            val dayRef = getDayMeasurementRef(uid, calendar.timeInMillis / DateUtils.SECOND_IN_MILLIS)
            dayRef.child(measurement.timestamp.toString()).setValue(measurement).await()
            // Reloads the whole tree so the emitted list includes the new entry.
            events.tryEmit(loadMeasurements())
        } catch (e: Exception) {
            AppLogging.logger.logError()
        }
    }
}

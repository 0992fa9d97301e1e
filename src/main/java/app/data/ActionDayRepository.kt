/*
 * Stores today's daily actions in Firebase Realtime Database under the signed-in user's id and the
 * day's start in seconds. Each save keeps one action per type.
 */
package app.data

import app.util.todayStartInSeconds
import com.google.firebase.database.FirebaseDatabase
import com.quarefen.heartratemonitor.data.model.daily_activities.ActionDayModel
import kotlinx.coroutines.tasks.await

/** Today's daily actions, kept at actionDays/<uid>/<start of day in seconds>. */
class ActionDayRepository(private val database: FirebaseDatabase, private val authRepository: AuthRepository) {

    suspend fun saveAction(action: ActionDayModel.Action, isChecked: Boolean) {
        // When signed out, nothing is read or written.
        val uid = authRepository.auth.currentUser?.uid ?: return
        val day = todayStartInSeconds()
        val ref = database.getReference("actionDays/$uid/$day")
        val current = ref.get().await().getValue(ActionDayModel::class.java) ?: ActionDayModel(date = day)
        // Drops any action of the same type and appends the new one with its finished flag. For
        // example, A done plus B saved checked leaves both done, so the day flag turns true.
        val actions = current.actions.filterNot { it.type == action.type } + action.copy(finished = isChecked)
        ref.setValue(current.copy(actions = actions, hasFishedActions = actions.all { it.finished == true })).await()
    }
}

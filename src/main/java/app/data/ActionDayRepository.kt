package app.data

import com.google.firebase.database.FirebaseDatabase
import com.quarefen.heartratemonitor.data.model.daily_activities.ActionDayModel
import java.util.Calendar
import kotlinx.coroutines.tasks.await

/** Today's daily actions, kept at actionDays/<uid>/<start of day in seconds>. */
class ActionDayRepository(private val database: FirebaseDatabase, private val authRepository: AuthRepository) {

    suspend fun saveAction(action: ActionDayModel.Action, isChecked: Boolean) {
        val uid = authRepository.auth.currentUser?.uid ?: return
        val day = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        }.timeInMillis / 1000
        val ref = database.getReference("actionDays/$uid/$day")
        val current = ref.get().await().getValue(ActionDayModel::class.java) ?: ActionDayModel(date = day)
        val actions = current.actions.filterNot { it.type == action.type } + action.copy(finished = isChecked)
        ref.setValue(current.copy(actions = actions, hasFishedActions = actions.all { it.finished == true })).await()
    }
}

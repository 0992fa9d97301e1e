/*
 * Immutable UI state for the profile editor, implementing UiState. Each saved value (gender,
 * height, weight, age) sits beside a new* counterpart, with editType and hasChanges alongside,
 * plus the user, achievements and the gender content entries offered for selection.
 */
package app.profile

import app.mvi.UiState
import com.quarefen.heartratemonitor.data.model.Gender
import com.quarefen.heartratemonitor.data.model.Height
import com.quarefen.heartratemonitor.data.model.Hydration
import com.quarefen.heartratemonitor.data.model.User
import com.quarefen.heartratemonitor.data.model.Weight
import com.quarefen.heartratemonitor.data.remoteconfig.model.monetize.MonetizeConfig

data class EditProfileState(
    val loading: Boolean,
    val isPremium: Boolean,
    val gender: Gender?,
    val height: Height?,
    val weight: Weight?,
    val hydration: Hydration?,
    val age: Int,
    val newHeight: Height?,
    val newWeight: Weight?,
    val newAge: Int,
    val newGender: Gender?,
    val editType: EditType?,
    val hasChanges: Boolean,
    val contentGender: List<MonetizeConfig.Content>,
    val user: User,
    val achievements: List<Achievement>
) : UiState {

    /**
     * Prints under the label State rather than the class name, listing every constructor property
     * in declaration order.
     */
    override fun toString(): String =
        "State(loading=$loading, isPremium=$isPremium, gender=$gender, height=$height, weight=$weight, " +
            "hydration=$hydration, age=$age, newHeight=$newHeight, newWeight=$newWeight, newAge=$newAge, " +
            "newGender=$newGender, editType=$editType, hasChanges=$hasChanges, contentGender=$contentGender, " +
            "user=$user, achievements=$achievements)"

    companion object {
        /**
         * Fixed list of three content entries, numbered 1 to 3 in the order listed, shared by
         * every state instance.
         */
        val genderOptions = listOf(
            MonetizeConfig.Content(1, "Male"),
            MonetizeConfig.Content(2, "Female"),
            MonetizeConfig.Content(3, "Non-binary")
        )
    }
}

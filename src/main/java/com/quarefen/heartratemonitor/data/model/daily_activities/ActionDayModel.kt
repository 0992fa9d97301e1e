/*
 * Holds one day's list of actions with their progress, and turns each stored type string into one
 * of five fixed ActionType objects through fromString; every constructor parameter has a default.
 */
package com.quarefen.heartratemonitor.data.model.daily_activities

data class ActionDayModel(
    val date: Long = 0,
    val actions: List<Action> = emptyList(),
    val hasFishedActions: Boolean = false
) {
    /**
     * Every field is nullable with a default, so a value that is absent or null stays null instead
     * of failing construction, and readers must handle null.
     */
    data class Action(
        val type: String? = "",
        val position: Int? = 0,
        val progress: Double? = 0.0,
        val max: Double? = 0.0,
        val finished: Boolean? = false,
        val unitsType: Int? = null
    )

    sealed class ActionType(val type: String) {
        data object DailyContent : ActionType("dailyContent")
        data object Measuring : ActionType("measuring")
        data object Weight : ActionType("weight")
        data object Workout : ActionType("workout")
        data object Hydration : ActionType("hydration")

        companion object {
            /**
             * Compares the string with each object's type value; null or any string outside the
             * five throws IllegalArgumentException.
             */
            fun fromString(type: String?): ActionType {
                return when (type) {
                    DailyContent.type -> DailyContent
                    Measuring.type -> Measuring
                    Workout.type -> Workout
                    Hydration.type -> Hydration
                    Weight.type -> Weight
                    else -> throw IllegalArgumentException("Unknown type: $type")
                }
            }
        }
    }
}

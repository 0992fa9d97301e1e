/*
 * Immutable achievement record linked to its category by id and title, with two nullable image
 * URLs, a goal, a position and an achieved flag.
 */
package achievements

data class AchievementItemModel(
    val categoryId: String,
    val categoryTitle: String,
    val title: String,
    val imageUrlEnabled: String?,
    val imageUrlDisabled: String?,
    val goal: Int,
    val position: Int,
    val achieved: Boolean
)

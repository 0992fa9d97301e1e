/*
 * Immutable category record: a position, title and id grouping an untyped achievements list.
 */
package achievements

data class AchievementCategoryModel(
    val position: Int,
    val title: String,
    val id: String,
    val achievements: List<Any>
)

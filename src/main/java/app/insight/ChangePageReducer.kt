/*
 * Sets currentPage from the captured page and ignores the state's own value: page 3 gives 4 for
 * kind 0, and 2 otherwise.
 */
package app.insight

/** Вид 0 — следующая страница, иначе — предыдущая. */
class ChangePageReducer(
    private val page: Int,
    private val kind: Int
) : (InsightsState) -> InsightsState {
    override fun invoke(state: InsightsState): InsightsState {
        return when (kind) {
            0 -> state.copy(currentPage = page + 1)
            else -> state.copy(currentPage = page - 1)
        }
    }
}

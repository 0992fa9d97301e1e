/*
 * Marks the given insight as seen in the repository; a null id does nothing.
 */
package app.insight

suspend fun SelectInsightEffect(id: Int?, viewModel: InsightStoriesViewModel) {
    if (id != null) viewModel.insightsRepository.markInsightSeen(id)
}

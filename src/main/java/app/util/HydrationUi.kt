package app.util

import app.format.formatHydrationAmount
import app.hydration.HydrationUiModel
import com.quarefen.heartratemonitor.data.model.Hydration

/** The hydration as shown: progress and goal with their display text in its unit. */
fun Hydration.toHydrationUiModel(): HydrationUiModel =
    HydrationUiModel(type, true, progress, formatHydrationAmount(progress, type), goal, formatHydrationAmount(goal, type))

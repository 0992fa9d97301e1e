package app.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.hydrationui.DateFilterSheet
import app.weightui.WeightHistoryContent
import com.quarefen.heartratemonitor.data.model.DateFilterType

// kind 0 redraws the hydration date filter sheet, any other kind the weight history one
internal class DateFilterSheetLambda(
    private val kind: Int,
    private val dateFilterType: DateFilterType,
    private val list: List<DateFilterType>,
    private val close: () -> Unit,
    private val onDateFilterClick: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming flags are ignored, and the captured changed value is reused on every call.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            0 -> {
                // OR-ing 1 into changed before updateChangedFlags forces this composable to
                // recompose instead of skipping.
                DateFilterSheet(
                    dateFilterType,
                    list,
                    close,
                    onDateFilterClick,
                    composer,
                    updateChangedFlags(changed or 1),
                )
            }

            else -> WeightHistoryContent(
                dateFilterType,
                list,
                close,
                onDateFilterClick,
                composer,
                updateChangedFlags(changed or 1),
            )
        }
    }
}

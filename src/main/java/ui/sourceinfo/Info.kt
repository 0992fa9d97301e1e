/*
 * Holds one info entry's texts, levels and URLs; resources and type are read-only aliases for urls
 * and id, while source stays mutable.
 */
package ui.sourceinfo

import app.ui6.EmptyText
import app.ui6.UiText
import com.quarefen.heartratemonitor.data.model.Level

data class Info(
    val id: Int,
    val title: UiText,
    val description: UiText,
    val levels: List<Level>,
    val disclaimer: UiText = EmptyText,
    val urls: List<String>,
    var source: String = ""
) {
    val resources: List<String> get() = urls
    val type: Int get() = id
}

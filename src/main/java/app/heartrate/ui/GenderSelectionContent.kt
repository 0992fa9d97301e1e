/*
 * Forwards a stored gender, title, description, content list and event callback to one of two
 * screen composables each time Compose invokes it, choosing by a mode fixed at construction. The
 * changed mask also comes from construction with bit 0 set, and the Int passed to invoke is
 * unused.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.heartrate.ui

import app.heartrate.screen.LambdaAdapter
import com.quarefen.heartratemonitor.data.model.Gender
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.Unit
import kotlin.jvm.functions.Function2

class GenderSelectionContent(private val gender: Gender?, private val title: String, private val description: String, private val content: List<Any>, private val onEventSent: LambdaAdapter, private val changed: Int, private val mode: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Mode 0 renders GenderContent; every other value, negative ones included, renders
        // ProfileContent with identical arguments.
        when (mode) {
            0 -> {
                GenderContent(gender, title, description, content, onEventSent, composer, updateChangedFlags(changed or 1))
            }
            else -> {
                ProfileContent(gender, title, description, content, onEventSent, composer, updateChangedFlags(changed or 1))
            }
        }
    }
}

package app.screens2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.AppUtils

/** The card that holds a section of a screen (AuthCaptchaTask's debug info). */
object SectionCards {
    /** A Material card with [modifier] around [content], a composable lambda of the card's column. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun SectionCard(modifier: Modifier, content: Any, composer: Composer, changed: Int) =
        AppUtils.composed(composer, changed) { Card(modifier, content = content as @Composable ColumnScope.() -> Unit) }
}

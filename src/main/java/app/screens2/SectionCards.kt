/*
 * Draws a card with the theme's card background and a 1 dp border, and renders the supplied lambda
 * inside a padded column, all wrapped by AppUtils.composed.
 */
package app.screens2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.AppUtils
import theme.CardBackground
import theme.CardBorder

object SectionCards {
    /** A bordered card around [content] (a column's lowered content). */
    @JvmStatic
    fun SectionCard(modifier: Modifier, content: ComposableLambda, composer: Composer, changed: Int) =
        AppUtils.composed(composer, changed) {
            // The 16 dp padding sits inside the border and background, because it is applied to
            // the inner Column and not to modifier.
            Card(modifier, colors = CardDefaults.cardColors(containerColor = CardBackground), border = BorderStroke(1.dp, CardBorder)) {
                // The content gets the column as its receiver, the current composer and 0 as its
                // changed bits, not the caller's changed value.
                Column(Modifier.padding(16.dp)) { (content as ComposableLambda).invoke(this, currentComposer, 0) }
            }
        }
}

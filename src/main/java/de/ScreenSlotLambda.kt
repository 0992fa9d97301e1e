/*
 * Draws one slot of composable content chosen by the slot number, and every variant routes its
 * click to the same onBack callback. Slots 0 and 3 draw a back-arrow TopBarIconButton. Slot 1
 * draws an IconButton with the hydration top-bar icon. Slot 2 draws a centered description above a
 * full-width rounded button. Any other value falls back to an IconButton with the general top-bar
 * icon.
 */
package de

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.AppUtils
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.di.R
import app.ui3.ButtonContainerColor
import app.ui3.ButtonContentColor
import app.ui3.DescriptionTextColor
import app.accountsettings.CreateAccountButtonContents
import app.heartrate.ui2.TopBarIconButton
import app.weight.TopBarIcons

/** Lambda that renders one of several TopBar buttons or the create-account card content. */
class ScreenSlotLambda(
    val onBack: () -> Unit,
    val slot: Int,
) : (Any, Composer, Int) -> Unit {
    override fun invoke(
        scope: Any,
        composer: Composer,
        intValue: Int,
    ) = AppUtils.composed(composer, intValue) {
        // Only the slot number picks the branch, and the incoming scope is not read.
        when (slot) {
            // Slots 0 and 3 produce identical output.
            0, 3 -> {
                TopBarIconButton(R.drawable.ic_arrow_back, onBack)
            }
            1 -> {
                // Slot 1 differs from the fallback only in its icon: HydrationTopBarIcons.action
                // here versus TopBarIcons.action below.
                IconButton(onClick = onBack, content = HydrationTopBarIcons.action)
            }
            2 -> {
                // Padding is applied to the whole column, so both the text and the button sit 16dp
                // in from the card edges.
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = stringResource(R.string.create_account_description),
                        color = DescriptionTextColor,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    Spacer(Modifier.height(16.dp))
                    // This button calls onBack, the same callback as the icon slots. CircleShape
                    // on a 48dp-high, full-width button gives rounded pill ends. Zero default and
                    // pressed elevation keep it flat.
                    Button(
                        onClick = onBack,
                        modifier = Modifier.fillMaxWidth().height(48.dp),
                        shape = CircleShape,
                        colors = ButtonDefaults.buttonColors(
                            containerColor = ButtonContainerColor,
                            contentColor = ButtonContentColor,
                        ),
                        elevation = ButtonDefaults.buttonElevation(0.dp, 0.dp),
                        content = CreateAccountButtonContents.label,
                    )
                }
            }
            else -> {
                // This branch covers negative slots and any value above 3.
                IconButton(onClick = onBack, content = TopBarIcons.action)
            }
        }
    }
}

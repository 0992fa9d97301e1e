/*
 * Full-screen loading placeholder: a column centred both ways on the theme background, holding a
 * two-colour loading indicator, a 24dp gap and the workout_loading text.
 */
package app.ui.home

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui5.LoadingIndicator
import theme.Background
import app.ui.theme.IndicatorColorEnd
import app.ui.theme.IndicatorColorStart
import app.ui.theme.TextColor
import com.quarefen.heartratemonitor.R

/**
 * Declared as an extension on AnimatedVisibilityScope so it can be passed directly as
 * AnimatedVisibility content; the body never uses the scope.
 */
val LoadingContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    Column(
        modifier = Modifier.fillMaxSize().background(Background, RectangleShape),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The three integers go to LoadingIndicator by position, and their meaning is defined
        // there. The colours are passed start first, then end.
        LoadingIndicator(6, 8, 70, listOf(IndicatorColorStart, IndicatorColorEnd))
        Spacer(Modifier.size(24.dp))
        // The text colour is set on a copy of bodySmall, so TextColor replaces the colour that
        // comes from the typography style.
        Text(
            stringResource(R.string.workout_loading),
            style = MaterialTheme.typography.bodySmall.copy(color = TextColor)
        )
    }
}

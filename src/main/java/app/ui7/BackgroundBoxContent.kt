/*
 * Full-screen loading overlay: a box fills its parent, is tinted black at 10% opacity, and shows a
 * white spinner in the middle.
 */
package app.ui7

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

val BackgroundBoxContent: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.1f)),
        contentAlignment = Alignment.Center
    ) {
        // No progress value is passed, so the spinner runs without end; align repeats the box's
        // own centre alignment.
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = Color.White,
            strokeWidth = 4.dp
        )
    }
}

package app.ui.compose2

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import app.progress.ProgressListener

/** The heart-rate animation's [text] over its [amount]; [onProgress] is the listener handed in with them. */
@Composable
fun HeartRateAnimation(text: String, amount: Int, onProgress: ProgressListener) =
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text, style = MaterialTheme.typography.titleMedium)
        Text(amount.toString(), style = MaterialTheme.typography.headlineMedium)
    }

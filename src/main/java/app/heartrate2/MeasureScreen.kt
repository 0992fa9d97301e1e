/*
 * Composes the measuring screen: a camera preview clipped to a circle with two pulsing rings
 * around it, a close button, the last rate and a progress card with a hint. Two launched effects
 * start once. One runs CameraPermissionRequest with the permission launcher, whose Boolean result
 * goes to ViewModelCallback. The other hands the view model and the navigator to
 * ViewModelCollector. While state.isRunning is true, a third effect runs vibration, the pulse
 * animation and a 30-second progress animation, and it sends each new progress value to the view
 * model. The camera executor lasts as long as the screen and is shut down when the screen leaves
 * composition.
 */
package app.heartrate2

import android.content.Context
import android.os.Vibrator
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavHostController
import app.heartrate.CameraPreview
import app.heartrate.HeartRateCard
import app.heartrate.ui.PulseAnimation
import app.navigation.ItemsSource
import app.progress.ProgressHintData
import app.ui7.AnimateProgress
import app.ui7.VibrationLoop
import com.quarefen.heartratemonitor.R
import java.util.concurrent.Executors
import kotlinx.coroutines.launch
import theme.ColorPrimary

/**
 * Length of one progress run in milliseconds: 30 000 ms is 30 seconds.
 */
private const val MEASURING_MILLIS = 30_000

/** start_measuring_screen: the camera under the finger, pulsing and vibrating while measuring, the progress of the measurement with its hint and the last rate. */
@Suppress("UNCHECKED_CAST")
@Composable
fun MeasureScreen(navController: NavHostController, viewModel: MeasureViewModel = hiltViewModel()) {
    val context: Context = LocalContext.current
    val state = viewModel.state.value
    // Remembered so the provider future is fetched once, not on every recomposition.
    val cameraProviderFuture = remember { ProcessCameraProvider.getInstance(context) }
    // One single-thread executor kept across recompositions. It goes to CameraPreview and is shut
    // down in the DisposableEffect below.
    val cameraExecutor = remember { Executors.newSingleThreadExecutor() }
    // The permission result goes to ViewModelCallback with kind 2. The cast lets that object stand
    // as the launcher's Boolean callback.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission(), ViewModelCallback(viewModel, 2) as (Boolean) -> Unit)
    var progress by remember { mutableIntStateOf(0) }
    // Three animatables start at 0. Index 0 shrinks the camera circle, and indices 1 and 2 drive
    // the two outer rings.
    val pulse = remember { List(3) { Animatable(0f) } }

    LaunchedEffect(Unit) { CameraPermissionRequest(context, permissionLauncher, viewModel)(this) }
    LaunchedEffect(Unit) { ViewModelCollector(viewModel, navController as ItemsSource)(this) }
    // The effect is keyed on isRunning, so a change cancels the running vibration, pulse and
    // progress coroutines. When the value turns false, nothing new starts.
    LaunchedEffect(state.isRunning) {
        if (!state.isRunning) return@LaunchedEffect
        // While measuring: a short vibration each second and the pulse around the camera.
        launch { VibrationLoop(context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)(this) }
        launch { PulseAnimation(pulse[0], pulse[1], pulse[2]) }
        // Resets the counter for a new run, so its first value is compared against 0.
        progress = 0
        // Repeated values are dropped, so the view model hears each progress value only once in a
        // row.
        val onProgress: (Int) -> Unit = {
            if (it != progress) {
                progress = it
                viewModel.sendEvent(MeasuringProgressEvent(it))
            }
        }
        // Gets a fresh float state on each launch. onProgress is the only way its values reach
        // this screen.
        AnimateProgress(MEASURING_MILLIS, onProgress, mutableFloatStateOf(0f))(this)
    }
    // Shuts the executor down when the screen leaves composition. It is not recreated, because
    // remember lives only as long as this composition.
    DisposableEffect(Unit) { onDispose { cameraExecutor.shutdown() } }

    Column(Modifier.fillMaxSize().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // The close button sends CheckCameraEvent to the view model instead of navigating itself.
        IconButton(onClick = { viewModel.sendEvent(CheckCameraEvent) }, modifier = Modifier.align(Alignment.Start)) {
            Image(painterResource(R.drawable.ic_close), null)
        }
        Text(stringResource(R.string.measure_heart_rate), style = MaterialTheme.typography.headlineSmall)
        Box(Modifier.padding(24.dp).size(160.dp)) {
            // Rings use pulse[1] and pulse[2] with i = 0 and 1, and scale 1 + (i+1)·value/10. At
            // value 1 the first ring reaches 1.1 and the second 1.2. Alpha equals the value, so
            // both rings vanish at 0.
            pulse.drop(1).forEachIndexed { i, ring -> Box(Modifier.matchParentSize().scale(1f + (i + 1) * ring.value / 10).border(2.dp, ColorPrimary.copy(alpha = ring.value), CircleShape)) }
            // The camera circle shrinks by up to a twentieth: at pulse[0] = 1 it is 0.95 of the
            // 160 dp box.
            Box(Modifier.matchParentSize().scale(1f - pulse[0].value / 20).clip(CircleShape)) {
                CameraPreview(context, LocalLifecycleOwner.current, cameraProviderFuture, cameraExecutor, viewModel, currentComposer, 0)
            }
        }
        // An empty list gives 0, and the rate text appears only for a positive reading.
        val rate = state.values.lastOrNull() ?: 0
        if (rate > 0) Text(stringResource(R.string.bpm_data, rate.toString()), style = MaterialTheme.typography.headlineMedium)
        // first throws if no hint's range contains progress, so the hint ranges must cover every
        // progress value the animation can report.
        val hint = ProgressHintData.progressHints.first { progress in it.progress }
        HeartRateCard(progress, hint, currentComposer, 0)
    }
}

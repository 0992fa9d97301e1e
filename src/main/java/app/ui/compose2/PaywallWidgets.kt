/*
 * Draws the paywall's cover and a rotating review pager, plus an upper-case text helper, each run
 * through AppUtils.composed with the caller's composer. The cover picks its source in order. A
 * video URL plays in a looping ExoPlayer held per URL. An image URL loads through Coil until an
 * error sets a remembered flag. Otherwise the bundled default image is shown. The pager's page
 * count follows the review list, and a launched effect keyed to the pager state drives the
 * rotation.
 */
package app.ui.compose2

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.errors.ErrorInfo
import app.paywall.ErrorFlagSetter
import app.paywall.PlayerViewFactory
import app.paywall.Review
import app.paywall.RotatingBufferJob
import app.player.ui.PlayerEffectLambda
import app.ui.AppUtils
import app.ui.state.StateRepository
import coil.compose.AsyncImage
import com.quarefen.heartratemonitor.data.model.CoverUiModel

/** The paywall's cover while [visible]: its muted looping video, its image or gif, else (or when that fails to load) its default image. */
@Suppress("UNCHECKED_CAST")
fun CoverImage(modifier: Modifier, visible: Boolean, alpha: Float, cover: CoverUiModel, composer: Composer, changed: Int) =
    AppUtils.composed(composer, changed) {
        AnimatedVisibility(visible, modifier) {
            val context = LocalContext.current
            // Keyed on cover, so a new cover clears an earlier load failure and its URL is tried
            // afresh.
            val failed = remember(cover) { mutableStateOf(false) }
            when {
                // A video needs a URL. If isVideo is true but the URL is null, the next branch is
                // also false, so the default image is used.
                cover.isVideo && cover.url != null -> {
                    // Remembered per URL, so recompositions reuse one player and only a new URL
                    // builds another.
                    val player = remember(cover.url) {
                        ExoPlayer.Builder(context).build().apply {
                            setMediaItem(MediaItem.fromUri(cover.url))
                            // REPEAT_MODE_ALL restarts the clip at its end. playWhenReady starts
                            // playback as soon as prepare has buffered enough.
                            repeatMode = ExoPlayer.REPEAT_MODE_ALL
                            playWhenReady = true
                            prepare()
                        }
                    }
                    LaunchedEffect(player) { PlayerEffectLambda(player, 0)(true) }
                    DisposableEffect(player, effect = PlayerEffectLambda(player, 1) as DisposableEffectScope.() -> DisposableEffectResult)
                    AndroidView(PlayerViewFactory(context, player, alpha) as (Context) -> PlayerView, Modifier.fillMaxWidth())
                }
                // Once onError sets the flag, this branch is false on the next recomposition and
                // the default image takes over. With no default image, nothing is drawn.
                cover.url != null && !failed.value ->
                    AsyncImage(cover.url, null, Modifier.fillMaxWidth().alpha(alpha), onError = { ErrorFlagSetter(failed, 0).onError(ErrorInfo(it.result.throwable)) })
                cover.defaultImageRes != null -> Image(painterResource(cover.defaultImageRes), null, Modifier.fillMaxWidth().alpha(alpha))
            }
        }
    }

/** The paywall's reviews, a page each, turning every two seconds (RotatingBufferJob). */
fun ReviewsPager(reviews: List<Review>, composer: Composer, changed: Int) =
    AppUtils.composed(composer, changed) {
        val context = LocalContext.current
        val pagerState = rememberPagerState { reviews.size }
        // No rotation job is launched for an empty list, and the pager then has zero pages.
        if (reviews.isNotEmpty()) LaunchedEffect(pagerState) { RotatingBufferJob(StateRepository(pagerState), reviews.size).run() }
        HorizontalPager(pagerState) { page ->
            Column(Modifier.fillMaxWidth().padding(16.dp, 8.dp)) {
                // Titles and descriptions are resolved against the current context each time the
                // page composes.
                Text(reviews[page].title.resolve(context), style = MaterialTheme.typography.titleSmall)
                Text(reviews[page].description.resolve(context), style = MaterialTheme.typography.bodySmall)
            }
        }
    }

/** [text] in capitals. */
fun UpperCaseText(changed: Int, text: String, modifier: Modifier, composer: Composer) =
    AppUtils.composed(composer, changed) { Text(text.uppercase(), modifier) }

package app.screens2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import ui.sourceinfo.Info
import ui.sourceinfo.SourceClickListener
import y1.q_2

/** Heart age's explanation as SourceInfoContentLambda names it: the first commit's BaseDecoder.VelviTorInfo. */
@Composable
fun VelviTorInfo(info: Info, onSourceClick: SourceClickListener) = BaseDecoder.VelviTorInfo(info, onSourceClick, q_2.wrap(currentComposer), 0)

/** A metric's explanation as SourceInfoContentLambda names it: the first commit's BaseDecoder.LevelsInfo. */
@Composable
fun InfoContent(info: Info, onSourceClick: (String) -> Unit) = BaseDecoder.LevelsInfo(info, onSourceClick, q_2.wrap(currentComposer), 0)

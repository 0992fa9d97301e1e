/*
 * Produces a looping placeholder shimmer: a three-stop grey gradient whose start sweeps from minus
 * twice to plus twice the element's width every 1500 ms. The width comes from
 * onGloballyPositioned, which stores the element's size in remembered state that the next
 * composition reads.
 */
package app.ui6

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize

/**
 * Before the first layout the size is zero, so the animation runs from 0 to 0 and the gradient
 * sits still. With a measured width of 100 px the start moves from -200 to 200, and the gradient
 * runs diagonally 100 px across and the full element height down.
 */
object ShimmerModifier {
  // Factory for Modifier.composed: a gradient sweeping across the measured width of the element
  val shimmer: @Composable Modifier.() -> Modifier = {
    val transition = rememberInfiniteTransition(label = "")
    val mutableState = remember { mutableStateOf(IntSize.Zero) }
    val offsetAnimation = transition.animateFloat(
      initialValue = -2f * mutableState.value.width,
      targetValue = 2f * mutableState.value.width,
      animationSpec = infiniteRepeatable(tween(durationMillis = 1500)),
      label = "",
    )

    val list = listOf(
      Color(0xFFC5C5C5),
      Color(0xFFE0E0E0),
      Color(0xFFC5C5C5),
    )
    val p = Offset(offsetAnimation.value, 0.0f)
    val p2 = Offset(offsetAnimation.value + mutableState.value.width, mutableState.value.height.toFloat())
    background(Brush.linearGradient(list, p, p2))
      .onGloballyPositioned { mutableState.value = it.size }
  }
}

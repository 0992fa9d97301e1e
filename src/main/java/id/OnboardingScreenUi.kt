/*
 * Holds one onboarding screen's display data; only buttonTitle, enable and position are
 * non-nullable.
 */
package id

import com.quarefen.heartratemonitor.data.model.CoverUiModel

data class OnboardingScreenUi(
    val buttonTitle: String,
    val cover: CoverUiModel?,
    val description: String?,
    val enable: Boolean,
    val position: Int,
    val title: String?,
    val type: String?,
    val content: List<Any>?,
)

/*
 * Holds one onboarding block: its enabled flag, position and screens.
 */
package id

data class OnboardingBlockUi(
    val enable: Boolean,
    val position: Int,
    val screens: List<OnboardingScreenUi>,
    val blockType: BlockType?,
)

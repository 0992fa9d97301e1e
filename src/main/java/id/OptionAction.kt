package id

/** Shows [page] of [block]: the onboarding's step to its next screen (variant 0, the only one the code uses). */
class OptionAction(private val block: OnboardingBlockUi?, private val page: Int, variant: Int) : (State) -> State {
    override fun invoke(state: State) = state.copy(currentBlock = block, currentBlockPage = page)
}

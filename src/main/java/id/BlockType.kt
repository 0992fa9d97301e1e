package id

/** Kind of onboarding block, in the order the remote config lists the blocks. */
enum class BlockType {
    INFO,
    FILL_DATA,
    FINISH_ONBOARDING,
    START_QUIZ,
    CREATE_PROGRAM,
}

package id

/** Kind of onboarding block: the six blocks of the remote config's default onboarding. */
enum class BlockType {
    INFO,
    FILL_DATA,
    FINISH_ONBOARDING,
    START_QUIZ,
    CREATE_PROGRAM,
    WELCOME,
}

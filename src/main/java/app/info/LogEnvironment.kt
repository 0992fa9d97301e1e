package app.info

/** The logging environment the session data is sent to. */
enum class LogEnvironment { LOG_ENVIRONMENT_PROD }

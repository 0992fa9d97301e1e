/*
 * Bundles app and device identity, with defaults for the session SDK version and a production log
 * environment.
 */
package app.info

data class ApplicationInfo(
    val appId: String,
    val deviceModel: String,
    val sessionSdkVersion: String = "2.0.3",
    val osVersion: String,
    val logEnvironment: LogEnvironment = LogEnvironment.LOG_ENVIRONMENT_PROD,
    val androidAppInfo: AndroidApplicationInfo
)

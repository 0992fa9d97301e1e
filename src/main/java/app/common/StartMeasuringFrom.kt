/*
 * Two integer codes for where measuring starts: splash initially or on return.
 */
package app.common

object StartMeasuringFrom {
    const val SPLASH_INITIAL = 0
    const val SPLASH_RETURN = 1
}

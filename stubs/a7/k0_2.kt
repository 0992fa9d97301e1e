// Stands in for Media3's PlaybackException under its renamed name; a is its errorCode.
package a7

import androidx.media3.common.PlaybackException

class k0_2(error: PlaybackException) : PlaybackException(error.message, error.cause, error.errorCode) {
    @JvmField val a = errorCode
}

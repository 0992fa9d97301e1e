package app.bytes

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import app.billing.ResultMapper
import app.callbacks.LevelCallback
import app.crash.EventLogger
import app.effects.Effect
import app.effects.EffectFlag
import app.errors.ErrorHandler
import app.errors.HandledException
import app.io.Buffer
import app.io.HasNoMeasuringContinuation
import app.io.OffsetChecks
import app.io.Path
import app.io.internal.HexDigits
import app.io.internal.PathParsing
import app.memory.BitmapValue
import app.memory.RemovableCache
import coil.memory.MemoryCache
import com.google.android.gms.internal.play_billing.zzhe
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import java.io.File
import lambdas.ClassRegistry
import lambdas.SharedBuffers

/**
 * Creates the 91-element array on first call and then returns that same instance, so every caller
 * shares and can overwrite its contents.
 */
fun obtainFloatBuffer(): FloatArray {
        var floatBuffer = SharedBuffers.floatBuffer
        if (floatBuffer == null) {
            floatBuffer = FloatArray(91)
            SharedBuffers.floatBuffer = floatBuffer
        }
        return floatBuffer
    }

    fun Path.isNotClassFile(): Boolean {
        return !name.endsWith(".class", ignoreCase = true)
    }

    /**
     * Accepts both the standard (+ /) and URL-safe (- _) alphabets. Returns null on any other
     * non-whitespace character or on a single dangling character.
     */
    internal fun decodeBase64(string: String): HasNoMeasuringContinuation? {
        // Ignore trailing '=' padding and whitespace.
        var limit = string.length
        // Strips trailing '=' and whitespace from the end only. Whitespace elsewhere is skipped
        // inside the loop.
        while (limit > 0) {
            val c = string[limit - 1]
            if (c != '=' && c != '\n' && c != '\r' && c != ' ' && c != '\t') {
                break
            } else {
                limit--
            }
        }

        // If the input includes whitespace, this output array will be longer than necessary.
        val out = ByteArray((limit * 6L / 8L).toInt())
        // With limit 6 the array holds 6 * 6 / 8 = 4 bytes. The arithmetic is done in Long so that
        // limit * 6 cannot overflow.
        var outCount = 0
        var inCount = 0

        // Older bits shift off the top of the Int. Only the low 24 bits are read when bytes are
        // emitted, and toByte keeps the low 8 of each.
        var word = 0
        for (pos in 0 until limit) {
            val c = string[pos]

            val bits: Int
            if (c in 'A'..'Z') {
                bits = c - 'A'
            } else if (c in 'a'..'z') {
                bits = c - 'a' + 26
            } else if (c in '0'..'9') {
                bits = c - '0' + 52
            } else if (c == '+' || c == '-') {
                bits = 62
            } else if (c == '/' || c == '_') {
                bits = 63
            } else if (c == '\n' || c == '\r' || c == ' ' || c == '\t') {
                continue
            } else {
                return null
            }

            // Append this char's 6 bits to the word.
            word = (word shl 6) or bits

            inCount++
            // For every 4 chars of input, we accumulate 24 bits of output. Emit 3 bytes.
            if (inCount % 4 == 0) {
                out[outCount++] = (word shr 16).toByte()
                out[outCount++] = (word shr 8).toByte()
                out[outCount++] = word.toByte()
            }
        }

        val lastWordChars = inCount % 4
        when (lastWordChars) {
            1 -> {
                // We read 1 char followed by "===". But 6 bits is a truncated byte! Fail.
                return null
            }
            // For "QQ==", word is 16 shl 6 or 16 = 1040. Shifted left by 12 it is 4259840, and shr
            // 16 gives the single byte 65.
            2 -> {
                // We read 2 chars followed by "==". Emit 1 byte with 8 of those 12 bits.
                word = word shl 12
                out[outCount++] = (word shr 16).toByte()
            }
            3 -> {
                // We read 3 chars, followed by "=". Emit 2 bytes for 16 of those 18 bits.
                word = word shl 6
                out[outCount++] = (word shr 16).toByte()
                out[outCount++] = (word shr 8).toByte()
            }
        }

        // If we sized our out array perfectly, we're done.
        if (outCount == out.size) return out.toByteString()

        // Copy the decoded bytes to a new, right-sized array.
        val prefix = out.copyOf(outCount)
        return prefix.toByteString()
    }

    internal fun decodeHex(string: String): HasNoMeasuringContinuation {
        // Each output byte needs exactly two digits. "1f" becomes (1 shl 4) + 15 = 31.
        require(string.length % 2 == 0) { "Unexpected hex string: $string" }

        val result = ByteArray(string.length / 2)
        for (i in result.indices) {
            val d1 = HexDigits.decodeHexDigit(string[i * 2]) shl 4
            val d2 = HexDigits.decodeHexDigit(string[i * 2 + 1])
            result[i] = (d1 + d2).toByte()
        }
        return result.toByteString()
    }

    /** Returns a byte string equal to the UTF-8 bytes of `this`.  */
    fun String.encodeUtf8(): HasNoMeasuringContinuation {
        // The no-argument toByteArray encodes as UTF-8. The source string is stored alongside the
        // bytes.
        val byteString = HasNoMeasuringContinuation(toByteArray())
        byteString.utf8 = this
        return byteString
    }

    fun String.toPath(normalize: Boolean = false): Path {
        val buffer = Buffer()
        buffer.writeUtf8(this)
        return PathParsing.toPath(buffer, normalize)
    }

    public fun File.toPath(): Path {
        // Uses the file's path string without normalizing it.
        return toString().toPath(false)
    }

    /**
     * Returns a new byte string containing the `Byte`s of this array from [startIndex] (inclusive)
     * to [endIndex] (exclusive).
     */
    fun ByteArray.toByteString(startIndex: Int = 0, endIndex: Int = this.size): HasNoMeasuringContinuation {
        // Range checks run before the copy. The result holds its own copy, so later writes to this
        // array do not change it.
        OffsetChecks.checkOffsetAndCount(size.toLong(), startIndex.toLong(), (endIndex - startIndex).toLong())
        return HasNoMeasuringContinuation(internalArray = copyOfRange(startIndex, endIndex))
    }

class DefaultHandlers : EventLogger, Continuation<Any?, Any?>, ResultMapper, ErrorHandler, LevelCallback, RemovableCache {

    constructor()

    // Only queries the registry; the looked-up values are not kept.
    constructor(registry: ClassRegistry, variant: Int) {
        when (variant) {
            13 -> registry.contains(EffectFlag::class.java)
            else -> registry.get(Effect::class.java)
        }
    }

    override fun logEvent(params: Bundle) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }

    /**
     * Never returns a cached bitmap, and set below stores nothing.
     */
    override fun get(key: MemoryCache.Key): BitmapValue? {
        return null
    }

    override fun apply(value: Any?): Any? {
        // Throws ClassCastException if value is not a zzhe.
        return (value as zzhe).zzc()
    }

    override fun onLevel(level: Int) {}

    override fun handle(error: HandledException): Any? {
        // Rethrows every error instead of recovering.
        throw error
    }

    override fun set(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>, size: Int) {}

    /**
     * Always returns null. A failed task is only logged.
     */
    override fun then(task: Task<Any?>): Any? {
        if (!task.isSuccessful) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.exception)
        }
        return null
    }
}

// Stands in for AndroidX Core's HandlerCompat (API 28: createAsync) under its renamed name.
package b5

import android.os.Handler
import android.os.Looper
import androidx.core.os.HandlerCompat

object i_2 {
    @JvmStatic fun a(looper: Looper): Handler = HandlerCompat.createAsync(looper)
}

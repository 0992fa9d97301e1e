// Stands in for CameraX's Logger under its renamed name; the class also holds the app's labelled slider.
package rb

import android.util.Log
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import app.ui.AppUtils
import y1.q_2

object a_2 {
    @JvmStatic
    fun P(tag: String, message: String, error: Throwable) {
        Log.w(tag, message, error)
    }

    /** The app's labelled slider: [text] above a slider at [value], reporting moves to [onChange]. */
    @JvmStatic
    fun o(modifier: Modifier?, text: String, enabled: Boolean, value: Int?, onChange: (Float) -> Unit, composer: q_2, changed: Int, defaults: Int) =
        AppUtils.composed(composer, changed) {
            Column(modifier ?: Modifier) {
                Text(text)
                Slider((value ?: 0).toFloat(), onChange, enabled = enabled)
            }
        }

    /** ComposeEventLambda's text pieces 0 to 2, which no file holds a body of: each draws the text it is handed. */
    @JvmStatic
    fun m(text: String, composer: q_2, changed: Int) = AppUtils.composed(composer, changed) { Text(text) }

    @JvmStatic
    fun j(text: String, composer: q_2, changed: Int) = AppUtils.composed(composer, changed) { Text(text) }

    @JvmStatic
    fun p(text: String, composer: q_2, changed: Int) = AppUtils.composed(composer, changed) { Text(text) }
}

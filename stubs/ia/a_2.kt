// Stands in for Coil's Target under its renamed name (f: the request started, with its placeholder).
package ia

import android.graphics.drawable.Drawable

interface a_2 {
    fun f(placeholder: Drawable?)
}

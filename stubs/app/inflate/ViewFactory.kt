// Stands in for ViewPump's FallbackViewCreator under its renamed name.
package app.inflate

import android.content.Context
import android.util.AttributeSet
import android.view.View

interface ViewFactory {
    fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet?): View?
}

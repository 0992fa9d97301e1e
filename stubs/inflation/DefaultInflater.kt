// Stands in for ViewPump's ReflectiveFallbackViewCreator under its renamed name: makes the view by its constructor.
package inflation

import android.content.Context
import android.util.AttributeSet
import android.view.View

class DefaultInflater : app.inflate.ViewFactory {
    override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet?): View? =
        try {
            Class.forName(name).asSubclass(View::class.java)
                .getConstructor(Context::class.java, AttributeSet::class.java).newInstance(context, attrs)
        } catch (e: Exception) {
            null
        }
}

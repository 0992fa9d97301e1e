// Stands in for ViewPump's FallbackViewCreationInterceptor under its renamed name: the fallback creator makes the view.
package inflation

import androidx.appcompat.widget.c0_2
import app.inflate.InflateResult
import app.inflate.Interceptor

class FactoryMapper : Interceptor {
    override fun intercept(chain: c0_2): InflateResult {
        val request = chain.request()
        val view =
            request.fallbackViewCreator.onCreateView(request.parent, request.name, request.context, request.attrs)
        return InflateResult(view, view?.javaClass?.name ?: request.name, request.context, request.attrs)
    }
}

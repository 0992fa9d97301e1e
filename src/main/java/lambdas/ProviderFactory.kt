package lambdas

import app.di.AppComponent
import app.di.ServiceFactory
import zi.a_2
import zi.b_2

object ProviderFactory {
    /** Each binding is built once per component. */
    @JvmStatic
    fun create(component: AppComponent, index: Int): b_2<Any?> = a_2.a(ServiceFactory<Any?>(component, index))
}

// Stands in for ViewPump's Interceptor under its renamed name.
package app.inflate

import androidx.appcompat.widget.c0_2

interface Interceptor {
    fun intercept(chain: c0_2): InflateResult
}

// Stand-in for the Amplitude configuration (renamed ab.f_2).
package ab

import android.content.Context

class f_2(val context: Context)

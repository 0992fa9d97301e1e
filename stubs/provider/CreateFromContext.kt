// Stands in for Coil's internal Context.safeCacheDir: the app's cache folder, made if missing.
package provider

import android.content.Context
import java.io.File

fun createFromContext(context: Context): File = checkNotNull(context.cacheDir).apply { mkdirs() }

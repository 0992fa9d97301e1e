package app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.heartrate.screen.LambdaAdapter

object AppUtils {
    /** The navigation graph: the route table of [LambdaAdapter] kind 5, starting at [startRoute]. */
    @Suppress("UNCHECKED_CAST")
    @Composable
    @JvmStatic
    fun AppNavHost(navController: NavHostController, startRoute: String) =
        NavHost(navController, startRoute, builder = LambdaAdapter(navController, 5) as NavGraphBuilder.() -> Unit)

    fun getDeviceInfo(): String =
        "Device: ${Build.MANUFACTURER} ${Build.MODEL}\nAndroid: ${Build.VERSION.RELEASE}\nApp version: 1.8.0(18)"

    /** Opens the mail app on a message to support with [body] as its text. */
    @JvmStatic
    fun sendSupportEmail(context: Context, body: String) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_EMAIL, arrayOf("support@app.example"))
            .putExtra(Intent.EXTRA_TEXT, body)
        context.startActivity(intent)
    }

    /** Opens [url] in the browser. */
    @JvmStatic
    fun openUrl(context: Context, url: String) = context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    @JvmStatic
    fun loadPainter(id: Int, composer: Composer, changed: Int): Painter = composed(composer, changed) { painterResource(id) }

    /** The drawable [id] as painterResource draws it: a vector for an XML drawable, else the bitmap (res/'s placeholders). */
    @JvmStatic
    fun loadVectorPainter(id: Int, composer: Composer, changed: Int): Painter = loadPainter(id, composer, changed)

    /** app.ui5's PrivacyTermsText in the lowered call form (app.hydration.ComposableInvoker index 1). */
    @JvmStatic
    fun PrivacyTermsText(onPrivacyPolicyClick: () -> Unit, onTermsOfUseClick: () -> Unit, composer: Composer, changed: Int) =
        composed(composer, changed) { app.ui5.PrivacyTermsText(onPrivacyPolicyClick, onTermsOfUseClick) }

    /** Runs composable [content] with the composer a lowered caller hands over. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> composed(composer: Composer, changed: Int, content: @Composable () -> T): T =
        (content as (Composer, Int) -> T)(composer, changed)

    /** The zones list, in RenderListLambda's call form. */
    @JvmStatic
    fun ContentList(items: List<*>, onEvent: Function1<*, *>, composer: Composer, changed: Int) = app.ui.home.ItemList(1, items, onEvent, composer, changed)

    /** The daily insights list, in RenderListLambda's call form. */
    @JvmStatic
    fun DailyInsights(changed: Int, items: List<*>, onClick: Function1<*, *>, composer: Composer) = app.ui.home.ItemList(2, items, onClick, composer, changed)
}

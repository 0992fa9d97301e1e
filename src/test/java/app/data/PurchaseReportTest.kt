/*
 * Checks that a purchase reported by the store is posted to a collection endpoint with its token,
 * product and paywall placement. A local HttpServer on a free port serves as the collector; its
 * URL goes into a system property before the tests run, and every request body it receives is
 * queued. The test sets the placement, injects a test purchase into BillingClient, then drains the
 * queue until a body with purchase_token arrives.
 */
package app.data

import app.await
import app.component
import app.withApp
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.quarefen.heartratemonitor.data.model.PaywallPlacement
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A purchase the store reports is sent to the collector: its token, its product and the paywall placement it was bought on. */
@RunWith(RobolectricTestRunner::class)
class PurchaseReportTest {
    @Test
    fun purchaseIsReportedToCollector() = withApp(signIn = true) { activity ->
        activity.component.billingManagerProvider.get()
        activity.component.placementStateProvider.get().setPaywallPlacement(PaywallPlacement.Onboarding)
        try {
            // The purchase JSON carries orderId o4, productId premium and token t4; the empty
            // second argument is the signature.
            BillingClient.setTestPurchases(listOf(Purchase("""{"orderId":"o4","productId":"premium","purchaseToken":"t4"}""", "")))
            // Each await attempt drains the queue and skips bodies without purchase_token, so
            // other requests to the collector do not fail the check.
            val report = JSONObject(await { generateSequence { bodies.poll() }.firstOrNull { "purchase_token" in it } })
            assertEquals(listOf("t4", "premium", "onboarding"), listOf(report.getString("purchase_token"), report.getString("product_id"), report.getString("placement")))
        } finally {
            // Clearing the test purchases keeps them from reaching later tests.
            BillingClient.setTestPurchases(emptyList())
        }
    }

    companion object {
        /**
         * Filled on the server's handler threads and read on the test thread, which is why it is a
         * concurrent queue.
         */
        private val bodies = LinkedBlockingQueue<String>()
        /**
         * Port 0 lets the system pick a free port, which is read back from server.address when the
         * URL is built.
         */
        private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

        /** The collector is a server on this machine, named before the app (and its Retrofit) is made. */
        @BeforeClass @JvmStatic
        fun startCollector() {
            server.createContext("/") { exchange ->
                bodies += exchange.requestBody.readBytes().decodeToString()
                // Replies 200 with no body (length -1) and closes the exchange, so the client's
                // call completes.
                exchange.sendResponseHeaders(200, -1)
                exchange.close()
            }
            server.start()
            System.setProperty("heartrate.collector.url", "http://127.0.0.1:${server.address.port}/")
        }

        @AfterClass @JvmStatic
        fun stopCollector() {
            System.clearProperty("heartrate.collector.url")
            server.stop(0)
        }
    }
}

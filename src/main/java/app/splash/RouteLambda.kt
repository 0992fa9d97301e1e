/*
 * Bundles several one-argument callbacks that share one route string, and the variant picks the
 * behavior. Variants 0–2 replace a ViewState with a non-loading state whose start route is this
 * route. Variant 3 builds a full-size WebView that loads the route, variant 4 loads it into an
 * existing WebView, and any other value sets a semantics label and role.
 */
package app.splash

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import semantics.SemanticsReceiver
import semantics.SemanticsSetters

class RouteLambda(@JvmField val route: String, @JvmField val variant: Int) : (Any?) -> Any? {

		override fun invoke(p1: Any?): Any? {
			return when (variant) {
				0 -> {
					p1 as ViewState
					ViewState(loading = false, startRoute = route)
				}
				1 -> {
					p1 as ViewState
					ViewState(loading = false, startRoute = route)
				}
				2 -> {
					p1 as ViewState
					ViewState(loading = false, startRoute = route)
				}
				3 -> {
					val context = p1 as Context

					val webView = WebView(context).apply {
						layoutParams = ViewGroup.LayoutParams(
							ViewGroup.LayoutParams.MATCH_PARENT,
							ViewGroup.LayoutParams.MATCH_PARENT
						)

						webViewClient = WebViewClient()
						settings.javaScriptEnabled = true
						// JavaScript is enabled and the cache mode is LOAD_NO_CACHE, so each load
						// fetches the page from the network instead of the cache.
						settings.cacheMode = WebSettings.LOAD_NO_CACHE
					}

					webView.loadUrl(route)

					webView
				}
				4 -> {
					val webView = p1 as WebView

					webView.loadUrl(route)
					Unit
				}
				else -> {
					val receiver = p1 as SemanticsReceiver

					SemanticsSetters.setLabel(receiver, route)
					SemanticsSetters.setRole(receiver, 5)
					Unit
				}
			}
		}
	}

/*
 * Wraps a FirebaseRemoteConfig. fetch parses the XML defaults resource into a key/value map,
 * registers it with the config as a container and pushes the fetch settings. It then runs the
 * fetch task chain up to five times until one attempt succeeds. Each typed getter passes one
 * companion key to config.a and parses the resulting string with that model's fromJson on every
 * access, with nothing cached.
 */
package com.quarefen.heartratemonitor.data.remoteconfig

import app.tasks.k

import app.di.XmlIds

import android.content.Context
import android.content.res.Resources
import android.util.Log

import com.quarefen.heartratemonitor.data.remoteconfig.model.achievements.AchievementsConfig
import com.quarefen.heartratemonitor.data.remoteconfig.model.dailyactions.DailyActionsConfig
import com.quarefen.heartratemonitor.data.remoteconfig.model.evaluationinfo.EvaluationInfoConfig
import com.quarefen.heartratemonitor.data.remoteconfig.model.velvitor.VelviTorConfig
import com.quarefen.heartratemonitor.data.remoteconfig.model.insights.InsightsConfig
import com.quarefen.heartratemonitor.data.remoteconfig.model.monetize.MonetizeConfig
import com.quarefen.heartratemonitor.data.remoteconfig.model.rate.RateReviewConfig
import com.quarefen.heartratemonitor.data.remoteconfig.model.workouts.WorkoutsConfig
import com.google.android.gms.tasks.Tasks

import kotlinx.coroutines.suspendCancellableCoroutine

import kotlin.coroutines.resume

import org.json.JSONException
import org.json.JSONObject

import org.xmlpull.v1.XmlPullParserException

import java.io.IOException

import q7.d0_2

import wh.a_2
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as b_2

import xh.f_2
import xh.h_2
import xh.i_2
import xh.o_2

class RemoteConfig(private val config: b_2) {

	val monetizeConfig: MonetizeConfig get() {
		val jsonStr = config.a(MONETIZE_CONFIG_KEY)
		return MonetizeConfig.fromJson(jsonStr)
	}

	/**
	 * Returns true on the first successful attempt out of up to five, and false after five
	 * failures. Defaults are parsed again and registered before the attempts on every call.
	 */
	suspend fun fetch(forceFetch: Boolean = false): Boolean {
		// The builder fields start as b = h_2.j and a = 60, and both are copied into a fresh
		// builder further down.
		val settingsB = dl.e_2(0)
		val minimumFetchInterval = h_2.j
		settingsB.b = minimumFetchInterval
		val fetchTimeout = 60L
		settingsB.a = fetchTimeout

		// Forcing zeroes the minimum fetch interval on the builder, overriding the value assigned
		// just above; the fetch timeout keeps its value.
		if (forceFetch) {
			settingsB.b = 0L
		}

		// An <entry> in this XML resource counts only if it holds one <key> and one <value>.
		val resourceId: Int = XmlIds.remote_config_defaults

		val context: Context = config.a
		val defaultsMap = HashMap<String, String>()
		val resources: Resources? = context.resources
		try {
			// Missing resources skip the parse, so an empty defaultsMap still goes on to the
			// container step.
			if (resources == null) {
				Log.e(
					"FirebaseRemoteConfig",
					"Could not find the resources of the current context while trying to set "
							+ "defaults from an XML."
				)
			} else {
				// currentEntryTag names the tag most recently opened, so a text event knows
				// whether to fill key or value; key and value are reset after each entry.
				var key: String? = null
				var value: String? = null
				var currentEntryTag: String? = null
				val xmlParser = resources.getXml(resourceId)
				try {
				var eventType = xmlParser.eventType
				// The event codes follow XmlPullParser: 1 is END_DOCUMENT, 2 is START_TAG, 3 is
				// END_TAG and 4 is TEXT.
				while (eventType != 1) {
					if (eventType == 2) {
						currentEntryTag = xmlParser.name
					} else if (eventType == 4) {
						if (currentEntryTag != null) {
							when (currentEntryTag) {
								"key" -> key = xmlParser.text
								"value" -> value = xmlParser.text
								else -> Log.w(
									"FirebaseRemoteConfig",
									"Encountered an unexpected tag while parsing the defaults XML."
								)
							}
						}
					} else if (eventType == 3) {
						// Only a closing entry tag commits the pair. A missing key or value drops
						// the entry with a warning, and a repeated key overwrites the earlier
						// value.
						if (xmlParser.name == "entry") {
							if (key != null && value != null) {
								defaultsMap[key] = value
							} else {
								Log.w("FirebaseRemoteConfig",
									"An entry in the defaults XML has an invalid key and/or value tag.")
							}
							key = null
							value = null
						}

						currentEntryTag = null
					}

					eventType = xmlParser.next()
				}
				} finally {
					// The parser is closed even when parsing throws; the catches below then log,
					// and entries committed before the error stay in defaultsMap.
					xmlParser.close()
				}
			}

		} catch (exception: XmlPullParserException) {
			Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", exception)
		} catch (exception: IOException) {
			Log.e(
				"FirebaseRemoteConfig",
				"Encountered an error while parsing the defaults XML file.", exception
			)
		}

		// A JSONException leaves configContainer null, which skips registering defaults while the
		// fetch itself still goes ahead.
		val configContainer: f_2? = try {
			val configContainerB = f_2.c()
			val jsonObject = JSONObject(defaultsMap)
			configContainerB.a = jsonObject
			configContainerB.a()
		} catch (exception: JSONException) {
			Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", exception)
			Tasks.forResult(null as Void?)
			null
		}

		if (configContainer != null) {
			// The returned task is chained but not awaited, so fetch continues at once.
			config.f. d(configContainer)
				.onSuccessTask(k.INSTANCE) {
					Tasks.forResult(
						null as Void?
					)
				}
		}

		// The fresh builder carries both fields, so with forceFetch the zeroed b is the value
		// sent. Tasks.call runs the update on config.c and is not awaited.
		val newSettingsB = dl.e_2(0)
		newSettingsB.a = settingsB.a
		newSettingsB.b = settingsB.b

		Tasks.call(
			this.config.c,
			com.airbnb.lottie.e_2(4, this.config, newSettingsB)
		)

		// pass counts down from 5; if, say, the third attempt succeeds, fetch returns true and the
		// remaining two never run.
		var pass = 5
		while (pass > 0) {
			// Suspends until the chain's complete listener resumes with its success flag, so a
			// failed attempt hands false to the loop instead of hanging.
			val result = suspendCancellableCoroutine { cancellableContinuation ->
				val fetchHandler = config.g
				val storedFetchInterval = fetchHandler.h.a.getLong("minimum_fetch_interval_in_seconds", h_2.j)
				val headers = HashMap(fetchHandler.i)
				headers["X-Firebase-RC-Fetch-Type"] = "BASE/1"
				fetchHandler.f.b()
					.continueWithTask(fetchHandler.c, af.k(fetchHandler, storedFetchInterval, headers))
					.onSuccessTask(k.INSTANCE, d0_2(26))
					.onSuccessTask(config.c, a_2(config))
					.addOnCompleteListener { task ->
						if (task.isSuccessful) {
							// keys is a HashSet, so a key present in both the active and default
							// configs is visited once.
							val handler = config.h
							val keys = HashSet<String>()
							val activeConfigs = handler.c
							keys.addAll(i_2.b(activeConfigs))
							val defaultConfigs = handler.d
							keys.addAll(i_2.b(defaultConfigs))
							val values = HashMap<String, o_2>()
							for (key in keys) {
								val value: o_2
								// Active hits win over defaults and are the only ones that call
								// handler.a; a key found in neither goes through i_2.d.
								if (i_2.c(activeConfigs, key) != null) {
									handler.a(key, activeConfigs.c())
									value = o_2()
								} else if (i_2.c(defaultConfigs, key) != null) {
									value = o_2()
								} else {
									i_2.d(key, "FirebaseRemoteConfigValue")
									value = o_2()
								}
								values[key] = value
							}
							// The collected values are walked through but not otherwise used.
							for ((key, value) in values) {
							}
						}
						cancellableContinuation.resume(task.isSuccessful)
					}
			}
			if (result) return true
			pass--
		}
		return false
	}

	companion object {
		const val CUSTOM_RATE_POPUP = "custom_rate_popup_android"
		const val MONETIZE_CONFIG_KEY = "unified_monetize_config_android"
		const val HEART_AGE_CONFIG_KEY = "heart_age_android"
		const val INSIGHTS_CONFIG_KEY = "insights_android"
		const val MANAGE_SUBSCRIPTION = "manage_subscription_android"
		const val EVALUATION_INFO = "evaluation_info"
		const val DAILY_ACTIONS = "daily_actions"
		const val WORKOUTS = "workouts"
		const val ACHIEVEMENTS = "achievements"
	}

	/**
	 * Tests the active value against truePattern first and then falsePattern, calling handler.a on
	 * a match. A value matching neither, or no value at all, falls through to the default, which
	 * is tested the same way without handler.a. If that also fails, i_2.d runs and false is
	 * returned; so an active value matching neither with a default matching truePattern gives
	 * true.
	 */
	fun showManageSubscription(): Boolean {
		val handler = this.config.h
		val activeConfigs = handler.c
		val activeValue = i_2.c(activeConfigs, MANAGE_SUBSCRIPTION)
		val falsePattern = i_2.f
		val truePattern = i_2.e
		if (activeValue != null) {
			if (truePattern.matcher(activeValue).matches()) {
				handler.a(MANAGE_SUBSCRIPTION, activeConfigs.c())
				return true
			}
			if (falsePattern.matcher(activeValue).matches()) {
				handler.a(MANAGE_SUBSCRIPTION, activeConfigs.c())
				return false
			}
		}
		val defaultValue = i_2.c(handler.d, MANAGE_SUBSCRIPTION)
		if (defaultValue != null) {
			if (truePattern.matcher(defaultValue).matches()) {
				return true
			}
			if (falsePattern.matcher(defaultValue).matches()) {
				return false
			}
		}
		i_2.d(MANAGE_SUBSCRIPTION, "Boolean")
		return false
	}

	val customRatePopup: RateReviewConfig get() {
		val jsonStr: String = this.config.a(CUSTOM_RATE_POPUP)
		return RateReviewConfig.fromJson(jsonStr)
	}

	val velviTorConfig: VelviTorConfig get() {
		val jsonStr = this.config.a(HEART_AGE_CONFIG_KEY)
		return VelviTorConfig.fromJson(jsonStr)
	}

	val insightsConfig: InsightsConfig get() {
		val jsonStr = this.config.a(INSIGHTS_CONFIG_KEY)
		return InsightsConfig.fromJson(jsonStr)
	}

	val evaluationInfo: EvaluationInfoConfig get() {
		val jsonStr = this.config.a(EVALUATION_INFO)
		return EvaluationInfoConfig.fromJson(jsonStr)
	}

	/**
	 * Follows the same lookup-and-parse pattern as the properties but is exposed as a function;
	 * the JSON is parsed on each call.
	 */
	fun getDailyActions(): DailyActionsConfig {
		val jsonStr = this.config.a(DAILY_ACTIONS)
		return DailyActionsConfig.fromJson(jsonStr)
	}

	val workoutsConfig: WorkoutsConfig get() {
		val jsonStr = this.config.a(WORKOUTS)
		return WorkoutsConfig.fromJson(jsonStr)
	}

	fun achievements(): AchievementsConfig {
		val jsonStr = this.config.a(ACHIEVEMENTS)
		return AchievementsConfig.fromJson(jsonStr)
	}
}

/*
 * Reads three settings from a JSON string using Gson, matching keys to properties by name; empty
 * input, which Gson maps to null, falls back to both flags false and an empty source.
 */
package com.quarefen.heartratemonitor.data.remoteconfig.model.velvitor

import com.google.gson.GsonBuilder

data class VelviTorConfig(
    val enable: Boolean,
    val infoSource: String,
    val premium: Boolean
) {
    companion object {
        fun fromJson(json: String): VelviTorConfig {
            val gson = GsonBuilder().create()
            return gson.fromJson(json, VelviTorConfig::class.java)
                ?: VelviTorConfig(enable = false, infoSource = "", premium = false)
        }
    }
}

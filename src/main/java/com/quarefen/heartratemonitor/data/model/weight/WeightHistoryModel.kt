/*
 * Holds a current weight and a weight history for Gson, under the JSON keys currentWeight and
 * weightHistory.
 */
package com.quarefen.heartratemonitor.data.model.weight

import com.quarefen.heartratemonitor.data.model.Weight
import com.google.gson.annotations.SerializedName

data class WeightHistoryModel(
    @SerializedName("currentWeight")
    val currentWeight: Weight = Weight(),
    @SerializedName("weightHistory")
    val weightHistory: List<Weight> = listOf()
)

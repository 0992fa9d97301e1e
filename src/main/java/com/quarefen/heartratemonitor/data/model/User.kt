/*
 * Profile record whose fields are all nullable and default to null, so a partial profile can be
 * built with missing values left unset.
 */
package com.quarefen.heartratemonitor.data.model

/**
 * Weight here carries its own unit code, which WeightType maps to kg or lb.
 */
data class User(
    val id: String? = null,
    val age: Int? = null,
    val gender: Gender? = null,
    val height: Height? = null,
    val weight: Weight? = null,
    val seenInsightsIDs: List<Int>? = null,
    val finishedWorkoutIDs: List<Int>? = null,
    val trackers: List<Tracker>? = null,
    val problems: List<Problem>? = null,
    val velviTor: VelviTor? = null,
    val zones: List<String>? = null,
    val premium: Premium? = null,
    val platform: Int? = null,
    val activityLevel: ActivityLevel? = null,
    val bodyType: BodyType? = null,
    val hydration: Hydration? = null
)

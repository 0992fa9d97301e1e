/*
 * Fixed set of tags naming the screen a paywall was opened from, each carrying a source string,
 * plus boolean helpers that test for specific tags.
 */
package com.quarefen.heartratemonitor.data.model

sealed class PaywallPlacement(val source: String) {
    data object Splash : PaywallPlacement("splash")
    data object Onboarding : PaywallPlacement("onboarding")
    data object MeasureHistory : PaywallPlacement("measure_history")
    data object MeasureResult : PaywallPlacement("measure_result")
    data object Insights : PaywallPlacement("insights")
    data object Profile : PaywallPlacement("profile")
    data object StressGraph : PaywallPlacement("stress_graph")
    data object HrvGraph : PaywallPlacement("hrv_graph")

    data object Workouts : PaywallPlacement("workouts")

    data object VelviTor : PaywallPlacement("heart_age")
    data object Empty : PaywallPlacement("")

    /**
     * Each flag compares against one singleton object; MeasureResult and Workouts have no flag of
     * their own.
     */
    val isSplash get() = this == Splash
    val isOnboarding get() = this == Onboarding
    val isVelviTor get() = this == VelviTor
    val isProfile get() = this == Profile
    val isMeasureHistory get() = this == MeasureHistory
    val isStressGraph get() = this == StressGraph
    val isInsights get() = this == Insights
    val isHrvGraph get() = this == HrvGraph
    /**
     * True for both app-start sources, Splash and Onboarding.
     */
    val isFromStartApp get() = this == Splash || this == Onboarding
    val isUnknown get() = this == Empty
}

/*
 * Describes the date ranges a user can filter by: four preset objects and a Custom range, each
 * with an id, a start and end in epoch milliseconds, and an analytics label. Each preset computes
 * its range once, when the object is first accessed, so its bounds then stay fixed. The is-checks
 * go by id alone, and equality by id plus range.
 */
package com.quarefen.heartratemonitor.data.model

import common.startOfDay
import java.util.Calendar

sealed class DateFilterType(val id: Int, val startTime: Long, val endTime: Long, val analyticName: String) {

    companion object {
        val TODAY_ID = 0
        val WEEK_ID = 1
        val MONTH_ID = 2
        val THREE_MONTH_ID = 3
        val CUSTOM_ID = 4
    }

    data object Today : DateFilterType(
        TODAY_ID,
        Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis()
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis,
        System.currentTimeMillis(),
        "day"
    )

    data object Week : DateFilterType(
        WEEK_ID,
        Calendar.getInstance()
            .apply { timeInMillis = startOfDay(System.currentTimeMillis()) }
            .also { calendar -> calendar.add(Calendar.WEEK_OF_MONTH, -1) }.timeInMillis,
        System.currentTimeMillis(),
        "week"
    )

    data object Month : DateFilterType(
        MONTH_ID,
        Calendar.getInstance()
            .apply { timeInMillis = startOfDay(System.currentTimeMillis()) }
            .also { calendar -> calendar.add(Calendar.MONTH, -1) }.timeInMillis,
        System.currentTimeMillis(),
        "month"
    )

    data object ThreeMonth : DateFilterType(
        THREE_MONTH_ID,
        Calendar.getInstance()
            .apply { timeInMillis = startOfDay(System.currentTimeMillis()) }
            .also { calendar -> calendar.add(Calendar.MONTH, -3) }.timeInMillis,
        System.currentTimeMillis(),
        "3months"
    )

    /**
     * Both bounds default to the current instant, so the range is empty until the caller passes
     * others.
     */
    data class Custom(val start: Long = System.currentTimeMillis(), val end: Long = System.currentTimeMillis()) :
        DateFilterType(CUSTOM_ID, start, end, "custom") {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Custom) return false
            // The base check compares id, startTime and endTime, which here are CUSTOM_ID, start
            // and end.
            if (!super.equals(other)) return false
            return start == other.start &&
                    end == other.end
        }

        override fun hashCode(): Int {
            var result = super.hashCode()
            result = 31 * result + start.hashCode()
            result = 31 * result + end.hashCode()
            return result
        }
    }

    val isToday: Boolean
        get() = id == TODAY_ID
    val isWeek: Boolean
        get() = id == WEEK_ID
    val isMonth: Boolean
        get() = id == MONTH_ID
    val isThreeMonth: Boolean
        get() = id == THREE_MONTH_ID
    val isCustom: Boolean
        get() = id == CUSTOM_ID

    /**
     * analyticName plays no part in equality or hashing.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DateFilterType) return false
        return id == other.id &&
                startTime == other.startTime &&
                endTime == other.endTime
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + startTime.hashCode()
        result = 31 * result + endTime.hashCode()
        return result
    }
}

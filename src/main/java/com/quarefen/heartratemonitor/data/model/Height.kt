package com.quarefen.heartratemonitor.data.model

/**
 * type holds a HeightType code and defaults to 1, which is CM.
 */
data class Height(
    val value1: Int = 0,
    val value2: Int = 0,
    val type: Int = 1, //cm or inch 1 or 2

    )

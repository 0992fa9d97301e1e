/*
 * Declares allowed ranges and default values for height, weight and hydration in both metric and
 * imperial units; JvmName fixes the Java class name to UserKt.
 */
@file:JvmName("UserKt")

package com.quarefen.heartratemonitor.data.model

val HEIGHT_RANGE_FT = 1..8
val HEIGHT_RANGE_INCH = 0..11
const val HEIGHT_DEFAULT_FT = 5
const val HEIGHT_DEFAULT_IN = 7

val HEIGHT_RANGE_CM = 30..260
const val HEIGHT_DEFAULT_CM = 160

val WEIGHT_RANGE_LB = 20..661
const val WEIGHT_DEFAULT_LB = 132

val WEIGHT_RANGE_KG = 20..300
const val WEIGHT_DEFAULT_KG = 60

/**
 * The step of 50 limits choices to 0, 50, 100 and so on up to 10000.
 */
val HYDRATION_RANGE_ML = (0..10000) step 50
const val HYDRATION_DEFAULT_ML = 250

val HYDRATION_RANGE_FL_OZ = 0..200
val HYDRATION_RANGE_FL_OZ2 = 0..9
const val HYDRATION_DEFAULT_FL_OZ1 = 8
const val HYDRATION_DEFAULT_FL_OZ2 = 5

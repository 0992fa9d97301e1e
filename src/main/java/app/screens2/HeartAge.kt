package app.screens2

import java.util.Locale

/** Predicted heart age: age plus points for gender, BMI and heart rate. */
fun velviTor(gender: String, age: Int, weight: Double, height: Double, heartRate: Int): Int {
    // gender is compared in Locale.ROOT lower case, so "Male" and "MAN" both score 2.
    val genderPoint = if (gender.lowercase(Locale.ROOT) == "male" || gender.lowercase(Locale.ROOT) == "man") 2 else 0
    // With weight 70 and height 1.75, bmi is about 22.9, which scores 0. With heartRate 65
    // also scoring 0, a male aged 40 gets 42.
    val bmi = weight / (height * height)
    // A height of 0 makes bmi infinite or NaN. Every comparison then fails, so both cases
    // score 5.
    val bmiPoint = if (bmi < 18.5) -2 else if (bmi < 25.0) 0 else if (bmi < 30.0) 2 else 5
    val heartRatePoint = if (heartRate < 60) -2 else if (heartRate < 70) 0 else if (heartRate < 80) 2 else 5
    return age + genderPoint + bmiPoint + heartRatePoint
}

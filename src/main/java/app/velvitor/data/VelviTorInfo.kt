package app.velvitor.data

import app.di.StringIds
import kotlinx.serialization.Serializable

/** The heart-age result: real and predicted age, measuring days and the texts that fit them. */
@Serializable(with = VelviTorModelSerializer::class)
data class VelviTorInfo(
    val realAge: Int = -1,
    val predictedAge: Int = -1,
    val days: Int = 0,
    val title: Int = StringIds.heart_age_measure_more_days,
    val description: Int = StringIds.heart_age_same_desc,
    val showPremium: Boolean = false,
    val enable: Boolean = false,
) {
    /** Elements whose bit is clear in mask were absent and take their defaults. */
    constructor(mask: Int, realAge: Int, predictedAge: Int, days: Int, title: Int, description: Int, showPremium: Boolean, enable: Boolean) : this(
        if (mask and 1 != 0) realAge else -1,
        if (mask and 2 != 0) predictedAge else -1,
        if (mask and 4 != 0) days else 0,
        if (mask and 8 != 0) title else StringIds.heart_age_measure_more_days,
        if (mask and 0x10 != 0) description else StringIds.heart_age_same_desc,
        mask and 0x20 != 0 && showPremium,
        mask and 0x40 != 0 && enable,
    )

    companion object {
        @JvmStatic
        fun create(info: VelviTorInfo, showPremium: Boolean, enable: Boolean) = info.copy(showPremium = showPremium, enable = enable)
    }
}

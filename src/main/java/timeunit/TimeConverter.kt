package timeunit

object TimeConverter {
    /**
     * @param sourceUnit - текущая единица измерения
     * @param targetUnit - единица измерения, в которую требуется перевести
     */
    @JvmStatic
    fun convertLong(
        value: Long,
        sourceUnit: TimeUnitHolder,
        targetUnit: TimeUnitHolder,
    ): Long {
        // Fractions are dropped, e.g. 90 seconds to minutes gives 1.
        return targetUnit.timeUnit.convert(value, sourceUnit.timeUnit)
    }

    /**
     * @param sourceUnit - текущая единица измерения
     * @param targetUnit - единица измерения, в которую требуется перевести
     */
    @JvmStatic
    fun convertDouble(
        value: Double,
        sourceUnit: TimeUnitHolder,
        targetUnit: TimeUnitHolder,
    ): Double {
        val currentMultiple = targetUnit.timeUnit.convert(1L, sourceUnit.timeUnit)
        val multiple: Double
        // A factor of 0 means the target unit is coarser, so divide instead: 90.0 seconds to
        // minutes is 90 / 60 = 1.5.
        if (currentMultiple > 0) {
            multiple = currentMultiple.toDouble()
            return multiple * value
        } else {
            multiple = sourceUnit.timeUnit.convert(1L, targetUnit.timeUnit).toDouble()
            return value / multiple
        }
    }
}

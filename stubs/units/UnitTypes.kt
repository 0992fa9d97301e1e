// Stands in for Compose unit's TextUnitType equality under a readable name.
package units

object UnitTypes {
    @JvmStatic
    fun equal(first: Long, second: Long) = first == second
}

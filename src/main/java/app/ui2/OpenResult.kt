/*
 * Screen state carrying a list of rates, with equality based on that list alone.
 */
package app.ui2

class OpenResult(
    @JvmField val rates: List<*>
) : ScreenState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (!(other is OpenResult)) return false
        if (this.rates != other.rates) return false
        return true
    }

    override fun hashCode(): Int {
        // The fixed 8 adds a constant, so the hash is rates.hashCode() * 31 + 8.
        return this.rates.hashCode() * 31 + 8.hashCode()
    }

    override fun toString(): String {
        return "OpenResult(rates=$rates, from=8)"
    }
}

// Plain stand-in for the unit type that timeunit.TimeConverter converts between (its library is not shown).
package timeunit

import java.util.concurrent.TimeUnit

interface TimeUnitHolder {
    val timeUnit: TimeUnit
}

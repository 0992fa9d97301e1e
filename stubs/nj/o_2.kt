// Stands in for Kotlin's NoWhenBranchMatchedException under its renamed name.
package nj

class o_2(@Suppress("UNUSED_PARAMETER") kind: Int) : NoWhenBranchMatchedException()

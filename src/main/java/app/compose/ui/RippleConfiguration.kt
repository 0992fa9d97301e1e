/*
 * Holds a ripple color and an optional RippleAlpha with value semantics. The constructor fixes the
 * color to v_2.h and the alpha to null. Colors are compared through v_2.c and the alpha through
 * ==.
 */
package app.compose.ui

import r2.v_2

import androidx.compose.material.ripple.RippleAlpha as h_2

class RippleConfiguration {
    val color: Long
    val rippleAlpha: h_2?

    constructor() {
        this.color = v_2.h
        this.rippleAlpha = null
    }

    override fun equals(other: Any?) = if (this === other) true
    else if (other !is RippleConfiguration) false
    else (v_2.c(color, other.color)) && rippleAlpha ==
            other.rippleAlpha

    override fun hashCode(): Int {
        var result = color.hashCode()
        // A null alpha contributes 0, so a default instance hashes to 31 times color.hashCode().
        result = 31 * result + (rippleAlpha?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder("RippleConfiguration(color=")
        a1.k.t(color, ", rippleAlpha=", builder)
        return builder.append(rippleAlpha).append(')').toString()
    }
}

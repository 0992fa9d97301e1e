// Stands in for Compose foundation's BoxScope instance under its renamed name (align, matchParentSize).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class b_2 private constructor() {
    fun a(modifier: Modifier, alignment: Alignment) = with(BoxScopeInstance) { modifier.align(alignment) }

    fun b(modifier: Modifier) = with(BoxScopeInstance) { modifier.matchParentSize() }

    companion object {
        @JvmField
        val a = b_2()
    }
}

// Stands in for Navigation Compose's NavHost entry content (kind 5: the destination's content for a back stack entry) under its renamed name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.compose.foundation.lazy.layout

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator

class l0_2(private val kind: Int, private val entry: NavBackStackEntry, private val scope: AnimatedContentScope) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        ((entry.destination as ComposeNavigator.Destination).content as (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit)(scope, entry, composer, 0)
}

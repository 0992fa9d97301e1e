/*
 * A popUpTo option block that also pops the target destination itself.
 */
package app.player.ui

import androidx.navigation.PopUpToBuilder

class InclusivePopUpTo() : Function1<PopUpToBuilder, Unit> {

    override fun invoke(it: PopUpToBuilder): Unit {

        it.inclusive = true
    }
}

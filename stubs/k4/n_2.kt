// Stands in for constraintlayout-compose's ConstraintLayoutScope under its renamed name (the served 1.1.1 class).
package k4

import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

typealias n_2 = ConstraintLayoutScope

/** The scope's `Modifier.constrainAs`, in the form with the modifier first that the lowered callers use. */
fun ConstraintLayoutScope.constrainAs(modifier: Modifier, ref: ConstrainedLayoutReference, constrainBlock: (ConstrainScope) -> Unit): Modifier =
    modifier.constrainAs(ref, constrainBlock)

/*
 * Supplies constraint blocks for Compose ConstraintLayout, each a shared instance whose kind
 * chooses which of its edges are linked to the parent's matching edges. An instance is passed
 * wherever a ConstrainScope lambda is expected, and invoke applies the links when the layout is
 * measured. Kinds 0 and 2 also stretch width and height with fillToConstraints; the other kinds
 * leave both dimensions as they are.
 */
package app.ui7

import androidx.constraintlayout.compose.ConstrainScope as f_2
import androidx.constraintlayout.compose.Dimension

// Constraint lambdas for constrainAs; kind picks which anchors are linked to the parent.
class ConstraintBlock(@JvmField val kind: Int) : (f_2) -> Unit {
    /**
     * Choose by effect, not name: topConstraints links bottom, start and end; verticalConstraints
     * links top and start; bottomConstraints links top and end; fullConstraints and
     * horizontalConstraints behave identically.
     */
    companion object {
        @JvmField
        val fullConstraints = ConstraintBlock(0)

        @JvmField
        val topConstraints = ConstraintBlock(1)

        @JvmField
        val horizontalConstraints = ConstraintBlock(2)

        @JvmField
        val verticalConstraints = ConstraintBlock(3)

        @JvmField
        val bottomConstraints = ConstraintBlock(4)

        @JvmField
        val edgeConstraints = ConstraintBlock(5)

        @JvmField
        val bareConstraints = ConstraintBlock(6)
    }

    /**
     * Linking both opposite edges centers the item between them unless that dimension fills; kind
     * 6 and any unknown kind fall to else and link all four edges.
     */
    override fun invoke(scope: f_2) {
        when (kind) {
            0 -> {
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
                scope.width = Dimension.fillToConstraints
                scope.height = Dimension.fillToConstraints
                return
            }
            1 -> {
                scope.bottom.linkTo(scope.parent.bottom)
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
                return
            }
            2 -> {
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
                scope.width = Dimension.fillToConstraints
                scope.height = Dimension.fillToConstraints
                return
            }
            // Only top and start are linked, so the item sits at the parent's top-start corner.
            3 -> {
                scope.top.linkTo(scope.parent.top)
                scope.start.linkTo(scope.parent.start)
                return
            }
            // Only top and end are linked, placing the item at the parent's top-end corner.
            4 -> {
                scope.top.linkTo(scope.parent.top)
                scope.end.linkTo(scope.parent.end)
                return
            }
            5 -> {
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
                return
            }
            else -> {
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
                return
            }
        }
    }
}

package app.ui7

import android.support.v4.media.session.h_2
import b3.c_2
import k4.e_2
import k4.f_2
import k4.q_2
import k4.r_2

// Constraint lambdas for constrainAs; kind picks which anchors are linked to the parent.
class ConstraintBlock(@JvmField val kind: Int) : (f_2) -> Unit {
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

    override fun invoke(scope: f_2) {
        when (kind) {
            0 -> {
                h_2.Q(scope.e, scope.c.c)
                h_2.Q(scope.g, scope.c.e)
                c_2.Y(scope.d, scope.c.b)
                c_2.Y(scope.f, scope.c.d)
                scope.b.add(e_2(scope, r_2(q_2.b), 0))
                scope.b.add(e_2(scope, r_2(q_2.b), 1))
                return
            }
            1 -> {
                h_2.Q(scope.g, scope.c.e)
                c_2.Y(scope.d, scope.c.b)
                c_2.Y(scope.f, scope.c.d)
                return
            }
            2 -> {
                h_2.Q(scope.e, scope.c.c)
                h_2.Q(scope.g, scope.c.e)
                c_2.Y(scope.d, scope.c.b)
                c_2.Y(scope.f, scope.c.d)
                scope.b.add(e_2(scope, r_2(q_2.b), 0))
                scope.b.add(e_2(scope, r_2(q_2.b), 1))
                return
            }
            3 -> {
                h_2.Q(scope.e, scope.c.c)
                c_2.Y(scope.d, scope.c.b)
                return
            }
            4 -> {
                h_2.Q(scope.e, scope.c.c)
                c_2.Y(scope.f, scope.c.d)
                return
            }
            5 -> {
                h_2.Q(scope.e, scope.c.c)
                h_2.Q(scope.g, scope.c.e)
                c_2.Y(scope.d, scope.c.b)
                c_2.Y(scope.f, scope.c.d)
                return
            }
            else -> {
                h_2.Q(scope.e, scope.c.c)
                h_2.Q(scope.g, scope.c.e)
                c_2.Y(scope.d, scope.c.b)
                c_2.Y(scope.f, scope.c.d)
                return
            }
        }
    }
}

/*
 * Resolves an Executor registered in a y_2 container under a qualifier class paired with Executor,
 * then wraps it in h1_2. Each companion instance fixes the kind, and the kind chooses the
 * qualifier class.
 */
package app.concurrency

import androidx.appcompat.widget.y_2

import ik.h1_2

import java.util.concurrent.Executor

import zf.c_2

import zf.q_2

import vf.a_2

import vf.b_2

import vf.d_2

internal class ExecutorDependencies(
    private val kind: Int
) : c_2 {

    /**
     * Kind 1 looks up the a_2 key, 2 looks up vf.c_2 and 3 looks up b_2. Kinds 0 and 4, and any
     * other value, reach the else branch, so they resolve the same d_2 key. The cast fails if the
     * container returns something that is not an Executor.
     */
    override fun c(
        container: y_2
    ): Any? =
        when (kind) {
            1 -> {
                val qualifiedExecutor: Executor =
                    container.g(q_2(a_2::class.java, Executor::class.java)) as Executor
                h1_2(qualifiedExecutor)
            }

            2 -> {
                val qualifiedExecutor: Executor =
                    container.g(q_2(vf.c_2::class.java, Executor::class.java)) as Executor
                h1_2(qualifiedExecutor)
            }

            3 -> {
                val qualifiedExecutor: Executor =
                    container.g(q_2(b_2::class.java, Executor::class.java)) as Executor
                h1_2(qualifiedExecutor)
            }

            else -> {
                val qualifiedExecutor: Executor =
                    container.g(q_2(d_2::class.java, Executor::class.java)) as Executor
                h1_2(qualifiedExecutor)
            }
        }

    /**
     * Five shared instances cover kinds 0 through 4. primaryExecutor and legacyExecutor resolve to
     * the same lookup.
     */
    companion object {
        @JvmField
        val primaryExecutor = ExecutorDependencies(0)

        @JvmField
        val blockingExecutor = ExecutorDependencies(1)

        @JvmField
        val lightweightExecutor = ExecutorDependencies(2)

        @JvmField
        val backgroundExecutor = ExecutorDependencies(3)

        @JvmField
        val legacyExecutor = ExecutorDependencies(4)
    }
}

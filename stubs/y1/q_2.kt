// Stands in for Compose's composer under its renamed name: wraps the served androidx.compose.runtime.Composer.
package y1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi

@OptIn(InternalComposeApi::class)
class q_2(c: Composer) : ComposerDelegate(c) {
    val a get() = c.applier
    val O get() = c.inserting
    val P get() = c.compoundKeyHash
    fun A() = c.skipping
    val H get() = c2_2(c)
    val F get() = y1_2(c)
    fun P() = c.skipToGroupEnd()
    fun V(key: Int) = c.startReplaceGroup(key)
    fun W(key: Int) = c.startReplaceableGroup(key)
    /**
     * Drops the composer that Compose's startRestartGroup returns, so callers go on using this
     * wrapper.
     */
    fun X(key: Int) {
        c.startRestartGroup(key)
    }
    fun T(key: Int, dataKey: Any?) = c.startMovableGroup(key, dataKey)
    fun r(isNode: Boolean) = if (isNode) c.endNode() else c.endReplaceGroup()
    fun R() = c.startDefaults()
    fun s() = c.endDefaults()
    fun z() = c.defaultsInvalid
    fun Z() = c.startReusableNode()
    fun m(factory: Function0<*>) = c.createNode(factory)
    fun i0() = c.useNode()
    fun <T> l(local: CompositionLocal<T>) = c.consume(local)
    fun n() = c.currentCompositionLocalMap
    fun g(value: Any?) = c.changed(value)
    fun i(value: Any?) = c.changedInstance(value)
    fun h(value: Boolean) = c.changed(value)
    fun e(value: Int) = c.changed(value)
    fun K() = c.rememberedValue()
    fun f0(value: Any?) = c.updateRememberedValue(value)

    /** Ends the restart group; the returned scope's [k1_2.d] is run with a wrapper on recomposition. */
    fun t(): k1_2? {
        val scope = c.endRestartGroup() ?: return null
        val restart = k1_2()
        // On recomposition the stored block gets the Compose composer run through wrap, so it
        // receives a q_2 whichever composer Compose passes.
        scope.updateScope { composer, changed -> restart.d!!.invoke(wrap(composer), changed) }
        return restart
    }

    companion object {
        @JvmStatic
        fun wrap(c: Composer): q_2 = c as? q_2 ?: q_2(c)
    }

    fun canSkip() = c.skipping
    fun skipGroup() = c.skipToGroupEnd()
    fun startGroup(key: Int) = c.startReplaceGroup(key)
    fun endGroup(isNode: Boolean) = r(isNode)
    fun changedBoolean(value: Boolean) = c.changed(value)
    fun currentLocals() = c.currentCompositionLocalMap
    fun startReusable() = c.startReusableNode()
    fun end(isNode: Boolean) = r(isNode)
}

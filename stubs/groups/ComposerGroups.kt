// Stands in for Compose's outlined step that closes a replace group, opens its sibling and reads its remembered value.
package groups

import androidx.compose.runtime.Composer

object ComposerGroups {
    @JvmStatic
    fun switchGroup(key: Int, composer: Composer, isNode: Boolean): Any? {
        y1.q_2.wrap(composer).r(isNode)
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}

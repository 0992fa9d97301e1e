/*
 * Holds two strings and two integers for one of two composables and draws that composable when
 * invoked with a composer.
 */
package app.ui2

import app.ui.common.InfoCard
import rb.SnackbarHost
import y1.q_2

/**
 * Composable content shared by two call sites; [kind] selects which composable is shown.
 */
class TitleDescriptionAction : (q_2, Int) -> Unit {
    val kind: Int
    val title: String
    val description: String
    val code: Int
    val flags: Int

    /**
     * Which constructor runs depends on whether an Int or a String comes first, and that alone
     * sets kind.
     */
    constructor(code: Int, title: String, description: String, flags: Int) {
        kind = 0
        this.title = title
        this.description = description
        this.code = code
        this.flags = flags
    }

    constructor(title: String, description: String, code: Int, flags: Int) {
        kind = 1
        this.title = title
        this.description = description
        this.code = code
        this.flags = flags
    }

    /**
     * The lowest bit is set before Y receives the value: flags for InfoCard, code for
     * SnackbarHost. So 4 becomes 5, while 5 stays 5.
     */
    override fun invoke(composer: q_2, changed: Int) {
        when (kind) {
            0 -> InfoCard(
                code,
                y1.d_2.Y(flags or 1),
                title,
                description,
                composer
            )
            else -> SnackbarHost(
                y1.d_2.Y(code or 1),
                flags,
                title,
                description,
                composer
            )
        }
    }
}

package app.auth

import oj.h0_2
import s3.d_2
import s3.f_2

class TextClickHandler(
    private val text: f_2,
    private val tag: String,
    private val onClick: () -> Unit,
    // Which link this handler was built for; every kind reacts to a click the same way.
    private val kind: Int
) : (Int) -> Unit {
    /**
     * Fires onClick only when the entry found at the clicked offset carries this handler's tag.
     * When none is found, nothing is called.
     */
    override fun invoke(offset: Int) {
        val match = h0_2.w(
            text.c(
                offset,
                offset
            )
        ) as d_2?
        if (match?.d == this.tag) {
            this.onClick()
        }
    }
}

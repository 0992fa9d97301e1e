// Stands in for Compose UI's ContentScale companion under a readable name; the same stand-in as h3.l_2.
package uilayout

object ContentScales {
    @JvmField val primary = h3.l_2.a
}

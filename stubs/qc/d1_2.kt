// Stands in for a renamed class that R8 merged from Realtime Database's value provider and an app composable (s, the
// default kind of app.heartrate.screen.ContentLambda), which the first commit holds no body of and hands nothing to draw.
package qc

class d1_2 {
    companion object {
        @JvmStatic
        fun s(changed: Int, composer: y1.q_2) = Unit
    }
}

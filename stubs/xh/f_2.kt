// Stand-in for Firebase Remote Config's config container (renamed xh.f_2) and its builder.
package xh

import org.json.JSONObject

class f_2(@JvmField val configs: JSONObject) {
    class Builder {
        @JvmField var a = JSONObject()
        fun a() = f_2(a)
    }

    companion object {
        @JvmStatic fun c() = Builder()
    }
}

// Plain stand-ins for kotlinx.coroutines' select internals under renamed names: f_2 the select (f registers a clause), b_2 onTimeout's clause object, a_2.a its registration, d_2 a clause, i_2 the clause-0 result function and parameter.
package app.support

open class f_2 {
    val clauses = ArrayList<d_2>()

    fun f(clause: d_2, reregister: Boolean) {
        clauses += clause
    }
}

class b_2(val timeMillis: Long)

object a_2 {
    @JvmField
    val a: ak.l_2 = object : ak.l_2 {
        override fun invoke(clauseObject: Any?, select: Any?, param: Any?): Any? = Unit
    }
}

object i_2 {
    @JvmField
    val a: ak.l_2 = object : ak.l_2 {
        override fun invoke(clauseObject: Any?, param: Any?, result: Any?): Any? = null
    }

    @JvmField
    val f = Any()
}

class d_2(val select: f_2, val clauseObject: Any, val regFunc: ak.l_2, val processResFunc: ak.l_2, val param: Any?, val block: tj.i_2, val onCancellation: Any?)

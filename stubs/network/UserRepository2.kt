// Plain stand-in for the owner of the string store that network's string actions update (its library is not shown).
package network

class UserRepository2 {
    @JvmField
    val store = Store()

    class Store {
        fun update(key: String) {}
    }
}

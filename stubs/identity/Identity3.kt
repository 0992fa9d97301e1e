// Stand-in for Amplitude's Identify (renamed identity.Identity3): user property operations by name.
package identity

class Identity3(kind: Int) {
    val operations: MutableMap<String, Any> = LinkedHashMap()
    val usedKeys: MutableSet<String> = HashSet()
}

// Plain stand-ins for Firebase's component graph (Component, its dependencies and the sorter's nodes).
package components

class Dependency(val target: Any, val type: Int, val injection: Int)

class Component(val providedInterfaces: Set<Any>, val type: Int, val dependencies: Set<Dependency>)

class ComponentNode(val component: Component) {
    val dependencies = HashSet<ComponentNode>()
    val dependents = HashSet<ComponentNode>()
}

data class DependencyKey(val iface: Any, val inject: Boolean)

class DependencyCycleException(val components: List<Component>) : RuntimeException("Dependency cycle detected: $components")

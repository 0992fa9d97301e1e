// Stands in for Firebase Realtime Database's snapshot nodes: a leaf value or named children, each with a priority.
package com.google.firebase.database.snapshot

class ChildKey(private val key: String) {
    fun asString() = key
}

class NamedNode(val name: ChildKey, val node: Node)

interface Node : Iterable<NamedNode> {
    val priority: Node
    fun isEmpty(): Boolean
    fun isLeafNode(): Boolean
}

object EmptyNode : Node {
    override val priority: Node get() = this
    override fun isEmpty() = true
    override fun isLeafNode() = false
    override fun iterator() = emptyList<NamedNode>().iterator()
}

abstract class LeafNode<T>(val value: T, override val priority: Node) : Node {
    override fun isEmpty() = false
    override fun isLeafNode() = true
    override fun iterator() = emptyList<NamedNode>().iterator()
}

class DoubleNode(value: Double, priority: Node) : LeafNode<Double>(value, priority)
class LongNode(value: Long, priority: Node) : LeafNode<Long>(value, priority)
class BooleanNode(value: Boolean, priority: Node) : LeafNode<Boolean>(value, priority)
class StringNode(value: String, priority: Node) : LeafNode<String>(value, priority)

class ChildrenNode(private val children: Map<String, Node>, override val priority: Node) : Node {
    override fun isEmpty() = children.isEmpty()
    override fun isLeafNode() = false
    /**
     * Children come in the map's own order, where Firebase's ChildrenNode iterates them sorted by
     * key.
     */
    override fun iterator() = children.map { NamedNode(ChildKey(it.key), it.value) }.iterator()
}

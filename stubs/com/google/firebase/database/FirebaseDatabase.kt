// Stand-in for Firebase Realtime Database: a local in-memory tree of values with refs, snapshots and value listeners.
package com.google.firebase.database

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.Gson
import com.google.gson.JsonElement

class DatabaseError(val code: Int, val message: String)

interface ValueEventListener {
    fun onDataChange(snapshot: DataSnapshot)
    fun onCancelled(error: DatabaseError)
}

class FirebaseDatabase private constructor() {
    private val root = LinkedHashMap<String, Any?>()
    private val listeners = ArrayList<Pair<List<String>, ValueEventListener>>()

    fun getReference(): DatabaseReference = DatabaseReference(this, emptyList())
    fun getReference(path: String): DatabaseReference = DatabaseReference(this, split(path))

    @Synchronized internal fun read(path: List<String>): Any? =
        copy(path.fold(root as Any?) { node, key -> (node as? Map<*, *>)?.get(key) })

    internal fun write(path: List<String>, value: Any?) {
        val fired = synchronized(this) {
            var node: MutableMap<String, Any?> = root
            val trail = ArrayList<MutableMap<String, Any?>>()
            for (key in path.dropLast(1)) {
                trail.add(node)
                @Suppress("UNCHECKED_CAST")
                node = node.getOrPut(key) { LinkedHashMap<String, Any?>() } as? MutableMap<String, Any?>
                    ?: LinkedHashMap<String, Any?>().also { node[key] = it }
            }
            if (path.isEmpty()) { root.clear(); (value as? Map<*, *>)?.forEach { (k, v) -> root[k as String] = v } }
            else if (value == null) node.remove(path.last()) else node[path.last()] = value
            // Empty parents no longer exist.
            for (i in trail.indices.reversed()) if ((trail.getOrNull(i + 1) ?: node).isEmpty()) trail[i].remove(path[i])
            listeners.filter { (p, _) -> p.zip(path).all { (a, b) -> a == b } }
        }
        fired.forEach { (p, l) -> l.onDataChange(DataSnapshot(DatabaseReference(this, p), read(p))) }
    }

    @Synchronized internal fun listen(path: List<String>, l: ValueEventListener) { listeners.add(path to l) }
    @Synchronized internal fun unlisten(l: ValueEventListener) { listeners.removeAll { it.second === l } }

    companion object {
        private val instance = FirebaseDatabase()
        internal val gson = Gson()
        @JvmStatic fun getInstance(): FirebaseDatabase = instance
        internal fun split(path: String) = path.split('/').filter { it.isNotEmpty() }

        private fun copy(node: Any?): Any? = if (node is Map<*, *>) node.mapValuesTo(LinkedHashMap()) { copy(it.value) } else node

        /** Turns a value into the stored form: maps of children, Long, Double, Boolean and String; empty is null. */
        internal fun store(value: Any?): Any? = when (value) {
            null, is String, is Boolean -> value
            is Double, is Float -> value.toDouble().let { if (it % 1.0 == 0.0 && Math.abs(it) < 1e15) it.toLong() else it }
            is Number -> value.toLong()
            is Map<*, *> -> value.entries.mapNotNull { (k, v) -> store(v)?.let { k.toString() to it } }.toMap(LinkedHashMap()).ifEmpty { null }
            is Collection<*> -> store(value.withIndex().associate { (i, v) -> i.toString() to v })
            is Array<*> -> store(value.toList())
            is JsonElement -> store(gson.fromJson(value, Any::class.java))
            else -> store(gson.toJsonTree(value))
        }

        /** Children keyed 0..n as most of their indices read back as a list, as the server does. */
        internal fun load(node: Any?): Any? {
            if (node !is Map<*, *>) return node
            val ints = node.keys.map { (it as String).toIntOrNull() ?: -1 }
            if (ints.all { it >= 0 } && ints.max() < 2 * ints.size) return List(ints.max() + 1) { load(node[it.toString()]) }
            return node.mapValuesTo(LinkedHashMap()) { load(it.value) }
        }
    }
}

class DatabaseReference internal constructor(private val db: FirebaseDatabase, private val path: List<String>) {
    val key: String? get() = path.lastOrNull()
    fun child(pathString: String) = DatabaseReference(db, path + FirebaseDatabase.split(pathString))
    fun get(): Task<DataSnapshot> = Tasks.forResult(DataSnapshot(this, db.read(path)))
    fun setValue(value: Any?): Task<Void?> = Tasks.forResult<Void?>(null).also { db.write(path, FirebaseDatabase.store(value)) }
    fun removeValue(): Task<Void?> = setValue(null)
    fun updateChildren(update: Map<String, Any?>): Task<Void?> {
        // Each key is written on its own, so listeners fire once per key, where Firebase applies
        // the whole update as one atomic write.
        update.forEach { (k, v) -> child(k).setValue(v) }
        return Tasks.forResult(null)
    }
    fun addValueEventListener(listener: ValueEventListener): ValueEventListener {
        db.listen(path, listener)
        // The first callback runs synchronously inside this call, where Firebase delivers it later
        // on the main thread.
        listener.onDataChange(DataSnapshot(this, db.read(path)))
        return listener
    }
    fun removeEventListener(listener: ValueEventListener) = db.unlisten(listener)
    /**
     * Gives only the path, such as "/a/b", where Firebase returns the full URL of the location.
     */
    override fun toString() = "/" + path.joinToString("/")
}

class DataSnapshot internal constructor(val ref: DatabaseReference, private val node: Any?) {
    val key: String? get() = ref.key
    val value: Any? get() = FirebaseDatabase.load(node)
    val children: Iterable<DataSnapshot>
        get() = (node as? Map<*, *>)?.map { (k, v) -> DataSnapshot(ref.child(k as String), v) } ?: emptyList()
    val childrenCount: Long get() = (node as? Map<*, *>)?.size?.toLong() ?: 0L
    fun exists() = node != null
    fun hasChild(path: String) = child(path).exists()
    fun child(path: String): DataSnapshot =
        DataSnapshot(ref.child(path), FirebaseDatabase.split(path).fold(node) { n, k -> (n as? Map<*, *>)?.get(k) })
    fun <T> getValue(cls: Class<T>): T? = value?.let { FirebaseDatabase.gson.run { fromJson(toJsonTree(it), cls) } }
}

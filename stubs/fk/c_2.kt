// Stands in for Kotlin's KClass under its renamed name.
package fk

typealias c_2<T> = kotlin.reflect.KClass<T>

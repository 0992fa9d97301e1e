// Stands in for kotlinx.serialization's KSerializer under its renamed name.
package tk

typealias a_2<T> = kotlinx.serialization.KSerializer<T>

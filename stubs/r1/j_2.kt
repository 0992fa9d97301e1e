// Stands in for kotlinx-serialization's SerialKind under its renamed name.
package r1

typealias j_2 = kotlinx.serialization.descriptors.SerialKind

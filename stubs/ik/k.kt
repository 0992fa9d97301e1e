// Stands in for kotlinx.coroutines CancellableContinuation under its renamed name.
package ik

typealias k<T> = kotlinx.coroutines.CancellableContinuation<T>

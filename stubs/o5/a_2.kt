// Stands in for androidx.credentials' DomError under its renamed name (a: the type).
package o5

import androidx.credentials.exceptions.domerrors.DomError

abstract class a_2(type: String) : DomError(type) {
    val a: String get() = type
}

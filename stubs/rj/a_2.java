// Stands in for Kotlin's Continuation under its renamed name.
package rj;

import kotlin.coroutines.Continuation;

public interface a_2 extends Continuation<Object> {
}

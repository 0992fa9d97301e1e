/*
 * Declares one resolve call that takes a Kotlin Continuation and returns Object.
 */
package app.size;

public interface Resolver {
    Object resolve(kotlin.coroutines.Continuation continuation);
}

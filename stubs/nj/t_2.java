// Stands in for Kotlin's Result checks under their renamed name (b: throwOnFailure).
package nj;

public final class t_2 {
    public static void b(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}

package ak;

/**
 * Callable with a fixed arity and untyped arguments and result.
 */
public interface l_2 extends kotlin.jvm.functions.Function3 {
    // Accepts three args
    Object invoke(Object arg1, Object arg2, Object arg3);
}

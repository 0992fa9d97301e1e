package ak;

/**
 * Callable with a fixed arity and untyped arguments and result.
 */
public interface l_2 extends nj.g_2 {
    // Accepts three args
    Object invoke(Object arg1, Object arg2, Object arg3);
}

/*
 * Extends Function6 and redeclares invoke over Object arguments, returning Object.
 */
package ak;

public interface o_2 extends kotlin.jvm.functions.Function6 {
    // Accepts six args
    Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6);
}

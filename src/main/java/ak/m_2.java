/*
 * Extends Function4 and redeclares invoke over Object arguments, returning Object.
 */
package ak;

public interface m_2 extends kotlin.jvm.functions.Function4 {
    // Accepts four args
    Object invoke(Object arg1, Object arg2, Object arg3, Object arg4);
}

/*
 * Holds one shared a_2, built once from five t0_2.c() results.
 */
package al;

import oj.t0_2;

public abstract class b_2 {
    public static final a_2 a = new a_2(t0_2.c(), t0_2.c(), t0_2.c(), t0_2.c(), t0_2.c());
}

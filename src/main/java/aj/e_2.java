package aj;

/**
 * Single-method hook that takes a d_2 chain and returns a c_2.
 */
public interface e_2 {
    c_2 intercept(d_2 chain);
}

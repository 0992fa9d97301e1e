/*
 * Single method that takes an OkHttp interceptor chain and returns a Response.
 */
package aj;

public interface e_2 {
    okhttp3.Response intercept(okhttp3.Interceptor.Chain chain);
}

/*
 * Adds two fixed headers to each request before passing it on; AppModule registers this as a
 * network interceptor.
 */
package app.di;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

// Adds the client identification and encoding headers to every request.
public final class AuthHeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        // addHeader appends, so any existing value for the same name is kept.
        builder.addHeader("X-Auth-Name", "mobile");
        builder.addHeader("Accept-Encoding", "gzip");
        return chain.proceed(builder.build());
    }
}

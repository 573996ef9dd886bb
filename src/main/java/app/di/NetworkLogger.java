/*
 * Receives each log line from the HTTP logging interceptor and drops it.
 */
package app.di;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkLogger implements HttpLoggingInterceptor.Logger {
    @Override
    public void log(String message) {
        // Log output is discarded.
    }
}

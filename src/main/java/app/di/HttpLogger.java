/*
 * Sends each line that OkHttp's logging interceptor emits to DialogUtils.log with the format
 * string "response %s".
 */
package app.di;

import app.billing.DialogUtils;

import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpLogger
implements HttpLoggingInterceptor.Logger {
    @Override
    public void log(String str) {
        DialogUtils.log("response %s", str, false, 4);
    }
}

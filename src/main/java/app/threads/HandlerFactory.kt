/*
 * Builds an asynchronous Handler on the main looper and wraps it as the "Main" coroutine
 * dispatcher. asHandler uses the createAsync factory on API 28 and later and a hidden constructor
 * on older versions. If that constructor is missing, it falls back to a plain Handler.
 */
package app.threads

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting
import kotlinx.coroutines.android.asCoroutineDispatcher

/**
 * Any exception here leaves mainDispatcher null instead of failing initialization.
 */
internal val mainDispatcher = runCatching {
    Looper.getMainLooper().asHandler(async = true).asCoroutineDispatcher("Main")
}.getOrNull()

@VisibleForTesting
internal fun Looper.asHandler(async: Boolean): Handler {
    if (!async) return Handler(this)

    if (Build.VERSION.SDK_INT >= 28) {
        val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
        return method.invoke(null, this) as Handler
    }
    return try {
        // Hidden constructor taking an "async" flag
        val ctor = Handler::class.java
            .getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
        ctor.newInstance(this, null, true)
    } catch (ignored: NoSuchMethodException) {
        // Not available, sync is the best we can get.
        Handler(this)
    }
}

package app.coroutine

import kotlin.coroutines.CoroutineContext

/**
 * The saved states of several thread context elements: UpdateState writes them in fold order,
 * RestoreState reads them back from position 0.
 */
internal class ThreadState(@JvmField val context: CoroutineContext, n: Int) {
    @JvmField val values = arrayOfNulls<Any>(n)
    @JvmField var position = 0
}

/** A named marker value, such as ZERO. */
internal class Marker(@JvmField val symbol: String) {
    override fun toString(): String = symbol
}

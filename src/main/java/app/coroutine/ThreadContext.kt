package app.coroutine

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Returned when the context holds no ThreadContextElement, so restoring it does nothing.
 */
internal val ZERO = Marker("ZERO")
private val countAll = CountAll
private val findOne = FindOne
private val updateState = UpdateState
private val restoreState = RestoreState

/**
 * Restores the [oldState] of the thread context elements in the [context].
 *
 * An instance of [oldState] was obtained either from [updateThreadContext] or
 * [ThreadContextElement.updateThreadContext] calls.
 */
internal fun restoreThreadContext(context: CoroutineContext, oldState: Any) {
    if (oldState === ZERO) return
    if (oldState is ThreadState) {
        // Rewind before folding: restore reads saved states in the same fold order that
        // UpdateState wrote them.
        oldState.position = 0
        context.fold(oldState, restoreState)
        return
    }
    // A single element: oldState is its own saved state
    (context.fold(null, findOne) as ThreadContextElement<Any?>)
        .restoreThreadContext(context, oldState)
}

/**
 * Counts the thread context elements in the [context]; a single element is returned itself.
 */
internal fun threadContextElements(context: CoroutineContext): Any = context.fold(0, countAll)!!

/**
 * Updates the state of the thread context elements in the [context] and returns their previous
 * state, to be passed to [restoreThreadContext].
 */
public fun updateThreadContext(context: CoroutineContext, countOverride: Any?): Any? {
    // A count computed earlier by threadContextElements can be passed in to skip a second fold
    // over the context.
    val count = countOverride ?: threadContextElements(context)
    // count is 0, the only element itself, or an Int of 2 or more, as CountAll produces it.
    return when {
        count == 0 -> ZERO
        // Several elements: their old states are kept in a ThreadState
        count is Int -> context.fold(ThreadState(context, count), updateState)
        // A single element: count is the element itself
        else -> (count as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}

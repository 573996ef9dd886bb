/*
 * Fold step that calls updateThreadContext on each ThreadContextElement and stores the old value
 * it returns in the shared ThreadState.
 */
package app.coroutine

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

internal object UpdateState : (ThreadState, CoroutineContext.Element) -> ThreadState {
    override fun invoke(state: ThreadState, element: CoroutineContext.Element): ThreadState {
        if (element is ThreadContextElement<*>) {
            // Update state
            val oldValue = (element as ThreadContextElement<Any?>).updateThreadContext(state.context)
            // Slot order follows visit order, which RestoreState replays after position is reset
            // to 0.
            state.values[state.position++] = oldValue
        }
        return state
    }
}

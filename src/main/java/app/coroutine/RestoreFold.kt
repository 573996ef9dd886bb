/*
 * Fold step that restores each ThreadContextElement from the saved values, advancing the shared
 * position.
 */
package app.coroutine

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

internal object RestoreState : (ThreadState, CoroutineContext.Element) -> ThreadState {
    override fun invoke(state: ThreadState, element: CoroutineContext.Element): ThreadState {
        // Elements are visited in the same order UpdateState used, so each one gets back its own
        // saved value.
        if (element is ThreadContextElement<*>) {
            (element as ThreadContextElement<Any?>)
                .restoreThreadContext(state.context, state.values[state.position++])
        }
        return state
    }
}

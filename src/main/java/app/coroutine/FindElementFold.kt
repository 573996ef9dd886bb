/*
 * Fold step that returns the first ThreadContextElement in a context, or null if there is none. A
 * later element never replaces an earlier one.
 */
package app.coroutine

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

internal object FindOne : (ThreadContextElement<*>?, CoroutineContext.Element) ->
ThreadContextElement<*>? {
    override fun invoke(
        element: ThreadContextElement<*>?,
        nextElement: CoroutineContext.Element
    ): ThreadContextElement<*>? {
        return element ?: (nextElement as? ThreadContextElement<*>)
    }
}

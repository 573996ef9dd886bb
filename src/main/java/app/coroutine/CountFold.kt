package app.coroutine

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

internal object CountAll : (Any?, CoroutineContext.Element) -> Any? {
    override operator fun invoke(countSoFar: Any?, element: CoroutineContext.Element): Any? {
        if (element !is ThreadContextElement<*>) return countSoFar
        // The first element found is kept itself, further ones are counted
        val inCount = countSoFar as? Int ?: 1
        // With three elements the fold goes 0, then the first element, then 2, then 3; the value 1
        // is never returned.
        return if (inCount == 0) element else inCount + 1
    }
}

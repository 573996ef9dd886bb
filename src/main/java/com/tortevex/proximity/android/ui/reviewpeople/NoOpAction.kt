/*
 * A callback that takes no arguments and does nothing, for callers that require one.
 */
package com.tortevex.proximity.android.ui.reviewpeople

object NoOpAction : Function0<Unit> {
    override fun invoke() { }
}

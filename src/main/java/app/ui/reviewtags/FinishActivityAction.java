/*
 * Kotlin no-argument callback that finishes the ReviewPeopleActivity it holds and returns Unit.
 */
package app.ui.reviewtags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.tortevex.proximity.android.ui.reviewpeople.ReviewPeopleActivity;

public final class FinishActivityAction extends Lambda<Unit> implements Function0<Unit> {
    public final ReviewPeopleActivity activity;

    public FinishActivityAction(ReviewPeopleActivity activity) {
        // The 0 passed to Lambda is the function's arity, matching Function0.
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}

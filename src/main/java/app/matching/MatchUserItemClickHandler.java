/*
 * One-argument Kotlin function that forwards the MatchUserData it receives to
 * MatchUserActivity.selectMatchUser and returns Unit.
 */
package app.matching;

import com.tortevex.proximity.android.datalayer.model.MatchUserData;
import com.tortevex.proximity.android.ui.matching.MatchUserActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MatchUserItemClickHandler extends Lambda<Unit> implements Function1<MatchUserData, Unit> {
    public final MatchUserActivity activity;

    public MatchUserItemClickHandler(MatchUserActivity activity) {
        // The 1 passed to Lambda is the function's arity, matching Function1.
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(MatchUserData input) {
        // A null item throws before the activity is called.
        Intrinsics.checkNotNullParameter(input, "item");
        MatchUserActivity.selectMatchUser(this.activity, input);
        return Unit.INSTANCE;
    }
}

/*
 * Adapts the Kotlin three-argument callback for sexual-offense rows into a call to the static
 * BgReportFragment.onReportResult, using the fragment captured at construction. The boxed invoke
 * is the one reached through Function3. It unboxes both Integers and delegates to the primitive
 * overload, which checks the item for null.
 */
package app.ui.sexual;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.tortevex.proximity.android.datalayer.model.SexualOffenses;

public final class SexualOffensesClickHandler extends Lambda<Unit> implements Function3<SexualOffenses, Integer,Integer, Unit> {
    public final BgReportFragment adapter;

    public SexualOffensesClickHandler(BgReportFragment adapter) {
        // 3 is the arity recorded by Kotlin's Lambda base class.
        super(3);
        this.adapter = adapter;
    }

    public final void invoke(SexualOffenses item, int print, int isSubmitted) {
        Intrinsics.checkNotNullParameter(item, "item");

        BgReportFragment.onReportResult(this.adapter, item,  print,isSubmitted);
    }

    @Override
    public Unit invoke(SexualOffenses item, Integer print,Integer isSubmitted) {
        // A null print or isSubmitted Integer throws NullPointerException on unboxing, before the
        // item check runs.
        this.invoke(item,print.intValue(),isSubmitted.intValue());
        return Unit.INSTANCE;
    }
}

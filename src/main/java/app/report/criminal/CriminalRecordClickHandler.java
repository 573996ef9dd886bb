/*
 * Adapts the Kotlin three-argument callback used by row clicks into a call to the static
 * CriminalRecordReportFragment.handleAction, passing along the fragment captured at construction.
 * The boxed invoke is the one Kotlin calls through Function3. It unboxes both Integers and
 * delegates to the primitive overload, which checks the item for null.
 */
package app.report.criminal;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.tortevex.proximity.android.datalayer.model.CriminalRecords;

public final class CriminalRecordClickHandler extends Lambda<Unit> implements Function3<CriminalRecords, Integer, Integer, Unit> {
    public final CriminalRecordReportFragment adapter;

    public CriminalRecordClickHandler(final CriminalRecordReportFragment adapter) {
        // 3 is the arity Kotlin's Lambda base class records for this function.
        super(3);
        this.adapter = adapter;
    }

    public final void invoke(CriminalRecords item, int type, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        CriminalRecordReportFragment.handleAction(this.adapter, item, type, position);
    }

    @Override
    public Unit invoke(CriminalRecords item, Integer type, Integer position) {
        // A null type or position Integer throws NullPointerException during unboxing, before the
        // item check runs.
        this.invoke(item, type.intValue(), position.intValue());
        return Unit.INSTANCE;
    }
}

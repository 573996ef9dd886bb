/*
 * Adapts a three-argument Kotlin function to the bankruptcy report fragment: each invoke unboxes
 * position and action id, rejects a null item, and passes all three to
 * BankruptcyReportFragment.handleAction with the held fragment, then returns Unit.
 */
package app.report.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewHolderAction extends Lambda<Unit> implements Function3<Object, Integer, Integer, Unit> {
    public final BankruptcyReportFragment holder;

    @Override
    public Unit invoke(Object item, Integer position, Integer actionId) {
        int intValue = ((Number) position).intValue();
        int intValue2 = ((Number) actionId).intValue();
        Intrinsics.checkNotNullParameter(item, "item");
        BankruptcyReportFragment.handleAction(this.holder, item, intValue, intValue2);
        return Unit.INSTANCE;
    }

    public ViewHolderAction(BankruptcyReportFragment holder) {
        super(3);
        this.holder = holder;
    }
}

package app.report.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewHolderAction extends Lambda implements Function3<Object, Integer, Integer, Unit> {
    public final BankruptcyReportFragment holder;

    @Override
    public Object invoke(Object item, Object actionId, Object position) {
        int intValue = ((Number) actionId).intValue();
        int intValue2 = ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(item, "item");
        BankruptcyReportFragment.handleItemAction(this.holder, item, intValue, intValue2);
        return Unit.INSTANCE;
    }

    public ViewHolderAction(BankruptcyReportFragment holder) {
        super(3);
        this.holder = holder;
    }
}

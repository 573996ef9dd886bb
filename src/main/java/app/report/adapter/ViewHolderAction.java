package app.report.adapter;

import a0.n;
import a0.t.b.q_2;
import a0.t.c.j;
import a0.t.c.k;

public final class ViewHolderAction extends k implements q_2<Object, Integer, Integer, n> {
    public final BankruptcyReportFragment holder;

    @Override
    public Object b(Object item, Object actionId, Object position) {
        int intValue = ((Number) actionId).intValue();
        int intValue2 = ((Number) position).intValue();
        j.e(item, "item");
        BankruptcyReportFragment.handleItemAction(this.holder, item, intValue, intValue2);
        return n.a;
    }

    public ViewHolderAction(BankruptcyReportFragment holder) {
        super(3);
        this.holder = holder;
    }
}

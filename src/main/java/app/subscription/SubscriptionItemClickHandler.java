package app.subscription;

import a0.n;
import a0.t.b.q_2;
import a0.t.c.j;
import a0.t.c.k;

import com.tortevex.proximity.android.datalayer.model.InAppSubscriptionData;
import com.tortevex.proximity.android.ui.subscription.SubscriptionActivity;

public final class SubscriptionItemClickHandler extends k implements q_2<InAppSubscriptionData, Integer, Integer, n> {
    public final SubscriptionActivity activity;

    public SubscriptionItemClickHandler(SubscriptionActivity subscriptionActivity) {
        super(3);
        this.activity = subscriptionActivity;
    }

    @Override
    public Object b(Object obj, Object obj2, Object obj3) {
        InAppSubscriptionData inAppSubscriptionData = (InAppSubscriptionData) obj;
        int intValue = ((Number) obj2).intValue();
        int intValue2 = ((Number) obj3).intValue();
        j.e(inAppSubscriptionData, "item");
        SubscriptionActivity.handleItemAction(this.activity, inAppSubscriptionData, intValue, intValue2);
        return n.a;
    }
}

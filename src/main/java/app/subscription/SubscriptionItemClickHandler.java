package app.subscription;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.tortevex.proximity.android.datalayer.model.InAppSubscriptionData;
import com.tortevex.proximity.android.ui.subscription.SubscriptionActivity;

public final class SubscriptionItemClickHandler extends Lambda implements Function3<InAppSubscriptionData, Integer, Integer, Unit> {
    public final SubscriptionActivity activity;

    public SubscriptionItemClickHandler(SubscriptionActivity subscriptionActivity) {
        super(3);
        this.activity = subscriptionActivity;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        InAppSubscriptionData inAppSubscriptionData = (InAppSubscriptionData) obj;
        int intValue = ((Number) obj2).intValue();
        int intValue2 = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(inAppSubscriptionData, "item");
        SubscriptionActivity.handleItemAction(this.activity, inAppSubscriptionData, intValue, intValue2);
        return Unit.INSTANCE;
    }
}

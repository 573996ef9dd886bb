/*
 * Kotlin three-argument function object. It unboxes the two Integer arguments and forwards them,
 * with the item and the captured activity, to handleItemAction, then returns Unit.
 */
package app.subscription;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.tortevex.proximity.android.datalayer.model.InAppSubscriptionData;
import com.tortevex.proximity.android.ui.subscription.SubscriptionActivity;

public final class SubscriptionItemClickHandler extends Lambda<Unit> implements Function3<InAppSubscriptionData, Integer, Integer, Unit> {
    public final SubscriptionActivity activity;

    public SubscriptionItemClickHandler(SubscriptionActivity subscriptionActivity) {
        // 3 is the arity given to Lambda, matching the three parameters of invoke.
        super(3);
        this.activity = subscriptionActivity;
    }

    @Override
    public Unit invoke(InAppSubscriptionData inAppSubscriptionData, Integer obj2, Integer obj3) {
        // Unboxing happens before the item null check, so a null Integer throws
        // NullPointerException even when the item is present.
        int intValue = ((Number) obj2).intValue();
        int intValue2 = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(inAppSubscriptionData, "item");
        this.activity.handleItemAction(this.activity, inAppSubscriptionData, intValue, intValue2);
        return Unit.INSTANCE;
    }
}

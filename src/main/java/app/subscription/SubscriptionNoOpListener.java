/*
 * Acknowledgement callback for billing purchases. It only null-checks the result and ignores its
 * response code; one static INSTANCE is shared by all callers.
 */
package app.subscription;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionNoOpListener implements AcknowledgePurchaseResponseListener {
    public static final SubscriptionNoOpListener INSTANCE = new SubscriptionNoOpListener();

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "it");
    }
}

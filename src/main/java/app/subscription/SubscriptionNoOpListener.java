package app.subscription;

import a0.t.c.j;

public final class SubscriptionNoOpListener implements q.b.a.a.b {
    public static final SubscriptionNoOpListener INSTANCE = new SubscriptionNoOpListener();

    @Override
    public final void a(q.b.a.a.g billingResult) {
        j.e(billingResult, "it");
    }
}

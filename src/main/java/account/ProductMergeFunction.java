package account;

import com.tortevex.proximity.android.datalayer.model.SubscriptionProductId;

import g0.g0_2;

import java.util.ArrayList;
import java.util.List;

public final class ProductMergeFunction<T1, T2, R> implements z.a.n.b {
    public static final ProductMergeFunction INSTANCE = new ProductMergeFunction();

    // Collects the products of both responses that carry one.
    @Override
    public Object a(Object first, Object second) {
        g0_2 psBGCResponse = (g0_2) first;
        g0_2 identityResponse = (g0_2) second;
        List<SubscriptionProductId> list = new ArrayList<>();
        // A non-null b that is not a SubscriptionProductId throws on this cast.
        SubscriptionProductId product = (SubscriptionProductId) psBGCResponse.b;
        if (product != null) {
            list.add(product);
        }

        product = (SubscriptionProductId) identityResponse.b;
        if (product != null) {
            list.add(product);
        }

        // The list keeps response order, first then second, and holds 0, 1 or 2 items; it is empty
        // when neither has one.
        return list;
    }
}

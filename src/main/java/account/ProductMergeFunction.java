/*
 * Zips two retrofit Responses into one list of SubscriptionProductId bodies, with the first
 * response's product placed first.
 */
package account;

import io.reactivex.functions.BiFunction;

import com.tortevex.proximity.android.datalayer.model.SubscriptionProductId;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public final class ProductMergeFunction<T1, T2, R> implements BiFunction {
    public static final ProductMergeFunction INSTANCE = new ProductMergeFunction();

    // Collects the products of both responses that carry one.
    @Override
    public Object apply(Object first, Object second) {
        Response psBGCResponse = (Response) first;
        Response identityResponse = (Response) second;
        // The list holds zero to two items; retrofit gives a null body for an unsuccessful
        // response, and such a body is skipped, so one failure yields a one-item list.
        List<SubscriptionProductId> list = new ArrayList<>();
        // Both bodies are assumed to be SubscriptionProductId; any other body type throws
        // ClassCastException.
        SubscriptionProductId product = (SubscriptionProductId) psBGCResponse.body();
        if (product != null) {
            list.add(product);
        }

        product = (SubscriptionProductId) identityResponse.body();
        if (product != null) {
            list.add(product);
        }

        return list;
    }
}

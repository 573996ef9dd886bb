/*
 * Publishes a received List to the view model's subscription-product LiveData; a value that is not
 * a List fails the cast.
 */
package account;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ProductListConsumer<T> implements Consumer {
    public ProductListConsumer(EventViewModel var1) {
        this.viewModel = var1;
    }

    @Override
    public void accept(Object t) {
        List list = (List) t;
        // A null list is published as null, the same value the error consumer sets.
        this.viewModel.getSubscriptionProductLiveData().setValue(list);
    }

    public final EventViewModel viewModel;


}

/*
 * Error handler that sets the subscription-product LiveData to null, ignoring the error itself and
 * logging nothing.
 */
package account;

import io.reactivex.functions.Consumer;

public final class ProductListErrorConsumer<T> implements Consumer {
    public ProductListErrorConsumer(EventViewModel var1) {
        this.viewModel = var1;
    }

    @Override
    public void accept(Object t) {
        this.viewModel.getSubscriptionProductLiveData().setValue(null);
    }

    public final EventViewModel viewModel;


}

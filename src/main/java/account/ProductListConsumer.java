package account;

import java.util.List;

public final class ProductListConsumer<T> implements z.a.n.c {
    public ProductListConsumer(EventViewModel var1) {
        this.viewModel = var1;
    }

    @Override
    public void accept(Object t) {
        // A non-List input throws here; a null input is stored as null.
        List list = (List) t;
        this.viewModel.subscriptionProducts.setValue(list);
    }

    public final EventViewModel viewModel;


}

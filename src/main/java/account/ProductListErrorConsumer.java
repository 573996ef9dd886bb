package account;

public final class ProductListErrorConsumer<T> implements z.a.n.c {
    public ProductListErrorConsumer(EventViewModel var1) {
        this.viewModel = var1;
    }

    @Override
    public void accept(Object t) {
        // The error is ignored; the products are simply cleared.
        this.viewModel.subscriptionProducts.setValue(null);
    }

    public final EventViewModel viewModel;


}

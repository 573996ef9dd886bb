package account;

public final class SecondaryErrorConsumer<T> implements z.a.n.c {
    public SecondaryErrorConsumer(EventViewModel var1) {
        this.viewModel = var1;
    }

    @Override
    public void accept(Object o) {
        Throwable t = (Throwable) o;
        // Always clears purchaseResult; the throwable is passed on only when non-null.
        this.viewModel.purchaseResult.setValue(null);
        if (t != null) {
            h0.a.a.d.b(t);
        }
    }

    public final EventViewModel viewModel;
}

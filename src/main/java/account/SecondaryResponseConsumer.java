package account;

import g0.g0_2;

public final class SecondaryResponseConsumer<T> implements z.a.n.c {
    public SecondaryResponseConsumer(EventViewModel var1) {
        this.viewModel = var1;
    }

    @Override
    public void accept(Object t) {
        // Any input that is not a g0_2 throws here; otherwise it becomes purchaseResult.
        g0_2 response = (g0_2) t;
        this.viewModel.purchaseResult.setValue(response);
    }

    public final EventViewModel viewModel;

}

package account;

import g0.g0_2;

public final class PrimaryResponseConsumer<T> implements z.a.n.c {
    public PrimaryResponseConsumer(EventViewModel var1) {
        this.viewModel = var1;
    }

    @Override
    public void accept(Object t) {
        // Any input that is not a g0_2 throws here; otherwise it becomes activeSubscription.
        g0_2 response = (g0_2) t;
        this.viewModel.activeSubscription.setValue(response);
    }

    public final EventViewModel viewModel;

}

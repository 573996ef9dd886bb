package provider.rx.callbacks;

import g0.g0;

import a0.t.c.j;

public final class FlaggedResponseConsumer<T> implements z.a.n.c {
    public final ContactViewModel viewModel;
    public final boolean flag;
    public final int code;

    public FlaggedResponseConsumer(ContactViewModel viewModel, boolean flag, int code) {
        super();
        this.viewModel = viewModel;
        this.flag = flag;
        this.code = code;
    }

    @Override
    public final void accept(Object o) {
        // Posts the response as an update result with no error. The flag and code pass through
        // unchanged.
        g0 response = (g0) o;
        j.e(response, "response");
        ContactViewModel.postUpdateResult(this.viewModel, this.flag, response, null, this.code);
    }
}

package provider.rx.callbacks;

import g0.g0;

public final class ResponseConsumer<T> implements z.a.n.c {
    public final ContactViewModel viewModel;
    public final int code;

    public ResponseConsumer(ContactViewModel viewModel, int code) {
        super();
        this.viewModel = viewModel;
        this.code = code;
    }

    @Override
    public final void accept(Object o) {
        // The success path posts the response with no error, tagged with the code given at
        // construction.
        g0 response = (g0) o;
        ContactViewModel.postProviderResult(this.viewModel, response, null, this.code);
    }
}

/*
 * Success handler that posts the Retrofit response to the view model as a provider result with a
 * null error and the stored code, mirroring ErrorConsumer.
 */
package provider.rx.callbacks;

import io.reactivex.functions.Consumer;

import retrofit2.Response;

public final class ResponseConsumer<T> implements Consumer {
    public final ContactViewModel viewModel;
    public final int code;

    public ResponseConsumer(ContactViewModel viewModel, int code) {
        super();
        this.viewModel = viewModel;
        this.code = code;
    }

    @Override
    public final void accept(Object o) {
        Response response = (Response) o;
        this.viewModel.postProviderResult(response, null, this.code);
    }
}

/*
 * Success handler for update requests that passes the Retrofit response to postUpdateResult with
 * the stored flag and code and a null error. It mirrors FlaggedErrorConsumer.
 */
package provider.rx.callbacks;

import io.reactivex.functions.Consumer;

import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

public final class FlaggedResponseConsumer<T> implements Consumer {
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
        Response response = (Response) o;
        // A null response throws here and is never posted.
        Intrinsics.checkNotNullParameter(response, "response");
        this.viewModel.postUpdateResult(this.flag, response, null, this.code);
    }
}

package account;

import io.reactivex.functions.Consumer;

import retrofit2.Response;

public final class PrimaryResponseConsumer<T> implements Consumer {
    public PrimaryResponseConsumer(EventViewModel var1) {
        this.viewModel = var1;
    }

    @Override
    public void accept(Object t) {
        // Any input that is not a Response throws here; otherwise it becomes activeSubscriptionLiveData.
        Response response = (Response) t;
        this.viewModel.getActiveSubscriptionLiveData().setValue(response);
    }

    public final EventViewModel viewModel;

}

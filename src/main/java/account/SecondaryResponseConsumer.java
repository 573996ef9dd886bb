package account;

import io.reactivex.functions.Consumer;

import retrofit2.Response;

public final class SecondaryResponseConsumer<T> implements Consumer {
    public SecondaryResponseConsumer(EventViewModel var1) {
        this.viewModel = var1;
    }

    @Override
    public void accept(Object t) {
        // Any input that is not a Response throws here; otherwise it becomes purchaseReceiptResponseLiveData.
        Response response = (Response) t;
        this.viewModel.getPurchaseReceiptResponseLiveData().setValue(response);
    }

    public final EventViewModel viewModel;

}

package app.api.inject;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import account.EventViewModel;

/**
 * Injection target for ApiMembersInjector, which assigns its apiInterface field. SubscriptionActivity
 * uses it as its view model.
 */
public final class ApiInjectableBase extends EventViewModel {
    /**
     * SKU ids of the subscription screen; SubscriptionActivity reloads its products on each value.
     */
    public final MutableLiveData<List<String>> skuListLiveData = new MutableLiveData<>();
}

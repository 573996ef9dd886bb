package app.api.inject;

import account.EventViewModel;

/**
 * Injection target for ApiMembersInjector, which assigns its apiInterface field.
 */
public final class ApiInjectableBase extends EventViewModel {
}

/*
 * Empty final subclass of EventViewModel that ApiMembersInjector fills through its apiInterface
 * field.
 */
package app.inject.records;

import account.EventViewModel;

public final class RecordsBaseFragment extends EventViewModel {
}

/*
 * Empty final subclass of EventViewModel that CriminalRecordsMembersInjector fills through its
 * apiInterface field.
 */
package app.inject.criminal;

import account.EventViewModel;

public final class CriminalRecordsInjectedBase extends EventViewModel {
}

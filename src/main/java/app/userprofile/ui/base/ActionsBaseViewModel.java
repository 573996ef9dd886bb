/*
 * A final EventViewModel subclass whose only own state is a private CompositeDisposable.
 */
package app.userprofile.ui.base;

import io.reactivex.disposables.CompositeDisposable;
import account.EventViewModel;

public final class ActionsBaseViewModel extends EventViewModel {
    private final CompositeDisposable disposable = new CompositeDisposable();

}

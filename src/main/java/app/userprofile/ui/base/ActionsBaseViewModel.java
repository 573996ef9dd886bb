package app.userprofile.ui.base;

import account.EventViewModel;

public final class ActionsBaseViewModel extends EventViewModel {
    /**
     * Created once per view model and never replaced, being final.
     */
    private final z.a.l.a disposable = new z.a.l.a();

}

/*
 * EventViewModel subclass that adds no members; its apiInterface is filled in by
 * HomeBaseFragment_MembersInjector.
 */
package app.home.coroutines;

import account.EventViewModel;

public final class HomeBaseFragment extends EventViewModel {
    public HomeBaseFragment() {
    }
}

/*
 * Empty subclass of EventViewModel adding no members of its own.
 */
package viewall.viewmodel;

import account.EventViewModel;

public final class ViewAllViewModel extends EventViewModel {
}

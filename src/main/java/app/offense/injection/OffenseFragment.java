/*
 * Declares a final subclass of EventViewModel that adds no members of its own.
 */
package app.offense.injection;

import account.EventViewModel;

public final class OffenseFragment extends EventViewModel {
}

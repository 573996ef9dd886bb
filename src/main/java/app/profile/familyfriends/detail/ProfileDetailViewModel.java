/*
 * View model that adds nothing to EventViewModel and inherits all its behaviour.
 */
package app.profile.familyfriends.detail;

import account.EventViewModel;

public final class ProfileDetailViewModel extends EventViewModel {
}

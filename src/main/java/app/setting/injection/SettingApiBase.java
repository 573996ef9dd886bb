/*
 * Empty final subclass of EventViewModel; it adds no members of its own.
 */
package app.setting.injection;

import account.EventViewModel;

public final class SettingApiBase extends EventViewModel {
}

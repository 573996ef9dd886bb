/*
 * Enumerates the four analytics event kinds: install, start, login and logout.
 */
package app.util;

public enum AnalyticsEvent {
    INSTALL,
    START,
    LOGIN,
    LOGOUT
}

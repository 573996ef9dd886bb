package app.util2

/**
 * EventBus event carrying one flag, posted after a login account refresh (false) and after a review
 * is posted (true); UserProfileFragment refreshes only when [enabled] is true.
 */
class FlagHolder(val enabled: Boolean)

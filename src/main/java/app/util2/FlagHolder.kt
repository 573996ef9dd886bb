package app.util2

/** EventBus event carrying one flag, posted after a login account refresh and after a review is posted. */
class FlagHolder(val flag: Boolean)

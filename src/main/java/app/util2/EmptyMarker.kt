package app.util2

/** EventBus event with no data, posted by BaseActivity after the account details are refreshed. */
class EmptyMarker

package com.tortevex.proximity.android.datalayer.model;

/**
 * Has no fields: no entry of the report's activity log is read, so Gson skips every key.
 */
public final class ActivityLog {
}

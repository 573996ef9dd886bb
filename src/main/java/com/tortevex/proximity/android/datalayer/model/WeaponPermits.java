package com.tortevex.proximity.android.datalayer.model;

/**
 * Has no fields: no member of a weapon permit is read, so Gson skips every key.
 */
public final class WeaponPermits {
}

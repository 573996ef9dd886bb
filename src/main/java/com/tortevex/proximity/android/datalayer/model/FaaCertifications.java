package com.tortevex.proximity.android.datalayer.model;

/**
 * Empty class with no fields; Gson fills nothing when it decodes one.
 */
public final class FaaCertifications {
}

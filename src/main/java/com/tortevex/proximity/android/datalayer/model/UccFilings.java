/*
 * Declares no fields, so Gson parsing into it accepts and discards every property of the JSON
 * object.
 */
package com.tortevex.proximity.android.datalayer.model;

public final class UccFilings {
}

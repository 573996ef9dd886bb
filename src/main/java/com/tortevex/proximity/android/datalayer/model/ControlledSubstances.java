/*
 * Declares an empty model with no fields, so Gson fills nothing into it.
 */
package com.tortevex.proximity.android.datalayer.model;

public final class ControlledSubstances {

}

/*
 * Declares a response type with no fields, methods or annotations.
 */
package com.tortevex.proximity.android.datalayer.model;

public final class UserGenrealResponse {
}

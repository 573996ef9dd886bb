/*
 * Declares an empty final type with no fields, accessors or behaviour.
 */
package com.tortevex.proximity.android.datalayer.model;

public final class ProfessionalLicenses
{
}

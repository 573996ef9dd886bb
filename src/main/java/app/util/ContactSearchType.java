/*
 * Eight search kinds, with UNDEFINED declared first so its ordinal is zero.
 */
package app.util;

public enum ContactSearchType {
   UNDEFINED,
   NAME,
   EMAIL,
   LOCATION,
   DATING,
   BROWSE,
   PROFESSIONAL,
   PHONE;
}

/*
 * Ten contact record categories; declaration order fixes each constant's ordinal.
 */
package app.util;

public enum ContactRecordType {
   AutoMobiles,
   PastAddresses,
   Emails,
   PhoneNumbers,
   SocialProfiles,
   WorkHistory,
   CollegeHistory,
   Relatives,
   Classmates,
   Neighbors;
}

/*
 * Declares the HTTP endpoints the app calls; Retrofit builds a working implementation of this
 * interface, which also needs an RxJava 2 call adapter. Each method returns a Response wrapper
 * inside an RxJava Observable or Single. Error statuses arrive as values whose body() is null, and
 * only transport or conversion failures reach onError. Secured calls take credentials on every
 * call, either as a header map or as a single Cookie string. Path values are URL-encoded, and a
 * null key or value in a header, query or field map throws before sending.
 */
package com.tortevex.proximity.android.datalayer.network;

import com.tortevex.proximity.android.datalayer.model.AccountResponse;
import com.tortevex.proximity.android.datalayer.model.ActiveSubscriptionResponse;
import com.tortevex.proximity.android.datalayer.model.BGReportIdResponse;
import com.tortevex.proximity.android.datalayer.model.BGReportResponse;
import com.tortevex.proximity.android.datalayer.model.ContactInfoResponse;
import com.tortevex.proximity.android.datalayer.model.ContactResponse;
import com.tortevex.proximity.android.datalayer.model.CourtDataResponse;
import com.tortevex.proximity.android.datalayer.model.FAUResponse;
import com.tortevex.proximity.android.datalayer.model.LogInResponse;
import com.tortevex.proximity.android.datalayer.model.MatchUserResponse;
import com.tortevex.proximity.android.datalayer.model.OtherAppSettingResponse;
import com.tortevex.proximity.android.datalayer.model.OwnerGeneratedContent;
import com.tortevex.proximity.android.datalayer.model.ProviderResult;
import com.tortevex.proximity.android.datalayer.model.ReputationResponse;
import com.tortevex.proximity.android.datalayer.model.ReviewTag;
import com.tortevex.proximity.android.datalayer.model.SimpleResponse;
import com.tortevex.proximity.android.datalayer.model.SocialAppSettingResponse;
import com.tortevex.proximity.android.datalayer.model.SubscriptionProductId;
import com.tortevex.proximity.android.datalayer.model.UserProfileResponse;
import com.tortevex.proximity.android.datalayer.model.UserReviewResponse;
import com.tortevex.proximity.android.datalayer.model.WhmiResponse;
import com.tortevex.proximity.android.datalayer.model.WsfuResponse;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Paths that begin with a slash resolve from the host root and drop any path in the base URL.
 * Paths without one are appended to the base URL's path. Both forms appear below, so they reach
 * the same place only when the base URL has no path segment.
 */
public interface ApiInterface {
    /**
     * Each map entry becomes a url-encoded form field. An empty option map sends an empty form,
     * and the reply is parsed as LogInResponse, like the mail sign-in and account-creation calls.
     */
    @FormUrlEncoded
    @POST("/psocial.v2/connect/facebook/mobile")
    Observable<Response<LogInResponse>> facebookLogin(@FieldMap HashMap<String, Object> option);

    /**
     * The body map is serialized by the configured Retrofit converter, so its values must be types
     * that converter can write.
     */
    @POST("pmobile.v1/pub/authentication")
    Observable<Response<LogInResponse>> userMailSignIn(@Body HashMap<String, Object> body);

    @POST("pmobile.v1/pub/account")
    Observable<Response<LogInResponse>> createUser(@Body HashMap<String, Object> body);

    /**
     * The map named body supplies request headers, each value turned into text with toString.
     * submitBody is the request body.
     */
    @POST("pmobile.v1/sec/account/changepassword")
    Observable<Response<SimpleResponse>> changePassword(@HeaderMap HashMap<String, Object> body,
                                               @Body HashMap<String, Object> submitBody);

    /**
     * A prebuilt RequestBody bypasses the converter and is sent as is, with its own content type.
     * With Void, only the status and headers carry information.
     */
    @POST("/ptrack.v1/pub/searchprovider/track")
    Observable<Response<Void>> postSearchTrackData(@HeaderMap HashMap<String, Object> body,
                                          @Body RequestBody submitBody);

    /**
     * Public settings reads take no credentials. Callers must check isSuccessful before using
     * body(), which is null on an error status.
     */
    @GET("/pmobile.v1/pub/settings/reviewTags")
    Observable<Response<List<ReviewTag>>> getReviewTags();

    @GET("/pmobile.v1/pub/settings/reviewRelationships")
    Observable<Response<List<String>>> getReviewRelationships();

    /**
     * The platform segment is fixed to Android in the path, and the receipt travels in submitBody
     * as a prebuilt body.
     */
    @POST("/pmobile.v1/sec/in-app-purchase/validator/Android")
    Observable<Response<Void>> purchaseReceiptValidation(@HeaderMap HashMap<String, Object> body,
                                                @Body RequestBody submitBody);

    /**
     * The four event calls share the event/{iid}/<kind> shape. Install and start send no headers,
     * while login and logout also take a header map. A slash inside iid is encoded rather than
     * adding a segment.
     */
    @POST("/pmobile.v1/pub/event/{iid}/install")
    Observable<Response<String>> postInstallAppEvent(@Path("iid") String iid,
                                            @Body HashMap<String, Object> submitBody);

    @POST("/pmobile.v1/pub/event/{iid}/start")
    Observable<Response<String>> postStartAppEvent(@Path("iid") String iid,
                                          @Body HashMap<String, Object> submitBody);

    @POST("/pmobile.v1/pub/event/{iid}/login")
    Observable<Response<String>> postLoginAppEvent(@Path("iid") String iid,
                                          @HeaderMap HashMap<String, Object> body,
                                          @Body HashMap<String, Object> submitBody);

    @POST("/pmobile.v1/pub/event/{iid}/logout")
    Observable<Response<String>> postLogoutAppEvent(@Path("iid") String iid,
                                           @HeaderMap HashMap<String, Object> body,
                                           @Body HashMap<String, Object> submitBody);

    /**
     * Several setting keys are joined by commas in one path segment, and their values come back
     * together in one OtherAppSettingResponse.
     */
    @GET("/pmobile.v1/pub/settings/algolia.api.app.id,algolia.api.search.key,algolia.search.profile.index.name,silhouette.male.url,silhouette.female.url,silhouette.neutral.url")
    Observable<Response<OtherAppSettingResponse>> getOtherAppSettings();

    /**
     * Same comma-joined key pattern, but against the psocial.v2 service instead of pmobile.v1.
     */
    @GET("/psocial.v2/pub/settings/facebook.app.id,facebook.api.version,facebook.extra.permissions.initial")
    Observable<Response<SocialAppSettingResponse>> getSocialAppSettings();

    @GET("/pmobile.v1/sec/account/me")
    Observable<Response<AccountResponse>> getAccountData(@HeaderMap HashMap<String, Object> body);

    @GET("/pmobile.v1/sec/account/contactinfo")
    Observable<Response<ContactInfoResponse>> checkUserContactInfo(@HeaderMap HashMap<String, Object> body);

    /**
     * The body is a two-level map: each outer key holds an inner map of string names to string
     * values, serialized as an object of objects.
     */
    @PUT("/pmobile.v1/sec/profile")
    Observable<Response<Void>> updateContactInfo(@HeaderMap HashMap<String, Object> body,
                                        @Body HashMap<String, HashMap<String, String>> submitBody);

    /**
     * These search-style calls use Single, which emits exactly one Response or one error. Query
     * map entries become URL query parameters.
     */
    @GET("pmobile.v1/sec/search/findothers")
    Single<Response<FAUResponse>> findOtherByName(@HeaderMap HashMap<String, Object> body,
                                             @QueryMap HashMap<String, Object> submitBody);

    @GET("pmobile.v1/api/whmi")
    Single<Response<CourtDataResponse>> getCourtData(@HeaderMap HashMap<String, Object> body,
                                                @QueryMap HashMap<String, Object> submitBody);

    /**
     * The parameter named body2 fills the adl path segment.
     */
    @GET("pmobile.v1/sec/profile/person/adl/{adl}/backgroundreport")
    Observable<Response<BGReportResponse>> getUserBackgroundReport(@HeaderMap HashMap<String, Object> body,
                                                          @Path("adl") String body2);

    /**
     * isMe and notMe send DELETE requests that differ only in the me versus notmine segment. Both
     * put name and id in separate path segments and parse a ProviderResult.
     */
    @DELETE("/pmobile.v1/sec/publicrecords/me/{name}/{id}")
    Observable<Response<ProviderResult>> isMe(@HeaderMap HashMap<String, Object> body,
                                     @Path("name") String name,
                                     @Path("id") String id);

    @DELETE("/pmobile.v1/sec/publicrecords/notmine/{name}/{id}")
    Observable<Response<ProviderResult>> notMe(@HeaderMap HashMap<String, Object> body,
                                      @Path("name") String name,
                                      @Path("id") String id);

    /**
     * Credentials here are a raw Cookie header string. If cookie is null, Retrofit leaves the
     * header out rather than failing.
     */
    @GET("/pmobile.v1/sec/reputation/{uid}")
    Observable<Response<ReputationResponse>> getPeopleReputation(@Header("Cookie") String cookie,
                                                        @Path("uid") String uid);

    @GET("/pmobile.v1/sec/bgc/comments/token/{adl}")
    Observable<Response<BGReportIdResponse>> getReportIdFromADL(@HeaderMap HashMap<String, Object> body,
                                                       @Path("adl") String adl);

    /**
     * The action segment is inserted exactly as the caller passes it, after URL encoding.
     */
    @POST("/pmobile.v1/sec/reputation/rating/{uid}/{action}")
    Observable<Response<ReputationResponse>> postUpDownVote(@Header("Cookie") String cookie,
                                                   @Path("uid") String uid,
                                                   @Path("action") String action);

    @POST("/pmobile.v1/sec/bgc/comments")
    Observable<Response<OwnerGeneratedContent>> postBGComment(@Header("Cookie") String cookie,
                                                     @Body RequestBody commentRequest);

    /**
     * The body comes before the id in the signature. Retrofit binds parameters by annotation, so
     * this order does not change the URL.
     */
    @PUT("/pmobile.v1/sec/bgc/comments/{id}")
    Observable<Response<OwnerGeneratedContent>> updateBGReportComment(@Header("Cookie") String cookie,
                                                             @Body RequestBody commentRequest,
                                                             @Path("id") String id);

    @POST("/pmobile.v1/sec/reviews/save")
    Observable<Response<Void>> postPeopleReview(@Header("Cookie") String cookie,
                                       @Body RequestBody reviewRequest);

    /**
     * Despite the get prefix, this is a PUT with no body, and only the status of the reply carries
     * information.
     */
    @PUT("/pmobile.v1/sec/profile/manualMatch/{adl}")
    Observable<Response<Void>> getThisIsMeData(@Header("Cookie") String cookie,
                                      @Path("adl") String adl);

    /**
     * The uid and adl review lookups both return a UserReviewResponse page. The query map supplies
     * whatever parameters the paginated endpoint expects.
     */
    @GET("/pmobile.v1/sec/reviews/uid/{uid}/paginated")
    Single<Response<UserReviewResponse>> getUserReviewByUid(@HeaderMap HashMap<String, Object> body,
                                                       @Path("uid") String uid,
                                                       @QueryMap HashMap<String, Object> submitBody);

    @GET("pmobile.v1/sec/reviews/adl/{adl}/paginated")
    Single<Response<UserReviewResponse>> getUserReviewByAdl(@HeaderMap HashMap<String, Object> body,
                                                       @Path("adl") String adl,
                                                       @QueryMap HashMap<String, Object> submitBody);

    @GET("pmobile.v1/sec/search/find")
    Single<Response<FAUResponse>> searchPeople(@HeaderMap HashMap<String, Object> body,
                                          @QueryMap HashMap<String, Object> submitBody);

    /**
     * This search authenticates by Cookie string and returns an Observable, unlike the header-map
     * searches, which return a Single.
     */
    @GET("/pmobile.v1/sec/search/findMyself")
    Observable<Response<MatchUserResponse>> getMatchedUserData(@Header("Cookie") String cookie,
                                                      @QueryMap HashMap<String, Object> submitBody);

    /**
     * The profile lookups by uid, iid or adl each parse a list of profiles, whereas
     * getUserOwnProfile parses a single object.
     */
    @GET("pmobile.v1/sec/profile/person/uid/{uid}")
    Observable<Response<List<UserProfileResponse>>> getUserProfileByUID(@HeaderMap HashMap<String, Object> body,
                                                               @Path("uid") String uid);

    @GET("pmobile.v1/sec/profile/instance/{iid}")
    Observable<Response<List<UserProfileResponse>>> getUserProfileByIID(@HeaderMap HashMap<String, Object> body,
                                                               @Path("iid") String iid);

    @GET("pmobile.v1/sec/profile/person/adl/{adl}")
    Observable<Response<List<UserProfileResponse>>> getUserProfileByADL(@HeaderMap HashMap<String, Object> body,
                                                               @Path("adl") String adl);

    /**
     * The form has one field. The value passed as instanceId is sent under the key
     * registrationToken, and iid selects the path. If instanceId is null the field is skipped and
     * the form is empty.
     */
    @FormUrlEncoded
    @POST("pmobile.v1/pub/instance/{iid}")
    Observable<Response<Void>> registerFCMToken(@Path("iid") String iid,
                                       @Field("registrationToken") String instanceId);

    @GET("pmobile.v1/sec/profile/me")
    Observable<Response<UserProfileResponse>> getUserOwnProfile(@HeaderMap HashMap<String, Object> body);

    @GET("pmobile.v1/sec/publicrecords")
    Observable<Response<WhmiResponse>> getWhmi(@HeaderMap HashMap<String, Object> body);


    /**
     * Single-returning query-map search against the wvy path.
     */
    @GET("pmobile.v1/sec/wvy/find")
    Single<Response<WsfuResponse>> getWSFUData(@HeaderMap HashMap<String, Object> body,
                                          @QueryMap HashMap<String, Object> submitBody);

    @GET("/pmobile.v1/sec/subscription/active")
    Observable<Response<ActiveSubscriptionResponse>> getActiveSubscription(@HeaderMap HashMap<String, Object> body);

    /**
     * Here pid comes before the header map, the reverse of most methods. Retrofit ignores
     * parameter order, but callers pass arguments by position.
     */
    @GET("/pmobile.v1/sec/subscription/products/{pid}/Android")
    Observable<Response<SubscriptionProductId>> getSubscriptionProductId(@Path("pid") String pid,
                                                                @HeaderMap HashMap<String, Object> body);

    @GET("/pidentity.v1/sec/prr/search/")
    Observable<Response<String>> test(@HeaderMap HashMap<String, Object> body);

    /**
     * Contacts are read through a Single with query parameters. exportContacts writes them by
     * PUTting a prebuilt body to contacts/import.
     */
    @GET("/pmobile.v1/sec/contacts")
    Single<Response<ContactResponse>> getContact(@HeaderMap HashMap<String, Object> body,
                                            @QueryMap HashMap<String, Object> submitBody);

    @PUT("pmobile.v1/sec/contacts/import")
    Observable<Response<Void>> exportContacts(@HeaderMap HashMap<String, Object> body,
                                     @Body RequestBody contactList);
}

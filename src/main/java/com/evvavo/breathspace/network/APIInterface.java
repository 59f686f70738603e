/*
 * Declares the Retrofit service behind the app's network calls. Every method except
 * getPaymentIntentKey takes its endpoint as a @Url argument, so callers build the path and the
 * method fixes only the HTTP verb, the body, form, query or multipart shape, and the response
 * type. Each method returns an unstarted Call; enqueuing it with an APICallback subclass sends the
 * result to onSuccess, onFailure or canRetryApiCall.
 */
package com.evvavo.breathspace.network;

import com.evvavo.breathspace.model.AllCategoryModel;
import com.evvavo.breathspace.model.AllInstructorList;
import com.evvavo.breathspace.model.AllProgramsModel;
import com.evvavo.breathspace.model.AllRetreatsAndTeachersList;
import com.evvavo.breathspace.model.BookSlotRequest;
import com.evvavo.breathspace.model.BookSlotResponse;
import com.evvavo.breathspace.model.BookedDatesResponse;
import com.evvavo.breathspace.model.BreathFixesAndTechniquesResponse;
import com.evvavo.breathspace.model.BreathProgramResponse;
import com.evvavo.breathspace.model.DeleteResponseModel;
import com.evvavo.breathspace.model.DownloadGetVideos;
import com.evvavo.breathspace.model.FavouriteResponse;
import com.evvavo.breathspace.model.FavouriteVideoDetailResponse;
import com.evvavo.breathspace.model.FavouriteVideoResponse;
import com.evvavo.breathspace.model.ForgotMailModel;
import com.evvavo.breathspace.model.HomeScreenResponse;
import com.evvavo.breathspace.model.InstructorAvailabilityDateList;
import com.evvavo.breathspace.model.InstructorDetailsModel;
import com.evvavo.breathspace.model.InstructorScheduledLiveClassResponse;
import com.evvavo.breathspace.model.InstructorSlotAvailabilityResponse;
import com.evvavo.breathspace.model.InviteUsersModel;
import com.evvavo.breathspace.model.JoinRoomResponse;
import com.evvavo.breathspace.model.LiveClassResponse;
import com.evvavo.breathspace.model.LoginModel;
import com.evvavo.breathspace.model.MarketPlaceResponse;
import com.evvavo.breathspace.model.MembershipDetailsResponse;
import com.evvavo.breathspace.model.MembershipPlansList;
import com.evvavo.breathspace.model.PaymentInfoRequestModel;
import com.evvavo.breathspace.model.PaymentIntentModel;
import com.evvavo.breathspace.model.RecentlyWatchedModel;
import com.evvavo.breathspace.model.RetreatsAndTeacherResponse;
import com.evvavo.breathspace.model.ScheduledMeetingResponse;
import com.evvavo.breathspace.model.SeriesResponse;
import com.evvavo.breathspace.model.SignUpModel;
import com.evvavo.breathspace.model.SlotListModel;
import com.evvavo.breathspace.model.StripeKeyModel;
import com.evvavo.breathspace.model.TopicListModel;
import com.evvavo.breathspace.model.UpdateAvailableModel;
import com.evvavo.breathspace.model.UserFavouriteResponse;
import com.evvavo.breathspace.model.UserOnBoardResponse;
import com.evvavo.breathspace.model.UserProfileVideoCategoryListModel;
import com.evvavo.breathspace.model.UserProfileVideoListModel;
import com.evvavo.breathspace.model.UserUpdateResponse;
import com.evvavo.breathspace.model.UserprofileVideoSectionListModel;
import com.evvavo.breathspace.model.VideoCategoryResponse;
import com.evvavo.breathspace.model.VideoCountListModel;
import com.evvavo.breathspace.model.VideoPlayListResponse;
import com.evvavo.breathspace.model.VideoUploadResponse;
import com.evvavo.breathspace.model.VideoViewDurationModel;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * A Call returned here runs only once; retrying after canRetryApiCall needs call.clone() or a
 * fresh call to the same method.
 */
public interface APIInterface {


    /**
     * A relative url resolves against the Retrofit base URL and an absolute one replaces it; the
     * whole map becomes the request body through the configured converter.
     */
    @POST
    Call<LoginModel> login(@Url String url, @Body HashMap<String, String> params);

    @POST
    Call<ForgotMailModel> forgotMail(@Url String url, @Body HashMap<String, String> params);

    @POST
    Call<ResponseBody> performLogout(@Url String url);

    @POST
    Call<SignUpModel> signUp(@Url String path, @Body HashMap<String, String> params);

    @GET
    Call<UserOnBoardResponse> getUserOnBoardingResponse(@Url String path);

    /**
     * Unlike login, the request carries nothing beyond the url, yet the reply converts to the same
     * LoginModel.
     */
    @GET
    Call<LoginModel> magicLinkLogin(@Url String path);

    /**
     * Plain GETs like this send nothing but the url, so any ids or filters must already be in it.
     */
    @GET
    Call<VideoCategoryResponse> getCategoryResponse(@Url String url);

    @GET
    Call<FavouriteVideoResponse> getFavouriteVideoResponse(@Url String url);

    @GET
    Call<VideoPlayListResponse> getPlayListResponse(@Url String url);

    /**
     * Each map entry becomes a query parameter holding the Integer's text, added after any query
     * already in url; a null key or value makes Retrofit throw when building the request.
     */
    @GET
    Call<RetreatsAndTeacherResponse> getRetreatsAndTeacherResponse(@Url String url, @QueryMap HashMap<String, Integer> params);


    @GET
    Call<AllCategoryModel> getAllCategories(@Url String url);


    @GET
    Call<HomeScreenResponse> getHomeScreenData(@Url String url);

    @GET
    Call<AllProgramsModel> getAllPrograms(@Url String url);

    @GET
    Call<AllCategoryModel> getIndividualSeriesData(@Url String url);

    @GET
    Call<AllInstructorList> getAllInstructor(@Url String url);

    @GET
    Call<AllRetreatsAndTeachersList> getAllRetreatsAndTeacher(@Url String url);

    @GET
    Call<InstructorScheduledLiveClassResponse> getInstructorScheduledLiveClass(@Url String url);

    @GET
    Call<LiveClassResponse> getLiveClassList(@Url String url);

    /**
     * String filter values go out as query parameters; an empty map requests url unchanged.
     */
    @GET
    Call<LiveClassResponse> getLiveClassFilterList(@Url String url,@QueryMap HashMap<String, String> queryParams);

    @GET
    Call<LiveClassResponse> getMyLiveClassList(@Url String url);

    @GET
    Call<ScheduledMeetingResponse> getScheduledMeetingList(@Url String url);

    @GET
    Call<InviteUsersModel> inviteUsers(@Url String url);

    @GET
    Call<MembershipDetailsResponse> getMembershipDetail(@Url String url);

    @GET
    Call<MembershipPlansList> getMembershipPlansList(@Url String url);

    @GET
    Call<MarketPlaceResponse> getMarketplaceItems(@Url String url);

    /**
     * Here the Integer map is the POST body, not query parameters as in the GET methods taking the
     * same map type.
     */
    @POST
    Call<JoinRoomResponse> getTwilioAccessToken(@Url String url, @Body HashMap<String, Integer> params);

    @GET
    Call<UserFavouriteResponse> getUserFavouriteResponse(@Url String path);

    @GET
    Call<FavouriteVideoDetailResponse> getUserFavVideoList(@Url String path);


    /**
     * The Object map lets one body mix value types, whereas toggleFavourite sends no body.
     */
    @POST
    Call<FavouriteResponse> toggleFavourite2(@Url String url, @Body HashMap<String, Object> params);

    @Multipart
    @POST
    Call<UserUpdateResponse> uploadUserData(@Url String url, @Part MultipartBody.Part image, @Part("username") RequestBody userName,
                                            @Part("email") RequestBody email, @Part("dob") RequestBody date_of_birth,
                                            @Part("gender") RequestBody gender, @Part("description") RequestBody about,
                                            @Part("user_type") RequestBody userType, @Part("notification") RequestBody isChecked);

    @GET
    Call<InstructorDetailsModel> getInstructorDetail(@Url String url, @QueryMap HashMap<String, Integer> params);


    @GET
    Call<UpdateAvailableModel> updateAvailableDetails(@Url String url);

    @GET
    Call<MarketPlaceResponse> getMarketPlaceFavourite(@Url String url);

    @POST
    Call<FavouriteResponse> toggleFavourite(@Url String url);

    @GET
    Call<FavouriteResponse> getCurrentAccountStatus(@Url String url);

    @GET
    Call<DownloadGetVideos> getDownloadVideos(@Url String url);

    /**
     * An empty-bodied POST like performLogout; the reply converts to DeleteResponseModel.
     */
    @POST
    Call<DeleteResponseModel> deleteAccount(@Url String url);

    @GET
    Call<StripeKeyModel> getStripeKey(@Url String url);

    @GET
    Call<TopicListModel> getTopicList(@Url String url);

    /**
     * topic_id is a primitive int, so it is always added to the query, 0 included.
     */
    @GET
    Call<BookedDatesResponse> getDatesList(@Url String url, @Query("topic_id") int topicId);

    @GET
    Call<SlotListModel> getSlotsToBook(@Url String url);

    /**
     * The availability query is a POST whose string map becomes the body.
     */
    @POST
    Call<InstructorSlotAvailabilityResponse> getInstructorSlotAvailability(@Url String url, @Body HashMap<String, String> body);

    @GET
    Call<InstructorAvailabilityDateList> getInstructorSlotList(@Url String url, @QueryMap HashMap<String, Integer> params);

    @POST
    Call<BookSlotResponse> bookSlot(@Url String url, @Body BookSlotRequest bookSlotRequest);

    @GET
    Call<RecentlyWatchedModel> getRecentlyWatchedVideos(@Url String url);

    @GET
    Call<UserProfileVideoListModel> getInstructorVideoList(@Url String url, @QueryMap HashMap<String, Integer> params);

    @GET
    Call<UserProfileVideoCategoryListModel> getInstructorVideoCategoryList(@Url String url, @QueryMap HashMap<String, Integer> params);

    @GET
    Call<UserprofileVideoSectionListModel> getInstructorVideoSectionList(@Url String url, @QueryMap HashMap<String, Integer> params);

    /**
     * file and thumbnail name themselves, and each PartMap entry becomes a part named by its key;
     * a null file or thumbnail is left out, while a null map key or value throws.
     */
    @Multipart
    @POST
    Call<VideoUploadResponse> uploadInstructorContent(
            @Url String url, @Part MultipartBody.Part file,
            @Part MultipartBody.Part thumbnail, @PartMap Map<String, RequestBody> params);

    /**
     * Every id is its own named part; the caller wraps each value in a RequestBody and chooses its
     * media type.
     */
    @Multipart
    @POST
    Call<VideoCountListModel> uploadVideoViewCount(
            @Url String url, @Part("series_id") RequestBody series_id,
            @Part("program_id") RequestBody program_id,
            @Part("category_id") RequestBody category_id, @Part("program_video_id") RequestBody program_video_id,
            @Part("video_id") RequestBody video_id
    );

    /**
     * The argument program_video_id is sent under the part name instructor_id;
     * total_watch_duration carries whatever text the caller put in its RequestBody.
     */
    @Multipart
    @POST
    Call<VideoViewDurationModel> uploadVideoDuration(
            @Url String url, @Part("series_id") RequestBody series_id,
            @Part("program_id") RequestBody program_id,
            @Part("category_id") RequestBody category_id, @Part("instructor_id") RequestBody program_video_id,
            @Part("video_id") RequestBody video_id, @Part("total_watch_duration") RequestBody total_watch_duration
    );

    @GET
    Call<BreathProgramResponse> getParticularBreathProgram(@Url String url);

    @POST
    Call<ResponseBody> informBreathProgramBooking(@Url String url, @Body PaymentInfoRequestModel paymentInfoRequestModel);

    @GET
    Call<BreathFixesAndTechniquesResponse> getBreathTechniques(@Url String url, @QueryMap HashMap<String, Integer> params);

    @FormUrlEncoded
    @POST("https://api.stripe.com/v1/payment_intents")
    Call<PaymentIntentModel>getPaymentIntentKey(@Field("amount") int totalAmount, @Field("receipt_email") String email,@Field("currency") String currency, @Header("Authorization") String authorization);

    @POST
    Call<ResponseBody>informBooking(@Url String url,@Body PaymentInfoRequestModel paymentInfoRequestModel);

    /**
     * As with sendVideoLike and sendDownloadVideoStatus, the reply stays a raw ResponseBody that
     * the caller must close.
     */
    @POST
    Call<ResponseBody>sendSubscriptionDetails(@Url String url,@Body HashMap<String,String> params);

    @POST
    Call<ResponseBody>sendVideoLike(@Url String url,@Body HashMap<String,String> params);

    @POST
    Call<ResponseBody>sendDownloadVideoStatus(@Url String url,@Body HashMap<String,String> params);

    /**
     * Only the nested PaymentResponse is sent, so fields of the outer PaymentInfoRequestModel are
     * absent here, unlike informBreathProgramBooking.
     */
    @POST
    Call<ResponseBody> informBreathSeriesBooking(@Url String url, @Body PaymentInfoRequestModel.PaymentResponse paymentInfoRequestModel);

    @POST
    Call<ResponseBody> informBreathTechniqueBooking(@Url String url, @Body PaymentInfoRequestModel.PaymentResponse paymentInfoRequestModel);

    /**
     * Map entries become query parameters; an empty map requests url as given.
     */
    @GET
    Call<SeriesResponse> getSeriesList(@Url String url, @QueryMap HashMap<String, Integer> params);
}

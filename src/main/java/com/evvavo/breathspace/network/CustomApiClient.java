/*
 * Wraps an APIInterface with one method per backend action. Each method builds the endpoint path
 * string, and where needed a request map or multipart fields, then calls the matching interface
 * method and enqueues the resulting Call with the caller's Callback. Enqueue runs the request
 * asynchronously, so results reach the caller only through the supplied callback; nothing is
 * returned or cached here. The instance keeps no state beyond the injected interface, so its
 * methods can be called in any order. A few methods pick one endpoint among several at call time,
 * based on the live-class source, the topic or the payment type.
 */
package com.evvavo.breathspace.network;

import android.util.Log;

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
import com.evvavo.breathspace.view.LiveClassFragment;
import com.evvavo.breathspace.view.PaymentFragment;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;

public class CustomApiClient {
    
    /**
     * Set once in the constructor and used by every request method, so it must not be null when
     * any of them is called.
     */
    private APIInterface api;

    public CustomApiClient(APIInterface api) {
        this.api = api;
    }

    /**
     * request is cast to HashMap before the call, so the caller must pass a HashMap instance; any
     * other Map implementation fails with ClassCastException before anything is sent.
     */
    public void loginUser(Map<String, String> request, Callback<LoginModel> loginModelCallback) {
        api.login("login", (HashMap<String, String>) request).enqueue(loginModelCallback);
    }

    /**
     * The token is concatenated as the url query value of the v1/magic-login path exactly as
     * given; no encoding is done here.
     */
    public void magicLinkLoginUser(String token, Callback<LoginModel> loginModelCallback) {
        api.magicLinkLogin("v1/magic-login?url=" + token).enqueue(loginModelCallback);
    }

    /**
     * The callback receives the raw response body, with no model mapping.
     */
    public void userLogout(Callback<ResponseBody> loginModelCallback) {
        api.performLogout("logout").enqueue(loginModelCallback);
    }

    /**
     * Same rule as loginUser: the map must be a HashMap at runtime because of the cast.
     */
    public void registerUser(Map<String, String> request, Callback<SignUpModel> loginModelCallback) {
        api.signUp("signup", (HashMap<String, String>) request).enqueue(loginModelCallback);
    }

    public void forgotMail(HashMap<String, String> forgotMail, Callback<ForgotMailModel> forgotMailModelCallback) {
        api.forgotMail("forgot", forgotMail).enqueue(forgotMailModelCallback);
    }

    /**
     * The seven text fields are pulled from the map by fixed keys, in the order the interface
     * method takes them. A key absent from the map passes null for that field. The image travels
     * as its own multipart part.
     */
    public void uploadUserData(MultipartBody.Part image, HashMap<String, RequestBody> stringRequestBodyHashMap, Callback<UserUpdateResponse> userUpdateResponseCallback) {
        api.uploadUserData("userupdates", image,
                stringRequestBodyHashMap.get("username"),
                stringRequestBodyHashMap.get("email"),
                stringRequestBodyHashMap.get("dob"),
                stringRequestBodyHashMap.get("gender"),
                stringRequestBodyHashMap.get("description"),
                stringRequestBodyHashMap.get("user_type"),
                stringRequestBodyHashMap.get("notification")).enqueue(userUpdateResponseCallback);
    }

    public void uploadDeleteAccount(Callback<DeleteResponseModel> deleteResponseModelCallback) {
        api.deleteAccount("delete_account").enqueue(deleteResponseModelCallback);
    }

    /**
     * Uses a v3-prefixed path, while most endpoints here have no version prefix.
     */
    public void getHomeScreenData(Callback<HomeScreenResponse> homeScreenResponseCallback) {
        api.getHomeScreenData("v3/getHomepageDetailsUser").enqueue(homeScreenResponseCallback);
    }

    /**
     * Wraps the id in a single-entry map, e.g. id 12 sends {series_id=12}.
     */
    public void getSeriesById(int id, Callback<SeriesResponse> seriesResponseCallback) {
        HashMap<String, Integer> uploadAData = new HashMap<>();
        uploadAData.put("series_id", id);
        api.getSeriesList("getClassBySeriesId", uploadAData).enqueue(seriesResponseCallback);
    }

    public void getAllInstructorList(Callback<AllInstructorList> allInstructorListCallback) {
        api.getAllInstructor("getAllInstructors").enqueue(allInstructorListCallback);
    }

    public void getAllRetreatsAndTeachers(Callback<AllRetreatsAndTeachersList> allInstructorListCallback) {
        api.getAllRetreatsAndTeacher("getAllRetreatsTeacherTraining").enqueue(allInstructorListCallback);
    }

    /**
     * Same single-entry pattern under retreats_id, e.g. id 5 sends {retreats_id=5}.
     */
    public void getRetreatsAndTeacherById(int id, Callback<RetreatsAndTeacherResponse> retreatsResponseCallback) {
        HashMap<String, Integer> uploadAData = new HashMap<>();
        uploadAData.put("retreats_id", id);
        api.getRetreatsAndTeacherResponse("getRetreatsTeacherTrainingbyId", uploadAData).enqueue(retreatsResponseCallback);
    }

    /**
     * Sends {instructor_id=id}, e.g. id 9 gives {instructor_id=9}.
     */
    public void getInstructorDetail(int id, Callback<InstructorDetailsModel> instructorDetailsModelCallback) {
        HashMap<String, Integer> uploadAData = new HashMap<>();
        uploadAData.put("instructor_id", id);
        api.getInstructorDetail("getInstructorDetails", uploadAData).enqueue(instructorDetailsModelCallback);
    }

    public void sendDownloadVideoStatus(HashMap<String, String> stringHashMap, Callback<ResponseBody> downloadVideoResponseCallback) {
        api.sendDownloadVideoStatus("download_videos", stringHashMap).enqueue(downloadVideoResponseCallback);
    }

    public void getDownloadVideos(Callback<DownloadGetVideos> getVideos) {
        api.getDownloadVideos("getUserDownloadedVideos").enqueue(getVideos);
    }

    /**
     * The slug is appended as the menu_slug query value as given. Here the callback is the first
     * parameter and the slug the second, the reverse of the other methods that take an argument.
     */
    public void getAllBreathSeries(Callback<AllCategoryModel> allCategoryModelCallback, String slug) {
        api.getIndividualSeriesData("getMenuSeries?menu_slug=" + slug).enqueue(allCategoryModelCallback);
    }

    /**
     * Fetches the getAllCategory list into the same AllCategoryModel type that getAllBreathSeries
     * uses.
     */
    public void getAllBreathFixes(Callback<AllCategoryModel> allCategoryModelCallback) {
        api.getAllCategories("getAllCategory").enqueue(allCategoryModelCallback);
    }

    public void getAllBreathPrograms(Callback<AllProgramsModel> allProgramsModelCallback) {
        api.getAllPrograms("getAllBreathPrograms").enqueue(allProgramsModelCallback);
    }

    /**
     * The id becomes a path segment, e.g. id 7 requests getBreathProgramsCategoryVideos/7.
     */
    public void getBreathProgramById(int id, Callback<BreathProgramResponse> breathProgramResponseCallback) {
        api.getParticularBreathProgram("getBreathProgramsCategoryVideos/" + id).enqueue(breathProgramResponseCallback);
    }

    /**
     * Sends {cat_id=id}, e.g. id 3 gives {cat_id=3}.
     */
    public void getBreathTechniquesById(int id, Callback<BreathFixesAndTechniquesResponse> breathFixesAndTechniquesResponseCallback) {
        HashMap<String, Integer> uploadAData = new HashMap<>();
        uploadAData.put("cat_id", id);
        api.getBreathTechniques("getAllInstructorVideoByCategory", uploadAData).enqueue(breathFixesAndTechniquesResponseCallback);
    }

    /**
     * The product id is added as a path segment. The response is parsed into the same
     * FavouriteResponse as setUnsetFavourite and getCurrentAccountStatus.
     */
    public void setFavourite(int id, Callback<FavouriteResponse> favouriteResponseCallback) {
        api.toggleFavourite("addFavouriteProducts/" + id).enqueue(favouriteResponseCallback);
    }

    /**
     * The caller's map is forwarded unchanged to userAddRemoveFavList.
     */
    public void setUnsetFavourite(HashMap<String, Object> stringObjectHashMap, Callback<FavouriteResponse> favouriteResponseCallback) {
        api.toggleFavourite2("userAddRemoveFavList", stringObjectHashMap).enqueue(favouriteResponseCallback);
    }

    /**
     * Reads getPaymentDetails but parses the reply into FavouriteResponse, the model the favourite
     * calls also use.
     */
    public void getCurrentAccountStatus(Callback<FavouriteResponse> favouriteResponseCallback) {
        api.getCurrentAccountStatus("getPaymentDetails").enqueue(favouriteResponseCallback);
    }

    public void getSlots(Callback<SlotListModel> slotListModelCallback) {
        api.getSlotsToBook("getSlotList").enqueue(slotListModelCallback);
    }

    public void bookSlot(BookSlotRequest bookSlotRequest, Callback<BookSlotResponse> bookSlotResponseCallback) {
        api.bookSlot("bookslot", bookSlotRequest).enqueue(bookSlotResponseCallback);
    }

    /**
     * The id is handed to the interface as its own argument rather than inside a map or the path.
     */
    public void getDatesList(int id, Callback<BookedDatesResponse> bookedDatesResponseCallback) {
        api.getDatesList("get_date_by_topic", id).enqueue(bookedDatesResponseCallback);
    }

    public void getTopicList(Callback<TopicListModel> bookedDatesResponseCallback) {
        api.getTopicList("usermeetingtopicslist").enqueue(bookedDatesResponseCallback);
    }

    /**
     * Wraps bookingId in a single-entry map, e.g. 42 sends {booking_id=42}.
     */
    public void getTwilioAccessToken(int bookingId, Callback<JoinRoomResponse> joinRoomResponseCallback) {
        HashMap<String, Integer> data = new HashMap<>();
        data.put("booking_id", bookingId);
        api.getTwilioAccessToken("joinRoomByBookingId", data).enqueue(joinRoomResponseCallback);
    }

    /**
     * Picks one of three endpoints. FROM_MYLIVE always uses getMyLiveClassDetails and ignores
     * topicId. Otherwise a null topicId lists all classes, and any other topicId goes to the
     * filter endpoint.
     */
    public void getLiveClassList(LiveClassFragment.LiveClass fromMyLive, Integer topicId, Callback<LiveClassResponse> liveClassResponseCallback) {
        Call<LiveClassResponse> liveClassResponseCall;
        if (fromMyLive == LiveClassFragment.LiveClass.FROM_MYLIVE) {
            liveClassResponseCall = api.getMyLiveClassList("getMyLiveClassDetails");
        } else if (topicId == null) {
            liveClassResponseCall = api.getLiveClassList("getAllLiveClassDetails");
        } else {
            HashMap<String, String> liveClassTopicObject = new HashMap<>();
            // The map holds strings, so the id is converted, e.g. topicId 3 sends {topic_id="3"}.
            liveClassTopicObject.put("topic_id", topicId.toString());
            liveClassResponseCall = api.getLiveClassFilterList("getAllLiveClassDetailsFilter", liveClassTopicObject);
        }
        // One enqueue serves all three branches, so the callback receives a LiveClassResponse
        // whichever endpoint was chosen.
        liveClassResponseCall.enqueue(liveClassResponseCallback);
    }

    public void getScheduledMeetingsList(Callback<ScheduledMeetingResponse> scheduledMeetingResponseCallback) {
        api.getScheduledMeetingList("getScheduledMeetingList").enqueue(scheduledMeetingResponseCallback);
    }

    public void getFavouriteUserList(Callback<UserFavouriteResponse> scheduledMeetingResponseCallback) {
        api.getUserFavouriteResponse("getUserFavList").enqueue(scheduledMeetingResponseCallback);
    }

    /**
     * The id becomes a path segment, e.g. 4 requests getUserFavVideoList/4.
     */
    public void getUserFavVideoList(int id, Callback<FavouriteVideoDetailResponse> favouriteVideoDetailResponseCallback) {
        api.getUserFavVideoList("getUserFavVideoList/" + id).enqueue(favouriteVideoDetailResponseCallback);
    }

    public void sendVideoLikeOption(HashMap<String, String> stringHashMap, Callback<ResponseBody> responseBodyCallback) {
        api.sendVideoLike("userAddRemoveFavVideo", stringHashMap).enqueue(responseBodyCallback);
    }

    public void getMarketPlaceFavourite(Callback<MarketPlaceResponse> favouriteVideoResponseCallback) {
        api.getMarketPlaceFavourite("getFavouriteProducts").enqueue(favouriteVideoResponseCallback);
    }

    public void getMarketplaceItems(Callback<MarketPlaceResponse> marketPlaceResponseCallback) {
        api.getMarketplaceItems("getAllProducts").enqueue(marketPlaceResponseCallback);
    }

    /**
     * The id becomes a path segment, e.g. 2 requests getSubscriptionPlan/2.
     */
    public void getMembershipDetail(int id, Callback<MembershipDetailsResponse> membershipDetailsResponseCallback) {
        api.getMembershipDetail("getSubscriptionPlan/" + id).enqueue(membershipDetailsResponseCallback);
    }

    public void getMembershipPlansList(Callback<MembershipPlansList> membershipPlansListCallback) {
        // Carries a v1 prefix, unlike most paths here.
        api.getMembershipPlansList("v1/subscriptionPlanList").enqueue(membershipPlansListCallback);
    }

    public void getStripeKey(Callback<StripeKeyModel> stripeKeyModelCallback) {
        api.getStripeKey("get_key_details").enqueue(stripeKeyModelCallback);
    }

    /**
     * The Bearer prefix is added here, so token must be the bare token. userId, amount and email
     * pass to the interface unchanged.
     */
    public void getPaymentIntentId(int userId, String amount, String email, String token, Callback<PaymentIntentModel> paymentIntentModelCallback) {
        api.getPaymentIntentKey(userId, amount, email, "Bearer " + token).enqueue(paymentIntentModelCallback);
    }

    /**
     * paymentType decides both the endpoint and the cast of object. BREATH_PROGRAMS and any type
     * not matched below need a PaymentInfoRequestModel; BREATH_SERIES and BREATH_TECHNIQUES need a
     * PaymentInfoRequestModel.PaymentResponse. A mismatched object throws ClassCastException
     * before anything is enqueued, and a null paymentType throws on the first equals.
     */
    public void informPaymentToBackend(Object object, PaymentFragment.PaymentType paymentType, Callback<ResponseBody> responseBodyCallback) {
        Call<ResponseBody> responseCall;
        if (paymentType.equals(PaymentFragment.PaymentType.BREATH_PROGRAMS)) {
            responseCall = api.informBreathProgramBooking("storeBreathProgramsPaymentsDetails", (PaymentInfoRequestModel) object);
        } else if (paymentType.equals(PaymentFragment.PaymentType.BREATH_SERIES)) {
            responseCall = api.informBreathSeriesBooking("user_payment_for_instructor_class", (PaymentInfoRequestModel.PaymentResponse) object);
        } else if (paymentType.equals(PaymentFragment.PaymentType.BREATH_TECHNIQUES)) {
            // BREATH_TECHNIQUES posts to the same path as BREATH_SERIES, through a different
            // interface method.
            responseCall = api.informBreathTechniqueBooking("user_payment_for_instructor_class", (PaymentInfoRequestModel.PaymentResponse) object);
        } else {
            // Taken by every remaining payment type, which posts to adduserbooking.
            responseCall = api.informBooking("adduserbooking", (PaymentInfoRequestModel) object);
        }
        responseCall.enqueue(responseBodyCallback);
    }

    public void sendSubscriptionDetails(HashMap<String, String> stringHashMap, Callback<ResponseBody> responseBodyCallback) {
        api.sendSubscriptionDetails("addSubscriptionPaymentDetails", stringHashMap).enqueue(responseBodyCallback);
    }

    public void getInstructorSlotAvailability(HashMap<String, String> checkAvailabilityMap, Callback<InstructorSlotAvailabilityResponse> getInstructorSlotAvailabilityResponse) {
        api.getInstructorSlotAvailability("check_available_instructor", checkAvailabilityMap).enqueue(getInstructorSlotAvailabilityResponse);
    }

    public void getInstructorSlotList(HashMap<String, Integer> instructorAvailabilityData, Callback<InstructorAvailabilityDateList> availabilityDateListCall) {
        // Unlike most paths here, this one carries a leading /api/ prefix.
        api.getInstructorSlotList("/api/getInstructorAvailabilityBydate", instructorAvailabilityData).enqueue(availabilityDateListCall);
    }

    public void getUserOnboardingResponse(Callback<UserOnBoardResponse> userOnBoardResponseCallback) {
        api.getUserOnBoardingResponse("onboard-user").enqueue(userOnBoardResponseCallback);
    }


    public void getRecentlyWatchedVideos(Callback<RecentlyWatchedModel> recentlyWatchedModelCallback) {
        api.getRecentlyWatchedVideos("recently-watched").enqueue(recentlyWatchedModelCallback);
    }

    public void getUserFavouriteVideos(Callback<FavouriteVideoResponse> favouriteVideoResponseCallback) {
        api.getFavouriteVideoResponse("getUserFavouriteVideos").enqueue(favouriteVideoResponseCallback);
    }


    /**
     * Five fields are read by fixed keys, and absent keys pass null. Unlike uploadVideoDuration,
     * this call sends program_video_id and has no instructor or duration field.
     */
    public void uploadVideoViewCount(HashMap<String, RequestBody> data, Callback<VideoCountListModel> videoCountListModelCallback) {
        api.uploadVideoViewCount("storeVideoViewCount",
                data.get("series_id"),
                data.get("program_id"),
                data.get("category_id"),
                data.get("program_video_id"),
                data.get("video_id")).enqueue(videoCountListModelCallback);
    }


    /**
     * Six fields are read by fixed keys. total_watch_duration and instructor_id are the ones not
     * shared with uploadVideoViewCount.
     */
    public void uploadVideoDuration(HashMap<String, RequestBody> data, Callback<VideoViewDurationModel> videoViewDurationModelCallback) {
        api.uploadVideoDuration("video-views",
                data.get("series_id"),
                data.get("program_id"),
                data.get("category_id"),
                data.get("instructor_id"),
                data.get("video_id"),
                data.get("total_watch_duration")).enqueue(videoViewDurationModelCallback);
    }

    public void inviteUsers(Callback<InviteUsersModel> inviteUsersModel) {
        api.inviteUsers("getInviteShareLink").enqueue(inviteUsersModel);
    }


    public void getInstructorVideoCategory(Callback<VideoCategoryResponse> categoryResponseCall) {
        api.getCategoryResponse("video_catlist").enqueue(categoryResponseCall);
    }

    public void uploadInstructorContent(MultipartBody.Part thumbnail, MultipartBody.Part video, Map<String, RequestBody> data, Callback<VideoUploadResponse> videoUploadResponseCallback) {
        // Thumbnail and video go as separate multipart parts. The data map is handed over whole
        // rather than picked apart by key.
        api.uploadInstructorContent("video_upload", thumbnail, video, data).enqueue(videoUploadResponseCallback);
    }


    public void getInstructorPlayList(Callback<VideoPlayListResponse> videoPlayListResponsed) {
        api.getPlayListResponse("video_playlist").enqueue(videoPlayListResponsed);
    }

    public void getInstructorVideoList(HashMap<String, Integer> instructorData, Callback<UserProfileVideoListModel> videoList) {
        api.getInstructorVideoList("/api/instructor/video/section", instructorData).enqueue(videoList);
    }

    /**
     * instructorId goes into the path while instructorData is passed separately, e.g. 9 requests
     * /api/instructor/video/category-list/9.
     */
    public void getInstructorVideoCategoryList(HashMap<String, Integer> instructorData, int instructorId, Callback<UserProfileVideoCategoryListModel> videoCategoryList) {
        api.getInstructorVideoCategoryList("/api/instructor/video/category-list/" + instructorId, instructorData).enqueue(videoCategoryList);
    }

    /**
     * The path takes categoryId first and instructorId second, e.g. category 4 and instructor 9
     * give /api/instructor/all/video/4/9. Swapping the two int arguments yields a different path
     * without any error.
     */
    public void getInstructorVideoSectionList(HashMap<String, Integer> instructorData, int categoryId, int instructorId, Callback<UserprofileVideoSectionListModel> videoSectionList) {
        // Logs the map and then each id at debug level, tagged with the method name, before the
        // request is built.
        Log.d("getInstructorVideoSectionList", String.valueOf(instructorData));
        Log.d("getInstructorVideoSectionList", String.valueOf(categoryId));
        Log.d("getInstructorVideoSectionList", String.valueOf(instructorId));
        api.getInstructorVideoSectionList("/api/instructor/all/video/" + categoryId + "/" + instructorId, instructorData).enqueue(videoSectionList);
    }

    public void getInstructorScheduledLiveClasses(Callback<InstructorScheduledLiveClassResponse> scheduledLiveClassesResponse) {
        api.getInstructorScheduledLiveClass("getbookingdetails").enqueue(scheduledLiveClassesResponse);
    }

    public void updateAvailableDetails(Callback<UpdateAvailableModel> updateAvailableModelCall) {
        // The platform query value is fixed to android.
        api.updateAvailableDetails("updatedVersion?platform=android").enqueue(updateAvailableModelCall);
    }

}

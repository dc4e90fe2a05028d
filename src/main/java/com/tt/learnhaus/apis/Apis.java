/*
 * Declares the Retrofit endpoints the app calls on the school server. Each method is a POST whose
 * argument is serialized as the request body by the converter of the Retrofit instance built from
 * this interface, and whose reply is parsed into the declared response type. Every path is an
 * absolute URL, so Retrofit uses it as written instead of resolving it against a base URL. Calling
 * a method sends nothing: the returned Call must be executed or enqueued, and each Call can run
 * only once. Two pairs of methods share a request type, and several write-style calls share
 * GenericResponse.
 */
package com.tt.learnhaus.apis;

import com.tt.learnhaus.assessment.AssessmentRequest;
import com.tt.learnhaus.assessment.AssessmentResponse;
import com.tt.learnhaus.attendance_student.PresentAttendanceReq;
import com.tt.learnhaus.attendance_student.PresentAttendanceRes;
import com.tt.learnhaus.attendance_student.ReqAttendanceModel;
import com.tt.learnhaus.attendance_student.ResAttendanceModel;
import com.tt.learnhaus.bus_tracker.BusApiRequest;
import com.tt.learnhaus.bus_tracker.BusApiResponse;
import com.tt.learnhaus.compose_queries.ComposeParentQueryRequest;
import com.tt.learnhaus.compose_queries.StaffAllocationDetailsRequest;
import com.tt.learnhaus.compose_queries.StaffAllocationDetailsResponse;
import com.tt.learnhaus.dash_board_screen.ReqDashboard;
import com.tt.learnhaus.dash_board_screen.ResDashboard;
import com.tt.learnhaus.events.CalendarEventsRequest;
import com.tt.learnhaus.events.CalendarEventsResponse;
import com.tt.learnhaus.exam.ExamListRequest;
import com.tt.learnhaus.exam.ExamListResponse;
import com.tt.learnhaus.exam.MarkRequest;
import com.tt.learnhaus.exam.MarkResponse;
import com.tt.learnhaus.fees.FeesDetailsRequest;
import com.tt.learnhaus.fees.FeesDetailsResponse;
import com.tt.learnhaus.fees.FeesListRequest;
import com.tt.learnhaus.fees.FeesListResponse;
import com.tt.learnhaus.fees.FeesReq;
import com.tt.learnhaus.fees.FeesResponse;
import com.tt.learnhaus.food_menu.FoodMenuResponse;
import com.tt.learnhaus.food_menu.FoodRequest;
import com.tt.learnhaus.forgot_password.ForgotPasswordRequest;
import com.tt.learnhaus.gcm.GCMRequest;
import com.tt.learnhaus.gcm.GenericResponse;
import com.tt.learnhaus.holidays.HolidaysReq;
import com.tt.learnhaus.holidays.HolidaysResponse;
import com.tt.learnhaus.homework_screen.BannerResponse;
import com.tt.learnhaus.homework_screen.ReqHomeworkModel;
import com.tt.learnhaus.homework_screen.ResHomeworkModel;
import com.tt.learnhaus.image_gallery.AlbumsReq;
import com.tt.learnhaus.image_gallery.AlbumsRes;
import com.tt.learnhaus.image_gallery.GalleryReq;
import com.tt.learnhaus.image_gallery.PhotosRes;
import com.tt.learnhaus.inbox_screen.DeleteNotificationReq;
import com.tt.learnhaus.inbox_screen.ReqInboxModel;
import com.tt.learnhaus.inbox_screen.ResInboxModel;
import com.tt.learnhaus.knowledge_bank_screen.ReqKnowledgeBankModel;
import com.tt.learnhaus.knowledge_bank_screen.ResKnowledgeBankModel;
import com.tt.learnhaus.login_screen.ReqLoginModel;
import com.tt.learnhaus.login_screen.ResLoginModel;
import com.tt.learnhaus.news_screen.ReqNewsModel;
import com.tt.learnhaus.news_screen.ResNewsModel;
import com.tt.learnhaus.notice_screen.NoticeOpenRequest;
import com.tt.learnhaus.notice_screen.ReqNoticeModel;
import com.tt.learnhaus.notice_screen.ResNoticeModel;
import com.tt.learnhaus.parent_queries.GetParentQueriesRequest;
import com.tt.learnhaus.parent_queries.GetParentQueriesResponse;
import com.tt.learnhaus.profile_screen.ReqProfileModel;
import com.tt.learnhaus.profile_screen.ResProfileModel;
import com.tt.learnhaus.reminder.GetRemainderRequest;
import com.tt.learnhaus.reminder.GetRemainderResponse;
import com.tt.learnhaus.safe_zone_tagging.SafeZoneTaggingResponse;
import com.tt.learnhaus.safe_zone_tagging.TaggingRequest;
import com.tt.learnhaus.video_gallery.ReqVideoGallery;
import com.tt.learnhaus.video_gallery.ResVideoGallery;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Common entry point that holds all API calls of the application.
 */
public interface Apis {

    /**
     * The reply arrives as ResLoginModel; as with every method here, a non-success HTTP status
     * gives a Response whose body() is null rather than a parsed model.
     */
    @POST("https://dev.school-portal.example/admin/web/v1/login-details/login")
    Call<ResLoginModel> login(@Body ReqLoginModel model);

    /**
     * Path text is sent exactly as written, spelling included, so editing any of these strings
     * changes which server endpoint is hit.
     */
    @POST("https://dev.school-portal.example/admin/web/v1/attendence-details/get-attendance-details")
    Call<ResAttendanceModel> getAbsentDates(@Body ReqAttendanceModel model);

    @POST("https://dev.school-portal.example/admin/web/v1/student-details/student-profile")
    Call<ResProfileModel> studentProfile(@Body ReqProfileModel model);

    @POST("https://dev.school-portal.example/admin/web/v1/homework-details/homework-details")
    Call<ResHomeworkModel> homeworkDetails(@Body ReqHomeworkModel model);

    /**
     * By its path, one endpoint serves both registering and unregistering the device, and only a
     * GenericResponse comes back.
     */
    @POST("https://dev.school-portal.example/admin/web/v1/push-notification-details/register-unregister")
    Call<GenericResponse> registerDeviceId(@Body GCMRequest request);

    @POST("https://dev.school-portal.example/admin/web/v1/notice-board-details/notice-board-details")
    Call<ResNoticeModel> noticeDetails(@Body ReqNoticeModel model);

    @POST("https://dev.school-portal.example/admin/web/v1/knowledge-bank-details/knowledge-bank-details")
    Call<ResKnowledgeBankModel> knowledgeBankDetails(@Body ReqKnowledgeBankModel model);

    @POST("https://dev.school-portal.example/admin/web/v1/holiday-details/get-holiday-details")
    Call<HolidaysResponse> getHolidays(@Body HolidaysReq req);

    @POST("https://dev.school-portal.example/admin/web/v1/calendar-event")
    Call<CalendarEventsResponse> getEventDetails(@Body CalendarEventsRequest req);

    @POST("https://dev.school-portal.example/admin/web/v1/notice-board-details/get-all-news")
    Call<ResNewsModel> newsDetails(@Body ReqNewsModel model);

    @POST("https://dev.school-portal.example/admin/web/v1/bus-location-details/get-latest-bus-location-by-user")
    Call<BusApiResponse> getBusLocation(@Body BusApiRequest req);

    /**
     * Removing notifications and reading the inbox share the inbox-details prefix; the removal
     * returns only a GenericResponse.
     */
    @POST("https://dev.school-portal.example/admin/web/v1/inbox-details/remove-push-notification")
    Call<GenericResponse> removePushNotifications(@Body DeleteNotificationReq deleteNotificationReq);

    @POST("https://dev.school-portal.example/admin/web/v1/inbox-details")
    Call<ResInboxModel> getInbox(@Body ReqInboxModel req);

    @POST("https://dev.school-portal.example/admin/web/v1/knowledge-bank-details/dashboard-details")
    Call<ResDashboard> getDashboardDetails(@Body ReqDashboard req);

    /**
     * Rhymes and videos take the same ReqVideoGallery and return the same ResVideoGallery, so the
     * two calls differ only in the endpoint they post to.
     */
    @POST("https://dev.school-portal.example/admin/web/v1/rhymes-gallery/rhymes")
    Call<ResVideoGallery> getRhymes(@Body ReqVideoGallery req);

    @POST("https://dev.school-portal.example/admin/web/v1/video-gallery/videos")
    Call<ResVideoGallery> getYouTubeVideos(@Body ReqVideoGallery req);

    /**
     * Pictures of one album are fetched separately from the album list below, with a different
     * request type.
     */
    @POST("https://dev.school-portal.example/admin/web/v1/albums-list/get-pictures")
    Call<PhotosRes> getImagesByAlbumId(@Body GalleryReq req);

    @POST("https://dev.school-portal.example/admin/web/v1/albums-list")
    Call<AlbumsRes> getAlbumsList(@Body AlbumsReq req);

    @POST("https://dev.school-portal.example/admin/web/v1/parent-queries-details")
    Call<GetParentQueriesResponse> getParentQueries(@Body GetParentQueriesRequest req);

    /**
     * getFeesDetails is overloaded: this variant takes FeesDetailsRequest and posts to the
     * fees-list path, while the FeesReq variant posts to fees allocation. The argument's static
     * type alone selects the server path.
     */
    @POST("https://dev.school-portal.example/admin/web/v1/fees-list/fees-details")
    Call<FeesDetailsResponse> getFeesDetails(@Body FeesDetailsRequest req);

    /**
     * Banner details reuse HolidaysReq as the body, so any field added to that class is also sent
     * on this call.
     */
    @POST("https://dev.school-portal.example/admin/web/v1/banner-details")
    Call<BannerResponse> getBannerDetails(@Body HolidaysReq req);

    @POST("https://dev.school-portal.example/admin/web/v1/user-forgot-pass-log/forgot-password")
    Call<GenericResponse> requestForgot(@Body ForgotPasswordRequest request);

    @POST("https://dev.school-portal.example/admin/web/v1/fees-list/fees-lists")
    Call<FeesListResponse> getFeesList(@Body FeesListRequest request);

    @POST("https://dev.school-portal.example/admin/web/v1/fees-allocation-details/fees-details")
    Call<FeesResponse> getFeesDetails(@Body FeesReq request);

    /**
     * Present days per month use their own request and response types, separate from the
     * absent-dates call above.
     */
    @POST("https://dev.school-portal.example/admin/web/v1/attendence-details/show-present-days-month")
    Call<PresentAttendanceRes> getPresentDatesByMonth(@Body PresentAttendanceReq model);

    /**
     * AssessmentActivity calls this with an AssessmentRequest whose token is derived from the
     * stored student id.
     */
    @POST("https://dev.school-portal.example/admin/web/v1/assesment-details")
    Call<AssessmentResponse> getAssessmentDetails(@Body AssessmentRequest req);

    @POST("https://dev.school-portal.example/admin/web/v1/notice-board-seen-details/open")
    Call<GenericResponse> openNotice(@Body NoticeOpenRequest noticeReq);

    /**
     * The exam list and the marks for an exam are separate calls with distinct request and
     * response types.
     */
    @POST("https://dev.school-portal.example/admin/web/v1/exam-details")
    Call<ExamListResponse> getListOfExams(@Body ExamListRequest req);

    @POST("https://dev.school-portal.example/admin/web/v1/exam-mark-details")
    Call<MarkResponse> getMarksByExam(@Body MarkRequest req);

    @POST("https://dev.school-portal.example/admin/web/v1/food-menu/menu")
    Call<FoodMenuResponse> getFoodMenu(@Body FoodRequest req);

    @POST("https://dev.school-portal.example/admin/web/v1/safe-zone-tagging-details")
    Call<SafeZoneTaggingResponse> getSafeZoneList(@Body TaggingRequest taggingRequest);

    @POST("https://dev.school-portal.example/admin/web/v1/remainders-details")
    Call<GetRemainderResponse> getAllRemainders(@Body GetRemainderRequest req);

    /**
     * Sending a query and reading queries share the parent-queries-details prefix; sending returns
     * only a GenericResponse.
     */
    @POST("https://dev.school-portal.example/admin/web/v1/parent-queries-details/send")
    Call<GenericResponse> postQuery(@Body ComposeParentQueryRequest req);

    @POST("https://dev.school-portal.example/admin/web/v1/staff-allocation-details")
    Call<StaffAllocationDetailsResponse> staffAllocationDetials(@Body StaffAllocationDetailsRequest request);
}

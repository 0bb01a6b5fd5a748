package com.example.yuwentianxia.apis;

import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.NullModel;
import com.example.yuwentianxia.data.PayAlipayDetailStructure;
import com.example.yuwentianxia.data.PayWXpayDetailStructure;
import com.example.yuwentianxia.data.ReportCurrentStructure;
import com.example.yuwentianxia.data.VersionDetailBean;
import com.example.yuwentianxia.data.banner.BannerListStructure;
import com.example.yuwentianxia.data.course.CourseBean;
import com.example.yuwentianxia.data.push.PushMessageSystemListStructure;
import com.example.yuwentianxia.data.test.GradeBean;
import com.example.yuwentianxia.data.user.DetailBean;
import com.example.yuwentianxia.data.user.GoldDetailStructure;
import com.example.yuwentianxia.data.user.MyMassagedetailStructure;
import com.example.yuwentianxia.data.user.ReportListStructure;
import com.example.yuwentianxia.data.user.SaveFileDetailStructure;
import com.example.yuwentianxia.data.user.SaveFilesDetailStructure;
import com.example.yuwentianxia.data.user.StudyConfig;
import com.example.yuwentianxia.data.user.UserMessageBean;
import com.example.yuwentianxia.data.user.sign.MoreGold;
import com.example.yuwentianxia.data.user.sign.SignInDetailStructure;
import com.example.yuwentianxia.data.user.sign.SignWeek;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

/**
 * User account, gold, sign-in, messages and study settings.
 */
public interface UserService {

    /**
     * Bind an activation number to the account
     */
    @FormUrlEncoded
    @POST("pc/user/bind/number")
    Observable<BaseBean> bindNumber(@Field("number") String number);

    /**
     * Grades to choose from
     */
    @POST("pc/user/find/grade")
    Observable<BaseBean<List<GradeBean>>> findGrade();

    /**
     * Learning history
     */
    @POST("pc/user/find/history")
    Observable<BaseBean<List<CourseBean>>> findHistory();

    /**
     * Gold rewards for consecutive sign-ins
     */
    @POST("pc/user/find/more/count")
    Observable<BaseBean<List<MoreGold>>> findMoreCount();

    /**
     * Gold top-up: price for a number of gold
     */
    @FormUrlEncoded
    @POST("pc/user/get/gold")
    Observable<GoldDetailStructure> getGold(@Field("num") int num);

    /**
     * Gold account entries, paged
     */
    @FormUrlEncoded
    @POST("pc/user/get/gold/detail")
    Observable<BaseBean<List<DetailBean>>> getGoldDetail(@FieldMap Map<String, Object> params);

    /**
     * Logged-in user data
     */
    @POST("pc/user/get/message")
    Observable<BaseBean<UserMessageBean>> getMessage();

    /**
     * Logged-in user name and picture
     */
    @POST("pc/user/get/my/message")
    Observable<MyMassagedetailStructure> getMyMessage();

    /**
     * Personal messages, paged
     */
    @FormUrlEncoded
    @POST("pc/user/get/push/message/detail")
    Observable<PushMessageSystemListStructure> getPushMessageDetail(@FieldMap Map<String, Object> params);

    /**
     * System messages
     */
    @POST("pc/user/get/push/message/system/detail")
    Observable<PushMessageSystemListStructure> getPushMessageSystemDetail();

    /**
     * Learning report for a period
     */
    @FormUrlEncoded
    @POST("pc/user/get/report/list")
    Observable<ReportListStructure> getReportList(@Field("startTime") String startTime,
                                                  @Field("endTime") String endTime);

    /**
     * Sign-in state of the current week
     */
    @POST("pc/user/get/sign/week")
    Observable<BaseBean<List<SignWeek>>> getSignWeek();

    /**
     * Read study settings
     */
    @FormUrlEncoded
    @POST("pc/user/get/study/config")
    Observable<BaseBean<StudyConfig>> getStudyConfig(@FieldMap Map<String, String> params);

    /**
     * Learning time line, paged
     */
    @FormUrlEncoded
    @POST("pc/user/get/time/line/list")
    Observable<ReportCurrentStructure> getTimeLineList(@Field("startTime") String startTime,
                                                       @Field("endTime") String endTime,
                                                       @Field("page") String page,
                                                       @Field("limit") String limit);

    /**
     * Latest app version
     */
    @FormUrlEncoded
    @POST("pc/user/get/version")
    Observable<VersionDetailBean> getVersion(@Field("type") String type);

    /**
     * Log out
     */
    @POST("pc/user/logout")
    Observable<NullModel> logout();

    /**
     * Banners of the main page
     */
    @POST("pc/user/main/banner")
    Observable<BannerListStructure> mainBanner();

    /**
     * Gold top-up paid by WeChat
     */
    @FormUrlEncoded
    @POST("pc/user/pay/wxpay")
    Observable<PayWXpayDetailStructure> payWXpay(@Field("money") String money, @Field("type") String type);

    /**
     * Gold top-up paid by Alipay
     */
    @FormUrlEncoded
    @POST("pc/user/recharge/gold")
    Observable<PayAlipayDetailStructure> rechargeGold(@Field("money") String money, @Field("type") String type);

    /**
     * Upload one file
     */
    @Multipart
    @POST("pc/user/save/file")
    Observable<SaveFileDetailStructure> saveFile(@Part MultipartBody.Part file);

    /**
     * Upload several files
     */
    @Multipart
    @POST("pc/user/save/files")
    Observable<SaveFilesDetailStructure> saveFiles(@Part List<MultipartBody.Part> files);

    /**
     * Record a viewed course
     */
    @FormUrlEncoded
    @POST("pc/user/save/history")
    Observable<BaseBean> saveHistory(@Field("courseId") String courseId);

    /**
     * Save profile data
     */
    @FormUrlEncoded
    @POST("pc/user/save/message")
    Observable<BaseBean> saveMessage(@FieldMap Map<String, String> params);

    /**
     * Send feedback, with an optional phone number to call back
     */
    @FormUrlEncoded
    @POST("pc/user/save/opinion")
    Observable<BaseBean> saveOpinion(@Field("content") String content, @Field("phone") String phone);

    /**
     * Save study settings
     */
    @FormUrlEncoded
    @POST("pc/user/save/study/config")
    Observable<BaseBean> saveStudyConfig(@FieldMap Map<String, String> params);

    /**
     * Daily sign-in
     */
    @POST("pc/user/sign/in")
    Observable<SignInDetailStructure> signIn();

    /**
     * Mark a message as read
     */
    @FormUrlEncoded
    @POST("pc/user/update/push/message/system/detail")
    Observable<BaseBean> updatePushMessageSystemDetail(@Field("id") String id);
}

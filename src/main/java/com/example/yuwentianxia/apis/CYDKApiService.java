package com.example.yuwentianxia.apis;

import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.IdiomMainMessage;
import com.example.yuwentianxia.data.IdiomOrderBuyStructure;
import com.example.yuwentianxia.data.IdiomOrderUserStructure;
import com.example.yuwentianxia.data.IdiomShareMessageStructure;
import com.example.yuwentianxia.data.IdiomShareStructure;
import com.example.yuwentianxia.data.IdiomUserAnswerSaveStructureBean;
import com.example.yuwentianxia.data.cydk.CYDKAccessoryBean;
import com.example.yuwentianxia.data.cydk.CYDKJoinInStructure;
import com.example.yuwentianxia.data.cydk.CYDKTopicListStructure;
import com.example.yuwentianxia.data.cydk.JRDKRankBeanListStructure;
import com.example.yuwentianxia.data.cydk.JRDKUserAnswerDateListStructure;
import com.example.yuwentianxia.data.cydk.SignupBaseBean;
import com.example.yuwentianxia.data.cydk.UserCommentListStructure;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

/**
 * Idiom clock-in activity.
 */
public interface CYDKApiService {

    /**
     * Topics and grades of an activity
     */
    @FormUrlEncoded
    @POST("pc/idiom/get/grade")
    Observable<CYDKTopicListStructure> idiomGetGrade(@Field("activityId") String activityId);

    /**
     * Main data of an activity
     */
    @FormUrlEncoded
    @POST("pc/idiom/main/message")
    Observable<IdiomMainMessage> idiomMainMessage(@Field("activityId") String activityId);

    /**
     * Buy the activity
     */
    @FormUrlEncoded
    @POST("pc/idiom/order/buy")
    Observable<IdiomOrderBuyStructure> idiomOrderBuy(@Field("activityId") String activityId);

    /**
     * Whether the user bought the activity
     */
    @FormUrlEncoded
    @POST("pc/idiom/order/user")
    Observable<IdiomOrderUserStructure> idiomOrderUser(@Field("activityId") String activityId);

    /**
     * Document of a grade
     */
    @FormUrlEncoded
    @POST("pc/idiom/question/list")
    Observable<CYDKAccessoryBean> idiomQUestionList(@Field("gradeId") String gradeId,
                                                    @Field("activityId") String activityId);

    /**
     * Overall ranking, paged
     */
    @FormUrlEncoded
    @POST("pc/idiom/rank/all")
    Observable<JRDKRankBeanListStructure> idiomRankAll(@FieldMap Map<String, Object> params);

    /**
     * Ranking of today, paged
     */
    @FormUrlEncoded
    @POST("pc/idiom/rank/today")
    Observable<JRDKRankBeanListStructure> idiomRankToday(@FieldMap Map<String, Object> params);

    /**
     * Record a share
     */
    @POST("pc/idiom/share")
    Observable<IdiomShareStructure> idiomShare();

    /**
     * Data for the share picture
     */
    @FormUrlEncoded
    @POST("pc/idiom/share/message")
    Observable<IdiomShareMessageStructure> idiomShareMessage(@Field("username") String username,
                                                             @Field("activityId") String activityId);

    /**
     * Clock-in entries, paged
     */
    @FormUrlEncoded
    @POST("pc/idiom/user/answer/date")
    Observable<JRDKUserAnswerDateListStructure> idiomUserAnswerDate(@FieldMap Map<String, Object> params);

    /**
     * One clock-in entry
     */
    @FormUrlEncoded
    @POST("pc/idiom/user/answer/date/detail")
    Observable<CYDKJoinInStructure> idiomUserAnswerDate(@Field("id") String id);

    /**
     * Clock in with text and files
     */
    @Multipart
    @POST("pc/idiom/user/answer/save")
    Observable<IdiomUserAnswerSaveStructureBean> idiomUserAnswerSave(@Part("gradeId") RequestBody gradeId,
                                                                     @Part("address") RequestBody address,
                                                                     @Part("content") RequestBody content,
                                                                     @Part("activityId") RequestBody activityId,
                                                                     @Part List<MultipartBody.Part> files);

    /**
     * Comments on an entry, paged
     */
    @FormUrlEncoded
    @POST("pc/idiom/user/comment")
    Observable<UserCommentListStructure> idiomUserComment(@FieldMap Map<String, Object> params);

    /**
     * Comment on an entry
     */
    @FormUrlEncoded
    @POST("pc/idiom/user/comment/save")
    Observable<BaseBean> idiomUserCommentSave(@Field("id") String id, @Field("content") String content);

    /**
     * Like an entry
     */
    @FormUrlEncoded
    @POST("pc/idiom/user/good/save")
    Observable<BaseBean> idiomUserGoodSave(@Field("id") String id);

    /**
     * Sign up for an activity
     */
    @FormUrlEncoded
    @POST("pc/idiom/user/sign/up")
    Observable<SignupBaseBean> idiomUserSignUp(@Field("activityId") String activityId);
}

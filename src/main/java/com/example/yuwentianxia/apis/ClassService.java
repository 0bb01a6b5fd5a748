package com.example.yuwentianxia.apis;

import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.CoursePingLunBean;
import com.example.yuwentianxia.data.TeacherMessageBean;
import com.example.yuwentianxia.data.group.CeShiAnswerListStructure;
import com.example.yuwentianxia.data.group.CeShiQuestionListStructure;
import com.example.yuwentianxia.data.group.ClassFileListStructure;
import com.example.yuwentianxia.data.group.ClassListStructure;
import com.example.yuwentianxia.data.group.ClassNoticeDetail;
import com.example.yuwentianxia.data.group.ClassTaskAnswerStructure;
import com.example.yuwentianxia.data.group.ClassTaskCommentListStructure;
import com.example.yuwentianxia.data.group.ClassTaskRankStructure;
import com.example.yuwentianxia.data.group.ClassView;
import com.example.yuwentianxia.data.group.ClassWordListStructure;
import com.example.yuwentianxia.data.group.FindClassTaskStructure;
import com.example.yuwentianxia.data.group.NoticeListStructure;
import com.example.yuwentianxia.data.group.ShareStudyList;
import com.example.yuwentianxia.data.group.WoDeBanJiData;
import com.example.yuwentianxia.data.group.WoDeBanJiList;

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
 * Classes: class data, notices, tasks, tests, comments.
 */
public interface ClassService {

    /**
     * Rate a class
     */
    @FormUrlEncoded
    @POST("pc/class/my/class/ping/jia")
    Observable<BaseBean> MyClassPingJia(@Field("id") String id,
                                        @Field("score") int score,
                                        @Field("content") String content);

    /**
     * Answers of a test
     */
    @FormUrlEncoded
    @POST("pc/class/zuo/ye/answer/data")
    Observable<CeShiAnswerListStructure> ZuoYeAnswerData(@Field("examId") String examId);

    /**
     * Answers to a class task, paged
     */
    @FormUrlEncoded
    @POST("pc/class/task/answer")
    Observable<ClassTaskAnswerStructure> classTaskAnswer(@FieldMap Map<String, Object> params);

    /**
     * Comments on a task answer, paged
     */
    @FormUrlEncoded
    @POST("pc/class/task/comment/list")
    Observable<ClassTaskCommentListStructure> classTaskCommentList(@FieldMap Map<String, Object> params);

    /**
     * Comment on a task answer
     */
    @FormUrlEncoded
    @POST("pc/class/comment/save")
    Observable<BaseBean> commentSave(@Field("id") String id, @Field("content") String content);

    /**
     * Answer a class task with files
     */
    @Multipart
    @POST("pc/class/create/task/answer")
    Observable<BaseBean> createTaskAnswer(@Part("taskId") RequestBody taskId,
                                          @Part("content") RequestBody content,
                                          @Part List<MultipartBody.Part> files);

    /**
     * Answer a class task with text only
     */
    @Multipart
    @POST("pc/class/create/task/answer/no/file")
    Observable<BaseBean> createTaskAnswerNoFile(@Part("taskId") RequestBody taskId,
                                                @Part("content") RequestBody content);

    /**
     * Leave a class
     */
    @FormUrlEncoded
    @POST("pc/class/delete/class")
    Observable<BaseBean> deleteClass(@Field("classId") String classId);

    /**
     * Data of one class
     */
    @FormUrlEncoded
    @POST("pc/class/get/ban/ji/data")
    Observable<BaseBean<WoDeBanJiData>> getBanJiData(@Field("classId") String classId);

    /**
     * Teacher of a class
     */
    @FormUrlEncoded
    @POST("pc/class/get/ban/ji/lao/shi")
    Observable<BaseBean<TeacherMessageBean>> getBanJiLaoShi(@Field("classId") String classId);

    /**
     * Classes of the user
     */
    @POST("pc/class/get/ban/ji/list")
    Observable<BaseBean<List<WoDeBanJiList>>> getBanJiList();

    /**
     * Ratings of a class, paged
     */
    @FormUrlEncoded
    @POST("pc/class/get/ban/ji/ping/lun")
    Observable<BaseBean<List<CoursePingLunBean>>> getBanJiPingLun(@FieldMap Map<String, Object> params);

    /**
     * Documents of a class, paged
     */
    @FormUrlEncoded
    @POST("pc/class/get/class/file/list")
    Observable<ClassFileListStructure> getClassFileList(@FieldMap Map<String, Object> params);

    /**
     * Classes, paged
     */
    @FormUrlEncoded
    @POST("pc/class/get/class/list/data")
    Observable<ClassListStructure> getClassListData(@FieldMap Map<String, Object> params);

    /**
     * Tasks of a class
     */
    @FormUrlEncoded
    @POST("pc/class/get/class/task/list")
    Observable<FindClassTaskStructure> getClassTaskList(@Field("classId") String classId);

    /**
     * Task ranking, paged
     */
    @FormUrlEncoded
    @POST("pc/class/get/class/task/rank")
    Observable<ClassTaskRankStructure> getClassTaskRank(@FieldMap Map<String, Object> params);

    /**
     * Homework list, paged
     */
    @FormUrlEncoded
    @POST("pc/class/get/class/work/list")
    Observable<ClassWordListStructure> getClassWorkList(@FieldMap Map<String, Object> params);

    /**
     * An excellent class
     */
    @FormUrlEncoded
    @POST("pc/class/get/excellent/class")
    Observable<BaseBean<ClassView>> getExcellentClass(@Field("classId") String classId);

    /**
     * One notice
     */
    @FormUrlEncoded
    @POST("pc/class/get/notice/detail")
    Observable<ClassNoticeDetail> getNoticeDetail(@Field("id") String id);

    /**
     * Notices of a class, paged
     */
    @FormUrlEncoded
    @POST("pc/class/get/notice/list")
    Observable<NoticeListStructure> getNoticeList(@FieldMap Map<String, Object> params);

    /**
     * Shared study entries, paged
     */
    @FormUrlEncoded
    @POST("pc/class/get/share/study/list")
    Observable<BaseBean<List<ShareStudyList>>> getShareStudyList(@FieldMap Map<String, Object> params);

    /**
     * Record a share
     */
    @FormUrlEncoded
    @POST("pc/class/get/user/share")
    Observable<BaseBean> getUserShare(@Field("shareSource") String shareSource, @Field("shareId") String shareId);

    /**
     * Questions of a test
     */
    @FormUrlEncoded
    @POST("pc/class/get/zuo/ye/question/list")
    Observable<CeShiQuestionListStructure> getZuoYeQuestionList(@Field("examId") String examId);

    /**
     * Like a task answer
     */
    @FormUrlEncoded
    @POST("pc/class/good/save")
    Observable<BaseBean> goodSave(@Field("id") String id);

    /**
     * Join an excellent class
     */
    @FormUrlEncoded
    @POST("pc/class/join/excellent/class")
    Observable<BaseBean> joinExcellentClass(@Field("classId") String classId);

    /**
     * Own task answers, paged
     */
    @FormUrlEncoded
    @POST("pc/class/my/task/answer")
    Observable<ClassTaskAnswerStructure> myTaskAnswer(@FieldMap Map<String, Object> params);

    /**
     * Submit test answers
     */
    @FormUrlEncoded
    @POST("pc/class/sub/zuo/ye/answer/data")
    Observable<CeShiAnswerListStructure> subZuoYeAnswerData(@Field("answers") String[] answers,
                                                            @Field("examId") String examId);
}

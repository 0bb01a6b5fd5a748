package com.example.yuwentianxia.apis;

import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.dayi.DYQuestionDetaBean;
import com.example.yuwentianxia.data.dayi.DYStudentListBean;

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
 * Questions and answers.
 */
public interface DaYiApiService {

    /**
     * Answer a question
     */
    @Multipart
    @POST("pc/dayi/create/eval")
    Observable<BaseBean> createEval(@Part("id") RequestBody id, @Part("content") RequestBody content);

    /**
     * Ask with pictures
     */
    @Multipart
    @POST("pc/dayi/create/pics/question")
    Observable<BaseBean> createPicsQuestion(@Part("content") RequestBody content,
                                            @Part List<MultipartBody.Part> pictures);

    /**
     * Ask with text only
     */
    @Multipart
    @POST("pc/dayi/create/question")
    Observable<BaseBean> createQuestion(@Part("content") RequestBody content);

    /**
     * Ask with a video and its cover
     */
    @Multipart
    @POST("pc/dayi/create/video/question")
    Observable<BaseBean> createVideoQuestion(@Part("content") RequestBody content,
                                             @Part MultipartBody.Part videoCover,
                                             @Part MultipartBody.Part video);

    /**
     * Ask with a recording
     */
    @Multipart
    @POST("pc/dayi/create/voice/question")
    Observable<BaseBean> createVoiceQuestion(@Part("content") RequestBody content,
                                             @Part("voiceTime") RequestBody voiceTime,
                                             @Part MultipartBody.Part voice);

    /**
     * Own questions, paged
     */
    @FormUrlEncoded
    @POST("pc/dayi/get/my/question/list")
    Observable<BaseBean<List<DYStudentListBean>>> getMyQuestionList(@FieldMap Map<String, Object> params);

    /**
     * One question with answers
     */
    @FormUrlEncoded
    @POST("pc/dayi/get/question/data")
    Observable<BaseBean<DYQuestionDetaBean>> getQuestionData(@Field("id") String id);

    /**
     * Questions, paged
     */
    @FormUrlEncoded
    @POST("pc/dayi/get/question/list")
    Observable<BaseBean<List<DYStudentListBean>>> getQuestionList(@FieldMap Map<String, Object> params);

    /**
     * Like a question
     */
    @FormUrlEncoded
    @POST("pc/dayi/good")
    Observable<BaseBean> good(@Field("id") String id);
}

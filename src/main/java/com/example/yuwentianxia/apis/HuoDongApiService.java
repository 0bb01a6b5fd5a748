package com.example.yuwentianxia.apis;

import com.example.yuwentianxia.data.huodong.HuoDongListStructure;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Activities.
 */
public interface HuoDongApiService {

    /**
     * Activities, paged
     */
    @FormUrlEncoded
    @POST("pc/huodong/get/activity/list")
    Observable<HuoDongListStructure> getActivityList(@FieldMap Map<String, Object> params);
}

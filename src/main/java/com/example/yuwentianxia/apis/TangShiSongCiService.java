package com.example.yuwentianxia.apis;

import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.course.CourseBean;
import com.example.yuwentianxia.data.course.tangshi.TangShiSongCi;
import com.example.yuwentianxia.data.course.tangshi.TangShiSongCiRead;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Tang and Song poetry course.
 */
public interface TangShiSongCiService {

    /**
     * One poem with next/last links
     */
    @FormUrlEncoded
    @POST("pc/tssc/get/content")
    Observable<BaseBean<TangShiSongCi>> getContent(@Field("id") String id, @Field("gid") String gid);

    /**
     * Poems of a section
     */
    @FormUrlEncoded
    @POST("pc/tssc/get/list")
    Observable<BaseBean<List<CourseBean>>> getList(@Field("id") String id);

    /**
     * Reading of a poem
     */
    @FormUrlEncoded
    @POST("pc/tssc/get/read/content")
    Observable<BaseBean<TangShiSongCiRead>> getReadContent(@Field("id") String id);
}

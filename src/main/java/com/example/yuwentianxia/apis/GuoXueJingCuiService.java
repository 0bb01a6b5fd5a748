package com.example.yuwentianxia.apis;

import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.course.CourseBean;
import com.example.yuwentianxia.data.course.guoxue.GuoXueContent;
import com.example.yuwentianxia.data.course.guoxue.GuoXueJingCuiStructure;
import com.example.yuwentianxia.data.course.guoxue.GuoXueRead;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Classical learning course.
 */
public interface GuoXueJingCuiService {

    /**
     * Entries of a section
     */
    @FormUrlEncoded
    @POST("pc/gxjc/find/guo/xue")
    Observable<BaseBean<List<CourseBean>>> findGuoXue(@Field("id") String id);

    /**
     * Chapters of an entry with next/last links
     */
    @FormUrlEncoded
    @POST("pc/gxjc/find/list")
    Observable<GuoXueJingCuiStructure> findList(@Field("id") String id, @Field("gid") String gid);

    /**
     * One chapter
     */
    @FormUrlEncoded
    @POST("pc/gxjc/get/content")
    Observable<BaseBean<GuoXueContent>> getContent(@Field("id") String id);

    /**
     * Reading of a chapter
     */
    @FormUrlEncoded
    @POST("pc/gxjc/get/read")
    Observable<BaseBean<GuoXueRead>> getRead(@Field("id") String id);
}

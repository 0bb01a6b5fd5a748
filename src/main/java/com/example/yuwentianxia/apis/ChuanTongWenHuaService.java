package com.example.yuwentianxia.apis;

import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.course.CourseBean;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Traditional culture course.
 */
public interface ChuanTongWenHuaService {

    /**
     * Sections
     */
    @POST("pc/ctwh/find/list")
    Observable<BaseBean<List<CourseBean>>> findList();

    /**
     * Entries of a section
     */
    @FormUrlEncoded
    @POST("pc/ctwh/find/menu")
    Observable<BaseBean<List<CourseBean>>> findMenu(@Field("id") String id);

    /**
     * One entry
     */
    @FormUrlEncoded
    @POST("pc/ctwh/get/content")
    Observable<BaseBean<CourseBean>> getContent(@Field("id") String id);
}

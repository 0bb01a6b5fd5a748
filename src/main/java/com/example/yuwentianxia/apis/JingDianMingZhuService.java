package com.example.yuwentianxia.apis;

import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.ChineseCMWenXueChapters;
import com.example.yuwentianxia.data.course.CourseBean;
import com.example.yuwentianxia.data.course.jdmz.MingZhuContent;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Classic books course.
 */
public interface JingDianMingZhuService {

    /**
     * Chapters of a book
     */
    @FormUrlEncoded
    @POST("pc/jdmz/find/chapter")
    Observable<BaseBean<List<ChineseCMWenXueChapters>>> findChapter(@Field("courseId") String courseId);

    /**
     * Books
     */
    @POST("pc/jdmz/find/course")
    Observable<BaseBean<List<CourseBean>>> findCourse();

    /**
     * Contents of a book
     */
    @FormUrlEncoded
    @POST("pc/jdmz/find/menu")
    Observable<BaseBean<List<CourseBean>>> findMenu(@Field("id") String id);

    /**
     * The four great novels
     */
    @FormUrlEncoded
    @POST("pc/jdmz/find/si/da")
    Observable<BaseBean<List<CourseBean>>> findSiDa(@Field("id") String id);

    /**
     * One chapter
     */
    @FormUrlEncoded
    @POST("pc/jdmz/get/content")
    Observable<BaseBean<MingZhuContent>> getContent(@Field("id") String id);

    /**
     * One novel entry
     */
    @FormUrlEncoded
    @POST("pc/jdmz/ming/zhu/content")
    Observable<BaseBean<MingZhuContent>> mingZhuContent(@Field("id") String id);
}

package com.example.yuwentianxia.apis;

import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.course.CourseBean;
import com.example.yuwentianxia.data.course.wenyan.WenYanBean;
import com.example.yuwentianxia.data.course.wenyan.WenYanRead;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Classical Chinese texts course.
 */
public interface WenYanQuanShiService {

    /**
     * Texts of a section
     */
    @FormUrlEncoded
    @POST("pc/wyqs/find/wen/yan/list")
    Observable<BaseBean<List<CourseBean>>> findWenYanList(@Field("id") String id);

    /**
     * Readings of a text
     */
    @FormUrlEncoded
    @POST("pc/wyqs/get/catalog")
    Observable<BaseBean<List<WenYanRead>>> getCatalog(@Field("id") String id);

    /**
     * One text with next/last links
     */
    @FormUrlEncoded
    @POST("pc/wyqs/get/content")
    Observable<BaseBean<WenYanBean>> getContent(@Field("id") String id, @Field("gid") String gid);

    /**
     * One reading
     */
    @FormUrlEncoded
    @POST("pc/wyqs/get/read/content")
    Observable<BaseBean<WenYanRead>> getReadContent(@Field("id") String id);
}

package com.example.yuwentianxia.apis;

import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.KeMuBean;
import com.example.yuwentianxia.data.course.CourseBean;
import com.example.yuwentianxia.data.course.chengyu.ChengYuStudyBean;
import com.example.yuwentianxia.data.course.pinyin.ChineseCMSpellBean;
import com.example.yuwentianxia.data.course.pinyin.PinYinBean;
import com.example.yuwentianxia.data.course.ziyuan.HanZiHistoryMenuBean;
import com.example.yuwentianxia.data.course.ziyuan.HanZiStudyShengCiBean;
import com.example.yuwentianxia.data.course.ziyuan.ZiyuanBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Characters, idioms, pinyin and character sources.
 */
public interface XunYuanJieZiService {

    /**
     * Mark a character as known or new
     */
    @FormUrlEncoded
    @POST("pc/xyjz/add/zi")
    Observable<BaseBean> addZi(@Field("id") String id, @Field("knows") String knows);

    /**
     * Clear the new-character book
     */
    @POST("pc/xyjz/clear")
    Observable<BaseBean> clear();

    /**
     * Source categories of a type
     */
    @FormUrlEncoded
    @POST("pc/xyjz/find/bi/hua")
    Observable<BaseBean<List<ZiyuanBean>>> findBiHua(@Field("type") String type);

    /**
     * One idiom
     */
    @FormUrlEncoded
    @POST("pc/xyjz/find/cheng/yu/content")
    Observable<BaseBean<ChengYuStudyBean>> findChengYuContent(@Field("id") String id);

    /**
     * Idioms
     */
    @FormUrlEncoded
    @POST("pc/xyjz/find/cheng/yu/list")
    Observable<BaseBean<List<ChengYuStudyBean>>> findChengYuList(@FieldMap Map<String, String> params);

    /**
     * Courses of a section
     */
    @FormUrlEncoded
    @POST("pc/xyjz/find/course")
    Observable<BaseBean<List<CourseBean>>> findCourse(@Field("id") String id);

    /**
     * Character history chapters
     */
    @FormUrlEncoded
    @POST("pc/xyjz/find/han/zi/li/shi")
    Observable<BaseBean<List<CourseBean>>> findHanZiLiShi(@Field("type") String type);

    /**
     * Entries of a history chapter
     */
    @FormUrlEncoded
    @POST("pc/xyjz/find/han/zi/list")
    Observable<BaseBean<List<KeMuBean>>> findHanZiList(@Field("id") String id);

    /**
     * One character
     */
    @FormUrlEncoded
    @POST("pc/xyjz/find/han/zi/study/content")
    Observable<BaseBean<HanZiStudyShengCiBean>> findHanZiStudyContent(@Field("id") String id);

    /**
     * Characters of a lesson
     */
    @FormUrlEncoded
    @POST("pc/xyjz/find/han/zi/study/list")
    Observable<BaseBean<List<HanZiStudyShengCiBean>>> findHanZiStudyList(@Field("id") String id);

    /**
     * Pinyin of a type
     */
    @FormUrlEncoded
    @POST("pc/xyjz/find/pin/yin/list")
    Observable<BaseBean<List<ChineseCMSpellBean>>> findPinYinList(@Field("type") String type);

    /**
     * New characters of a page
     */
    @FormUrlEncoded
    @POST("pc/xyjz/find/sheng/ci/list")
    Observable<BaseBean<List<HanZiStudyShengCiBean>>> findShengCiList(@Field("page") String page);

    /**
     * One history entry
     */
    @FormUrlEncoded
    @POST("pc/xyjz/get/han/zi/li/shi/content")
    Observable<BaseBean<HanZiHistoryMenuBean>> getHanZiLiShiContent(@Field("id") String id);

    /**
     * One character with play count
     */
    @FormUrlEncoded
    @POST("pc/xyjz/get/han/zi/study/content")
    Observable<BaseBean<HanZiStudyShengCiBean>> getHanZiStudyContent(@Field("id") String id,
                                                                     @Field("times") String times);

    /**
     * One pinyin
     */
    @FormUrlEncoded
    @POST("pc/xyjz/get/pin/yin/content")
    Observable<BaseBean<PinYinBean>> getPinYinContent(@Field("id") String id);

    /**
     * New-character book
     */
    @POST("pc/xyjz/get/sheng/ci/list")
    Observable<BaseBean<List<HanZiStudyShengCiBean>>> getShengCiList();

    /**
     * One character source
     */
    @FormUrlEncoded
    @POST("pc/xyjz/get/zi/yuan/content")
    Observable<BaseBean<ZiyuanBean>> getZiYuanContent(@Field("id") String id);

    /**
     * Character sources of a category
     */
    @FormUrlEncoded
    @POST("pc/xyjz/get/zi/yuan/list")
    Observable<BaseBean<List<ZiyuanBean>>> getZiYuanList(@Field("id") String id);

    /**
     * Look up a character
     */
    @FormUrlEncoded
    @POST("pc/xyjz/search/han/zi")
    Observable<BaseBean<HanZiStudyShengCiBean>> searchHanZi(@Field("text") String text);
}

package com.example.yuwentianxia.apis;

import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.course.wenyan.WenZhangShangXiBean;
import com.example.yuwentianxia.data.course.write.KaiShiXieZuoBean;
import com.example.yuwentianxia.data.course.write.XieZuoTiShengBean;
import com.example.yuwentianxia.data.course.write.YouMeiWenDuanBean;
import com.example.yuwentianxia.data.group.ClassHourBean;
import com.example.yuwentianxia.data.user.MineWriting;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Writing: techniques, model passages, appreciation, own writing.
 */
public interface XieZuoService {

    /**
     * Lessons of the technique part for a grade
     */
    @FormUrlEncoded
    @POST("pc/xiezuo/find/ji/qiao/ke/shi")
    Observable<BaseBean<List<ClassHourBean>>> findJiQiaoKeShi(@Field("gradeId") String gradeId);

    /**
     * Techniques of a lesson
     */
    @FormUrlEncoded
    @POST("pc/xiezuo/find/ji/qiao/list")
    Observable<BaseBean<List<XieZuoTiShengBean>>> findJiQiaoList(@Field("proId") String proId);

    /**
     * Writing topics of a grade
     */
    @FormUrlEncoded
    @POST("pc/xiezuo/find/kai/shi/list")
    Observable<BaseBean<List<KaiShiXieZuoBean>>> findKaiShiList(@Field("grade") String grade);

    /**
     * Own writing, paged
     */
    @FormUrlEncoded
    @POST("pc/xiezuo/find/my/writing")
    Observable<BaseBean<List<MineWriting>>> findMyWriting(@FieldMap Map<String, Object> params);

    /**
     * One own writing
     */
    @FormUrlEncoded
    @POST("pc/xiezuo/find/my/writing/content")
    Observable<BaseBean<MineWriting>> findMyWritingContent(@Field("id") String id);

    /**
     * Articles to appreciate for a grade
     */
    @FormUrlEncoded
    @POST("pc/xiezuo/find/shang/xi")
    Observable<BaseBean<List<WenZhangShangXiBean>>> findShangXi(@Field("gradeId") String gradeId);

    /**
     * Model passages of a lesson
     */
    @FormUrlEncoded
    @POST("pc/xiezuo/find/wen/daun/list")
    Observable<BaseBean<List<YouMeiWenDuanBean>>> findWenDaunList(@Field("proId") String proId);

    /**
     * One model passage
     */
    @FormUrlEncoded
    @POST("pc/xiezuo/find/you/mei/content")
    Observable<BaseBean<YouMeiWenDuanBean>> findYouMeiContent(@Field("id") String id);

    /**
     * Lessons of the model passage part
     */
    @FormUrlEncoded
    @POST("pc/xiezuo/find/you/mei/ke/shi")
    Observable<BaseBean<List<ClassHourBean>>> findYouMeiKeShi(@Field("modelId") String modelId);

    /**
     * One technique
     */
    @FormUrlEncoded
    @POST("pc/xiezuo/get/ji/qiao/content")
    Observable<BaseBean<XieZuoTiShengBean>> getJiQiaoContent(@Field("id") String id);

    /**
     * One article to appreciate
     */
    @FormUrlEncoded
    @POST("pc/xiezuo/get/shang/xi/content")
    Observable<BaseBean<XieZuoTiShengBean>> getShangXiContent(@Field("articlesId") String articlesId);

    /**
     * Hand in a writing as photos (text fields in the query)
     */
    @Multipart
    @POST("pc/xiezuo/save/file")
    Observable<BaseBean> saveFile(@QueryMap Map<String, String> params, @Part List<MultipartBody.Part> files);
}

package com.example.yuwentianxia.apis;

import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.KeMuBean;
import com.example.yuwentianxia.data.SearchBeanStructure;
import com.example.yuwentianxia.data.TongBuJiaoCaiBean;
import com.example.yuwentianxia.data.course.CourseBean;
import com.example.yuwentianxia.data.course.VideoPath;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Courses of the main page, textbooks and videos.
 */
public interface CourseService {

    /**
     * Courses of the main page
     */
    @POST("pc/course/find/course")
    Observable<BaseBean<List<CourseBean>>> findCourse();

    /**
     * Subjects of a course type
     */
    @FormUrlEncoded
    @POST("pc/course/find/tong/bu")
    Observable<BaseBean<List<KeMuBean>>> findTongBu(@Field("type") String type);

    /**
     * Video of a lesson
     */
    @FormUrlEncoded
    @POST("pc/course/find/video")
    Observable<BaseBean<VideoPath>> findVideo(@Field("id") String id);

    /**
     * Lessons of a subject, paged
     */
    @FormUrlEncoded
    @POST("pc/course/find/zi/ke/shi")
    Observable<BaseBean<List<TongBuJiaoCaiBean>>> findZiKeShi(@FieldMap Map<String, Object> params);

    /**
     * Search over the courses: content, searchType, type, paged
     */
    @FormUrlEncoded
    @POST("pc/course/search")
    Observable<SearchBeanStructure> search(@FieldMap Map<String, String> params);
}

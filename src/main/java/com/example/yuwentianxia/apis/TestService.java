package com.example.yuwentianxia.apis;

import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.test.GradeBean;
import com.example.yuwentianxia.data.test.MyTestDateBean;
import com.example.yuwentianxia.data.test.TestResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Entry test.
 */
public interface TestService {

    /**
     * Grades with a test
     */
    @POST("pc/test/find/grade")
    Observable<BaseBean<List<GradeBean>>> findGrade();

    /**
     * Questions of a grade test
     */
    @FormUrlEncoded
    @POST("pc/test/find/grade/test")
    Observable<BaseBean<List<MyTestDateBean>>> findGradeTest(@Field("gradeId") String gradeId);

    /**
     * Own test with answers
     */
    @POST("pc/test/find/my/test")
    Observable<BaseBean<List<MyTestDateBean>>> findMyTest();

    /**
     * Submit answers (ids[i] goes with answers[i])
     */
    @FormUrlEncoded
    @POST("pc/test/publish")
    Observable<TestResult> testPublish(@Field("ids") String[] ids, @Field("answers") String[] answers);
}

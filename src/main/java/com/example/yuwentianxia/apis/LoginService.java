/*
 * Declares the login-related HTTP calls for Retrofit: login, registration, password change, file
 * upload, sending an SMS code, checking whether that code needs a picture captcha, fetching the
 * captcha, and saving a share record. Each method returns an RxJava Observable that posts once per
 * subscription. The form-encoded methods put their arguments into the request body as fields.
 */
package com.example.yuwentianxia.apis;

import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.FileUploadBean;
import com.example.yuwentianxia.data.NullModel;
import com.example.yuwentianxia.data.ShareDataBean;
import com.example.yuwentianxia.data.user.CaptchaBean;
import com.example.yuwentianxia.data.user.NeedCaptcha;
import com.example.yuwentianxia.data.user.UserMessageBean;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

public interface LoginService {

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("pc/dologin")
    Observable<BaseBean<UserMessageBean>> doLogin(@FieldMap Map<String, String> params);

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("yunxue/user/register")
    Observable<BaseBean<NullModel>> register(@FieldMap Map<String, String> params);

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("pc/change/pwd")
    Observable<BaseBean> editPassword(@Field("phone") String phone,
                                      @Field("password") String password,
                                      @Field("smsCode") String smsCode);

    /**
     * 文件上传
     */
    @Multipart
    @POST("yunxue/file/upload")
    Observable<FileUploadBean> FileUpload(@Part MultipartBody.Part file);

    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST("pc/send/code/with/captcha")
    Observable<ResponseBody> getCodeWithCaptcha(@Field("phone") String phone);

    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST("pc/send/code/with/captcha")
    Observable<ResponseBody> getCodeWithCaptcha(@Field("phone") String phone,@Field("captcha")String imgCode);

    /**
     * 检查发送验证码是否需要图片验证码
     */
    @FormUrlEncoded
    @POST("pc/check/send/code/need/captcha")
    Observable<NeedCaptcha> getNeedCaptcha(@Field("phone") String phone);

    /**
     * 获取验证码图片
     */
    @POST("pc/captcha")
    Observable<CaptchaBean> getCaptcha();

    /**
     * 分享
     */
    @FormUrlEncoded
    @POST("pc/user/share/record/save")
    Observable<BaseBean<ShareDataBean>> shareSave(@FieldMap Map<String, Object> params);


}

/*
 * Declares the gift shop's HTTP calls for Retrofit. An implementation comes from a Retrofit
 * instance, such as the one DaggerAppComponent provides. Each method returns an RxJava Observable
 * that sends one POST, to a path relative to that instance's base URL, when it is subscribed, and
 * the converter turns the response into the declared type. Most calls pass their arguments as URL
 * query parameters even though the verb is POST. Order lookups put the order id into the path
 * instead, and the comment upload sends a multipart body. Payment, cancellation, receipt
 * confirmation, order message and buyer-show calls all take an order id.
 */
package com.example.yuwentianxia.apis;

import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.PayAlipayDetailStructure;
import com.example.yuwentianxia.data.PayWXpayDetailStructure;
import com.example.yuwentianxia.data.gift.GiftDetailStructure;
import com.example.yuwentianxia.data.gift.GiftGoCommentStructure;
import com.example.yuwentianxia.data.gift.GiftListBean;
import com.example.yuwentianxia.data.gift.GiftOrderDetailListStructure;
import com.example.yuwentianxia.data.gift.GiftOrderListStructure;
import com.example.yuwentianxia.data.gift.GiftOrderMessageStructure;
import com.example.yuwentianxia.data.gift.GiftShaiDanDataStructure;
import com.example.yuwentianxia.data.gift.GiftShoppingPayNowDataStructure;
import com.example.yuwentianxia.data.gift.GiftXiangQingDataStructure;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GiftShoppingApiService {

    /**
     * 获取礼品列表
     */
    @POST("pc/gift/get/gift")
    Observable<BaseBean<List<GiftListBean>>> getList(@QueryMap Map<String, Object> params);

    /**
     * 获取礼品详情,金币购买或者爆炸赠送
     */
    @POST("pc/gift/buy")
    Observable<GiftDetailStructure> getGiftListDetail(@Query("ids") String[] ids,@Query("nums") String[] counts);

    /**
     * 获取多个礼品介绍
     */
    @Deprecated
    @POST("pc/gift/house/list/part")
    Observable<GiftDetailStructure> getGiftDetail(@Query("ids") String[] ids);

    /**
     * 获取订单列表
     */
    @POST("pc/gift/order/list")
    Observable<GiftOrderListStructure> getGiftOrderAll();

    /**
     * 获取订单详情
     */
    @POST("pc/gift/order/get/{orderId}")
    Observable<GiftOrderDetailListStructure> getGiftOrderDetail(@Path("orderId") String orderId);

    /**
     * 支付宝支付
     *
     * @param id :订单id
     * @return:返回支付宝支付相关信息
     */
    @POST("pc/gift/order/app/ali/pay")
    Observable<PayAlipayDetailStructure> payAlipay(@Query("id") String id);

    /**
     * 微信支付
     *
     * @param id :订单id
     * @return:返回微信支付参数字段
     */
    @POST("pc/gift/order/app/wx/pay")
    Observable<PayWXpayDetailStructure> payWXpay(@Query("id") String id);

    /**
     * 根据订单状态获取订单的列表数据
     */
    @POST("pc/gift/order/list")
    Observable<GiftOrderListStructure> getGiftOrder(@Query("state") int state);

    /**
     * 取消订单
     */
    @POST("pc/gift/order/cancel/order")
    Observable<GiftOrderListStructure> deleteOrder(@Query("orderId") String orderId);

    /**
     * 确认收货
     */
    @POST("pc/gift/order/confirm/receipt")
    Observable<GiftOrderListStructure> receipt(@Query("orderId") String orderId);

    /**
     * 立即购买
     */
    @POST("pc/gift/buy/now")
    Observable<GiftShoppingPayNowDataStructure> payNow(@Query("giftId") String giftId, @Query("giftCount") String giftCount,
                                                       @Query("addressId") String addressId, @Query("useGold") String useGold);

    /**
     * 获取订单信息
     */
    @POST("pc/gift/order/message/{orderId}")
    Observable<GiftOrderMessageStructure> GiftOrderMessage(@Path("orderId") String orderId);

    /**
     * 上传评论及图片
     */
    @Multipart
    @POST("pc/gift/comment/save")
    Observable<BaseBean> uploadFiles(
            @Part("giftId") RequestBody giftId,
            @Part("content") RequestBody content,
            @Part("orderId") RequestBody orderId,
            @Part List<MultipartBody.Part> file);


    /**
     * 前往买家秀
     */
    @POST("pc/gift/comment/go/comment")
    Observable<GiftGoCommentStructure> giftGoComment(@Query("orderId") String orderId);

    /**
     * 根据礼品的id去查找相关的信息
     */
    @POST("pc/gift/get/desc")
    Observable<GiftXiangQingDataStructure> getGiftXiangQing(@Query("giftId") String giftId);
    /**
     * 根据礼品的id去买家秀相关信息
     */
    @POST("pc/gift/comment/get/comment")
    Observable<GiftShaiDanDataStructure> getShaiDan(@QueryMap Map<String, Object> params);
}

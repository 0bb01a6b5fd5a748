package com.example.yuwentianxia.apis;

import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.address.AddressListStructure;
import com.example.yuwentianxia.data.user.GetAddressBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Delivery addresses and location lookup.
 */
public interface AddressApiService {

    /**
     * Reverse geocoding: a full outside URL, not the app server
     */
    @GET
    Observable<GetAddressBean> address(@Url String url);

    /**
     * Delete an address
     */
    @FormUrlEncoded
    @POST("pc/address/delete/address")
    Observable<BaseBean> deleteAddress(@Field("id") String id);

    /**
     * Change an address
     */
    @FormUrlEncoded
    @POST("pc/address/edit/address")
    Observable<BaseBean> editAddress(@Field("id") String id,
                                     @Field("name") String name,
                                     @Field("phone") String phone,
                                     @Field("province") String province,
                                     @Field("city") String city,
                                     @Field("area") String area,
                                     @Field("isDefault") int isDefault,
                                     @Field("address") String address);

    /**
     * Addresses of the user
     */
    @POST("pc/address/get/list")
    Observable<AddressListStructure> getList();

    /**
     * Add an address
     */
    @FormUrlEncoded
    @POST("pc/address/save/address")
    Observable<BaseBean> saveAddress(@Field("name") String name,
                                     @Field("phone") String phone,
                                     @Field("province") String province,
                                     @Field("city") String city,
                                     @Field("area") String area,
                                     @Field("isDefault") int isDefault,
                                     @Field("address") String address);

    /**
     * Make an address the default
     */
    @FormUrlEncoded
    @POST("pc/address/set/default/address")
    Observable<BaseBean> setDefaultAddress(@Field("id") String id);
}

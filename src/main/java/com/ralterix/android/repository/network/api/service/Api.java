/*
 * Declares the app's server calls as a Retrofit interface. Each method posts a form-encoded body,
 * built from the caller's map, to a fixed path and yields the reply wrapped in ApiResponse. Every
 * method takes a trailing Continuation and returns Object, which is the shape Kotlin gives suspend
 * functions, so callers invoke them from coroutines. Paths starting with a slash resolve against
 * the Retrofit base URL configured outside this interface.
 */
package com.ralterix.android.repository.network.api.service;

import com.ralterix.android.repository.network.api.ApiResponse;
import com.ralterix.android.repository.network.api.model.CreateOrderResponse;
import com.ralterix.android.repository.network.api.model.EmailAddResponse;
import com.ralterix.android.repository.network.api.model.EmailDelResponse;
import com.ralterix.android.repository.network.api.model.EmailEditResponse;
import com.ralterix.android.repository.network.api.model.EmailListResponse;
import com.ralterix.android.repository.network.api.model.PaymentOrderResponse;
import com.ralterix.android.repository.network.api.model.UserAssetInfoResponse;
import com.ralterix.android.repository.network.api.model.UserInfoResponse;
import com.ralterix.android.repository.network.api.model.VipListResponse;

import java.util.HashMap;

import kotlin.coroutines.Continuation;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface Api {

    /**
     * Mobile login, WeChat login, tourist registration and logout all decode their reply data as
     * UserInfoResponse. Each map entry becomes one form field of the request body.
     */
    @POST("/login/doMobileLogin")
    @FormUrlEncoded
    Object doMobileLogin(@FieldMap HashMap<String, String> map, Continuation<? super ApiResponse<UserInfoResponse>> continuation);

    @POST("/login/doWechatLogin")
    @FormUrlEncoded
    Object doWechatLogin(@FieldMap HashMap<String, String> map, Continuation<? super ApiResponse<UserInfoResponse>> continuation);

    @POST("/login/doRegisterTourist")
    @FormUrlEncoded
    Object doRegisterTourist(@FieldMap HashMap<String, String> map, Continuation<? super ApiResponse<UserInfoResponse>> continuation);

    @POST("/login/doLoginOut")
    @FormUrlEncoded
    Object doLoginOut(@FieldMap HashMap<String, String> map, Continuation<? super ApiResponse<UserInfoResponse>> continuation);

    /**
     * The data type is an open wildcard, so no specific model is bound for this reply and callers
     * can rely only on the ApiResponse wrapper itself.
     */
    @POST("/login/sendMobileCode")
    @FormUrlEncoded
    Object sendMobileCode(@FieldMap HashMap<String, String> map, Continuation<? super ApiResponse<? extends Object>> continuation);

    @POST("/customer/info")
    @FormUrlEncoded
    Object getUserInfo(@FieldMap HashMap<String, String> map, Continuation<? super ApiResponse<UserInfoResponse>> continuation);

    @POST("/customer/asset")
    @FormUrlEncoded
    Object getUserAssetInfo(@FieldMap HashMap<String, String> map, Continuation<? super ApiResponse<UserAssetInfoResponse>> continuation);

    /**
     * This path is an absolute URL, so Retrofit sends the request to that host instead of the base
     * URL. The reply data is a plain String.
     */
    @POST("https://report-api.example/currentTime")
    @FormUrlEncoded
    Object getServiceAlignTime(@FieldMap HashMap<String, String> map, Continuation<? super ApiResponse<String>> continuation);

    // VIP 产品列表
    @POST("/order/vipList")
    @FormUrlEncoded
    Object getVipList(@FieldMap HashMap<String, String> map, Continuation<? super ApiResponse<VipListResponse>> continuation);

    // 创建订单
    @POST("/order/create")
    @FormUrlEncoded
    Object createOrder(@FieldMap HashMap<String, String> map, Continuation<? super ApiResponse<CreateOrderResponse>> continuation);

    // 支付订单
    @POST("/order/payment")
    @FormUrlEncoded
    Object paymentOrder(@FieldMap HashMap<String, String> map, Continuation<? super ApiResponse<PaymentOrderResponse>> continuation);

    /**
     * The four email calls take Object map values rather than String, and Retrofit turns each
     * value into form-field text through its string conversion.
     */
    @POST("/email/list")
    @FormUrlEncoded
    Object listEmail(@FieldMap HashMap<String, Object> map, Continuation<? super ApiResponse<EmailListResponse>> continuation);

    @POST("/email/add")
    @FormUrlEncoded
    Object addEmail(@FieldMap HashMap<String, Object> map, Continuation<? super ApiResponse<EmailAddResponse>> continuation);

    @POST("/email/edit")
    @FormUrlEncoded
    Object editEmail(@FieldMap HashMap<String, Object> map, Continuation<? super ApiResponse<EmailEditResponse>> continuation);

    @POST("/email/del")
    @FormUrlEncoded
    Object delEmail(@FieldMap HashMap<String, Object> map, Continuation<? super ApiResponse<EmailDelResponse>> continuation);
}

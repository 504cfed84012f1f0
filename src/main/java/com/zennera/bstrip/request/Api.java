/*
 * Declares the Retrofit service contract for the app's backend. Each abstract method pairs an HTTP
 * verb and a relative path with a Call whose JSON response becomes the named bean through the Gson
 * converter set up in RetrofitManager. Arguments travel as @Query or @Path values, or as one of
 * the nested argument classes, which Gson serializes into the JSON body through @Body.
 * RetrofitManager.getApi builds the runtime implementation of this interface. A returned Call
 * sends nothing until the caller executes or enqueues it.
 */
package com.zennera.bstrip.request;

import com.zennera.bstrip.charge.activityDetails.ActivityDetailsBean;
import com.zennera.bstrip.charge.activityJoin.ActivityJoinBean;
import com.zennera.bstrip.charge.activityPage.ActivityPageBean;
import com.zennera.bstrip.charge.bean.AllStationBean;
import com.zennera.bstrip.charge.bean.ChargeBean;
import com.zennera.bstrip.chargeDetails.model.ChargeCollectBean;
import com.zennera.bstrip.chargeDetails.model.ChargeDetailsBean;
import com.zennera.bstrip.city.bean.CityBean;
import com.zennera.bstrip.city.bean.CitySearchBean;
import com.zennera.bstrip.home.addCar.AddCarBean;
import com.zennera.bstrip.home.addCar.AddCarEntity;
import com.zennera.bstrip.home.addCar.UpdateCarEntity;
import com.zennera.bstrip.home.bean.CarDetailsBean;
import com.zennera.bstrip.home.bean.CarListBean;
import com.zennera.bstrip.home.carLocation.CarLocationBean;
import com.zennera.bstrip.home.contractDetails.ContractDetailsBean;
import com.zennera.bstrip.home.contractPage.ContractPageBean;
import com.zennera.bstrip.login.localNumber.LocalNumberBean;
import com.zennera.bstrip.main.homeActivity.HomeActivityBean;
import com.zennera.bstrip.mall.model.CommodityBean;
import com.zennera.bstrip.mall.model.ProductBean;
import com.zennera.bstrip.orderDetails.model.OrderDetailsBean;
import com.zennera.bstrip.person.balance.bean.AccountBean;
import com.zennera.bstrip.person.balance.bean.AllOrderBean;
import com.zennera.bstrip.person.balance.bean.CreateRechargeOrderBean;
import com.zennera.bstrip.person.balance.bean.PrePayOrderBean;
import com.zennera.bstrip.person.balance.bean.WithdrawBean;
import com.zennera.bstrip.person.bean.PersonFragmentBean;
import com.zennera.bstrip.person.collectCharge.CollectChargeBean;
import com.zennera.bstrip.person.coupon.bean.CouponBean;
import com.zennera.bstrip.person.head.HeadBean;
import com.zennera.bstrip.person.inviteCode.InviteCodeSummaryBean;
import com.zennera.bstrip.person.inviteCode.noChargeUser.NoChargeUserBean;
import com.zennera.bstrip.person.login.bean.LoginBean;
import com.zennera.bstrip.person.loginCode.LoginCodeBean;
import com.zennera.bstrip.person.message.MessagePageBean;
import com.zennera.bstrip.person.messageDetails.MessageDetailsBean;
import com.zennera.bstrip.person.register.RegisterBean;
import com.zennera.bstrip.person.rent.bean.RentCarBean;
import com.zennera.bstrip.person.rent.details.RentOrderDetailsBean;
import com.zennera.bstrip.person.settings.AgreementUrlBean;
import com.zennera.bstrip.person.settings.logout.LogoutBean;
import com.zennera.bstrip.person.vip.VipConfigBean;
import com.zennera.bstrip.person.vip.vipOrder.VipOrderBean;
import com.zennera.bstrip.recharge.bean.OrderRecordBean;
import com.zennera.bstrip.recharge.bean.RechargeBean;
import com.zennera.bstrip.recharge.bean.StopChargeBean;
import com.zennera.bstrip.scan.couponSelect.CouponSelectBean;
import com.zennera.bstrip.scan.model.CheckPolicyBean;
import com.zennera.bstrip.upload.UploadFileBean;
import com.zennera.bstrip.worker.versionCheck.VersionCheckBean;

import java.io.Serializable;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface Api {
    /**
     * Default root that every relative path below resolves against. RetrofitManager uses it unless
     * the system property bstrip.baseUrl is set. Retrofit rejects a base URL that does not end in
     * a slash. Because the paths here have no leading slash, "api/v1/city/listOfCities" is
     * appended after this root, including any path segment the root carries.
     */
    String baseUrl = "https://api.charging.example/";
    /**
     * Interface fields are implicitly public static final, so this is a shared constant read as
     * Api.loginType. The loginType fields in LoginPwdArg and RegisterOrLoginArg are separate
     * strings, and the caller has to copy a value into them.
     */
    String loginType = "2";

    /*************************充电模块接口**************************/
    @GET("api/v1/station/stationsByListMode")
    Call<ChargeBean> getChargeList(
        @Query("keyWord") String keyWord,
        @Query("stationType") String stationType,
        @Query("userLng") String userLng,
        @Query("userLat") String userLat,
        @Query("currentPage") String currentPage,
        @Query("pageSize") String pageSize,
        @Query("distance") String distance
    );

    /*************************充电模块接口**************************/
    @GET("api/v1/station/stationsLngLatList")
    Call<AllStationBean> getAllStation();

    /*************************充电模块接口**************************/
    /**
     * @param currentPageSize
     * @param userLng         用户经度
     * @param userLat         用户纬度
     * @param currentLng      当前区域边缘的经度
     * @param currentLat      当前区域边缘的纬度
     * @param distance        筛选距离
     */
    @GET("api/v1/station/stationsByMapMode")
    Call<ChargeBean> getChargeMap(
        @Query("currentPageSize") String currentPageSize,
        @Query("userLng") String userLng,
        @Query("userLat") String userLat,
        @Query("currentLng") String currentLng,
        @Query("currentLat") String currentLat,
        @Query("distance") String distance
    );

    /*************************充电详情**************************/
    @GET("api/v2/chargeStation/chargeStationDetails")
    Call<ChargeDetailsBean> getChargeDetails(
        @Query("userLng") String userLng,
        @Query("userLat") String userLat,
        @Query("operatorId") String operatorId,
        @Query("stationId") String stationId
    );

    /*************************查询城市**************************/
    @GET("api/v1/city/listOfCities")
    Call<CityBean> getCity();

    /*************************查询城市**************************/
    @GET("api/v1/city/citySearch")
    Call<CitySearchBean> searchCity(@Query("cityName") String cityName);


    /*************************充电收藏**************************/
    @POST("api/v1/station/chargingStationCollection")
    Call<ChargeCollectBean> chargeCollect(
        @Query("stationId") String stationId
    );

    /*************************充电页检测策略**************************/
    @POST("api/v2/charge/checkPolicy")
    Call<CheckPolicyBean> getCheckPolicy(@Body CheckPolicyArg body);


    /*************************订单充电状态**************************/
    @POST("api/v1/charge/chargeStatus")
    Call<RechargeBean> chargeStatus(
        @Query("orderId") String orderId);


    /*************************请求验证码：注册、登录**************************/
    @GET("api/v1/user/login/sendRegistrationLoginVerificationCode")
    Call<LoginCodeBean> getVerificationCode(
        @Query("mobile") String mobile
    );


    /*************************注册**************************/
    @POST("api/v1/user/register")
    Call<RegisterBean> register(@Body RegisterArg body);

    /*************************注销账号**************************/
    @POST("api/v1/user/accountCancellation")
    Call<LogoutBean> logoutAccount();

    /*************************忘记密码**************************/
    @POST("api/v1/user/forgotPassword")
    Call<RegisterBean> forgotPassword(@Body RegisterArg body);

    /*************************上传文件**************************/
    //Content-Type: multipart/form-data;
    @Multipart
    @POST("api/v1/file/upload")
    Call<UploadFileBean> uploadFile(
        @Part MultipartBody.Part file1,
        @Part MultipartBody.Part file2
    );

    /*************************一键登录**************************/
    @POST("api/v1/user/registerOrLoginWithOneClick")
    Call<LocalNumberBean> localNumberLogin(@Query("accessToken") String accessToken);

    /*************************密码登录**************************/
    @POST("api/v1/user/login")
    Call<LoginBean> loginPwd(@Body LoginPwdArg body);

    /*************************验证码-注册或登录**************************/
    @POST("api/v1/user/registerOrLogin")
    Call<LoginBean> registerOrLogin(@Body RegisterOrLoginArg body);


    /**
     * JSON body for loginPwd. Gson uses the public field names as the JSON keys, so renaming a
     * field renames the key the server receives. With the default Gson from
     * GsonConverterFactory.create(), a field left null is dropped from the body instead of being
     * sent as null.
     */
    class LoginPwdArg {
        public String phoneNumber;
        public String password;
        public String verifyCode;
        public String loginType;
        public String agreeToPrivacyAgreement;
    }

    /**
     * Body for registerOrLogin. It sends the number under "mobile", while LoginPwdArg and
     * RegisterArg send it as "phoneNumber". The classes are not interchangeable, because each
     * endpoint reads its own keys.
     */
    class RegisterOrLoginArg {
        public String mobile;
        public String verifyCode;
        public String loginType;
    }


    /**
     * Shared body for both register and forgotPassword. Both send the same four keys. Nothing here
     * compares password with confirmPassword; both values go out exactly as set.
     */
    class RegisterArg {
        public String phoneNumber;
        public String password;
        public String confirmPassword;
        public String verifyCode;
    }


    /*************************获取个人页信息**************************/
    @GET("api/v1/profile/getUserSummary")
    Call<PersonFragmentBean> getUserSummary();

    /*************************查询用户服务协议**************************/
    @GET("api/v1/system/getUserServiceAgreement")
    Call<AgreementUrlBean> getUserServiceAgreement();

    /*************************查询隐私协议**************************/
    @GET("api/v1/system/getUserPrivacyAgreement")
    Call<AgreementUrlBean> getUserPrivacyAgreement();

    /*************************查询邀请汇总**************************/
    @GET("api/v1/invite/getInviteSummary")
    Call<InviteCodeSummaryBean> getInviteCodeSummary();

    /**
     * Returns the raw ResponseBody, so Gson never touches this response and the caller reads the
     * bytes itself. An OkHttp ResponseBody holds the connection until it is closed.
     */
    @GET("api/v1/invite/getInviteQrCode")
    Call<ResponseBody> getInviteQrCode();

    /*************************查询未充电用户列表**************************/
    @GET("api/v1/invite/listInviteeNotActive")
    Call<NoChargeUserBean> getNoChargeUserList();


    /*************************查询账单列表**************************/
    @GET("api/v1/account/listAccountFlow")
    Call<AllOrderBean> getAllOrder(
        @Query("flowType") Integer flowType
    );

    /*************************查询余额信息**************************/
    @GET("api/v1/account/getAccount")
    Call<AccountBean> getAccount();

    /*************************提现**************************/
    @POST("api/v1/account/withdraw")
    Call<WithdrawBean> withdraw();


    /*************************租车订单接口**************************/
    @GET("api/v1/rent/pageOrder")
    Call<RentCarBean> getRentOrder(
        @Query("orderStatus") String orderStatus,
        @Query("pageNum") String pageNum,
        @Query("pageSize") String pageSize,
        @Query("searchCount") String searchCount
    );

    /*************************租车列表**************************/
    @GET("api/v1/index/listCar")
    Call<CarListBean> getCarList();

    /*************************租车地图**************************/
    @GET("api/v1/car/getCarLocation")
    Call<CarLocationBean> getCarLocation(
        @Query("id") String id
    );

    /*************************租车订单详情**************************/
    @GET("api/v1/rent/getOrder")
    Call<RentOrderDetailsBean> getRentOrderDetails(
        @Query("id") String id
    );

    /*************************租车合同详情**************************/
    @GET("api/v1/rent/getContract")
    Call<ContractDetailsBean> getContractDetails(
        @Query("id") String id
    );

    /*************************租车合同列表**************************/
    @GET("api/v1/rent/pageContract")
    Call<ContractPageBean> getPageContract(
        @Query("pageNum") String pageNum,
        @Query("pageSize") String pageSize
    );

    /*************************开始充电**************************/
    @POST("api/v1/charge/startCharge")
    Call<RechargeBean> startCharge(@Body OrderArg body);

    /*************************停止充电**************************/
    @POST("api/v1/charge/stopCharge")
    Call<StopChargeBean> stopCharge(@Query("orderId") String orderId);


    /*************************车列表查询详情**************************/
    @GET("api/v1/car/getCar")
    Call<CarDetailsBean> getCar(
        @Query("id") String id
    );

    /*************************查询待支付的充电订单**************************/
    @GET("api/v1/order/checkUserToBePaidChargeOrder")
    Call<OrderDetailsBean> checkToBePaid();

    /*************************充电订单详情**************************/
    @GET("api/v1/order/getChargeOrder")
    Call<OrderDetailsBean> getOrderDetails(
        @Query("orderId") String orderId
    );

    //查询是否有正在充电中的订单
    @GET("api/v1/order/checkUserInProgressChargeOrder")
    Call<RechargeBean> checkInCharging();


    /*************************以下为充值中心->充值接口**************************/
    //创建充值订单
    @POST("api/v1/account/addOrder")
    Call<CreateRechargeOrderBean> addOrder(@Body CreateICBCPayOrderArg body);

    //预支付订单
    @POST("api/v1/account/prepayOrder")
    Call<PrePayOrderBean> payOrder(@Body ICBCPayOrderArg body);


    /***************************查询充电订单记录***********************************************/
    @GET("api/v1/charge/pageOrder")
    Call<OrderRecordBean> getOrderRecord(
        @Query("orderStatus") String orderStatus,
        @Query("pageNum") String pageNum,
        @Query("pageSize") String pageSize,
        @Query("searchCount") String searchCount
    );


    /***************************查询消息列表***********************************************/
    @GET("api/v1/message/pageMessage")
    Call<MessagePageBean> getMessagePage(
        @Query("pageNum") Integer pageNum,
        @Query("pageSize") Integer pageSize,
        @Query("searchCount") Boolean searchCount
    );

    /***************************查询消息详情***********************************************/
    @GET("api/v1/message/getMessage")
    Call<MessageDetailsBean> getMessageDetails(@Query("id") String id);

    /***************************查询收藏充电站列表***********************************************/
    @GET("api/v1/station/getChargeStationCollectPage")
    Call<CollectChargeBean> getCollectCharge(
        @Query("page") int page,
        @Query("pageSize") int pageSize
    );

    /***************************查询活动页列表***********************************************/
    @GET("api/v1/activity/pageActivity")
    Call<ActivityPageBean> getActivityPage(
        @Query("pageNum") Integer pageNum,
        @Query("pageSize") Integer pageSize,
        @Query("searchCount") Boolean searchCount
    );

    /***************************查询活动详情***********************************************/
    @GET("api/v1/activity/getActivity")
    Call<ActivityDetailsBean> getActivityDetails(@Query("id") String id);

    /***************************活动参与***********************************************/
    @POST("api/v1/activity/participateActivity")
    Call<ActivityJoinBean> joinActivity(@Body ActivityJoinArg body);

    /**
     * Posts to the same path as joinActivity and parses the same ActivityJoinBean. Only the body
     * differs: ParticipateActivityArg can carry a nested activityData object with an inviteCode,
     * which ActivityJoinArg has no field for.
     */
    @POST("api/v1/activity/participateActivity")
    Call<ActivityJoinBean> participateActivity(@Body ParticipateActivityArg body);


    /***************************更新个人信息***********************************************/
    @POST("api/v1/profile/editUserInformation")
    Call<HeadBean> updateHead(@Body HeadArg body);

    /***************************获取优惠券列表***********************************************/
    @GET("api/v1/coupon/pageCoupon")
    Call<CouponBean> getCouponPage(
        @Query("pageNum") Integer pageNum,
        @Query("pageSize") Integer pageSize,
        @Query("searchCount") Boolean searchCount
    );

    /***************************优惠券选择页面***********************************************/
    @GET("api/v1/coupon/pageCoupon")
    Call<CouponSelectBean> getCouponSelectPage(
        @Query("pageNum") Integer pageNum,
        @Query("pageSize") Integer pageSize,
        @Query("searchCount") Boolean searchCount
    );

    /***************************添加或修改车辆***********************************************/
    @POST("api/v1/car/addCar")
    Call<AddCarBean> addCar(@Body AddCarEntity body);

    /**
     * Separate endpoint from addCar, with its own UpdateCarEntity body, but it parses the same
     * AddCarBean result.
     */
    @POST("api/v1/car/updateCar")
    Call<AddCarBean> updateCar(@Body UpdateCarEntity body);

    /***************************购买会员：获取会员架构***********************************************/
    @GET("api/v1/member/getMemberConfig")
    Call<VipConfigBean> getMemberConfig();

    /***************************购买会员：创建会员订单***********************************************/
    @POST("api/v1/member/addMemberOrder")
    Call<VipOrderBean> addMemberOrder(@Body AddMemberOrderArg body);

    /***************************购买会员：预支付会员订单***********************************************/
    @POST("api/v1/member/prepayMemberOrder")
    Call<PrePayOrderBean> prepayMemberOrder(@Body ICBCPayOrderArg body);


    /***************************版本检查***********************************************/
    @GET("api/v1/system/getAppLastVersion")
    Call<VersionCheckBean> getAppLastVersion();


    /***************************首页弹窗广告***********************************************/
    @GET("api/v1/index/advertising/homePagePopUps")
    Call<HomeActivityBean> homeActivity();


    /***************************租车订单预支付***********************************************/
    @POST("api/v1/rent/prepayOrder")
    Call<PrePayOrderBean> prepayRentOrder(@Body ICBCPayOrderArg body);


    /**
     * Body for startCharge. It is Serializable as well, so the object can also go through Java
     * serialization, which needs every field type to be serializable; all three fields are.
     */
    class OrderArg implements Serializable {
        public String connectorId;
        /**
         * Primitive int, so Gson always writes it and an unset value goes out as 0. The String and
         * Integer fields in these classes are instead omitted when null.
         */
        public int payType;
        public String couponId;
    }


    /**
     * Body for addOrder. The amount is a String, so the caller's exact text (for example "50.00")
     * is sent as a JSON string with no floating-point rounding on the client.
     */
    class CreateICBCPayOrderArg implements Serializable {
        public String rechargeAmount;
    }

    /**
     * One body shape shared by payOrder, prepayMemberOrder and prepayRentOrder. orderNo names an
     * order the server already knows, and a null paymentChannel is left out of the JSON.
     */
    class ICBCPayOrderArg implements Serializable {
        public String orderNo;
        public Integer paymentChannel;
    }

    /**
     * Body for addMemberOrder. packType is a boxed Integer, so leaving it null drops the key
     * instead of sending 0.
     */
    class AddMemberOrderArg {
        public Integer packType;
    }

    /**
     * Body for updateHead. Either field left null is omitted from the JSON, so {"nickName":"x"} is
     * what goes out when only nickName is set.
     */
    class HeadArg {
        public String avatar;
        public String nickName;
    }

    /**
     * Body for participateActivity. With id 5 and inviteCode "AB12", Gson writes
     * {"id":5,"activityData":{"inviteCode":"AB12"}}. If activityData is null, only {"id":5} is
     * sent.
     */
    class ParticipateActivityArg {
        public Integer id;
        public ActivityData activityData;

        /**
         * Declared static so it can be created without an outer ParticipateActivityArg instance.
         * Gson needs this, because it cannot build non-static inner classes through their
         * constructor.
         */
        public static class ActivityData {
            public String inviteCode;
        }
    }


    /**
     * Body for joinActivity. It carries only the activity id, as {"id":5} for id 5.
     */
    class ActivityJoinArg {
        public Integer id;
    }

    class MessagePageArg {
        public Integer pageNum;
        public Integer pageSize;
        public Boolean searchCount;
    }


    class ActivityPageArg {
        public Integer pageNum;
        public Integer pageSize;
        public Boolean searchCount;
    }

    class CouponPageArg {
        public Integer pageNum;
        public Integer pageSize;
        public Boolean searchCount;
    }

    /**
     * Matches getCollectCharge's parameters, but these fields are boxed while that method takes
     * primitive int. Passing a null field there unboxes it and throws NullPointerException before
     * any request is built.
     */
    class CollectChargeArg {
        public Integer page;
        public Integer pageSize;
    }

    class OrderRecordArg {
        public String orderStatus;
        public String pageNum;
        public String pageSize;
        public String searchCount;
    }

    /**
     * Matches getPageContract's pageNum and pageSize query parameters, both as Strings.
     */
    class PageContractArg {
        public String pageNum;
        public String pageSize;
    }

    class ChargeListArg {
        public String keyWord;
        public String stationType;
        public String userLng;
        public String userLat;
        public String currentPage;
        public String pageSize;
        public String distance;
    }

    /**
     * Body for getCheckPolicy. It sends only the QR code string, as {"qrCode":"..."}.
     */
    class CheckPolicyArg {
        public String qrCode;
    }

    /**
     * Matches getCommodity's query values. The key there is "keyword", all lower case, while
     * getChargeList uses "keyWord", and query keys are sent exactly as written.
     */
    class MallListArg {
        public String keyword;
        public String pageNum;
        public String pageSize;
    }

    /**
     * Retrofit substitutes commodityNo into the {commodityNo} segment and URL-encodes it, so "A1"
     * requests api/v1/mall/commodity/detail/A1. A null value makes Retrofit throw instead of
     * building the request.
     */
    @GET("api/v1/mall/commodity/detail/{commodityNo}")
    Call<ProductBean> getCommodityProduct(
        @Path("commodityNo") String commodityNo
    );


    /**
     * The Java parameter is named keyWord, but it is sent under the query key "keyword" from the
     * annotation.
     */
    @GET("api/v1/mall/commodity/search")
    Call<CommodityBean> getCommodity(
        @Query("keyword") String keyWord,
        @Query("pageNum") String pageNum,
        @Query("pageSize") String pageSize
    );


}

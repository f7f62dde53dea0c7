/*
 * Declares the app's HTTP endpoints as a Retrofit service interface, from which Retrofit builds
 * the implementation at runtime. Every method is a suspend POST that takes one caller-built
 * okhttp3 RequestBody as the raw request body and returns a Retrofit Response wrapping a
 * BaseResult of a bean type. The interface holds no state and needs no order of calls of its own.
 * Paths fall under three prefixes, /api, /task/api and /fenxiao/api, all resolved against the base
 * URL of whichever Retrofit instance creates the service. Each call must be made from a coroutine,
 * and the body contents each endpoint needs are decided entirely by the caller.
 */
package com.example.oneitemandroid.net.api

import com.example.oneitemandroid.bean.ActivenessEnt
import com.example.oneitemandroid.bean.AddressListEnt
import com.example.oneitemandroid.bean.BalanceList
import com.example.oneitemandroid.bean.CatesEnt
import com.example.oneitemandroid.bean.Convenience
import com.example.oneitemandroid.bean.FileEnt
import com.example.oneitemandroid.bean.GoodsDetail
import com.example.oneitemandroid.bean.HomeBanr
import com.example.oneitemandroid.bean.HomeGoodsList
import com.example.oneitemandroid.bean.MemberAccount
import com.example.oneitemandroid.bean.MemberSearch
import com.example.oneitemandroid.bean.ModifyPay
import com.example.oneitemandroid.bean.MyTeam
import com.example.oneitemandroid.bean.NoticeEnt
import com.example.oneitemandroid.bean.OrderCreateShow
import com.example.oneitemandroid.bean.OrderListEntity
import com.example.oneitemandroid.bean.OrderNum
import com.example.oneitemandroid.bean.PayInfo
import com.example.oneitemandroid.bean.PopularAvd
import com.example.oneitemandroid.bean.RecodeTaskListBean
import com.example.oneitemandroid.bean.RegionsList
import com.example.oneitemandroid.bean.SharePoster
import com.example.oneitemandroid.bean.TaskIndex
import com.example.oneitemandroid.bean.TaskagentList
import com.example.oneitemandroid.bean.TransferKey
import com.example.oneitemandroid.bean.UserInfo
import com.pelbetec.net_library.net.BaseResult

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface AppServices  {

    /**
     * Because the return type is Response and not the bare body, a non-2xx HTTP status does not
     * throw; the caller has to check isSuccessful() and body() itself. A network failure still
     * comes out as an exception from the suspend call. Both points hold for every method in this
     * interface. This endpoint's payload is parsed as OrderCreateShow.
     */
    @POST("/api/ordercreate/payment")
    suspend fun orderCreatePayMent(@Body body: RequestBody):Response<BaseResult<OrderCreateShow>>

    /** 订单列表 */
    @POST("/api/order/lists")
    suspend fun orderList(@Body body: RequestBody): Response<BaseResult<OrderListEntity>>

    /**
     * Posts to /api/order/num and expects an OrderNum payload. The interface passes the
     * RequestBody through untouched, so the caller alone decides which fields the server receives.
     */
    @POST("/api/order/num")
    suspend fun orderNum(@Body body: RequestBody): Response<BaseResult<OrderNum>>

    /** 订单详情 */
    @POST("/api/order/detail")
    suspend fun orderDetaily(@Body body: RequestBody): Response<BaseResult<OrderListEntity.ListDTO>>

    /** 地址列表 */
    @POST("/api/memberaddress/page")
    suspend fun addresList(@Body body: RequestBody): Response<BaseResult<AddressListEnt>>

    /** 删除地址 */
    @POST("/api/memberaddress/delete")
    suspend fun deleteAddress(@Body body: RequestBody): Response<BaseResult<String>>

    /** 设置默认地址 */
    @POST("/api/memberaddress/setdefault")
    suspend fun setdefault(@Body body: RequestBody): Response<BaseResult<String>>

    /** 编辑地址 */
    @POST("/api/memberaddress/edit")
    suspend fun edtaddress(@Body body: RequestBody): Response<BaseResult<String>>

    /** 添加地址 */
    @POST("/api/memberaddress/add")
    suspend fun memberaddress(@Body body: RequestBody): Response<BaseResult<String>>

    /** 地区列表 */
    @POST("/api/address/lists")
    suspend fun regionsList(@Body body: RequestBody): Response<BaseResult<List<RegionsList>>>
    //地址详情
    @POST("/api/memberaddress/info")
    suspend fun addressInfo(@Body body: RequestBody): Response<BaseResult<AddressListEnt.ListDTO>>
    /** 提交订单 */
    @POST("/api/ordercreate/create")
    suspend fun ordercreate(@Body body: RequestBody): Response<BaseResult<String>>

    /** 取消订单 */
    @POST("/api/order/close")
    suspend fun orderClose(@Body body: RequestBody): Response<BaseResult<String>>

    /** 确认收货 */
    @POST("/api/order/takedelivery")
    suspend fun orderTakedelivery(@Body body: RequestBody): Response<BaseResult<String>>

    /** 取货 */
    @POST("/api/order/pay")
    suspend fun orderPay(@Body body: RequestBody): Response<BaseResult<String>>

    /** 确认取货 */
    @POST("/api/order/package")
    suspend fun convenienNce(@Body body: RequestBody): Response<BaseResult<Convenience>>

    /** 公告 */
    @POST("/api/notice/lists")
    suspend fun notice(@Body body: RequestBody): Response<BaseResult<List<PopularAvd>>>

    /** 系列商品 */
    @POST("/api/goodscategory/tree")
    suspend fun goodscategory(@Body body: RequestBody): Response<BaseResult<List<CatesEnt>>>

    /** 商品列表 */
    @POST("/api/goodssku/page")
    suspend fun goodssku(@Body body: RequestBody): Response<BaseResult<HomeGoodsList>>
    /** 商品详情 */
    @POST("/api/goodssku/detail")
    suspend fun goodsDet(@Body body: RequestBody): Response<BaseResult<GoodsDetail>>
    //轮播
    @POST("/api/adv/detail")
    suspend fun advDetail(@Body body: RequestBody): Response<BaseResult<HomeBanr>>
    //会员信息
    @POST("/api/member/info")
    suspend fun info(@Body body: RequestBody): Response<BaseResult<UserInfo>>
    //修改昵称
    @POST("/api/member/modifynickname")
    suspend fun modify(@Body body: RequestBody): Response<BaseResult<Any>>
    //余额账户
    @POST("/api/memberaccount/info")
    suspend fun memberaccount(@Body body: RequestBody): Response<BaseResult<MemberAccount>>
    //余额列表
    @POST("/api/memberaccount/page")
    suspend fun memberaccountPage(@Body body: RequestBody): Response<BaseResult<BalanceList>>
    //提现配置
    @POST("/api/memberaccount/transferconfig")
    suspend fun transferconfig(@Body body: RequestBody): Response<BaseResult<TransferKey>>
    //资金互转
    @POST("/api/memberaccount/transfer")
    suspend fun transfer(@Body body: RequestBody): Response<BaseResult<Any>>
    //会员身份信息
    @POST("/api/member/search")
    suspend fun memberSearch(@Body body: RequestBody): Response<BaseResult<MemberSearch>>
    //余额赠送
    @POST("/api/memberaccount/give")
    suspend fun memberGive(@Body body: RequestBody): Response<BaseResult<Any>>
    //取货码
    @POST("/api/member/paypwdcode")
    suspend fun paypwdcode(@Body body: RequestBody): Response<BaseResult<ModifyPay>>
    //修改取货密码
    @POST("/api/member/modifypaypassword")
    suspend fun modifypaypassword(@Body body: RequestBody): Response<BaseResult<Any>>
    //我的团队
    @POST("/api/member/team")
    suspend fun myTeam(@Body body: RequestBody): Response<BaseResult<MyTeam>>
    //团队-任务团队
    @POST("/task/api/task/team")
    suspend fun taskTeam(@Body body: RequestBody): Response<BaseResult<MyTeam>>
    //转入任务管理列表
    @POST("/task/api/taskagent/lists")
    suspend fun taskagent(@Body body: RequestBody): Response<BaseResult<List<TaskagentList>>>
    //申请转入任务管理
    @POST("/task/api/taskagent/apply")
    suspend fun taskagentApply(@Body body: RequestBody): Response<BaseResult<Any>>

    //任务首页信息
    @POST("/task/api/package/index")
    suspend fun taskIndex(@Body body: RequestBody): Response<BaseResult<TaskIndex>>
    //购买套餐
    @POST("/task/api/package/buy")
    suspend fun packageBuy(@Body body: RequestBody): Response<BaseResult<String>>
    //领取广告任务-点开广告
    @POST("/task/api/ad/browse")
    suspend fun adBrowse(@Body body: RequestBody): Response<BaseResult<String>>
    //领取商品任务
    @POST("/task/api/task/browseGoods")
    suspend fun browseGoods(@Body body: RequestBody): Response<BaseResult<String>>
    //任务记录日志
    @POST("/task/api/order/index")
    suspend fun taskLogList(@Body body: RequestBody): Response<BaseResult<RecodeTaskListBean>>
    //公告列表
    @POST("/api/notice/page")
    suspend fun noticeList(@Body body: RequestBody): Response<BaseResult<NoticeEnt>>
    //支付信息
    @POST("/api/pay/pay")
    suspend fun pay(@Body body: RequestBody): Response<BaseResult<PayInfo>>
    //支付信息
    @POST("/api/pay/info")
    suspend fun payInfo(@Body body: RequestBody): Response<BaseResult<PayInfo>>
    //分享海报
    @POST("/fenxiao/api/fenxiao/poster")
    suspend fun poster(@Body body: RequestBody): Response<BaseResult<SharePoster>>
    //图片上传
    @POST("/api/upload/image")
    suspend fun uploadImage(@Body body: RequestBody): Response<BaseResult<FileEnt>>
    //海外账号认证
    @POST("/api/memberauth/add")
    suspend fun memberauth(@Body body: RequestBody): Response<BaseResult<String>>

    //定时唤醒
    @POST("/task/api/task/activeness")
    suspend fun activeness(@Body body: RequestBody): Response<BaseResult<ActivenessEnt>>

    //校验支付密码
    @POST("/api/member/checkpaypassword")
    suspend fun checkpaypassword(@Body body: RequestBody): Response<BaseResult<String>>

    //验证验证码
    @POST("/api/member/verifypaypwdcode")
    suspend fun verifypaypwdcode(@Body body: RequestBody): Response<BaseResult<Any>>

}

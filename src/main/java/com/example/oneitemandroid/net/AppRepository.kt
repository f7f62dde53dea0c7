/*
 * Wraps the app's backend calls so that each one comes back as a Flow of Resource. A single lazily
 * created AppRepository gets an AppServices instance from NetworkUtil for Config.baseUrl and adds
 * an Authorization header taken from the cached token. resetApi repeats that setup. Each request
 * method puts its arguments into a HashMap, often together with the cached token and
 * Config.app_type and app_type_name. It turns that map into a body and calls the matching
 * AppServices method inside the block passed to RequestExt.processResult. Every request reads the
 * shared appServices field, so setup must have succeeded before any request runs.
 */
package com.example.oneitemandroid.net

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
import com.example.oneitemandroid.config.Config
import com.example.oneitemandroid.net.api.AppServices
import com.example.oneitemandroid.utils.CacheUtils
import com.blankj.utilcode.util.LogUtils
import com.pelbetec.net_library.net.NetworkUtil
import com.pelbetec.net_library.net.RequestExt
import com.pelbetec.net_library.net.Resource
import java.io.File
import kotlinx.coroutines.flow.Flow

/**
 * Holds the one AppServices handle shared by every request method below. The private constructor
 * means the only way to get an instance is through INSTANCE.
 */
class AppRepository private constructor(){
    /**
     * Assigned only in setNetApi, and only when Config.baseUrl is non-empty and getRemoteService
     * returns normally. Otherwise it stays unassigned, and the first request that reads it throws
     * UninitializedPropertyAccessException inside its processResult block.
     */
    lateinit var appServices: AppServices

    companion object {
        /**
         * SYNCHRONIZED lazy initialisation runs the constructor, and with it the first setNetApi
         * call, exactly once, even when several threads read INSTANCE at the same time.
         */
        val INSTANCE: AppRepository by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            AppRepository()
        }

        /**
         * Records the URL used for the last service creation. It is written inside runCatching
         * before getRemoteService, so it takes the new URL even if service creation then fails. It
         * keeps its previous value when Config.baseUrl is empty.
         */
        var BASE_URL = ""
    }

    init {
        // Runs setup during construction, so INSTANCE can send requests as soon as it is first
        // read.
        setNetApi()
    }

    private fun setNetApi(){
        // An empty base URL skips service creation and only logs. appServices is left as it was:
        // unassigned on the first run, or still the previous service on a reset.
        if(Config.baseUrl.isNotEmpty()){
            // runCatching stops a failure thrown by getRemoteService from escaping the
            // constructor; the failure's message is logged in onFailure instead.
            kotlin.runCatching {
                BASE_URL = Config.baseUrl
                appServices = NetworkUtil.INSTANCE.getRemoteService(AppServices::class.java,BASE_URL)
            }.onSuccess {
                println(it)
            }.onFailure {
                LogUtils.e("http_excption"+it.message)
            }
        }else{
            LogUtils.e("http_excption")
        }
        // Runs on every path, including the empty-URL and failed ones. The token is read here once
        // per setup, so a token cached later reaches this header only after resetApi runs again.
        NetworkUtil.INSTANCE.addHeader("Authorization",CacheUtils.INSTANCE.getToken())
    }

    /**
     * Public way to repeat setup after Config.baseUrl or the cached token changes. It reassigns
     * appServices when the URL is usable and adds the Authorization header again.
     */
    fun resetApi(){
        setNetApi()
    }

    /*************************************      以下 为 网络请求          ************************************/

    //公告列表
    suspend fun notice(keyword: String): Flow<Resource<List<PopularAvd>>>{
        // Every request method follows this shape. The map and body are built inside the block
        // handed to processResult, and the AppServices call is the block's last expression, so its
        // result is what processResult receives. This method and the catalog reads below send no
        // token.
        return RequestExt.processResult {
            val map = HashMap<String,Any>()
            map["keyword"] = keyword
            // makeFormBody gets the finished map, so every field has to be put into the map before
            // this line. Map values are typed Any and so cannot be null.
            val body = RequestExt.makeFormBody(map)
            appServices.notice(body)
        }
    }

    //广告详情
    suspend fun advDetail(keyword: String): Flow<Resource<HomeBanr>>{
        return RequestExt.processResult {
            val map = HashMap<String,Any>()
            map["keyword"] = keyword

            val body = RequestExt.makeFormBody(map)
            appServices.advDetail(body)
        }
    }

    //货品列表
    suspend fun goodssku(page:Int,page_size:Int,goods_zone:Int): Flow<Resource<HomeGoodsList>>{
        // page is the first parameter here, unlike the paged calls further down that take
        // page_size first. The Int values go into the map unconverted, and makeFormBody turns them
        // into form text.
        return RequestExt.processResult {
            val map = HashMap<String,Any>()
            map["page"] = page
            map["page_size"] = page_size
            map["goods_zone"] = goods_zone

            val body = RequestExt.makeFormBody(map)
            appServices.goodssku(body)
        }
    }

    //商品分类
    suspend fun goodscategory(level:Int,template:Int): Flow<Resource<List<CatesEnt>>>{
        // Sends only level and template, with no token, so it does not depend on the user being
        // logged in.
        return RequestExt.processResult {
            val map = HashMap<String,Any>()
            map["level"] = level
            map["template"] = template

            val body = RequestExt.makeFormBody(map)
            appServices.goodscategory(body)
        }
    }

    //商品列表分类
    suspend fun cateGoods(page:Int,page_size:Int,category_id:String): Flow<Resource<HomeGoodsList>>{
            // Sends the same page and page_size fields as goodssku, with category_id in place of
            // goods_zone, and calls the same goodssku service method.
            return RequestExt.processResult {
                val map = HashMap<String,Any>()
                map["page"] = page
                map["page_size"] = page_size
                map["category_id"] = category_id

                val body = RequestExt.makeFormBody(map)
                appServices.goodssku(body)
            }
    }

    //公告
    suspend fun noticeList(page:Int,page_size:Int): Flow<Resource<NoticeEnt>>{
        return RequestExt.processResult {
            val map = HashMap<String,Any>()
            map["page"] = page
            map["page_size"] = page_size

            val body = RequestExt.makeFormBody(map)
            appServices.noticeList(body)
        }
    }

    //用户中心
    suspend fun userInfo(): Flow<Resource<UserInfo>>{
        // The token field is read from CacheUtils each time this block runs, separately from the
        // Authorization header fixed in setNetApi. So this form field always follows the currently
        // cached token.
        return RequestExt.processResult {
            val map = HashMap<String,Any>()
            map["token"] = CacheUtils.INSTANCE.getToken()

            val body = RequestExt.makeFormBody(map)
            appServices.info(body)
        }
    }

    //活跃度
    suspend fun activeness(): Flow<Resource<ActivenessEnt>>{
        // Sends Config.app_type and app_type_name next to the token. Many of the authenticated
        // calls below send this same trio of fields.
        return RequestExt.processResult {
            val map = HashMap<String,Any>()
            map["token"] = CacheUtils.INSTANCE.getToken()
            map["app_type"] = Config.app_type
            map["app_type_name"] = Config.app_type_name

            val body = RequestExt.makeFormBody(map)
            appServices.activeness(body)
        }
    }


    //做任务
    suspend fun taskIndex(): Flow<Resource<TaskIndex>>{
        return RequestExt.processResult {
            val map = HashMap<String,Any>()
            map["token"] = CacheUtils.INSTANCE.getToken()
            map["app_type"] = Config.app_type
            map["app_type_name"] = Config.app_type_name

            val body = RequestExt.makeFormBody(map)
            appServices.taskIndex(body)
        }
    }

    //任务记录列表
    suspend fun taskLogList(page_size:Int,page:Int,status:String): Flow<Resource<RecodeTaskListBean>>{
        // page_size comes before page in the parameter list, so positional callers must pass the
        // size first. For example, taskLogList(10, 1, "x") asks for page 1 with 10 rows. status is
        // passed through as the given string.
        return RequestExt.processResult {
            val map = HashMap<String,Any>()
            map["token"] = CacheUtils.INSTANCE.getToken()
            map["app_type"] = Config.app_type
            map["app_type_name"] = Config.app_type_name
            map["page_size"] = page_size
            map["page"] = page
            map["status"] = status

            val body = RequestExt.makeFormBody(map)
            appServices.taskLogList(body)
        }
    }

    //会员钱包
    suspend fun memberaccount(account_type:String): Flow<Resource<MemberAccount>>{
        // account_type chooses which wallet is returned. It is sent as given, together with the
        // usual token and app fields.
        return RequestExt.processResult {
            val map = HashMap<String,Any>()
            map["token"] = CacheUtils.INSTANCE.getToken()
            map["app_type"] = Config.app_type
            map["app_type_name"] = Config.app_type_name
            map["account_type"] = account_type

            val body = RequestExt.makeFormBody(map)
            appServices.memberaccount(body)
        }
    }


    //会员流水
    suspend fun memberaccountPage(page_size:Int,page:Int,account_type:String,date:String,from_type:String): Flow<Resource<BalanceList>>{
        // Uses the same page_size-then-page order. date and from_type are sent as the caller's
        // strings, and all eight fields go into one form body.
        return RequestExt.processResult {
            val map = HashMap<String,Any>()
            map["token"] = CacheUtils.INSTANCE.getToken()
            map["app_type"] = Config.app_type
            map["app_type_name"] = Config.app_type_name
            map["account_type"] = account_type
            map["page_size"] = page_size
            map["page"] = page
            map["date"] = date
            map["from_type"] = from_type

            val body = RequestExt.makeFormBody(map)
            appServices.memberaccountPage(body)
        }
    }

    //获得广告浏览
    suspend fun adBrowse(type:String): Flow<Resource<String>>{
        // Sends only the token and type, without the app_type pair. The Resource carries a plain
        // String, not a parsed bean.
        return RequestExt.processResult {
            val map = HashMap<String,Any>()
            map["token"] = CacheUtils.INSTANCE.getToken()
            map["type"] = type

            val body = RequestExt.makeFormBody(map)
            appServices.adBrowse(body)
        }
    }


    //获得浏览产品
    suspend fun browseGoods(): Flow<Resource<String>>{
        // Sends only the token field. The result is a String, like the other action calls that
        // return no bean.
        return RequestExt.processResult {
            val map = HashMap<String,Any>()
            map["token"] = CacheUtils.INSTANCE.getToken()

            val body = RequestExt.makeFormBody(map)
            appServices.browseGoods(body)
        }
    }


    //购买提货券
    suspend fun packageBuy(id:String): Flow<Resource<String>>{
        // Sends the token and the id of the item to buy. No payment password is included here,
        // unlike ordercreate and transfer.
        return RequestExt.processResult {
            val map = HashMap<String,Any>()
            map["token"] = CacheUtils.INSTANCE.getToken()
            map["id"] = id

            val body = RequestExt.makeFormBody(map)
            appServices.packageBuy(body)
        }
    }

    //货品详细信息
    suspend fun goodsDet(sku_id:String): Flow<Resource<GoodsDetail>>{
        // Looks the goods up by sku_id alone, with no token, so it matches the other catalog
        // reads.
        return RequestExt.processResult {
            val map = HashMap<String,Any>()
            map["sku_id"] = sku_id

            val body = RequestExt.makeFormBody(map)
            appServices.goodsDet(body)
        }
    }

    //获取所有的省份城市
    suspend fun regionsList(pid:String): Flow<Resource<List<RegionsList>>>{
        // pid is passed as given on top of the usual token and app fields. The result is a list of
        // RegionsList entries.
        return RequestExt.processResult {
            val map = HashMap<String,Any>()
            map["token"] = CacheUtils.INSTANCE.getToken()
            map["app_type"] = Config.app_type
            map["app_type_name"] = Config.app_type_name
            map["pid"] = pid


            val body = RequestExt.makeFormBody(map)
            appServices.regionsList(body)
        }
    }

    //添加地址
    suspend fun memberaddress(
        name:String,
        mobile:String,
        province_id:String,
        city_id:String,
        district_id:String,
        address:String,
        full_address:String,
        is_default:Int,
    ): Flow<Resource<String>>{
        // Fills fields that have no parameter with fixed values: mobile is also sent as telephone,
        // community_id is sent as an empty string, type is "1", and latitude and longitude are
        // both "0". is_default is an Int and goes in unconverted.
        return RequestExt.processResult {
            val map = HashMap<String,Any>()
            map["token"] = CacheUtils.INSTANCE.getToken()
            map["app_type"] = Config.app_type
            map["app_type_name"] = Config.app_type_name
            map["name"] = name
            map["mobile"] = mobile
            map["telephone"] = mobile
            map["province_id"] = province_id
            map["city_id"] = city_id
            map["district_id"] = district_id
            map["community_id"] = ""
            map["address"] = address
            map["full_address"] = full_address
            map["is_default"] = is_default
            map["type"] = "1"
            map["latitude"] = "0"
            map["longitude"] = "0"


            val body = RequestExt.makeFormBody(map)
            appServices.memberaddress(body)
        }
    }


    //编辑地址
    suspend fun edtaddress(
        id:String,
        name:String,
        mobile:String,
        province_id:String,
        city_id:String,
        district_id:String,
        address:String,
        full_address:String,
        is_default:Int,
    ): Flow<Resource<String>>{
        // Sends the same fields and fixed values as memberaddress, plus the id of the address
        // being edited. If the address form changes, the two field sets must be kept in step.
        return RequestExt.processResult {
            val map = HashMap<String,Any>()
            map["token"] = CacheUtils.INSTANCE.getToken()
            map["app_type"] = Config.app_type
            map["app_type_name"] = Config.app_type_name
            map["id"] = id
            map["name"] = name
            map["mobile"] = mobile
            map["telephone"] = mobile
            map["province_id"] = province_id
            map["city_id"] = city_id
            map["district_id"] = district_id
            map["community_id"] = ""
            map["address"] = address
            map["full_address"] = full_address
            map["is_default"] = is_default
            map["type"] = "1"
            map["latitude"] = "0"
            map["longitude"] = "0"

            val body = RequestExt.makeFormBody(map)
            appServices.edtaddress(body)
        }
    }

    //地址列表
    suspend fun addresList(
        page_size:Int,
        page:Int,
    ): Flow<Resource<AddressListEnt>>{
        // Again takes page_size before page. For example, addresList(20, 2) requests the second
        // page of 20 addresses. It sends no app_type pair.
        return RequestExt.processResult {
            val map = HashMap<String,Any>()
            map["token"] = CacheUtils.INSTANCE.getToken()
            map["page_size"] = page_size
            map["page"] = page


            val body = RequestExt.makeFormBody(map)
            appServices.addresList(body)
        }
    }

    //地址设置默认
    suspend fun setdefault(
        id:String,
    ): Flow<Resource<String>>{
        // Sends only the token and the address id. The setdefault, deleteAddress and addressInfo
        // calls all use this shape.
        return RequestExt.processResult {
            val map = HashMap<String,Any>()
            map["token"] = CacheUtils.INSTANCE.getToken()
            map["id"] = id


            val body = RequestExt.makeFormBody(map)
            appServices.setdefault(body)
        }
    }

    //删除地址
    suspend fun deleteAddress(
        id:String,
    ): Flow<Resource<String>>{
        return RequestExt.processResult {
            val map = HashMap<String,Any>()
            map["token"] = CacheUtils.INSTANCE.getToken()
            map["id"] = id


            val body = RequestExt.makeFormBody(map)
            appServices.deleteAddress(body)
        }
    }

    //获取地址详细信息
    suspend fun addressInfo(
        id:String,
    ): Flow<Resource<AddressListEnt.ListDTO>>{
        // The result is typed as AddressListEnt.ListDTO, the type nested in the list response
        // class, so the single-address view and the list share one item type.
        return RequestExt.processResult {
            val map = HashMap<String,Any>()
            map["token"] = CacheUtils.INSTANCE.getToken()
            map["id"] = id


            val body = RequestExt.makeFormBody(map)
            appServices.addressInfo(body)
        }
    }

    //下单前获取订单信息
    suspend fun orderCreatePayMent(
        sku_id:String,
        num:String,
    ): Flow<Resource<OrderCreateShow>>{
        // num is a String here, although page counts elsewhere are Ints, so callers must convert
        // the quantity before calling. This call only reads order information; it does not create
        // the order.
        return RequestExt.processResult {
            val map = HashMap<String,Any>()
            map["token"] = CacheUtils.INSTANCE.getToken()
            map["sku_id"] = sku_id
            map["app_type"] = Config.app_type
            map["app_type_name"] = Config.app_type_name
            map["num"] = num


            val body = RequestExt.makeFormBody(map)
            appServices.orderCreatePayMent(body)
        }
    }

    //支付信息
    suspend fun payInfo(
        out_trade_no:String,
    ): Flow<Resource<PayInfo>>{
        // Looks up payment data by out_trade_no. The result type is PayInfo, the same type that
        // pay returns.
        return RequestExt.processResult {
            val map = HashMap<String,Any>()
            map["token"] = CacheUtils.INSTANCE.getToken()
            map["out_trade_no"] = out_trade_no
            map["app_type"] = Config.app_type
            map["app_type_name"] = Config.app_type_name

            val body = RequestExt.makeFormBody(map)
            appServices.payInfo(body)
        }
    }

    //创建订单 点击支付后
    suspend fun ordercreate(
        sku_id:String,
        num:String,
        latitude:String,
        longitude:String,
        delivery:String,
        invoice:String,
        coupon:String,
        buyer_message:String,
        is_balance:String,
        pay_password:String,
        site_id:String,
    ): Flow<Resource<String>>{
        // The Kotlin parameter is_balance is sent under the form key balance_type, so the names
        // differ between the code and the request. For example, passing is_balance = "1" sends
        // balance_type=1. All eleven arguments are Strings and pass through unchanged.
        return RequestExt.processResult {
            val map = HashMap<String,Any>()
            map["token"] = CacheUtils.INSTANCE.getToken()
            map["sku_id"] = sku_id
            map["num"] = num
            map["latitude"] = latitude
            map["longitude"] = longitude
            map["delivery"] = delivery
            map["invoice"] = invoice
            map["coupon"] = coupon //优惠券
            map["buyer_message"] = buyer_message //备注
            map["balance_type"] = is_balance
            map["pay_password"] = pay_password
            map["site_id"] = site_id //收货地址ID
            map["app_type"] = Config.app_type
            map["app_type_name"] = Config.app_type_name

            val body = RequestExt.makeFormBody(map)
            appServices.ordercreate(body)
        }
    }

    //订单支付 点击支付按钮之后
    suspend fun pay(
        out_trade_no:String,
        pay_type:String,
        return_url:String,
    ): Flow<Resource<PayInfo>>{
        // Sends out_trade_no, pay_type and return_url as given. Nothing here enforces that
        // ordercreate has run first; each call stands alone.
        return RequestExt.processResult {
            val map = HashMap<String,Any>()
            map["token"] = CacheUtils.INSTANCE.getToken()
            map["out_trade_no"] = out_trade_no
            map["pay_type"] = pay_type
            map["return_url"] = return_url
            map["app_type"] = Config.app_type
            map["app_type_name"] = Config.app_type_name

            val body = RequestExt.makeFormBody(map)
            appServices.pay(body)
        }
    }

    //检查支付密码
    suspend fun checkpaypassword(
        pay_password:String
    ): Flow<Resource<String>>{
        // Sends the password as given in the form body, with the token and app fields. Only the
        // String result reports the outcome.
        return RequestExt.processResult {
            val map = HashMap<String,Any>()
            map["token"] = CacheUtils.INSTANCE.getToken()
            map["pay_password"] = pay_password
            map["app_type"] = Config.app_type
            map["app_type_name"] = Config.app_type_name

            val body = RequestExt.makeFormBody(map)
            appServices.checkpaypassword(body)
        }
    }

    //订单列表
    suspend fun orderList(
        order_status:String,
        page_size:Int,
        page:Int
    ): Flow<Resource<OrderListEntity>>{
        // The parameter order here is order_status, then page_size, then page, which differs from
        // goodssku. So orderList("x", 10, 1) asks for page 1 of 10 orders.
        return RequestExt.processResult {
            val map = HashMap<String,Any>()
            map["token"] = CacheUtils.INSTANCE.getToken()
            map["order_status"] = order_status
            map["page_size"] = page_size
            map["page"] = page
            map["app_type"] = Config.app_type
            map["app_type_name"] = Config.app_type_name

            val body = RequestExt.makeFormBody(map)
            appServices.orderList(body)
        }
    }

    //订单取消
    suspend fun orderClose(
        order_id:String
    ): Flow<Resource<String>>{
        // orderClose and orderTakedelivery send the same four fields and differ only in the
        // service method they call.
        return RequestExt.processResult {
            val map = HashMap<String,Any>()
            map["token"] = CacheUtils.INSTANCE.getToken()
            map["order_id"] = order_id
            map["app_type"] = Config.app_type
            map["app_type_name"] = Config.app_type_name

            val body = RequestExt.makeFormBody(map)
            appServices.orderClose(body)
        }
    }

    //订单收货
    suspend fun orderTakedelivery(
        order_id:String
    ): Flow<Resource<String>>{
        return RequestExt.processResult {
            val map = HashMap<String,Any>()
            map["token"] = CacheUtils.INSTANCE.getToken()
            map["order_id"] = order_id
            map["app_type"] = Config.app_type
            map["app_type_name"] = Config.app_type_name

            val body = RequestExt.makeFormBody(map)
            appServices.orderTakedelivery(body)
        }
    }

    //订单支付
    suspend fun orderPay(
        order_id:String
    ): Flow<Resource<String>>{
        // The order_id argument is sent under the plural key order_ids, while orderClose and
        // orderDetaily use order_id. For example, orderPay("88") sends order_ids=88.
        return RequestExt.processResult {
            val map = HashMap<String,Any>()
            map["token"] = CacheUtils.INSTANCE.getToken()
            map["order_ids"] = order_id
            map["app_type"] = Config.app_type
            map["app_type_name"] = Config.app_type_name

            val body = RequestExt.makeFormBody(map)
            appServices.orderPay(body)
        }
    }

    //订单详情
    suspend fun orderDetaily(
        order_id:String
    ): Flow<Resource<OrderListEntity.ListDTO>>{
        // Returns the single OrderListEntity.ListDTO type, the nested type in the order list
        // class, so list rows and the detail view share one model.
        return RequestExt.processResult {
            val map = HashMap<String,Any>()
            map["token"] = CacheUtils.INSTANCE.getToken()
            map["order_id"] = order_id
            map["app_type"] = Config.app_type
            map["app_type_name"] = Config.app_type_name

            val body = RequestExt.makeFormBody(map)
            appServices.orderDetaily(body)
        }
    }

    //获取物流订单
    suspend fun convenienNce(
        order_id:String
    ): Flow<Resource<Convenience>>{
        // Same four-field shape as the other order calls, parsed into a Convenience bean.
        return RequestExt.processResult {
            val map = HashMap<String,Any>()
            map["token"] = CacheUtils.INSTANCE.getToken()
            map["order_id"] = order_id
            map["app_type"] = Config.app_type
            map["app_type_name"] = Config.app_type_name

            val body = RequestExt.makeFormBody(map)
            appServices.convenienNce(body)
        }
    }

    //创作推广海报
    suspend fun poster(): Flow<Resource<SharePoster>>{
        // Does not use Config here: app_type and app_type_name are fixed to h5 and H5, page is a
        // fixed route string, and qrcode_param is the literal text of an empty JSON object.
        return RequestExt.processResult {
            val map = HashMap<String,Any>()
            map["token"] = CacheUtils.INSTANCE.getToken()
            map["page"] = "/pages/login/register/register"
            map["app_type"] = "h5"
            map["app_type_name"] = "H5"
            map["qrcode_param"] = "{}"


            val body = RequestExt.makeFormBody(map)
            appServices.poster(body)
        }
    }

    //我的团队
    suspend fun myTeam(): Flow<Resource<MyTeam>>{
        // myTeam and taskTeam send identical fields and both parse into MyTeam, but they call
        // different service methods.
        return RequestExt.processResult {
            val map = HashMap<String,Any>()
            map["token"] = CacheUtils.INSTANCE.getToken()
            map["app_type"] = Config.app_type
            map["app_type_name"] = Config.app_type_name

            val body = RequestExt.makeFormBody(map)
            appServices.myTeam(body)
        }
    }
    //上传图片
    suspend fun uploadImage(file: File): Flow<Resource<FileEnt>>{
        // The body comes from RequestFileUtil.generateUploadBody, which receives both the file and
        // the token and app fields, instead of from makeFormBody. The result is parsed as a
        // FileEnt.
        return RequestExt.processResult {
            val map = HashMap<String,Any>()
            map["token"] = CacheUtils.INSTANCE.getToken()
            map["app_type"] = Config.app_type
            map["app_type_name"] = Config.app_type_name

            val body = RequestFileUtil.generateUploadBody(file,map)
            appServices.uploadImage(body)
        }
    }


    //实名操作
    suspend fun memberauth(
        auth_card_name:String,
        auth_card_no:String,
        auth_card_front:String,
        auth_card_back:String,
    ): Flow<Resource<String>>{
        // All four identity fields are Strings passed through unchanged, added after the usual
        // token and app fields.
        return RequestExt.processResult {
            val map = HashMap<String,Any>()
            map["token"] = CacheUtils.INSTANCE.getToken()
            map["app_type"] = Config.app_type
            map["app_type_name"] = Config.app_type_name
            map["auth_card_name"] = auth_card_name
            map["auth_card_no"] = auth_card_no
            map["auth_card_front"] = auth_card_front
            map["auth_card_back"] = auth_card_back

            val body = RequestExt.makeFormBody(map)
            appServices.memberauth(body)
        }
    }

    //任务团队
    suspend fun taskTeam(): Flow<Resource<MyTeam>>{
        return RequestExt.processResult {
            val map = HashMap<String,Any>()
            map["token"] = CacheUtils.INSTANCE.getToken()
            map["app_type"] = Config.app_type
            map["app_type_name"] = Config.app_type_name

            val body = RequestExt.makeFormBody(map)
            appServices.taskTeam(body)
        }
    }


    //点击申请合伙人
    suspend fun taskagent(): Flow<Resource<List<TaskagentList>>>{
        // Sends only the token and app fields. The result is a list of TaskagentList entries.
        return RequestExt.processResult {
            val map = HashMap<String,Any>()
            map["token"] = CacheUtils.INSTANCE.getToken()
            map["app_type"] = Config.app_type
            map["app_type_name"] = Config.app_type_name

            val body = RequestExt.makeFormBody(map)
            appServices.taskagent(body)
        }
    }


    //点击申请接口
    suspend fun taskagentApply(
        province_id:String,//省
        city_id:String,//市
        district_id:String,//区
        community_id:String,
        full_address:String,
        agent_id:String,//合伙人类型id
        address:String,
    ): Flow<Resource<Any>>{
        // community_id comes from the caller here, unlike the address calls, which always send it
        // as an empty string. The result is typed Any, so callers get no parsed bean.
        return RequestExt.processResult {
            val map = HashMap<String,Any>()
            map["token"] = CacheUtils.INSTANCE.getToken()
            map["app_type"] = Config.app_type
            map["app_type_name"] = Config.app_type_name
            map["province_id"] = province_id
            map["city_id"] = city_id
            map["district_id"] = district_id
            map["community_id"] = community_id
            map["full_address"] = full_address
            map["agent_id"] = agent_id
            map["address"] = address

            val body = RequestExt.makeFormBody(map)
            appServices.taskagentApply(body)
        }
    }

    //获得转账的钱包
    suspend fun transferconfig(
        transfer_key:String,
    ): Flow<Resource<TransferKey>>{
        // transfer_key chooses which wallet configuration comes back as a TransferKey. transfer
        // takes a parameter of the same name and sends it under the same form key.
        return RequestExt.processResult {
            val map = HashMap<String,Any>()
            map["token"] = CacheUtils.INSTANCE.getToken()
            map["app_type"] = Config.app_type
            map["app_type_name"] = Config.app_type_name
            map["transfer_key"] = transfer_key

            val body = RequestExt.makeFormBody(map)
            appServices.transferconfig(body)
        }
    }


    //钱包转让
    suspend fun transfer(
        transfer_key:String,
        pay_password:String,
        number:String,
    ): Flow<Resource<Any>>{
        // Sends transfer_key, pay_password and number as given strings. The amount is not parsed
        // or checked here.
        return RequestExt.processResult {
            val map = HashMap<String,Any>()
            map["token"] = CacheUtils.INSTANCE.getToken()
            map["app_type"] = Config.app_type
            map["app_type_name"] = Config.app_type_name
            map["transfer_key"] = transfer_key
            map["pay_password"] = pay_password
            map["number"] = number

            val body = RequestExt.makeFormBody(map)
            appServices.transfer(body)
        }
    }


    //转增搜索
    suspend fun memberSearch(
        mobile:String,
    ): Flow<Resource<MemberSearch>>{
        // Looks the member up by mobile. memberGive takes a mobile parameter of the same name and
        // sends it again under the same key, next to member_id.
        return RequestExt.processResult {
            val map = HashMap<String,Any>()
            map["token"] = CacheUtils.INSTANCE.getToken()
            map["app_type"] = Config.app_type
            map["app_type_name"] = Config.app_type_name
            map["mobile"] = mobile


            val body = RequestExt.makeFormBody(map)
            appServices.memberSearch(body)
        }
    }

    //转增
    suspend fun memberGive(
        mobile:String,
        account_type:String,
        pay_password:String,
        number:String,
        member_id:String,
    ): Flow<Resource<Any>>{
        // Sends both member_id and mobile, plus account_type, pay_password and number, all as
        // given strings.
        return RequestExt.processResult {
            val map = HashMap<String,Any>()
            map["token"] = CacheUtils.INSTANCE.getToken()
            map["app_type"] = Config.app_type
            map["app_type_name"] = Config.app_type_name
            map["member_id"] = member_id
            map["mobile"] = mobile
            map["account_type"] = account_type
            map["pay_password"] = pay_password
            map["number"] = number

            val body = RequestExt.makeFormBody(map)
            appServices.memberGive(body)
        }
    }

    //获取订单信息
    suspend fun orderNum(): Flow<Resource<OrderNum>>{
        // order_status is a fixed comma-separated list of five statuses, sent as one form value
        // rather than five separate fields.
        return RequestExt.processResult {
            val map = HashMap<String,Any>()
            map["token"] = CacheUtils.INSTANCE.getToken()
            map["app_type"] = Config.app_type
            map["app_type_name"] = Config.app_type_name
            map["order_status"] = "waitpay,waitsend,waitconfirm,waitrate,refunding"

            val body = RequestExt.makeFormBody(map)
            appServices.orderNum(body)
        }
    }

    //个人信息修改
    suspend fun modify(
        nickname:String,
        birthday:String,
        sex:Int,
    ): Flow<Resource<Any>>{
        // sex is an Int and goes in unconverted, while nickname and birthday are sent as given
        // strings.
        return RequestExt.processResult {
            val map = HashMap<String,Any>()
            map["token"] = CacheUtils.INSTANCE.getToken()
            map["app_type"] = Config.app_type
            map["app_type_name"] = Config.app_type_name
            map["nickname"] = nickname
            map["birthday"] = birthday
            map["sex"] = sex

            val body = RequestExt.makeFormBody(map)
            appServices.modify(body)
        }
    }

    //支付密码修改
    suspend fun paypwdcode(): Flow<Resource<ModifyPay>>{
        // Takes no arguments beyond the cached token and app fields. verifypaypwdcode and
        // modifypaypassword each take a code and key pair, and nothing in this class enforces the
        // order of the three calls.
        return RequestExt.processResult {
            val map = HashMap<String,Any>()
            map["token"] = CacheUtils.INSTANCE.getToken()
            map["app_type"] = Config.app_type
            map["app_type_name"] = Config.app_type_name

            val body = RequestExt.makeFormBody(map)
            appServices.paypwdcode(body)
        }
    }


    //短信验证
    suspend fun verifypaypwdcode(
        code:String,
        key:String
    ): Flow<Resource<Any>>{
        // Sends the code and key pair, which modifypaypassword sends again together with the new
        // password.
        return RequestExt.processResult {
            val map = HashMap<String,Any>()
            map["token"] = CacheUtils.INSTANCE.getToken()
            map["app_type"] = Config.app_type
            map["app_type_name"] = Config.app_type_name
            map["code"] = code
            map["key"] = key

            val body = RequestExt.makeFormBody(map)
            appServices.verifypaypwdcode(body)
        }
    }

    //验证完成修改密码
    suspend fun modifypaypassword(
        code:String,
        key:String,
        password:String
    ): Flow<Resource<Any>>{
        // Sends the same code and key fields as verifypaypwdcode, plus the new password as given.
        return RequestExt.processResult {
            val map = HashMap<String,Any>()
            map["token"] = CacheUtils.INSTANCE.getToken()
            map["app_type"] = Config.app_type
            map["app_type_name"] = Config.app_type_name
            map["code"] = code
            map["key"] = key
            map["password"] = password

            val body = RequestExt.makeFormBody(map)
            appServices.modifypaypassword(body)
        }
    }

    /*************************************      以上 为 网络请求          ************************************/


}

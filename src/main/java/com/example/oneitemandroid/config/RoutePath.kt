/*
 * Holds the ARouter path strings used to open screens. ARouter treats the first path segment as
 * the group, so main, login and slapdash are in the oneitemandroid group and all the rest are in
 * act. Each string has to match the path declared on its target's route annotation, otherwise
 * navigation to it finds nothing. In the shown code, SlapdashActivity builds only RoutePath.main.
 */
package com.example.oneitemandroid.config

/**
 * Has no instance state. Callers reach the constants through the companion, as in RoutePath.main.
 */
class RoutePath {
    /**
     * Because these are const val, they are compile-time constants, which means they can be used
     * as annotation arguments as well as in build() calls.
     */
    companion object {
    // 主页面
    const val main = "/oneitemandroid/MainActivity"
    // 登陆页面
    const val login = "/oneitemandroid/UserLogin"
    // 启动页面
      const val slapdash = "/oneitemandroid/SlapdashActivity"

    // 校区
    const val RegionsListActivity = "/act/RegionsListActivity"
    // 我的二维码
    const val MyQRCodeActivity = "/act/MyQRCodeActivity"
    // 消息中心
    const val MessageCenterActivity = "/act/MessageCenterActivity"
    // 个人中心
    const val UserCenterActivity = "/act/UserCenterActivity"
    // 商品列表
    const val goodsList = "/act/GoodsListActivity"
    // 商品详情
    const val goodsDet = "/act/GoodsListDetActivity"
    // 添加商品
    const val AddShipActivity = "/act/AddShipActivity"
    // 结算页面
    const val placeOrder = "/act/PlaceOrderActivity"
    // 实名认证页面
    const val RealNameAuthActivity = "/act/RealNameAuthActivity"
    // 便民电话
    const val ConvenienceUrlActivity = "/act/ConvenienceUrlActivity"
    // 余额充值提现页面
    const val BalanceTransferActivity = "/act/BalanceTransferActivity"
    // 余额页面
    const val BalanceActivity = "/act/BalanceActivity"
    // 余额明细页面
    const val BalanceDetailActivity = "/act/BalanceDetailActivity"
    // 奖励 激励视频 广告页面
    const val RewardVideoActivity = "/act/RewardVideoActivity"
    // 会员升级页面
    const val MemberUpgradeActivity = "/act/MemberUpgradeActivity"
    // 账户余额页面
    const val DashboardActivity = "/act/DashboardActivity"
    // 我的收藏
    const val browsepath = "/act/BrowsePathActivity"
    // 商品地址列表
    const val addressList = "/act/AddressListActivity"
    // 修改支付密码
    const val ModifyPayPwdActivity = "/act/ModifyPayPwdActivity"
    // 我的订单
    const val MyOrderListActivity = "/act/MyOrderListActivity"
    // 购物车结算
    const val OrderPayCashierActivity = "/act/OrderPayCashierActivity"
    // 支付结果
    const val PaymentResultActivity = "/act/PaymentResultActivity"
    // 订单详情
    const val OrderDetailsActivity = "/act/OrderDetailsActivity"
    // 任务中心
    const val TaskHomeActivity = "/act/TaskHomeActivity"
    // 我的开单
    const val RecodeTaskListActivity = "/act/RecodeTaskListActivity"
    // 佣金
    const val TaskTeamActivity = "/act/TaskTeamActivity"
    // 我的粉丝
    const val MyFansActivity = "/act/MyFansActivity"
    }
}

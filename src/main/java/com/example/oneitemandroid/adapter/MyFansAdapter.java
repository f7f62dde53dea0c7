/*
 * Binds one team member per row. The avatar is loaded from headimg through Config.getImageUrl,
 * then the nickname, level, join date, phone, entry-order amount, team total and fan count fill
 * fixed text views.
 */
package com.example.oneitemandroid.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.oneitemandroid.R;
import com.example.oneitemandroid.bean.MyTeam;
import com.example.oneitemandroid.config.Config;
import com.pelbetec.library_base.utils.DateUtils;
import com.pelbetec.library_base.utils.ImageGlide;

import java.util.List;

public class MyFansAdapter extends BaseQuickAdapter<MyTeam.SpreadListDTO, BaseViewHolder> {

    public MyFansAdapter( int layoutResId, @Nullable List<MyTeam.SpreadListDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyTeam.SpreadListDTO item) {
       //加载图片
        ImageGlide.Companion.loadUrlImage(getContext(),Config.getImageUrl(item.headimg),helper.<ImageView>getView(R.id.iv_avatar));
            //名称
        helper.setText(R.id.tv,item.nickname);
        //等级
        helper.setText(R.id.tv1,item.member_level_name);
        //加入时间
        helper.setText(R.id.tv2,DateUtils.getLongToStrs(item.reg_time*1000L,"yyyy-MM-dd"));
        //手机号
        helper.setText(R.id.tv3,"手机号:"+item.mobile);
        //入门订单
        helper.setText(R.id.tv4,item.entry_order_money);
        //团队累计
        helper.setText(R.id.tv5,item.team_money);
        //粉丝人数
        helper.setText(R.id.tv6,"粉丝人数："+item.team_count);

    }
}

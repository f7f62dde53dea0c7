package com.example.oneitemandroid.ui.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.example.oneitemandroid.R;
import com.example.oneitemandroid.config.Config;
import com.example.oneitemandroid.databinding.FragmentHomeBinding;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Home page showing activeness figures, fetched once each time the view is created.
 */
public class HomeFragment extends Fragment{

   
    private FragmentHomeBinding binding;
    private String token;
    private TextView  huoYueDu,todayHuoYueDu,everdayWin,huoyueFriend,tuiServe,adDacheng,scDacheng;
    private TextView lookVidio,lookVidio1,lookVidio2,browseNum,browseNum1;


    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        HomeViewModel homeViewModel =
                new ViewModelProvider(this).get(HomeViewModel.class);

        binding = FragmentHomeBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        // Views are looked up by id from the binding root before getDatas runs, because the
        // response callback writes into them.
        huoYueDu=root.findViewById(R.id.huo_yue_du);
        todayHuoYueDu=root.findViewById(R.id.today_huo_yu_du);
        everdayWin=root.findViewById(R.id.everday_win);
        huoyueFriend=root.findViewById(R.id.huoyue_friend);
        tuiServe=root.findViewById(R.id.tui_serve);
        adDacheng=root.findViewById(R.id.ad_dacheng);
        scDacheng=root.findViewById(R.id.sc_dacheng);
        lookVidio=root.findViewById(R.id.look_vidio);
        lookVidio1=root.findViewById(R.id.look_vidio1);
        browseNum=root.findViewById(R.id.browse_num);
        browseNum1=root.findViewById(R.id.browse_num1);
        lookVidio2=root.findViewById(R.id.look_vidio2);

        initEvent();

        //获取登陆接口SharedPreferences对象存储的token
        SharedPreferences sp_Login = getActivity().getSharedPreferences("loginToken", Context.MODE_PRIVATE);
        // Falls back to an empty string when no login has stored a token. The request is still
        // sent with that empty value.
        token = sp_Login.getString("token","");
        getDatas();
        return root;
    }

    private void initEvent() {



    }

    private void getDatas() {

        // Tagged with this fragment so OkHttpUtils can cancel pending requests by tag.
        OkHttpUtils
                .post()
                .url(Config.baseUrl+"/task/api/task/activeness")
                .tag(this)
                //App类型
                .addParams("app_type",Config.app_type)
                //App名称
                .addParams("app_type_name",Config.app_type_name)
                //用户登录token
                .addParams("token",token)
                .build()
                .execute(new StringCallback() {
                    // A failed request changes nothing, and the views keep their layout text.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String res, int id) {
                        try {
                            JSONObject json = new JSONObject(res);
                            // Any code of zero or more counts as success. Negative codes are
                            // ignored without updating anything.
                            if (json.getInt("code") >= 0) {
                                // data is read as a string and parsed again into its own object.
                                String data = json.getString("data");
                                JSONObject object=new JSONObject( data);
                                Log.d("token",data);

                                //活跃度
                                String huoyue_du=object.getString("activeness");
                                huoYueDu.setText(huoyue_du);

                                // 今日活跃度
                                String today_huoyue_du=object.getString("today_activeness");
                                todayHuoYueDu.setText(today_huoyue_du);

                                //每日任务
                                String everday_win=object.getString("task_activeness");
                                everdayWin.setText(everday_win);
                                
                                //活跃好友
                                String huoyue_friend=object.getString("spread_activeness");
                                huoyueFriend.setText(huoyue_friend);
                                
                                //推荐服务
                                String tui_serve=object.getString("package_activeness");
                                tuiServe.setText(tui_serve);

                                // 广告大厅
                                String ad_dacheng=object.getString("ad_browse_count");
                                adDacheng.setText(ad_dacheng);

                                // 电商大厅
                                String sc_dacheng=object.getString("goods_browse_count");
                                scDacheng.setText(sc_dacheng);

                                // 广告视频
                                String look_vidio=object.getString("video_activeness_count");
                                lookVidio.setText(look_vidio+"活跃度");

                                String look_vidio1=object.getString("video_activeness_count");
                                lookVidio1.setText("/"+look_vidio1+"个");

                                String look_vidio2=object.getString("video_activeness_count");
                                lookVidio2.setText("每日观看"+look_vidio2+"广告视频");

                                // 浏览数量
                                String browseNum2=object.getString("browse_goods_activeness");
                                browseNum.setText(browseNum2+"活跃度");

                                String browseNum3=object.getString("browse_goods_activeness");
                                browseNum1.setText("/"+browseNum3+"个");

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
       
    }
}

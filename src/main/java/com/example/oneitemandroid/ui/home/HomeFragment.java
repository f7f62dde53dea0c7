/*
 * Loads the current user's activeness statistics with one POST request and writes them into text
 * views on the home screen. onCreateView inflates the layout, looks up twelve text views and reads
 * the saved login token from the "loginToken" preferences, then calls getDatas, which sends that
 * token together with the app type fields. The response callback fills the views directly; a
 * failed request, a negative code or a malformed body leaves some or all of them as inflated.
 */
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
        // Read before getDatas because the request sends it; it falls back to an empty string when
        // nothing was saved.
        token = sp_Login.getString("token","");
        getDatas();
        return root;
    }

    private void initEvent() {



    }

    private void getDatas() {

        // The request is tagged with this fragment, so OkHttpUtils can identify every call made
        // from it.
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
                    // Failures are ignored, so on a network error the views keep their layout
                    // texts.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String res, int id) {
                        try {
                            JSONObject json = new JSONObject(res);
                            // Any non-negative code counts as success; a negative code skips all
                            // updates without notice.
                            if (json.getInt("code") >= 0) {
                                // "data" is read as a string and parsed a second time into its own
                                // object.
                                String data = json.getString("data");
                                JSONObject object=new JSONObject( data);
                                Log.d("token",data);

                                //活跃度
                                huoYueDu.setText(object.getString("activeness"));

                                // 今日活跃度
                                todayHuoYueDu.setText(object.getString("today_activeness"));

                                //每日任务
                                everdayWin.setText(object.getString("task_activeness"));
                                
                                //活跃好友
                                huoyueFriend.setText(object.getString("spread_activeness"));
                                
                                //推荐服务
                                tuiServe.setText(object.getString("package_activeness"));

                                // 广告大厅
                                adDacheng.setText(object.getString("ad_browse_count"));

                                // 电商大厅
                                scDacheng.setText(object.getString("goods_browse_count"));

                                // 广告视频
                                lookVidio.setText(object.getString("video_activeness_count")+"活跃度");

                                // With video_activeness_count "3", the three video views read
                                // "3活跃度", "/3个" and "每日观看3广告视频".
                                lookVidio1.setText("/"+object.getString("video_activeness_count")+"个");

                                lookVidio2.setText("每日观看"+object.getString("video_activeness_count")+"广告视频");

                                // 浏览数量
                                browseNum.setText(object.getString("browse_goods_activeness")+"活跃度");

                                browseNum1.setText("/"+object.getString("browse_goods_activeness")+"个");

                            }
                        } catch (JSONException e) {
                            // A missing key stops the updates at that field: views set before it
                            // show new values, and those after it keep old ones.
                            e.printStackTrace();
                        }
                    }
                });
       
    }
}

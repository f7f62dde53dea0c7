/*
 * Builds the signed-in user's dashboard: on view creation it reads a saved token, wires the
 * navigation rows and posts one request to the package index endpoint. The JSON reply fills the
 * balance and progress TextViews, and its "list" array is parsed with Gson into TaskBean.MyList
 * items that back a DashboardAdapter on the task ListView. Two rows open BalanceActivity with a
 * "type" extra naming the chosen balance, and a third opens RecodeTaskListActivity.
 */
package com.example.oneitemandroid.ui.dashboard;

import static android.content.Context.MODE_PRIVATE;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.example.oneitemandroid.R;
import com.example.oneitemandroid.bean.TaskBean;
import com.example.oneitemandroid.config.Config;
import com.example.oneitemandroid.databinding.FragmentDashboardBinding;
import com.example.oneitemandroid.ui.act.BalanceActivity;
import com.example.oneitemandroid.ui.act.RecodeTaskListActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class DashboardFragment extends Fragment {

    /**
     * binding lives only between onCreateView and onDestroyView; the widgets below are looked up
     * from its root and kept in their own fields.
     */
    private FragmentDashboardBinding binding;
    private TextView jiangQuan, jiangPiao, fenHongChi;
    private TextView wanChengNum, recodeNum;
    private LinearLayout goBean, goBalanceMoney, goButie, goRecdoe;
    private String token;
    private ListView newTasklist;
    /**
     * Parsed tasks are added here, and this same list is handed to the adapter, which reads it by
     * reference.
     */
    private List<TaskBean.MyList> listData = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        DashboardViewModel dashboardViewModel =
                new ViewModelProvider(this).get(DashboardViewModel.class);

        binding = FragmentDashboardBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        //获取控件
        jiangQuan = root.findViewById(R.id.jiang_quan);
        jiangPiao = root.findViewById(R.id.jiang_piao);
        fenHongChi = root.findViewById(R.id.fen_hong_chi);
        wanChengNum = root.findViewById(R.id.wan_cheng_num);
        recodeNum = root.findViewById(R.id.recode_num);
        goBean = root.findViewById(R.id.go_bean);
        goBalanceMoney = root.findViewById(R.id.go_balance_money);
        goButie = root.findViewById(R.id.go_butie);
        goRecdoe = root.findViewById(R.id.go_recdoe);
        newTasklist = root.findViewById(R.id.task_list_c);

        //读取登录令牌
        SharedPreferences sp = getActivity().getSharedPreferences("loginToken",MODE_PRIVATE);
        // The token must be read before getDatas, which sends it as a parameter; when none was
        // saved an empty string is sent and the request still goes out.
        token = sp.getString("token","");
        //初始化点击事件
        initEvent();
        //获取数据
        getDatas();

        return root;
    }

    //点击事件
    private void initEvent() {
        // goBean and goBalanceMoney both lead to BalanceActivity and differ only in the status
        // string, "bean" or "balance_money", which matches the JSON keys shown in their TextViews.
        goBean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String status = new String("bean");
                goPages(status);
            }
        });
        goBalanceMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String status = new String("balance_money");
                goPages(status);
            }
        });
        goRecdoe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goRecode();
            }
        });
    }

    /**
     * The status passed in travels under the extra key "type".
     */
    private void goPages(String status) {
        Intent intent = new Intent(getActivity(), BalanceActivity.class);
        intent.putExtra("type", status);
        startActivity(intent);
    }

    private void goRecode(){
        Intent intent = new Intent(getActivity(), RecodeTaskListActivity.class);
        startActivity(intent);
    }

    //获取身份及相关
    private void getDatas(){
        // The post carries app_type and app_type_name from Config plus the token; tag(this) marks
        // the request with this fragment.
        OkHttpUtils.post().url(Config.baseUrl + "/task/api/package/index").tag(this)
                .addParams("app_type", Config.app_type)
                .addParams("app_type_name", Config.app_type_name)
                .addParams("token",token)
                .build().execute(new StringCallback() {
            // A failed request shows nothing, and the views keep their layout defaults.
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject json=new JSONObject(response);
                    //返回code
                    int code = json.getInt("code");
                    // Any code of zero or more counts as success; a negative code leaves the
                    // dashboard untouched.
                    if(code >= 0){
                        // data is taken as a string and parsed twice: once with org.json for the
                        // single fields, once with Gson's JsonParser to walk the "list" array.
                        String data = json.getString("data");
                        JSONObject dataObj = new JSONObject(data);
                        jiangQuan.setText(dataObj.getString("bean"));
                        jiangPiao.setText(dataObj.getString("balance_money"));
                        fenHongChi.setText(dataObj.getString("task_bonus"));
                        // browse_count is shown against a fixed total of 5, so a count of 3 reads
                        // "（已完成3/5)".
                        wanChengNum.setText("（已完成"+dataObj.getString("browse_count")+"/5)");
                        recodeNum.setText("共"+dataObj.getString("total_buy_count")+"进行中");
                        Gson gson = new Gson();
                        JsonParser jsonParser = new JsonParser();
                        JsonObject jsonObject = jsonParser.parse(data).getAsJsonObject();
                        JsonArray jsonArray = jsonObject.getAsJsonArray("list");
                        for(JsonElement element : jsonArray){
                            // Each array element is converted separately into a TaskBean.MyList.
                            TaskBean.MyList task = gson.fromJson(element, new TypeToken<TaskBean.MyList>(){}.getType());
                            listData.add(task);
                            System.out.println(task.getTitle());
                        }
                        System.out.println(listData);
                        newTasklist.setDividerHeight(0);
                        // Every successful reply builds a new adapter over listData; a divider
                        // height of 0 removes the gaps between rows.
                        newTasklist.setAdapter(new DashboardAdapter(listData,getActivity()));
                    }
                } catch (JSONException e) {
                    // Only org.json parsing errors are caught; they are printed, and the views
                    // stay as they were.
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping binding releases the view hierarchy once the view is gone.
        binding = null;
    }
}

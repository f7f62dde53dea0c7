/*
 * Shows each task as one row of the task_list layout, filling its title, cycle, ownership limit
 * and count text from the TaskBean.MyList at that position. The list given to the constructor is
 * kept by reference and read on every getCount and getView call, so changes to it show once the
 * ListView redraws.
 */
package com.example.oneitemandroid.ui.dashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.oneitemandroid.R;
import com.example.oneitemandroid.bean.TaskBean;

import java.util.ArrayList;
import java.util.List;

public class DashboardAdapter extends BaseAdapter {
    private TextView titleType,moneyNum,remarkMsg,createTimeNum,daCheng;
    private float numQian;
    private List<TaskBean.MyList> data = new ArrayList<>();
    private Context context;
    public DashboardAdapter(List<TaskBean.MyList> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so ids hold only while the list order stays the same.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Rows are recycled: a view is inflated only when the ListView has none to reuse, yet the
        // TextViews are looked up again on every call.
        if (view == null){
            view = LayoutInflater.from(context)
                    .inflate(R.layout.task_list,viewGroup,false);
        }
        titleType = view.findViewById(R.id.title_name);
        moneyNum = view.findViewById(R.id.day_zhou);
        remarkMsg = view.findViewById(R.id.yong_you);
        daCheng = view.findViewById(R.id.da_cheng);

        // Float.parseFloat throws on null or non-numeric text, so yield and price must both be
        // numeric strings.
        String yield = data.get(i).getYield();
        //转为float
        float yieldValue = Float.parseFloat(yield);
        String price = data.get(i).getPrice();
        float priceValue = Float.parseFloat(price);
        System.out.println(priceValue);
        // The difference is rounded to two decimals; yield "12.5" and price "10" give "2.50", so
        // the title reads "10+2.50".
        String difference = String.format("%.2f",yieldValue - priceValue);
        titleType.setText(data.get(i).getPrice()+"+"+difference);
        moneyNum.setText("周期"+data.get(i).getDay()+"天");
        remarkMsg.setText("同时拥有上线："+data.get(i).getMax_limit()+"个");
        daCheng.setText(data.get(i).getBuy_count());
        return view;
    }
}

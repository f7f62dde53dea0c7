/*
 * Lets a user choose an agent level, pick the region that level covers and start paying for the
 * upgrade. The levels from the view model fill a list dialog. Picking one stores agent_id and
 * area_level, shows the fee and reveals one, two or three region pickers. Each picker opens a
 * region list screen for a result, passing the parent region id. The returned name and id are
 * stored by selectPosition, and lower levels are cleared. Submitting validates by area_level and
 * sends the apply request. The returned trade number then opens the cashier screen.
 */
package com.example.oneitemandroid.ui.act;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.oneitemandroid.R;
import com.example.oneitemandroid.bean.TaskagentList;
import com.example.oneitemandroid.databinding.ActivityMemberUpgradeBinding;
import com.example.oneitemandroid.viewmodel.MysViewModel;
import com.flyco.dialog.entity.DialogMenuItem;
import com.flyco.dialog.widget.NormalListDialog;
import com.pelbetec.library_base.act.CommonActivity;

import java.util.ArrayList;
import java.util.List;

public class MemberUpgradeActivity extends CommonActivity implements View.OnClickListener {
    /**
     * Passed to the cashier screen as its "Tag" extra.
     */
    public static String TAG="MemberUpgradeActivity";
    private ActivityMemberUpgradeBinding binding;   //布局实体
    private MysViewModel viewModel;
    /**
     * Index-aligned with the menu items, so a dialog position can be used directly in this list.
     */
    private List<TaskagentList> agentLevels=new ArrayList<>();
    private ArrayList<DialogMenuItem> mMenuItems = new ArrayList<>();
    private String agent_id="";   //代理等级ID
    private NormalListDialog dialog;
    /**
     * Decides which region pickers are shown and which are required: 1 means province, 2 adds
     * city, 3 adds district.
     */
    private int area_level;  //代理等级代理区域
    //地址选择
    private int selectPosition=0;  //选择地址的等级
    private String province_id="";// 省份ID
    private String city_id="";   //城市ID
    private String district_id="";  //区/县ID
    private String community_id=""; //乡镇ID
    private String provinceName="",cityName="",districtName="";//省份信息

    public MemberUpgradeActivity(){ viewModel=new MysViewModel(); }

    @Override
    protected View getRootView() {
        binding=ActivityMemberUpgradeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.metitle.setlImgClick(view -> finish());
        binding.changeTV.setOnClickListener(this);
        binding.provinceTv.setOnClickListener(this);
        binding.cityTv.setOnClickListener(this);
        binding.districtTv.setOnClickListener(this);
        binding.addBt.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel.taskagent();
    }

    @Override
    protected void observeViewModel() {
        super.observeViewModel();
        // Failures reported through the loading channel close the spinner started by the submit
        // and show the message.
        viewModel.getLoadingChange().getShowDialog().observeInActivity(this, msg -> {
            closeLoading();
            showToast(msg);
        });
        // The apply request returns a trade number. Payment is opened with balance "0" and
        // "balance" as the allowed balance type.
        viewModel.getAppLyLiveData().observeInActivity(this, out_trade_no -> {
            closeLoading();
            ARouter.getInstance().build("/act/OrderPayCashierActivity")
                    .withString("Tag", TAG)
                    .withString("out_trade_no", out_trade_no)
                    .withString("allow_balance_type", "balance")
                    .withString("balance", "0")
                    .navigation();
        });
        viewModel.getTaskagentLiveData().observeInActivity(this, taskagentLists -> {
            // Each delivery replaces the old levels and menu items instead of adding to them.
            agentLevels.clear();
            agentLevels.addAll(taskagentLists);
            mMenuItems.clear();
            for (TaskagentList taskagentList:taskagentLists){
                mMenuItems.add(new DialogMenuItem(taskagentList.agent_name, 0));
            }
            // Three blank entries are added after the real levels. Because they come last, a menu
            // position still matches the same index in agentLevels.
            for (int i=0;i<3;i++){
                mMenuItems.add(new DialogMenuItem("", 0));
            }
            // With an empty level list no dialog is built. The dialog stays null and tapping the
            // level field does nothing.
            if (taskagentLists.size()>0){
                dialog=new NormalListDialog(this, mMenuItems);
                dialog.titleBgColor(Color.parseColor("#FF4544"));
                dialog.title("请选择代理等级");
                dialog.setOnOperItemClickL((parent, view, position, id) -> {
                    // The blank padding rows are ignored, and the dialog stays open.
                    if (mMenuItems.get(position).mOperName.isEmpty()){ return; }
                    dialog.dismiss();
                    agent_id=agentLevels.get(position).agent_id;//代理等级ID
                    area_level=agentLevels.get(position).area_level;//代理等级代理区域
                    binding.moneyTV.setText(agentLevels.get(position).upgrade_money);
                    binding.changeTV.setText(agentLevels.get(position).agent_name);
                    binding.centerLayout.setVisibility(View.VISIBLE);
                    // Any area_level other than 1, 2 or 3 leaves the region pickers as they were.
                    switch (agentLevels.get(position).area_level){
                        case 1: //1级
                            binding.provinceTv.setVisibility(View.VISIBLE);
                            binding.cityTv.setVisibility(View.GONE);//城市
                            binding.districtTv.setVisibility(View.GONE);//区/县
                            break;
                        case 2:
                            binding.provinceTv.setVisibility(View.VISIBLE);
                            binding.cityTv.setVisibility(View.VISIBLE);//城市
                            binding.districtTv.setVisibility(View.GONE);//区/县
                            break;
                        case 3:
                            binding.provinceTv.setVisibility(View.VISIBLE);
                            binding.cityTv.setVisibility(View.VISIBLE);//城市
                            binding.districtTv.setVisibility(View.VISIBLE);//区/县
                            break;
                    }
                });
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.changeTV://选择代理等级
                // Null until the level list has arrived with at least one entry.
                if (dialog!=null){
                    dialog.show();
                }
                break;
            case R.id.provinceTv: //选择省
                selectPosition=0;
                // Province lists start from parent id "0". The city and district pickers pass the
                // chosen province or city id instead.
                ARouter.getInstance().build("/act/RegionsListActivity")
                        .withInt("mType",1)
                        .withString("cityId","0")
                        .navigation(this,200);
                break;
            case R.id.cityTv: //选择市
                // Cities need a province id, and districts need a city id. Without one, a toast is
                // shown and no screen opens.
                if (province_id.isEmpty()){
                    showToast("请先选择省");
                    return;
                }
                selectPosition=1;
                ARouter.getInstance().build("/act/RegionsListActivity")
                        .withInt("mType",1)
                        .withString("cityId",province_id)
                        .navigation(this,200);
                break;
            case R.id.districtTv: //选择县
                if (city_id.isEmpty()){
                    showToast("请先选择市");
                    return;
                }
                selectPosition=2;
                ARouter.getInstance().build("/act/RegionsListActivity")
                        .withInt("mType",1)
                        .withString("cityId",city_id)
                        .navigation(this,200);
                break;
            case R.id.add_bt://去支付
                // The spinner shown here is closed either by the trade-number observer or by the
                // error message observer.
                if(isCheck()){
                    showLoading();
                    viewModel.taskagentApply(province_id,city_id,district_id,community_id,
                            binding.fullAddress.getText().toString(),agent_id,binding.address.getText().toString());
                }
                break;
        }
    }

    //判断数据是否完整
    private boolean isCheck(){
        // Checks run in this order: level, then region ids for the chosen area_level, then the
        // detail address. An area_level outside 1 to 3 passes with no region or address check.
        if (agent_id.isEmpty()){
            showToast("请选择代理等级");
            return false;
        }
        if (area_level==1){// 1级
            if (province_id.isEmpty()){
                showToast("请选择省");
                return false;
            }
            if (binding.address.getText().toString().isEmpty()){
                showToast("请填写详细地址");
                return false;
            }
        }else if (area_level==2){// 2级
            if (province_id.isEmpty() || city_id.isEmpty() ){
                showToast("请选择省市");
                return false;
            }
            if (binding.address.getText().toString().isEmpty()){
                showToast("请填写详细地址");
                return false;
            }
        }else if (area_level==3){ // 3级
            if (province_id.isEmpty() || city_id.isEmpty()|| district_id.isEmpty()){
                showToast("请选择省市区");
                return false;
            }
            if (binding.address.getText().toString().isEmpty()){
                showToast("请填写详细地址");
                return false;
            }
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code, not the request code, marks a completed pick, so backing out leaves all
        // state unchanged. Choosing a new province clears the city and district names and ids.
        // Choosing a new city clears the district. A level-3 form then needs those picked again.
        if (resultCode==200){
            switch (selectPosition){
                case 0:
                    provinceName=data.getStringExtra("address");
                    province_id=data.getStringExtra("pro_add_id");
                    cityName="";
                    districtName="";
                    city_id="";
                    district_id="";
                    break;
                case 1:
                    cityName=data.getStringExtra("address");
                    city_id=data.getStringExtra("pro_add_id");
                    districtName="";
                    district_id="";
                    break;
                case 2:
                    districtName=data.getStringExtra("address");
                    district_id=data.getStringExtra("pro_add_id");
                    break;
            }
            // The combined address is the names joined with no separator, for example province
            // name followed directly by city name.
            binding.fullAddress.setText(provinceName+cityName+districtName);
            binding.provinceTv.setText(provinceName);
            binding.cityTv.setText(cityName);
            binding.districtTv.setText(districtName);
        }
    }
}

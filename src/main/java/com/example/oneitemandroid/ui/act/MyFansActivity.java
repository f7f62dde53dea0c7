/*
 * Shows a team summary. initData asks MysViewModel for team data, and observeViewModel passes each
 * result to showInfo, which fills the header, eight counters, the member list and a level dialog.
 * The list is the same instance given to MyFansAdapter, so showInfo changes it in place and then
 * notifies the adapter. showInfo relies on the adapter already having been created in
 * initListener. The level dialog exists only after level data has arrived, and until then the view
 * button does nothing.
 */
package com.example.oneitemandroid.ui.act;

import android.view.View;

import com.example.oneitemandroid.R;
import com.example.oneitemandroid.adapter.MyFansAdapter;
import com.example.oneitemandroid.bean.MyTeam;
import com.example.oneitemandroid.config.Config;
import com.example.oneitemandroid.databinding.ActivityMyFansBinding;
import com.example.oneitemandroid.viewmodel.MysViewModel;
import com.flyco.dialog.entity.DialogMenuItem;
import com.flyco.dialog.widget.NormalListDialog;
import com.pelbetec.library_base.act.CommonActivity;
import com.pelbetec.library_base.utils.ImageGlide;

import java.util.ArrayList;
import java.util.List;

public class MyFansActivity extends CommonActivity {
    private ActivityMyFansBinding binding;
    private MysViewModel viewModel = new MysViewModel();
    /**
     * This is the same list object handed to the adapter in initListener. showInfo must change its
     * contents and not reassign the field, or the adapter would keep showing the old instance.
     */
    private List<MyTeam.SpreadListDTO> list = new ArrayList<>();
    MyFansAdapter adapter;
    /**
     * Stays null until level_list arrives, which is why the click handler checks it before
     * showing.
     */
    private NormalListDialog dialog;
    private ArrayList<DialogMenuItem> mMenuItems = new ArrayList<>();

    @Override
    protected View getRootView() {
        binding = ActivityMyFansBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.metitle.setlImgClick(v -> finish());

        adapter = new MyFansAdapter(R.layout.item_my_fans_layout, list);
        binding.recView.setAdapter(adapter);

        binding.chaKan.setOnClickListener(v -> {
            if (dialog != null) dialog.show();

        });
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel.myTeam();
    }

    @Override
    protected void observeViewModel() {
        super.observeViewModel();
        viewModel.getMyTeamLiveData().observeInActivity(this, myTeam -> showInfo(myTeam));
    }

    private void showInfo(MyTeam data) {
        binding.tvNickname.setText(data.nickname);
        ImageGlide.Companion.loadUrlImage(this, Config.getImageUrl(data.headimg),
                binding.ivAvatar);
        if (data.source_member_info != null) {
            binding.userName.setText("主管:" + data.source_member_info.nickname);
            binding.levelName.setText("会员等级:" + data.source_member_info.member_level_name);
        }
        binding.tv1.setText(data.team_entry_order_money);
        binding.tv2.setText(data.entry_order_money);
        binding.tv3.setText(data.sale_team_order_money);
        binding.tv4.setText(data.sale_order_money);
        // Appending an empty string turns spread_count into text before it is displayed.
        binding.tv5.setText(data.spread_count + "");
        binding.tv6.setText(data.team_count);
        binding.tv7.setText(data.buy_count);
        binding.tv8.setText(data.no_buy_count);
        // A null spread_list leaves the current rows as they are instead of clearing them.
        if (data.spread_list != null) {
            list.clear();
            list.addAll(data.spread_list);
            adapter.notifyDataSetChanged();
        }
        if (data.level_list != null){
            for (MyTeam.LevelListDTO dto: data.level_list) {
                // Each menu row reads as the level name, four spaces, then its count. For example,
                // name "A" with number 3 gives "A    3".
                mMenuItems.add(new DialogMenuItem(""+dto.level_name+"    "+dto.number, R.mipmap.head_small));
            }
             // A new dialog is built over mMenuItems each time level data arrives, and the click
             // listener shows whichever instance is current.
             dialog = new NormalListDialog(this, mMenuItems);
            dialog.title("身份信息/数量");
        }
    }
}

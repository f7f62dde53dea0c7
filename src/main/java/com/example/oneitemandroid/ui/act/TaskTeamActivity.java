/*
 * Shows the current user's team summary and a list of the members they referred. initData requests
 * the data, and the observer hands each MyTeam reply to showInfo. showInfo fills the views and
 * builds the member dialog from spread_list. The "view" button opens that dialog only after a
 * reply with a non-null list has been received.
 */
package com.example.oneitemandroid.ui.act;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.oneitemandroid.R;
import com.example.oneitemandroid.bean.MyTeam;
import com.example.oneitemandroid.config.Config;
import com.example.oneitemandroid.databinding.ActivityTaskTeamBinding;
import com.example.oneitemandroid.viewmodel.MysViewModel;
import com.flyco.dialog.entity.DialogMenuItem;
import com.flyco.dialog.widget.NormalListDialog;
import com.pelbetec.library_base.act.CommonActivity;
import com.pelbetec.library_base.utils.ImageGlide;

import java.util.ArrayList;

@Route(path = "/act/TaskTeamActivity")
public class TaskTeamActivity extends CommonActivity {
    private ActivityTaskTeamBinding binding;
    private MysViewModel viewModel = new MysViewModel();

    /**
     * Null until showInfo receives a non-null spread_list, so taps on the view button before then
     * do nothing.
     */
    private NormalListDialog dialog;
    /**
     * Kept as a field and appended to on each showInfo call before the dialog is rebuilt from it.
     */
    private ArrayList<DialogMenuItem> mMenuItems = new ArrayList<>();

    @Override
    protected View getRootView() {
        binding = ActivityTaskTeamBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.metitle.setlImgClick(v -> finish());

        binding.chaKan.setOnClickListener(v -> {
            if (dialog!=null){
                dialog.show();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel.taskTeam();
    }

    @Override
    protected void observeViewModel() {
        super.observeViewModel();
        viewModel.getMyTeamLiveData().observeInActivity(this, team -> {
            showInfo(team);
        });
    }

    private void showInfo(MyTeam team) {
        binding.tvNickname.setText(team.nickname);

        // The avatar path goes through Config.getImageUrl before Glide loads it.
        ImageGlide.Companion.loadUrlImage(this, Config.getImageUrl(team.headimg), binding.ivAvatar);
        binding.userName.setText("会员等级:" + team.task_level_name);

        binding.tv1.setText(team.team_contribution);
        binding.tv2.setText(team.team_auth_count + "/" + team.team_count);
        binding.tv5.setText(team.contribution);
        binding.tv6.setText(team.today_contribution);
        binding.tv7.setText(team.max_contribution);
        binding.tv8.setText(team.min_contribution);
        // Prefixing with an empty string turns the number into text, so the CharSequence form of
        // setText is used and not the resource-id form.
        binding.tv9.setText("" + team.spread_count);
        // The unverified count is derived by subtraction: with spread_count 10 and
        // spread_auth_count 7, this shows 7 verified and 3 unverified.
        binding.tv10.setText("已实名认证：" + team.spread_auth_count + "人\n未实名认证：" + (team.spread_count - team.spread_auth_count) + "人");
        if (team.spread_list != null) {
            for (MyTeam.SpreadListDTO dto : team.spread_list) {
                // Each row reads nickname, four spaces, then contribution, and every row uses the
                // same small head icon.
                mMenuItems.add(new DialogMenuItem(dto.nickname + "    " + dto.team_contribution, R.mipmap.head_small));
            }
            dialog = new NormalListDialog(this, mMenuItems);
            dialog
                    .title("身份信息/团队贡献值")
            ;
        }
    }
}

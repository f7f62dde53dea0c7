/*
 * Lets the user pick a province, then a city, then a district from server region lists, and
 * returns the chosen names and IDs to the calling activity. initData requests the first list, and
 * the view model's region LiveData hands each response to the observer, which fills the ListView
 * for loadingLevel. Item clicks record the choice, advance loadingLevel and request the children
 * of the picked region. The pick ends in setData at a district, at a region with no children, at a
 * province when mType is 1, or at a city when the "type" extra is "work". The back key and the
 * title back arrow both step up one list through setShowList.
 */
package com.example.oneitemandroid.ui.act;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.SimpleAdapter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.example.oneitemandroid.R;
import com.example.oneitemandroid.bean.RegionsList;
import com.example.oneitemandroid.databinding.ActivityRegionsListBinding;
import com.example.oneitemandroid.viewmodel.RegionsListViewModel;
import com.pelbetec.library_base.act.CommonActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 地区选择
 */
public class RegionsListActivity extends CommonActivity implements AdapterView.OnItemClickListener {

    public static final String TAG = "RegionsListActivity";
    private ActivityRegionsListBinding mBinding;
    private RegionsListViewModel viewModel = new RegionsListViewModel();

    /**
     * shownLevel is the level whose list is on screen (1 province, 2 city, 3 district) and drives
     * back navigation. loadingLevel is the level the next region response fills; click handlers
     * advance it before requesting children.
     */
    private int shownLevel = 1, loadingLevel = 1;
    /**
     * Names of the chosen province, city and district; an empty string means not chosen yet, and
     * both setShowList and setData build the address text from that.
     */
    private String pro_add = "", city_add = "", area_add = "";
    /**
     * IDs of the chosen regions, put into the result intent; a level the user never reached stays
     * "", so the caller gets an empty ID for it.
     */
    private String pro_add_id = "", city_add_id = "", area_add_id = "";
    /**
     * Latest region response for each level; onItemClick indexes these by list position, so each
     * list must match the adapter currently set on its ListView.
     */
    List<RegionsList> province_data = new ArrayList<>();
    List<RegionsList> city_data = new ArrayList<>();
    List<RegionsList> district_data = new ArrayList<>();
    private int province_post;
    private int city_post;
    private int area_post;
    String parent_id = "0";
    private Intent mIntent;
    private String type;

    @Override
    protected View getRootView() {
        mBinding = ActivityRegionsListBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The title back arrow closes the screen at the province list and otherwise shows the list
        // above; leaving the district list clears city_add so the header no longer shows the city.
        mBinding.metitle.setlImgClick(v -> {
            switch (shownLevel) {
                case 1:
                    finish();
                    break;
                case 2:
                    setShowList(1);
                    break;
                case 3:
                    city_add = "";
                    setShowList(2);
                    break;
                case 4:
                    area_add = "";
                    setShowList(3);
                    break;
                default:
                    break;
            }
        });

        mBinding.rgoProvinceLv.setOnItemClickListener(this);
        mBinding.rgoCityLv.setOnItemClickListener(this);
        mBinding.rgoAreaLv.setOnItemClickListener(this);

        // The optional "type" extra decides in onItemClick whether a city pick ends the selection;
        // when it is absent, type stays null and that code treats it like any other value.
        mIntent = getIntent();
        try {
            type = mIntent.getStringExtra("type");
        } catch (Exception e) {

        }
    }

    /**
     * Filled from the route extras by RegionsListActivity$$ARouter$$Autowired, which assigns it
     * directly, so it must stay non-private; mType 1 starts from the children of cityId and ends
     * on the first pick.
     */
    @Autowired
    public int mType;
    @Autowired
    public String cityId;
    @Override
    protected void initData() {
        super.initData();
        // loadingLevel is still 1 here, so the first response fills the province list, whether it
        // holds the children of cityId or the regions returned for "0".
        if (mType == 1) {
            viewModel.regionsList(cityId);
        } else {
            viewModel.regionsList("0");
        }


    }

    @Override
    protected void observeViewModel() {
        super.observeViewModel();
        // Each response is routed by loadingLevel and not by the request that produced it, so
        // loadingLevel must be set before every regionsList call, as onItemClick does.
        viewModel.getRegionsLiveData().observeInActivity(this, data -> {
            switch (loadingLevel) {
                case 1: {
                    province_data.clear();
                    province_data.addAll(data);
                    List<HashMap<String, String>> datamap = toNameMaps(province_data, 1);
                    SimpleAdapter adapter = new SimpleAdapter(this, datamap, R.layout.area_simpadapter_layout,
                            new String[]{"name"}, new int[]{R.id.are_adapter_tv});
                    mBinding.rgoProvinceLv.setAdapter(adapter);
                    break;
                }
                case 2:
                    // A non-empty reply switches the screen to the city list. An empty one returns
                    // the result with only the province filled.
                    if (data.size() > 0) {
                        city_data.clear();
                        city_data.addAll(data);
                        setShowList(2);
                        List<HashMap<String, String>> datamap = toNameMaps(city_data, 2);
                        SimpleAdapter adapter = new SimpleAdapter(this, datamap, R.layout.area_simpadapter_layout,
                                new String[]{"name"}, new int[]{R.id.are_adapter_tv});
                        mBinding.rgoCityLv.setAdapter(adapter);
                    } else {
                        //如果选择的地区无下级，则选择结束
                        setData();
                    }
                    break;
                case 3:
                    // This repeats the city rule one level down: an empty district list returns
                    // the province and city as the final choice.
                    if (data.size() > 0) {
                        setShowList(3);
                        district_data.clear();
                        district_data.addAll(data);
                        List<HashMap<String, String>> datamap = toNameMaps(district_data, 3);
                        SimpleAdapter adapter = new SimpleAdapter(this, datamap, R.layout.area_simpadapter_layout,
                                new String[]{"name"}, new int[]{R.id.are_adapter_tv});
                        mBinding.rgoAreaLv.setAdapter(adapter);
                    } else {
                        setData();
                    }
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Turns regions into the single-key maps SimpleAdapter needs, with "name" bound to
     * are_adapter_tv; levels 1 to 3 build identical maps, and level 4 or any other value gives an
     * empty list.
     */
    private List<HashMap<String, String>> toNameMaps(List<RegionsList> regions, int level) {
        List<HashMap<String, String>> datamap = new ArrayList<>();
        HashMap<String, String> map;
        switch (level) {
            case 1:
                for (int p = 0; p < regions.size(); p++) {
                    map = new HashMap<>();
                    map.put("name", regions.get(p).name);
                    datamap.add(map);
                }
                break;
            case 2:
                for (int p = 0; p < regions.size(); p++) {
                    map = new HashMap<>();
                    map.put("name", regions.get(p).name);
                    datamap.add(map);
                }
                break;
            case 3:
                for (int p = 0; p < regions.size(); p++) {
                    map = new HashMap<>();
                    map.put("name", regions.get(p).name);
                    datamap.add(map);
                }
                break;
            case 4:
            default:
                break;
        }
        return datamap;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Dispatches on the clicked ListView; each branch reads the region at the clicked position
        // from that level's data list.
        switch (parent.getId()) {
            case R.id.rgo_province_lv:
                province_post = position;
                pro_add = province_data.get(province_post).name;
                pro_add_id = province_data.get(province_post).id;
                // Set before the request so the observer puts the reply into the city list; with
                // mType 1 the province pick itself is final and no request is made.
                loadingLevel = 2;
                if (mType == 1) {
                    setData();
                } else {
                    viewModel.regionsList(pro_add_id);
                }
                break;
            case R.id.rgo_city_lv:
                city_post = position;
                city_add = city_data.get(city_post).name;
                city_add_id = city_data.get(city_post).id;
                // With type "work" the pick stops at the city and area_add_id stays empty;
                // otherwise the districts of this city are requested.
                loadingLevel = 3;

                if (type != null) {
                    if (type.equals("work")) {
                        setData();
                    } else {
                        viewModel.regionsList(city_add_id);
                    }
                } else {
                    viewModel.regionsList(city_add_id);
                }
                break;
            case R.id.rgo_area_lv:
                area_post = position;
                area_add = district_data.get(area_post).name;
                area_add_id = district_data.get(area_post).id;
                // A district is the last level, so the result is returned at once.
                setData();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key walks up one list level, the same way as the title back arrow.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            switch (shownLevel) {
                case 1:
                    finish();
                    break;
                case 2:
                    setShowList(1);
                    break;
                case 3:
                    city_add = "";
                    setShowList(2);
                    break;
                case 4:
                    area_add = "";
                    setShowList(3);
                    break;
                default:
                    break;
            }
        }
        return false;
    }

    /**
     * Records the visible level, refreshes the address header and shows only that level's
     * ListView; a level outside 1 to 3 updates shownLevel and the header but leaves the lists as
     * they are.
     */
    private void setShowList(int level) {
        shownLevel = level;
        mBinding.showAddress.setVisibility(View.VISIBLE);
        // Example: with province "A" and city "B" chosen and no district, the second branch shows
        // "A—B"; with only "A" chosen, the third branch shows "A".
        if (!city_add.equals("") && !area_add.equals("")) {
            mBinding.showAddress.setText(pro_add + "—" + city_add + "—" + area_add);
        } else if (!city_add.equals("") && area_add.equals("")) {
            mBinding.showAddress.setText(pro_add + "—" + city_add + area_add);
        } else if (city_add.equals("") && area_add.equals("")) {
            mBinding.showAddress.setText(pro_add + city_add + area_add);
        } else {
            mBinding.showAddress.setText(pro_add + city_add + area_add);
        }

        switch (level) {
            case 1:
                mBinding.rgoProvinceLv.setVisibility(View.VISIBLE);
                mBinding.rgoCityLv.setVisibility(View.GONE);
                mBinding.rgoAreaLv.setVisibility(View.GONE);
                mBinding.rgoStreetLv.setVisibility(View.GONE);
                break;
            case 2:
                mBinding.rgoProvinceLv.setVisibility(View.GONE);
                mBinding.rgoCityLv.setVisibility(View.VISIBLE);
                mBinding.rgoAreaLv.setVisibility(View.GONE);
                mBinding.rgoStreetLv.setVisibility(View.GONE);
                break;
            case 3:
                mBinding.rgoProvinceLv.setVisibility(View.GONE);
                mBinding.rgoCityLv.setVisibility(View.GONE);
                mBinding.rgoAreaLv.setVisibility(View.VISIBLE);
                mBinding.rgoStreetLv.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Returns the selection with result code 200 rather than a platform constant, so the caller
     * must compare against 200. The address extra joins the names with no separator: for example,
     * "A", "B" and "" give "AB", unlike the dashed header.
     */
    public void setData() {
        Intent intent = new Intent();
        intent.putExtra("address", pro_add + city_add + area_add);
        intent.putExtra("pro_add_id", pro_add_id);
        intent.putExtra("city_add_id", city_add_id);
        intent.putExtra("area_add_id", area_add_id);
        setResult(200, intent);
        finish();
    }
}

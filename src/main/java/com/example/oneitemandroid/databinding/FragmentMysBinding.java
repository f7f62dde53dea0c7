/*
 * Wraps one inflated fragment_mys view tree with a LinearLayout root and exposes 29 of its views
 * as final fields. inflate builds the tree from R.layout.fragment_mys and hands the root to bind.
 * bind resolves each required id in turn and either builds the binding or throws
 * NullPointerException naming the first id it failed to find. Because the constructor is private,
 * bind is the only way to get an instance, so each field is non-null and fixed for the life of the
 * binding.
 */
package com.example.oneitemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.oneitemandroid.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMysBinding implements ViewBinding {
    /**
     * Private; exposed through getRoot, which narrows the return type to LinearLayout so callers
     * can use LinearLayout methods without a cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout earningsLayout;

    @NonNull
    public final RelativeLayout goldenHorseLayout;

    @NonNull
    public final RelativeLayout infoLayout;

    /**
     * Declared as CircleImageView, so the view with id iv_avatar must be that class or a subclass;
     * any other class makes bind fail with ClassCastException at its lookup.
     */
    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final RelativeLayout layout5;

    @NonNull
    public final RelativeLayout layoutInfo;

    @NonNull
    public final RelativeLayout orderLayout;

    /**
     * relayout1 to relayout5 are five separate fields filled from five separate ids and share no
     * array. Adding a sixth takes a new field, a constructor parameter, a lookup and a new
     * argument in the constructor call.
     */
    @NonNull
    public final RelativeLayout relayout1;

    @NonNull
    public final RelativeLayout relayout2;

    @NonNull
    public final RelativeLayout relayout3;

    @NonNull
    public final RelativeLayout relayout4;

    @NonNull
    public final RelativeLayout relayout5;

    @NonNull
    public final RelativeLayout spikeCouponLayout;

    /**
     * Typed as TextView, so the layout may use TextView or any subclass of it, such as Button, for
     * tbBnt1 to tbBnt5.
     */
    @NonNull
    public final TextView tbBnt1;

    @NonNull
    public final TextView tbBnt2;

    @NonNull
    public final TextView tbBnt3;

    @NonNull
    public final TextView tbBnt4;

    @NonNull
    public final TextView tbBnt5;

    @NonNull
    public final RelativeLayout totalMonthlyLayout;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final TextView tv5;

    /**
     * The four member-level fields come from four distinct ids, tv_member_level through
     * tv_member_level4. All four must exist in the layout, or bind throws.
     */
    @NonNull
    public final TextView tvMemberLevel;

    @NonNull
    public final TextView tvMemberLevel2;

    @NonNull
    public final TextView tvMemberLevel3;

    @NonNull
    public final TextView tvMemberLevel4;

    @NonNull
    public final TextView tvNickname;

    /**
     * Parameter order must match the argument order of the single call in bind. Long runs of
     * neighbouring parameters share a type (RelativeLayout, TextView), so a swap would still
     * compile but bind the wrong view to a field.
     */
    private FragmentMysBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout earningsLayout, @NonNull RelativeLayout goldenHorseLayout,
            @NonNull RelativeLayout infoLayout, @NonNull CircleImageView ivAvatar,
            @NonNull RelativeLayout layout5, @NonNull RelativeLayout layoutInfo,
            @NonNull RelativeLayout orderLayout, @NonNull RelativeLayout relayout1,
            @NonNull RelativeLayout relayout2, @NonNull RelativeLayout relayout3,
            @NonNull RelativeLayout relayout4, @NonNull RelativeLayout relayout5,
            @NonNull RelativeLayout spikeCouponLayout, @NonNull TextView tbBnt1,
            @NonNull TextView tbBnt2, @NonNull TextView tbBnt3, @NonNull TextView tbBnt4,
            @NonNull TextView tbBnt5, @NonNull RelativeLayout totalMonthlyLayout,
            @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
            @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tvMemberLevel,
            @NonNull TextView tvMemberLevel2, @NonNull TextView tvMemberLevel3,
            @NonNull TextView tvMemberLevel4, @NonNull TextView tvNickname) {
        this.rootView = rootView;
        this.earningsLayout = earningsLayout;
        this.goldenHorseLayout = goldenHorseLayout;
        this.infoLayout = infoLayout;
        this.ivAvatar = ivAvatar;
        this.layout5 = layout5;
        this.layoutInfo = layoutInfo;
        this.orderLayout = orderLayout;
        this.relayout1 = relayout1;
        this.relayout2 = relayout2;
        this.relayout3 = relayout3;
        this.relayout4 = relayout4;
        this.relayout5 = relayout5;
        this.spikeCouponLayout = spikeCouponLayout;
        this.tbBnt1 = tbBnt1;
        this.tbBnt2 = tbBnt2;
        this.tbBnt3 = tbBnt3;
        this.tbBnt4 = tbBnt4;
        this.tbBnt5 = tbBnt5;
        this.totalMonthlyLayout = totalMonthlyLayout;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tvMemberLevel = tvMemberLevel;
        this.tvMemberLevel2 = tvMemberLevel2;
        this.tvMemberLevel3 = tvMemberLevel3;
        this.tvMemberLevel4 = tvMemberLevel4;
        this.tvNickname = tvNickname;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMysBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMysBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false gives the root layout params taken from
        // parent without adding it; the next step attaches it only if asked.
        View root = inflater.inflate(R.layout.fragment_mys, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here, before
            // bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMysBinding bind(@NonNull View rootView) {
        // Look up each required view; on the first one missing, break out with its id.
        int id;
        // id is assigned before every lookup, so after a break it names the view that failed. With
        // 29 checks in sequence, only the first missing id is reported: if both tv3 and
        // tv_nickname are absent, the message names tv3 because its check runs earlier.
        missingId: {
            id = R.id.earnings_layout;
            // findViewById searches rootView and all of its descendants, so these ids may sit at
            // any depth. If two views share an id, only one of them is returned.
            RelativeLayout earningsLayout = rootView.findViewById(id);
            if (earningsLayout == null) {
                break missingId;
            }

            id = R.id.golden_horse_layout;
            RelativeLayout goldenHorseLayout = rootView.findViewById(id);
            if (goldenHorseLayout == null) {
                break missingId;
            }

            id = R.id.info_layout;
            RelativeLayout infoLayout = rootView.findViewById(id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            CircleImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.layout5;
            RelativeLayout layout5 = rootView.findViewById(id);
            if (layout5 == null) {
                break missingId;
            }

            id = R.id.layout_info;
            RelativeLayout layoutInfo = rootView.findViewById(id);
            if (layoutInfo == null) {
                break missingId;
            }

            id = R.id.order_layout;
            RelativeLayout orderLayout = rootView.findViewById(id);
            if (orderLayout == null) {
                break missingId;
            }

            id = R.id.relayout1;
            RelativeLayout relayout1 = rootView.findViewById(id);
            if (relayout1 == null) {
                break missingId;
            }

            id = R.id.relayout2;
            RelativeLayout relayout2 = rootView.findViewById(id);
            if (relayout2 == null) {
                break missingId;
            }

            id = R.id.relayout3;
            RelativeLayout relayout3 = rootView.findViewById(id);
            if (relayout3 == null) {
                break missingId;
            }

            id = R.id.relayout4;
            RelativeLayout relayout4 = rootView.findViewById(id);
            if (relayout4 == null) {
                break missingId;
            }

            id = R.id.relayout5;
            RelativeLayout relayout5 = rootView.findViewById(id);
            if (relayout5 == null) {
                break missingId;
            }

            id = R.id.spike_coupon_layout;
            RelativeLayout spikeCouponLayout = rootView.findViewById(id);
            if (spikeCouponLayout == null) {
                break missingId;
            }

            // The order of these checks decides only which id a failure reports. Reordering them
            // changes the message but not the binding built on success.
            id = R.id.tbBnt1;
            TextView tbBnt1 = rootView.findViewById(id);
            if (tbBnt1 == null) {
                break missingId;
            }

            id = R.id.tbBnt2;
            TextView tbBnt2 = rootView.findViewById(id);
            if (tbBnt2 == null) {
                break missingId;
            }

            id = R.id.tbBnt3;
            TextView tbBnt3 = rootView.findViewById(id);
            if (tbBnt3 == null) {
                break missingId;
            }

            id = R.id.tbBnt4;
            TextView tbBnt4 = rootView.findViewById(id);
            if (tbBnt4 == null) {
                break missingId;
            }

            id = R.id.tbBnt5;
            TextView tbBnt5 = rootView.findViewById(id);
            if (tbBnt5 == null) {
                break missingId;
            }

            id = R.id.total_monthly_layout;
            RelativeLayout totalMonthlyLayout = rootView.findViewById(id);
            if (totalMonthlyLayout == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv3;
            TextView tv3 = rootView.findViewById(id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv4;
            TextView tv4 = rootView.findViewById(id);
            if (tv4 == null) {
                break missingId;
            }

            id = R.id.tv5;
            TextView tv5 = rootView.findViewById(id);
            if (tv5 == null) {
                break missingId;
            }

            id = R.id.tv_member_level;
            TextView tvMemberLevel = rootView.findViewById(id);
            if (tvMemberLevel == null) {
                break missingId;
            }

            id = R.id.tv_member_level2;
            TextView tvMemberLevel2 = rootView.findViewById(id);
            if (tvMemberLevel2 == null) {
                break missingId;
            }

            id = R.id.tv_member_level3;
            TextView tvMemberLevel3 = rootView.findViewById(id);
            if (tvMemberLevel3 == null) {
                break missingId;
            }

            id = R.id.tv_member_level4;
            TextView tvMemberLevel4 = rootView.findViewById(id);
            if (tvMemberLevel4 == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView tvNickname = rootView.findViewById(id);
            if (tvNickname == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here, after all 29 lookups have succeeded.
            return new FragmentMysBinding((LinearLayout) rootView, earningsLayout, goldenHorseLayout,
                    infoLayout, ivAvatar, layout5, layoutInfo, orderLayout, relayout1, relayout2,
                    relayout3, relayout4, relayout5, spikeCouponLayout, tbBnt1, tbBnt2, tbBnt3,
                    tbBnt4, tbBnt5, totalMonthlyLayout, tv1, tv2, tv3, tv4, tv5, tvMemberLevel,
                    tvMemberLevel2, tvMemberLevel3, tvMemberLevel4, tvNickname);
        }
        // Reached only through a break; getResourceName converts the failing id into a readable
        // package:id/entry name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Inflates or wraps the activity_goods_list layout and exposes its LinearLayout root and seventeen
 * child views as public final fields. Among these are a SmartRefreshLayout, a RecyclerView, a
 * FrameEmptyLayout, a MeTitle and several RelativeLayout, ImageView and TextView views. Both
 * inflate overloads lead to bind, which resolves every view by id under the root in a fixed order.
 * It either constructs the holder or throws with the resource name of the first id that is
 * missing. Callers reach child views through the fields and the root through getRoot.
 */
package com.example.oneitemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.oneitemandroid.R;
import com.pelbetec.library_base.widget.FrameEmptyLayout;
import com.pelbetec.library_base.widget.MeTitle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityGoodsListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView adImg;

    @NonNull
    public final LinearLayout adLayout;

    @NonNull
    public final RelativeLayout btnGlobal;

    @NonNull
    public final RelativeLayout btnPrice;

    @NonNull
    public final RelativeLayout btnSalseVolume;

    @NonNull
    public final TextView cateTV;

    @NonNull
    public final TextView downTime;

    /**
     * Typed as FrameEmptyLayout, so the view with id emptylayout must be that class or a subclass,
     * or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final FrameEmptyLayout emptylayout;

    @NonNull
    public final RecyclerView goodsView;

    @NonNull
    public final ImageView imgGlobal;

    @NonNull
    public final ImageView imgPrice;

    @NonNull
    public final ImageView imgTvSalse;

    /**
     * Here the view with id metitle must be a MeTitle; the layout bound by
     * ActivityGoodsListDetBinding uses the same id for an ImageView, so each holder's field type
     * follows its own layout only.
     */
    @NonNull
    public final MeTitle metitle;

    /**
     * Typed as SmartRefreshLayout, so bind fails unless the layout declares a view of that class
     * under id refreshlayout.
     */
    @NonNull
    public final SmartRefreshLayout refreshlayout;

    @NonNull
    public final TextView tvGlobal;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSalseVolume;

    /**
     * Private, so a holder exists only after bind has found every view. The seventeen arguments
     * are positional and repeat types: four ImageView, five TextView and three RelativeLayout. The
     * call in bind must list them in exactly this order, since a swap between two TextViews, for
     * instance, compiles yet binds the wrong views.
     */
    private ActivityGoodsListBinding(@NonNull LinearLayout rootView, @NonNull ImageView adImg,
            @NonNull LinearLayout adLayout, @NonNull RelativeLayout btnGlobal, @NonNull RelativeLayout btnPrice,
            @NonNull RelativeLayout btnSalseVolume, @NonNull TextView cateTV, @NonNull TextView downTime,
            @NonNull FrameEmptyLayout emptylayout, @NonNull RecyclerView goodsView, @NonNull ImageView imgGlobal,
            @NonNull ImageView imgPrice, @NonNull ImageView imgTvSalse, @NonNull MeTitle metitle,
            @NonNull SmartRefreshLayout refreshlayout, @NonNull TextView tvGlobal, @NonNull TextView tvPrice,
            @NonNull TextView tvSalseVolume) {
        this.rootView = rootView;
        this.adImg = adImg;
        this.adLayout = adLayout;
        this.btnGlobal = btnGlobal;
        this.btnPrice = btnPrice;
        this.btnSalseVolume = btnSalseVolume;
        this.cateTV = cateTV;
        this.downTime = downTime;
        this.emptylayout = emptylayout;
        this.goodsView = goodsView;
        this.imgGlobal = imgGlobal;
        this.imgPrice = imgPrice;
        this.imgTvSalse = imgTvSalse;
        this.metitle = metitle;
        this.refreshlayout = refreshlayout;
        this.tvGlobal = tvGlobal;
        this.tvPrice = tvPrice;
        this.tvSalseVolume = tvSalseVolume;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same root instance that bind received, cast to LinearLayout.
        return rootView;
    }

    @NonNull
    public static ActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the root is created without container layout params and
        // without being attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so that inflate returns the layout's root, which is what
        // bind must receive. Attaching is done afterwards by addView when requested.
        // attachToParent true with a null parent fails with a NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_goods_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGoodsListBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup. A null result breaks out of the labelled block, leaving id
        // equal to the first missing view's id, and the code after the block reports it. For
        // example, if adImg and adLayout are found but btn_global is not, id holds R.id.btn_global
        // when the break happens. Each findViewById searches the whole tree under rootView, so
        // callers should keep the holder rather than bind repeatedly.
        missingId: {
            id = R.id.adImg;
            ImageView adImg = rootView.findViewById(id);
            if (adImg == null) {
                break missingId;
            }

            id = R.id.adLayout;
            LinearLayout adLayout = rootView.findViewById(id);
            if (adLayout == null) {
                break missingId;
            }

            id = R.id.btn_global;
            RelativeLayout btnGlobal = rootView.findViewById(id);
            if (btnGlobal == null) {
                break missingId;
            }

            id = R.id.btn_price;
            RelativeLayout btnPrice = rootView.findViewById(id);
            if (btnPrice == null) {
                break missingId;
            }

            id = R.id.btn_salse_volume;
            RelativeLayout btnSalseVolume = rootView.findViewById(id);
            if (btnSalseVolume == null) {
                break missingId;
            }

            id = R.id.cateTV;
            TextView cateTV = rootView.findViewById(id);
            if (cateTV == null) {
                break missingId;
            }

            id = R.id.downTime;
            TextView downTime = rootView.findViewById(id);
            if (downTime == null) {
                break missingId;
            }

            id = R.id.emptylayout;
            FrameEmptyLayout emptylayout = rootView.findViewById(id);
            if (emptylayout == null) {
                break missingId;
            }

            id = R.id.goodsView;
            RecyclerView goodsView = rootView.findViewById(id);
            if (goodsView == null) {
                break missingId;
            }

            id = R.id.img_global;
            ImageView imgGlobal = rootView.findViewById(id);
            if (imgGlobal == null) {
                break missingId;
            }

            id = R.id.img_price;
            ImageView imgPrice = rootView.findViewById(id);
            if (imgPrice == null) {
                break missingId;
            }

            id = R.id.img_tv_salse;
            ImageView imgTvSalse = rootView.findViewById(id);
            if (imgTvSalse == null) {
                break missingId;
            }

            // The lookup matches by id; the assignment to MeTitle is where a mismatched view class
            // is detected.
            id = R.id.metitle;
            MeTitle metitle = rootView.findViewById(id);
            if (metitle == null) {
                break missingId;
            }

            id = R.id.refreshlayout;
            SmartRefreshLayout refreshlayout = rootView.findViewById(id);
            if (refreshlayout == null) {
                break missingId;
            }

            id = R.id.tv_global;
            TextView tvGlobal = rootView.findViewById(id);
            if (tvGlobal == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_salse_volume;
            TextView tvSalseVolume = rootView.findViewById(id);
            if (tvSalseVolume == null) {
                break missingId;
            }

            // The cast requires the inflated layout's root element to be a LinearLayout, otherwise
            // ClassCastException is thrown even though every child was found.
            return new ActivityGoodsListBinding((LinearLayout) rootView, adImg, adLayout, btnGlobal, btnPrice,
                    btnSalseVolume, cateTV, downTime, emptylayout, goodsView, imgGlobal, imgPrice, imgTvSalse, metitle,
                    refreshlayout, tvGlobal, tvPrice, tvSalseVolume);
        }
        // Turns the numeric id into its "package:type/entry" name. For the btn_global case above,
        // the message becomes "Missing required view with ID: <package>:id/btn_global".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

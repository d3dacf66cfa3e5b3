/*
 * A bottom-docked coupon picker: it shows the caller's coupons in a list, lets the user mark one
 * coupon or the "no use" row, and on the complete button reports the chosen coupon ID and price to
 * an OnCompleteListener. Selection lives in two places that the click handlers keep in step: the
 * select flag on each CouponBean, which the adapter redraws, and the couponId/couponPrice fields
 * that are reported. Window size and position are set in onCreate after the layout is inflated,
 * because they need the activity's display metrics.
 */
package com.melnolix.melnolix_educate.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.adapter.CouponDialogAdapter;
import com.melnolix.melnolix_educate.bean.CouponBean;
import com.melnolix.melnolix_educate.utils.RefreshHelper;

import java.util.List;

import me.jingbin.library.ByRecyclerView;

/**
 * 优惠券Dialog
 */
public class CouponDialog extends Dialog implements View.OnClickListener {

    private CouponDialogAdapter adapter;
    private OnCompleteListener listener;
    private List<CouponBean> coupons;

    //优惠券ID
    private int couponId;
    /**
     * Price of the chosen coupon; like couponId it is 0 both before any pick and after "no use",
     * so the listener cannot tell those two cases apart.
     */
    private int couponPrice;
    private Activity activity;

    private ImageView ivNoUse;
    private boolean isNoUse = true;

    /**
     * The activity is kept apart from the dialog context because its WindowManager and Resources
     * are used for screen height and list spacing.
     */
    public CouponDialog(Context context, Activity activity, List<CouponBean> coupons) {
        super(context, R.style.CouponDialogStyle);
        this.activity = activity;
        this.coupons = coupons;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_coupon);
        // Must run after setContentView so that getWindow() has attributes to change.
        setViewLocation();
        setCanceledOnTouchOutside(true);
        initView();
    }

    /**
     * 调整dialog位置
     */
    private void setViewLocation() {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenHeight = dm.heightPixels;//获屏幕的高度
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.x = 0;//设置x坐标
        // The y offset is the whole screen height, which together with full width and wrap-content
        // height moves the dialog down from its default centred position.
        params.y = screenHeight;//设置y坐标
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;//设置窗口宽度为充满全屏
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;//设置窗口高度为包裹内容
        this.onWindowAttributesChanged(params);
    }

    private void initView() {
        ByRecyclerView recyclerView = findViewById(R.id.rv);
        TextView tvComplete = findViewById(R.id.tv_complete_btn);
        RelativeLayout rlNoUse = findViewById(R.id.rl_no_use);
        ivNoUse = findViewById(R.id.iv_no_use);
        tvComplete.setOnClickListener(this);
        rlNoUse.setOnClickListener(this);

        // Sets up a linear list with 10dp spacing in the first two slots and 0 in the others.
        RefreshHelper.initLinear(recyclerView, activity.getResources().getDimensionPixelOffset(R.dimen.dp_10),
                activity.getResources().getDimensionPixelOffset(R.dimen.dp_10),
                0, 0);
        adapter = new CouponDialogAdapter();
        adapter.addData(coupons);
        recyclerView.setAdapter(adapter);


        // Picking a coupon turns off the "no use" radio, clears every select flag, then marks only
        // the tapped bean, so at most one coupon is ever flagged.
        recyclerView.setOnItemClickListener((itemView, position) -> {
            isNoUse = false;
            ivNoUse.setImageResource(R.drawable.payment_radio_false);
            List<CouponBean> couponBeans = adapter.getData();
            CouponBean couponBean = couponBeans.get(position);
            for (CouponBean bean:couponBeans){
                bean.setSelect(false);
            }
            couponBean.setSelect(true);
            adapter.notifyDataSetChanged();
            // Stores the pick so that the complete button can report it later.
            couponId = couponBean.getCoupon();
            couponPrice = couponBean.getPrice();
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Reports the current pick, or 0/0 if none. The dialog closes only when a listener has
            // been set; otherwise the tap does nothing.
            case R.id.tv_complete_btn:
                if (listener != null) {
                    listener.onComplete(couponId, couponPrice);
                    dismiss();
                }
                break;
            // Resets the pick to 0/0 and clears every flag, the opposite of the item click.
            case R.id.rl_no_use:
                isNoUse = true;
                couponId = 0;
                couponPrice = 0;
                ivNoUse.setImageResource(R.drawable.payment_radio_true);
                for (CouponBean bean:adapter.getData()){
                    bean.setSelect(false);
                }
                adapter.notifyDataSetChanged();

                break;
            default:
                break;
        }
    }

    public void setOnCompleteListener(OnCompleteListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the coupon ID and price, both 0 when no coupon is used.
     */
    public interface OnCompleteListener {
        void onComplete(int couponId, int price);
    }
}

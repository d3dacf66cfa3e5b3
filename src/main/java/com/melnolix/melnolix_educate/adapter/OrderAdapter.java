package com.melnolix.melnolix_educate.adapter;

import android.view.View;

import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.base.binding.BaseBindingAdapter;
import com.melnolix.melnolix_educate.bean.OrderBean;
import com.melnolix.melnolix_educate.databinding.ItemOrderBinding;
import com.melnolix.melnolix_educate.utils.TimeUtil;
import com.melnolix.melnolix_educate.view.TextViewTimeCountUtil;

/**
 * Order rows. order_status selects the tab behaviour: 1 shows the pay controls and a countdown, 3
 * shows the cancelled tag.
 */
public class OrderAdapter extends BaseBindingAdapter<OrderBean, ItemOrderBinding> {
    private int order_status;
    private OnChildClickListener listener;
    public OrderAdapter(int order_status) {
        // 这里将对应的layout id传递进去
        super(R.layout.item_order);
        this.order_status = order_status;
    }

    /*
     第一个参数是每个item对应的需要bind的数据
     第二个参数是ViewBinding
     第三个是参数item的位置，有需要可以用来处理特定的item。
     */
    @Override
    protected void bindView(OrderBean t, ItemOrderBinding binding, int position) {
        binding.setOrder(t);
        binding.rlPayOper.setVisibility(order_status==1?View.VISIBLE:View.GONE);
        binding.tvCancelTag.setVisibility(order_status==3?View.VISIBLE:View.GONE);
        // each row keeps its own remaining time, in milliseconds
        long[] remainingMillis = {t.getValid_time()*1000L};
        //计时器: a rebound row stops the timer it ran for the order it showed before
        Object oldTimer = binding.tvPayCountdown.getTag(R.id.tv_pay_countdown);
        if (oldTimer != null) ((TextViewTimeCountUtil) oldTimer).cancel();
        if(order_status==1){
           // valid_time is in seconds, so multiplying by 1000 gives the milliseconds the timer
           // expects, ticking every 1000 ms. For example, 900 gives 900000 ms. A new timer starts
           // on every bind and is kept on the row.
           binding.tvPayCountdown.setTag(R.id.tv_pay_countdown, new TextViewTimeCountUtil(t.getValid_time()*1000, 1000, new TextViewTimeCountUtil.OnRemindTimeEndListener() {
               @Override
               public void remindTimeEnd(int type) {

               }

               @Override
               public void onTick(long millisUntilFinished) {
                   remainingMillis[0] = millisUntilFinished;
                   binding.tvPayCountdown.setText(TimeUtil.millisToMinuteSecond(millisUntilFinished));
               }
           }).start());
        }
        binding.tvCancelBtn.setOnClickListener(v -> listener.onCancelClick(t));
        binding.tvSubmitBtn.setOnClickListener(v -> {
            // Converts the remaining milliseconds back to seconds, e.g. 125400 becomes 125, and
            // writes them into the order before submitting.
            t.setValid_time((int) (remainingMillis[0]/1000));
            listener.onSubmitClick(t);
        });
    }
    public void setOnChildClickListener(OnChildClickListener listener){
        this.listener = listener;
    }
    public interface OnChildClickListener{
       void onCancelClick(OrderBean order);
       void onSubmitClick(OrderBean order);
    }
}

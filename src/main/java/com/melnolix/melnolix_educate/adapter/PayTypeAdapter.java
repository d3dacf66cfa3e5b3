/*
 * Lists payment methods, each with an icon loaded through GlideUtil and a radio image showing
 * whether that method is selected.
 */
package com.melnolix.melnolix_educate.adapter;

import com.example.http.HttpUtils;
import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.base.binding.BaseBindingAdapter;
import com.melnolix.melnolix_educate.bean.PayTypeBean;
import com.melnolix.melnolix_educate.databinding.ItemPayTypeBinding;
import com.melnolix.melnolix_educate.utils.GlideUtil;

public class PayTypeAdapter  extends BaseBindingAdapter<PayTypeBean, ItemPayTypeBinding> {
    public PayTypeAdapter() {
        // 这里将对应的layout id传递进去
        super(R.layout.item_pay_type);
    }

    /*
     第一个参数是每个item对应的需要bind的数据
     第二个参数是ViewBinding
     第三个是参数item的位置，有需要可以用来处理特定的item。
     */
    @Override
    protected void bindView(PayTypeBean t, ItemPayTypeBinding binding, int position) {
        binding.setPayType(t);
        // The icon URL is HttpUtils.BaseUrl followed directly by mobile_img, with no separator
        // added between them.
        GlideUtil.displayNoDefImg(HttpUtils.BaseUrl+t.getMobile_img(),binding.ivIcon);
        // The radio shows isSelect() as it was at bind time; a change of selection appears only
        // after the row is bound again.
        binding.ivRadio.setImageResource(t.isSelect()? R.drawable.payment_radio_true:R.drawable.payment_radio_false);
    }
}

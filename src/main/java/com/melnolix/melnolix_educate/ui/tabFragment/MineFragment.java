/*
 * Shows the "mine" tab: it fills the profile header from the logged-in user's info and routes each
 * menu row to its screen. loadData requests the user info through LoginViewModel, and
 * reqUserInfoSuccess branches on the response status. The response can fill the header, force a
 * fresh login or show the server's message. Most rows start an activity directly, but the
 * question-bank row posts an RxBus event instead.
 */
package com.melnolix.melnolix_educate.ui.tabFragment;

import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.example.http.HttpUtils;
import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.base.BaseFragment;
import com.melnolix.melnolix_educate.bean.BaseBean;
import com.melnolix.melnolix_educate.data.room.User;
import com.melnolix.melnolix_educate.databinding.FragmentMineBinding;
import com.melnolix.melnolix_educate.http.rx.RxBus;
import com.melnolix.melnolix_educate.http.rx.RxCodeConstants;
import com.melnolix.melnolix_educate.ui.LoginActivity;
import com.melnolix.melnolix_educate.ui.activity.AgreementSwtichActivity;
import com.melnolix.melnolix_educate.ui.activity.ContactActivity;
import com.melnolix.melnolix_educate.ui.activity.FeedBackActivity;
import com.melnolix.melnolix_educate.ui.activity.MessageActivity;
import com.melnolix.melnolix_educate.ui.activity.MyCouponsActivity;
import com.melnolix.melnolix_educate.ui.activity.MyCourseActivity;
import com.melnolix.melnolix_educate.ui.activity.MyOrdersActivity;
import com.melnolix.melnolix_educate.ui.activity.PersonInfoActivity;
import com.melnolix.melnolix_educate.ui.activity.SettingActivity;
import com.melnolix.melnolix_educate.utils.GlideUtil;
import com.melnolix.melnolix_educate.utils.ToastUtil;
import com.melnolix.melnolix_educate.viewmodel.LoginViewModel;

public class MineFragment extends BaseFragment<LoginViewModel, FragmentMineBinding> implements View.OnClickListener {
    @Override
    public int setContent() {
        return R.layout.fragment_mine;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only wires clicks here; the profile data arrives through loadData, whose calling is left
        // to BaseFragment.
        initView();
    }

    private void initView() {
        bindingView.rlItemItembank.setOnClickListener(this);
        bindingView.rlItemCourse.setOnClickListener(this);
        bindingView.rlItemCoupon.setOnClickListener(this);
        bindingView.rlItemOrder.setOnClickListener(this);
        bindingView.rlItemSetting.setOnClickListener(this);
        bindingView.rlItemFeedback.setOnClickListener(this);
        bindingView.rlItemAgreement.setOnClickListener(this);
        bindingView.rlItemContact.setOnClickListener(this);
        bindingView.ivMessage.setOnClickListener(this);
        bindingView.rlHeader.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        // The observer is tied to this fragment, so responses are delivered only while it is
        // active.
        viewModel.reqLoginUserInfo().observe(this,this::reqUserInfoSuccess);
    }

    private void reqUserInfoSuccess(BaseBean baseBean) {
        // On status 200 the data object is written back to JSON and re-parsed so it can be read as
        // a User. The avatar URL is HttpUtils.BaseUrl followed by the user's header path.
        if(baseBean.getStatus()==200){
            User user = JSON.parseObject(JSON.toJSONString(baseBean.getData()), User.class);
            GlideUtil.displayImgCircle(bindingView.ivAvatar, HttpUtils.BaseUrl+user.getHeader());
            bindingView.tvUsername.setText(user.getUser_name());
            bindingView.tvIntro.setText(user.getSignature());
        }else if(baseBean.getStatus()==2009){
            LoginActivity.start(getContext());
            getActivity().finish();
        }else{
            // Any other status shows the server's message and leaves the header as it was. In
            // every branch the content view is then revealed.
            ToastUtil.showToast(baseBean.getMsg());
        }
        showContentView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_message://消息

                MessageActivity.start(getContext());
                break;
            case R.id.rl_header://个人信息

                PersonInfoActivity.start(getContext());
                break;
            case R.id.rl_item_itembank://题库

                // No screen is opened here; whichever subscriber listens for SWITCH_ITEM_BANK
                // receives true and handles the switch.
                RxBus.getDefault().post(RxCodeConstants.SWITCH_ITEM_BANK, true);
                break;
            case R.id.rl_item_course://我的课程

                MyCourseActivity.start(getContext());
                break;
            case R.id.rl_item_coupon://我的优惠券

                MyCouponsActivity.start(getContext());
                break;
            case R.id.rl_item_order://我的订单

                MyOrdersActivity.start(getContext());
                break;
            case R.id.rl_item_setting://设置

                SettingActivity.start(getContext());
                break;
            case R.id.rl_item_feedback://意见反馈

                FeedBackActivity.start(getContext());
                break;
            case R.id.rl_item_agreement://用户协议

                AgreementSwtichActivity.start(getContext());
                break;
            case R.id.rl_item_contact://联系我们

                ContactActivity.start(getContext());
                break;
        }
    }
}

/*
 * Base activity that places each subclass layout inside a shared frame holding a toolbar, a
 * loading view and a lazily inflated error view, and switches between them. Subclasses call
 * setContentView first, which builds both data bindings, creates the loading dialog, wires the
 * back button, colors the status bar and resolves the view model; the toolbar and show methods
 * rely on the bindings it creates. showLoading, showContentView and showError each make one of
 * loading, content and error visible and hide the other two. Disposables from addSubscription are
 * cleared in onDestroy, and getResources pins the configuration to defaults.
 */
package com.melnolix.melnolix_educate.base;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.data.room.User;
import com.melnolix.melnolix_educate.databinding.ActivityBaseBinding;
import com.melnolix.melnolix_educate.ui.LoginActivity;
import com.melnolix.melnolix_educate.ui.dialog.LoadingDialog;
import com.melnolix.melnolix_educate.utils.ClassUtil;
import com.melnolix.melnolix_educate.utils.CommonUtils;
import com.melnolix.melnolix_educate.view.statusbar.StatusBarUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * SV is the binding class of the layout passed to setContentView, and VM the type that viewModel
 * is cast to.
 */
public abstract class BaseActivity<VM extends AndroidViewModel, SV extends ViewDataBinding> extends AppCompatActivity {

    private ActivityBaseBinding mBaseBinding;
    private AnimationDrawable mAnimationDrawable;
    private View loadingView;
    private View errorView;

    private CompositeDisposable mCompositeDisposable;

    protected BaseActivity() {
    }

    // 获取View
    protected <T extends View> T getView(int id) {
        return findViewById(id);
    }

    protected SV bindingView;
    /**
     * Stays null when ClassUtil.getViewModel returns null.
     */
    protected VM viewModel;
    protected LoadingDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        // The frame is inflated without a parent, then the subclass layout is attached to its
        // container at full size before the frame becomes the window content; findViewById for the
        // loading stub only works after that last step.
        mBaseBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_base, null, false);
        bindingView = DataBindingUtil.inflate(getLayoutInflater(), layoutResID, null, false);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        bindingView.getRoot().setLayoutParams(params);
        RelativeLayout container = mBaseBinding.getRoot().findViewById(R.id.container);
        container.addView(bindingView.getRoot());
        getWindow().setContentView(mBaseBinding.getRoot());
        loadingView = ((ViewStub) findViewById(R.id.vs_loading)).inflate();
        dialog = new LoadingDialog.Builder(this).setCancelable(false).create();
        setToolBar();
        // Content starts hidden, so the screen shows the loading view until the subclass calls
        // showContentView.
        bindingView.getRoot().setVisibility(View.GONE);
        initStatusBar();
        initViewModel();
    }
    protected void initStatusBar() {
        StatusBarUtil.setColor(this, CommonUtils.getColor(R.color.colorTheme), 0);
    }
    @SuppressWarnings({"NewApi", "unchecked"})
    private void initViewModel() {
        Class cls = ClassUtil.getViewModel(this);
        if (cls != null) {
            viewModel = (VM) ViewModelProviders.of(this).get(cls);
        }
    }
    protected void setToolBar() {
        // Back finishes the activity through ActivityCompat so that a shared element return
        // transition can run where supported.
        mBaseBinding.ivBack.setOnClickListener(view -> ActivityCompat.finishAfterTransition(this));
    }
    @Override
    public void setTitle(CharSequence title) {
        // Requires setContentView to have run, as do the other toolbar methods, since mBaseBinding
        // is created there.
        mBaseBinding.tvTitle.setText(title);
    }
    public String getTitleText() {
        return mBaseBinding.tvTitle.getText().toString().trim();
    }
    //不需要标题的界面调用此方法，有些界面ToolBar不需要
    public void setNoTitle() {
        mBaseBinding.toolBar.setVisibility(View.GONE);
    }
    public void showSearch() {
        mBaseBinding.ivSearch.setVisibility(View.VISIBLE);
    }

    public void showExchangeCoupon() {
        mBaseBinding.tvExchangeCoupon.setVisibility(View.VISIBLE);
    }

    public void setExchangeCouponListener(View.OnClickListener listener) {
        mBaseBinding.tvExchangeCoupon.setOnClickListener(listener);
    }

    public void showClassify() {
        mBaseBinding.ivClassify.setVisibility(View.VISIBLE);
    }

    public void setClassifyListener(View.OnClickListener listener) {
        mBaseBinding.ivClassify.setOnClickListener(listener);
    }

    public void showSwitch(){
        mBaseBinding.swBack.setVisibility(View.VISIBLE);
    }

    public boolean getSwitchStatus(){
        return mBaseBinding.swBack.isChecked();
    }

    /**
     * 点击错误页后重新加载
     */
    protected void onRefresh() {
    }

    /**
     * 显示加载框
     */
    protected void showLoading() {
        if (loadingView != null && loadingView.getVisibility() != View.VISIBLE) {
            loadingView.setVisibility(View.VISIBLE);
        }
        if (mAnimationDrawable != null && !mAnimationDrawable.isRunning()) {
            mAnimationDrawable.start();
        }
        if (bindingView.getRoot().getVisibility() != View.GONE) {
            bindingView.getRoot().setVisibility(View.GONE);
        }
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }

    /**
     * 显示内容
     */
    protected void showContentView() {
        if (loadingView != null && loadingView.getVisibility() != View.GONE) {
            loadingView.setVisibility(View.GONE);
        }
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
        if (bindingView.getRoot().getVisibility() != View.VISIBLE) {
            bindingView.getRoot().setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示加载错误
     */
    protected void showError() {
        if (loadingView != null && loadingView.getVisibility() != View.GONE) {
            loadingView.setVisibility(View.GONE);
        }
        if (mAnimationDrawable != null && mAnimationDrawable.isRunning()) {
            mAnimationDrawable.stop();
        }
        // A ViewStub can be inflated only once, so the first call inflates it and wires the retry
        // click, and later calls just make the same view visible again.
        if (errorView == null) {
            errorView = ((ViewStub) findViewById(R.id.vs_error_refresh)).inflate();
            // Retry switches back to the loading state before calling onRefresh, which subclasses
            // override to reload.
            errorView.setOnClickListener(view -> {
                showLoading();
                onRefresh();
            });
        } else {
            errorView.setVisibility(View.VISIBLE);
        }
        if (bindingView.getRoot().getVisibility() != View.GONE) {
            bindingView.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * 请求事件管理，防止打开的请求因关闭当前页面，而报错
     */
    public void addSubscription(Disposable disposable) {
        // Created on first use, so activities that never subscribe allocate nothing.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        super.onConfigurationChanged(newConfig);
        // Only a non-default font scale needs undoing; getResources is called here for its side
        // effect of resetting the configuration.
        if (newConfig.fontScale != 1) {//非默认值
            getResources();
        }
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // A fresh Configuration set to defaults has a fontScale of 1, and it is applied to the
        // activity's Resources on every call, so text keeps its default size whatever the system
        // font setting.
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //界面销毁，则解除网络请求
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            // clear disposes every pending request but leaves the container usable, unlike
            // removeDisposable.
            mCompositeDisposable.clear();
        }
    }

    public void removeDisposable() {
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            // After dispose the container is finished: any disposable added later through
            // addSubscription is disposed at once.
            mCompositeDisposable.dispose();
        }
    }

    protected boolean isUserLogin(User user){
        // A null user means not logged in: the login screen is opened and false tells the caller
        // to stop.
        if (user == null) {
            LoginActivity.start(this);
            return false;
        }
        return true;
    }
}

package com.melnolix.melnolix_educate.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.data.room.User;
import com.melnolix.melnolix_educate.ui.LoginActivity;
import com.melnolix.melnolix_educate.ui.dialog.LoadingDialog;
import com.melnolix.melnolix_educate.utils.ClassUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base for fragments, like BaseActivity without the toolbar: the page layout of setContent() goes
 * into fragment_base's container, which also holds the loading view. VM is the view model (none
 * for NoViewModel), SV the page's binding.
 * <p>
 * loadData() runs by itself once per created view, when the fragment is first resumed and
 * visible: shown (not hidden) and, in a pager, the current page. By then the subclass has set up
 * its views after super.onActivityCreated().
 */
public abstract class BaseFragment<VM extends AndroidViewModel, SV extends ViewDataBinding> extends Fragment {

    protected VM viewModel;
    protected SV bindingView;
    /**
     * Created in onActivityCreated, so it is null before that.
     */
    protected LoadingDialog dialog;

    private View loadingView;
    private CompositeDisposable mCompositeDisposable;
    /**
     * Set for each new view; cleared when loadData has run for it.
     */
    private boolean mLoadPending;

    /**
     * @return the page's layout, e.g. R.layout.fragment_home
     */
    public abstract int setContent();

    /**
     * Requests the page's data; see the class comment for when it runs. Subclasses may call it
     * again to reload.
     */
    protected void loadData() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_base, container, false);
        // Inflated without a parent, so the page root loses its own layout params; they are set
        // below before it is added to the container.
        bindingView = DataBindingUtil.inflate(inflater, setContent(), null, false);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        bindingView.getRoot().setLayoutParams(params);
        RelativeLayout mContainer = root.findViewById(R.id.container);
        mContainer.addView(bindingView.getRoot());
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The stub is inflated here, not in onCreateView, so loadingView stays null until now;
        // showContentView allows for that.
        loadingView = ((ViewStub) requireView().findViewById(R.id.vs_loading)).inflate();
        // Content starts hidden. Subclasses call showContentView once their data is ready.
        bindingView.getRoot().setVisibility(View.GONE);
        dialog = new LoadingDialog.Builder(getContext()).setCancelable(false).create();
        initViewModel();
        // Set last, after the view model exists, so loadData may already use viewModel.
        mLoadPending = true;
    }

    private void initViewModel() {
        // A null class leaves viewModel null, so pages without a view model must not touch it.
        Class<VM> cls = ClassUtil.getViewModel(this);
        if (cls != null) {
            // Scoped to this fragment, so the same instance comes back after a configuration
            // change.
            viewModel = ViewModelProviders.of(this).get(cls);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadIfVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        loadIfVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        loadIfVisible();
    }

    /**
     * Runs loadData at most once per view, whichever of onResume, the visibility hint or
     * onHiddenChanged comes last.
     */
    private void loadIfVisible() {
        // All four must hold. isResumed keeps out a pager's visibility hint that arrives before
        // the view exists or before onResume.
        if (mLoadPending && isResumed() && getUserVisibleHint() && !isHidden()) {
            // Cleared before the call, so a trigger fired during loadData does not run it a second
            // time.
            mLoadPending = false;
            loadData();
        }
    }

    /**
     * Hides the loading view and shows the content.
     */
    protected void showContentView() {
        // Null if this runs before onActivityCreated.
        if (loadingView != null && loadingView.getVisibility() != View.GONE) {
            loadingView.setVisibility(View.GONE);
        }
        if (bindingView.getRoot().getVisibility() != View.VISIBLE) {
            bindingView.getRoot().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Keeps a subscription (e.g. an RxBus one) until the fragment is destroyed.
     */
    public void addSubscription(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            // clear(), not dispose(), so the composite can still take subscriptions added later.
            mCompositeDisposable.clear();
        }
    }

    /**
     * With no user, opens login and returns false, so callers should stop their action.
     */
    protected boolean isUserLogin(User user) {
        if (user == null) {
            LoginActivity.start(getContext());
            return false;
        }
        return true;
    }

    protected int getColor(@ColorRes int colorRes) {
        // requireContext throws if the fragment is not attached.
        return ContextCompat.getColor(requireContext(), colorRes);
    }
}

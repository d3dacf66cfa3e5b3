/*
 * Shows one course detail image, loaded through GlideUtil from HttpUtils.BaseUrl followed by the
 * path passed as the "detail_img" argument. It makes no request and does no view model work, so
 * loadData stays empty.
 */
package com.melnolix.melnolix_educate.ui.fragment;

import android.os.Bundle;

import com.example.http.HttpUtils;
import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.base.BaseFragment;
import com.melnolix.melnolix_educate.databinding.FragmentCourseIntroBinding;
import com.melnolix.melnolix_educate.utils.GlideUtil;
import com.melnolix.melnolix_educate.viewmodel.NoViewModel;

public class CourseIntroFragment extends BaseFragment<NoViewModel, FragmentCourseIntroBinding> {
    public static CourseIntroFragment courseIntroFragment;
    /**
     * Image path read in initView and appended to the base URL.
     */
    private String detail_img;

    /**
     * A new instance each time (the static field keeps the latest), with the image path as its
     * argument.
     */
    public static CourseIntroFragment newInstance(String detail_img) {
        courseIntroFragment = new CourseIntroFragment();
        Bundle bundle = new Bundle();
        bundle.putString("detail_img", detail_img);
        courseIntroFragment.setArguments(bundle);
        return courseIntroFragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    private void initView() {
        // When the key is absent the path defaults to "", giving the base URL alone.
        if (getArguments() != null)
            detail_img = getArguments().getString("detail_img", "");
        GlideUtil.displayNoDefImg(HttpUtils.BaseUrl + detail_img, bindingView.ivDetailImg);
        // There is no request to wait for, so the content view is shown at once.
        showContentView();
    }

    @Override
    protected void loadData() {

    }

    @Override
    public int setContent() {
        return R.layout.fragment_course_intro;
    }
}

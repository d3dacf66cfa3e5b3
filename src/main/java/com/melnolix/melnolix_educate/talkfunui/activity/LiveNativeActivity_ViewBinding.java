/*
 * Wires seven clickable views in the live activity's layout so that every click goes to the
 * activity's single onClick handler, and later releases that wiring. The one-argument constructor
 * looks up the views under the window's decor view, while the two-argument one searches a given
 * source view, stores each view and installs a debouncing listener on it. unbind clears the target
 * first, then detaches each listener and drops each stored view, and it may run only once per
 * binding.
 */
package com.melnolix.melnolix_educate.talkfunui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnolix.melnolix_educate.R;

public class LiveNativeActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value marks bindings that have already
     * been cleared.
     */
    private LiveNativeActivity target;

    /**
     * Views are stored only so unbind can remove their listeners.
     */
    private View viewFullScreen;
    private View viewGoBack;
    private View viewExchange;
    private View viewVideoVisibility;
    private View viewNetworkChoice;
    private View viewDanmuSwitch;
    private View viewRefresh;

    public LiveNativeActivity_ViewBinding(LiveNativeActivity target) {
        // Uses the decor view as the search root, so the activity's content view must be set
        // before this runs or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public LiveNativeActivity_ViewBinding(final LiveNativeActivity target, View source) {
        this.target = target;

        View view;
        // Fails if the id is not found under source; the text names the binding in that failure.
        view = Utils.findRequiredView(source, R.id.fullScreen_iv, "method 'onClick'");
        viewFullScreen = view;
        // The debouncing listener ignores rapid repeat taps, so a quick double tap reaches onClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All seven listeners call the same onClick, which has to tell views apart by the
                // id of the view passed in.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_go_back, "method 'onClick'");
        viewGoBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.exchange, "method 'onClick'");
        viewExchange = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.video_visibility_iv, "method 'onClick'");
        viewVideoVisibility = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.network_choice_iv, "method 'onClick'");
        viewNetworkChoice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_danmu_switch, "method 'onClick'");
        viewDanmuSwitch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_refresh, "method 'onClick'");
        viewRefresh = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws here instead of failing on the nulled fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listener drops the inner class's captured target, so the views no longer
        // hold the activity.
        viewFullScreen.setOnClickListener(null);
        viewFullScreen = null;
        viewGoBack.setOnClickListener(null);
        viewGoBack = null;
        viewExchange.setOnClickListener(null);
        viewExchange = null;
        viewVideoVisibility.setOnClickListener(null);
        viewVideoVisibility = null;
        viewNetworkChoice.setOnClickListener(null);
        viewNetworkChoice = null;
        viewDanmuSwitch.setOnClickListener(null);
        viewDanmuSwitch = null;
        viewRefresh.setOnClickListener(null);
        viewRefresh = null;
    }
}

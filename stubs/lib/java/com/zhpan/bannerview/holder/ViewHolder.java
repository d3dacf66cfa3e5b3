// Stand-in for com.zhpan.bannerview.holder.ViewHolder (zhpan BannerViewPager 2.x, not served by the registry).
// A banner page: BannerViewPager inflates getLayoutId() and hands the view to onBind.
package com.zhpan.bannerview.holder;

import android.view.View;

public interface ViewHolder<T> {

    int getLayoutId();

    void onBind(View itemView, T data, int position, int size);
}

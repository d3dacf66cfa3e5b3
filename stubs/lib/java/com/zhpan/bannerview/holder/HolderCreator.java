// Stand-in for com.zhpan.bannerview.holder.HolderCreator (zhpan BannerViewPager 2.x, not served by the registry).
package com.zhpan.bannerview.holder;

public interface HolderCreator<VH extends ViewHolder> {

    VH createViewHolder();
}

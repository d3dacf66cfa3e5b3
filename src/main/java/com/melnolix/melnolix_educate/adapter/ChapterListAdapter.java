/*
 * Binds a foldable chapter list in which each group is a ChapterBean and each child a
 * ChapterBean.ChildrenBean. The from string given at construction picks what the right side shows
 * at both levels. "activity" shows completed and total counts, "wrong" a wrong-answer count, and
 * "collection" a saved count. Taps on child rows go to the OnChildItemClickListener. Taps handled
 * by the base class swap the expand icon on rows that have one.
 */
package com.melnolix.melnolix_educate.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.bean.ChapterBean;
import com.melnolix.melnolix_educate.view.FoldableRecyclerViewAdapter;

import java.util.List;

public class ChapterListAdapter extends FoldableRecyclerViewAdapter<ChapterBean, ChapterBean.ChildrenBean> {

    /**
     * Any value other than the three handled in onBindView leaves the right-side views as the
     * layout or an earlier bind left them.
     */
    private String from;

    public ChapterListAdapter(Context context, int groupLayoutId, int childLayoutId, List<Unit<ChapterBean, ChapterBean.ChildrenBean>> units, String from) {
        super(context, groupLayoutId, childLayoutId, units);
        this.from = from;
    }

    @Override
    public void onBindView(FoldableViewHolder holder, int position) {
        // Group and child holders are checked separately; getItem returns the bean for this
        // position, typed to match the holder's level.
        if (holder instanceof GroupViewHolder) {
            TextView title = holder.getView(R.id.tv_title);
            LinearLayout llRight = holder.getView(R.id.ll_right);
            TextView num = holder.getView(R.id.tv_num);
            TextView total = holder.getView(R.id.tv_total);
            TextView right = holder.getView(R.id.tv_right);

            ChapterBean item = getItem(position);

            title.setText(item.getName());
            switch (from) {
                case "activity":
                    llRight.setVisibility(View.VISIBLE);
                    right.setVisibility(View.GONE);
                    // For 3 done out of 10, tv_num shows "3" and tv_total shows "题/共10题".
                    num.setText(item.getAccomplishCount() + "");
                    total.setText("题/共" + item.getCount() + "题");
                    break;
                case "wrong":
                    llRight.setVisibility(View.GONE);
                    right.setVisibility(View.VISIBLE);
                    // Only the single right-hand text is shown, so a count of 4 reads "共4道错题".
                    right.setText("共" + item.getCount() + "道错题");
                    break;
                case "collection":
                    llRight.setVisibility(View.GONE);
                    right.setVisibility(View.VISIBLE);
                    right.setText("收藏数：" + item.getCount());
                    break;
            }
        }

        if (holder instanceof ChildViewHolder) {
            LinearLayout item = holder.getView(R.id.item);
            TextView title = holder.getView(R.id.tv_title);
            LinearLayout llRight = holder.getView(R.id.ll_right);
            TextView num = holder.getView(R.id.tv_num);
            TextView total = holder.getView(R.id.tv_total);
            TextView right = holder.getView(R.id.tv_right);

            ChapterBean.ChildrenBean child = getItem(position);

            title.setText(child.getName());
            switch (from) {
                case "activity":
                    llRight.setVisibility(View.VISIBLE);
                    right.setVisibility(View.GONE);
                    num.setText(child.getAccomplishCount() + "");
                    total.setText("题/共" + child.getCount() + "题");
                    break;
                case "wrong":
                    llRight.setVisibility(View.GONE);
                    right.setVisibility(View.VISIBLE);
                    right.setText("共" + child.getCount() + "道错题");
                    break;
                case "collection":
                    llRight.setVisibility(View.GONE);
                    right.setVisibility(View.VISIBLE);
                    right.setText("收藏数：" + child.getCount());
                    break;
            }

            // Only child rows report clicks, and listener is read at tap time, so setting it after
            // binding still works.
            item.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(child);
                }
            });
        }

        // Runs on every bind, each time replacing the previous item click listener with an
        // identical one.
        setOnItemClickLitener(new OnItemClickLitener() {
            @Override
            public void onItemClick(View v, int position, boolean isExpand) {
                ImageView iv = v.findViewById(R.id.iv);
                // Rows whose layout has no iv view are left unchanged.
                if (iv == null) {
                    return;
                }
                // isExpand true shows the close icon and false the open icon.
                iv.setImageResource(isExpand ? R.drawable.icon_close : R.drawable.icon_open);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

    }

    private OnChildItemClickListener listener;

    public void setChildItemClickListener(OnChildItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnChildItemClickListener {
        void onClick(ChapterBean.ChildrenBean item);
    }

}

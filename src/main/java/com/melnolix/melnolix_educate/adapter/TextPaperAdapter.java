/*
 * Binds test paper rows for three list kinds, picked by the type string given to the constructor.
 * The collection and wrong kinds show a count line in place of the icon, while activity shows the
 * icon and hides the count.
 */
package com.melnolix.melnolix_educate.adapter;

import android.view.View;

import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.base.binding.BaseBindingAdapter;
import com.melnolix.melnolix_educate.bean.TextPaperListBean;
import com.melnolix.melnolix_educate.databinding.ItemTextPaperBinding;

public class TextPaperAdapter extends BaseBindingAdapter<TextPaperListBean, ItemTextPaperBinding> {
    private String type;
    public TextPaperAdapter(String type) {
        // 这里将对应的layout id传递进去
        super(R.layout.item_text_paper);
        this.type = type;
    }

    /*
     第一个参数是每个item对应的需要bind的数据
     第二个参数是ViewBinding
     第三个是参数item的位置，有需要可以用来处理特定的item。
     */
    @Override
    protected void bindView(TextPaperListBean t, ItemTextPaperBinding binding, int position) {
        binding.setTextPaper(t);
        // Matches are exact. Any other type leaves the icon and count visibility as the layout or
        // a recycled row had them, and a null type throws, as switching on a null String does.
        switch (type){
            case "collection":
                binding.ivIcon.setVisibility(View.GONE);
                binding.tvNum.setVisibility(View.VISIBLE);
                // For example, num 12 gives 收藏数:12 (favourites count); in the wrong branch it
                // gives 共12错题 (12 wrong questions in total).
                binding.tvNum.setText("收藏数:"+t.getNum());
                break;
            case "wrong":
                binding.ivIcon.setVisibility(View.GONE);
                binding.tvNum.setVisibility(View.VISIBLE);
                binding.tvNum.setText("共"+t.getNum()+"错题");
                break;
            case "activity":
                binding.ivIcon.setVisibility(View.VISIBLE);
                binding.tvNum.setVisibility(View.GONE);
                break;
        }
    }
}

/*
 * Fills one answer-sheet card per CategoryBean: a heading from the question type and a set of
 * numbered squares, one per question. Tapping a square posts a jump event on RxBus and then calls
 * the optional OnJumpListener. Questions without children share one index view. Each question with
 * children gets its own titled index view that holds its sub-questions. The isResult flag given at
 * construction picks the colouring: in result mode a square shows whether the stored answer equals
 * the user's answer, otherwise whether the question's status is non-zero.
 */
package com.melnolix.melnolix_educate.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.base.binding.BaseBindingAdapter;
import com.melnolix.melnolix_educate.bean.CategoryBean;
import com.melnolix.melnolix_educate.databinding.ItemAnswerTopicBinding;
import com.melnolix.melnolix_educate.http.rx.RxBus;
import com.melnolix.melnolix_educate.http.rx.RxCodeConstants;
import com.melnolix.melnolix_educate.view.AntoLineLayout;

import java.util.List;

public class AnswerTopicAdapter extends BaseBindingAdapter<CategoryBean, ItemAnswerTopicBinding> {

    private Context mContext;
    /**
     * Fixed for the adapter's life; addChildItem uses it to choose between answer-check colours
     * and status colours.
     */
    private boolean isResult;

    public AnswerTopicAdapter(Context context, boolean isResult) {
        super(R.layout.item_answer_topic);
        mContext = context;
        this.isResult = isResult;
    }

    @Override
    protected void bindView(CategoryBean item, ItemAnswerTopicBinding binding, int position) {
        // Type strings not listed here leave tvTitle unchanged; "multiple_choice" and "choice"
        // share one heading.
        switch (item.getType()) {
            case "single_choice":
                binding.tvTitle.setText("单选题");
                break;
            case "multiple_choice":
            case "choice":
                binding.tvTitle.setText("多选题");
                break;
            case "fill":
                binding.tvTitle.setText("填空题");
                break;
            case "judge":
                binding.tvTitle.setText("判断题");
                break;
            case "essay":
                binding.tvTitle.setText("问答题");
                break;
            case "material":
                binding.tvTitle.setText("材料题");
                break;
        }

        // The binding can be reused for another item, so old index views are cleared before new
        // ones are added.
        binding.llItemIndex.removeAllViews();
        boolean isAddMaterialTitle = false;
        // One shared view collects every question without children; it is inflated up front even
        // if no such question exists.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(mContext).inflate(R.layout.item_answer_topic_index, binding.llItemIndex, false);
        TextView tvMaterialTitle = view.findViewById(R.id.tv_material_title);
        AntoLineLayout llContent = view.findViewById(R.id.anto_line);
        // i runs over absolute question numbers: with beginFrom 10 and three entries, i is 10, 11,
        // 12 and the entry index i - beginFrom is 0, 1, 2.
        for (int i = item.getBeginFrom(); i < item.getBeginFrom() + item.getData().size(); i++) {
            List<CategoryBean.DataBean> children = item.getData().get(i - item.getBeginFrom()).getChildren();
            // Non-null children marks a question with sub-questions. It gets its own index view,
            // titled with its one-based place in this card. Its sub-questions are numbered from
            // the entry's own beginFrom, so beginFrom 20 with two children gives squares 21 and
            // 22.
            if (children != null) {
                isAddMaterialTitle = true;

                @SuppressLint("InflateParams") View materialView = LayoutInflater.from(mContext).inflate(R.layout.item_answer_topic_index, binding.llItemIndex, false);
                TextView materialTitle = materialView.findViewById(R.id.tv_material_title);
                AntoLineLayout llMaterialContent = materialView.findViewById(R.id.anto_line);
                materialTitle.setVisibility(View.VISIBLE);
                materialTitle.setText("第" + (i - item.getBeginFrom() + 1) + "小题");
                for (int j = 0; j < children.size(); j++) {
                    addChildItem(llMaterialContent, j + item.getData().get(i - item.getBeginFrom()).getBeginFrom(), children.get(j));
                }

                binding.llItemIndex.addView(materialView);
            } else {
                tvMaterialTitle.setVisibility(View.GONE);
                addChildItem(llContent, i, item.getData().get(i - item.getBeginFrom()));
            }
        }

        // The shared view is attached only when no entry in this card had children.
        if (!isAddMaterialTitle) {
            binding.llItemIndex.addView(view);
        }
    }

    private void addChildItem(AntoLineLayout llContent, int position, CategoryBean.DataBean item) {
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams((int) mContext.getResources().getDimension(R.dimen.dp_32),
                (int) mContext.getResources().getDimension(R.dimen.dp_32));
        TextView childView = new TextView(mContext);
        llContent.addView(childView);
        // position is zero-based and the label one-based, so position 10 shows "11"; the click
        // handler reverses this.
        childView.setText(position + 1 + "");
        childView.setGravity(Gravity.CENTER);

        if (isResult) {
            String answer = item.getAnswer();
            String useranswer = item.getUseranswer();
            // A null answer always gives the wrong style, even when the user answer is also null.
            if (answer != null && answer.equals(useranswer)) {
                childView.setBackground(mContext.getResources().getDrawable(R.drawable.answer_true));
            } else {
                childView.setBackground(mContext.getResources().getDrawable(R.drawable.answer_false));
            }
        } else {
            // Status 0 gets the neutral style; any other status gets the same style as a correct
            // result.
            if (item.getStatus() == 0) {
                childView.setBackground(mContext.getResources().getDrawable(R.drawable.answer_topic_status));
            } else {
                childView.setBackground(mContext.getResources().getDrawable(R.drawable.answer_true));
            }
        }

        childView.setTextColor(mContext.getResources().getColor(R.color.color_333));
        childView.setLayoutParams(params);

        // The jump event carries the zero-based index of the tapped question
        childView.setOnClickListener(v -> {
            // The index is rebuilt from the label text, so the label must stay a plain number for
            // parseInt to succeed.
            String index = ((TextView) v).getText().toString().trim();
            RxBus.getDefault().post(RxCodeConstants.JUMP_ANSWER_POS, Integer.parseInt(index) - 1);
            // The listener is optional and is called only after the event has been posted.
            if (listener != null) {
                listener.onJump();
            }
        });
    }

    /**
     * Read at tap time, so a listener set after binding still receives later taps.
     */
    private OnJumpListener listener;

    public void setOnJumpListener(OnJumpListener listener) {
        this.listener = listener;
    }

    public interface OnJumpListener {
        void onJump();
    }
}

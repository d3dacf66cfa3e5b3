/*
 * Builds a consent dialog asking the user to accept the service agreement and the privacy policy.
 * The body text has two coloured, tappable links that open the agreement screens. Builder.create
 * inflates the layout, builds the links and wires both buttons. The dialog is created last, and
 * the button handlers read it only when clicked. Both buttons run the shared static listener and
 * close the dialog. Only the agree button saves the "isAgreement" flag. The listener is static, so
 * setting it through any instance sets it for every dialog.
 */
package com.melnolix.melnolix_educate.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.ui.activity.AgreementActivity;
import com.melnolix.melnolix_educate.ui.activity.AgreementRegisterActivity;
import com.melnolix.melnolix_educate.utils.SPUtils;

public class AgreementDialog extends Dialog {
    public AgreementDialog(@NonNull Context context) {
        super(context);
    }

    public AgreementDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected AgreementDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public interface OnCompleteListener {
        void onComplete(); //执行事件代码
    }

    /**
     * Static and shared: setOnCompleteListener on any instance replaces it for all dialogs. It
     * stays set after a dialog closes.
     */
    public static OnCompleteListener listener;

    public void setOnCompleteListener(OnCompleteListener listener) {
        this.listener = listener;
    }

    /**
     * Each call to create builds a new dialog. The stored context is used for inflating the
     * layout, resolving colours and starting the linked activities.
     */
    public static class Builder {
        private Context context;
        private AgreementDialog agreementDialog;

        public Builder(Context context) {
            this.context = context;
        }


        public AgreementDialog create() {
            LayoutInflater inflater = LayoutInflater.from(context);
            View contentView = inflater.inflate(R.layout.dialog_agreement, null);
            TextView tvContent = contentView.findViewById(R.id.tv_content);
            // The click span covers the whole link text, from 0 to its length, so tapping any
            // character opens the agreement.
            SpannableString serviceAgreementLink = new SpannableString("《服务协议》");
            serviceAgreementLink.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    AgreementRegisterActivity.start(Builder.this.context, 1);
                }
            }, 0, serviceAgreementLink.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannableString privacyPolicyLink = new SpannableString("《隐私政策》");
            privacyPolicyLink.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    AgreementActivity.start(Builder.this.context);
                }
            }, 0, privacyPolicyLink.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Both links get the same colour, applied over their full length.
            ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorTab));
            ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorTab));
            serviceAgreementLink.setSpan(foregroundColorSpan1, 0, serviceAgreementLink.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            privacyPolicyLink.setSpan(foregroundColorSpan2, 0, privacyPolicyLink.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvContent.append("请你务必审慎、充分理解“服务协议”和“隐私政策”各条款，包括但不限于：为了给您提供更准确、更有个性化的服务，星图学堂会按照本隐私权政策的规定使用和披露您的个人信息。\n你可以阅读");
            // Appending spannables keeps their click and colour spans inside the TextView's text.
            tvContent.append(serviceAgreementLink);
            tvContent.append("和");
            tvContent.append(privacyPolicyLink);
            tvContent.append("了解详细信息。如果你同意，请点击“同意”开始接受我们的服务。");
            // Without LinkMovementMethod, the TextView would not pass taps on to the
            // ClickableSpans.
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            // Declining still runs the listener, so callers continue whichever button is pressed.
            // Only the saved flag differs.
            contentView.findViewById(R.id.tv_cancel_btn).setOnClickListener(v -> {
                if (listener != null) {
                    listener.onComplete();
                }
                // agreementDialog is assigned further down in create; the lambdas read it only on
                // click, after it is set.
                agreementDialog.dismiss();
            });
            contentView.findViewById(R.id.tv_agree_btn).setOnClickListener(v -> {
                if (listener != null) {
                    listener.onComplete();
                }
                // Saved only on agree. Cancel, or the back key allowed by setCancelable(true)
                // below, leaves the flag unset.
                SPUtils.putBoolean("isAgreement", true);
                agreementDialog.dismiss();
            });

            //创建自定义样式的Dialog
            agreementDialog = new AgreementDialog(context, R.style.LoadingDialogStyle);
            agreementDialog.setContentView(contentView);
            agreementDialog.setCancelable(true);
            // Taps outside do not close it, but the back key still can. Closing that way runs
            // neither the listener nor the flag save.
            agreementDialog.setCanceledOnTouchOutside(false);
            return agreementDialog;
        }

    }
}

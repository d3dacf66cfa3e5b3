package com.melnolix.melnolix_educate.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melnolix.melnolix_educate.R;

/**
 * A small progress dialog with a message, built through {@link Builder} as the base screens do.
 */
public class LoadingDialog extends Dialog {

    /**
     * Set only by Builder.create; setMessage needs a dialog built that way.
     */
    private TextView tvMessage;

    public LoadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Changes the text under the progress wheel, e.g. "登录中..." while logging in.
     */
    public void setMessage(String message) {
        tvMessage.setText(message);
    }

    public static class Builder {
        private Context context;
        /**
         * Default false: back does not close the dialog.
         */
        private boolean isCancelable = false;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Whether back may close the dialog. Outside taps never do.
         */
        public Builder setCancelable(boolean isCancelable) {
            this.isCancelable = isCancelable;
            return this;
        }

        public LoadingDialog create() {
            // Inflated without a parent; setContentView gives the view its layout params.
            View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
            LoadingDialog loadingDialog = new LoadingDialog(context, R.style.LoadingDialogStyle);
            loadingDialog.tvMessage = contentView.findViewById(R.id.tv_loading_msg);
            loadingDialog.setContentView(contentView);
            // Back only; outside taps are refused on the next line whatever this flag is.
            loadingDialog.setCancelable(isCancelable);
            loadingDialog.setCanceledOnTouchOutside(false);
            return loadingDialog;
        }
    }
}

/*
 * Runs a countdown and forwards each tick and the finish to an optional listener. It does nothing
 * on its own beyond forwarding, so callers must start it and handle display in the listener.
 */
package com.melnolix.melnolix_educate.view;

import android.os.CountDownTimer;

public class TextViewTimeCountUtil extends CountDownTimer {

    /**
     * May be null, in which case ticks and the finish pass silently.
     */
    private OnRemindTimeEndListener mOnRemindTimeEndListener;

    public TextViewTimeCountUtil(long millisInFuture, long countDownInterval, OnRemindTimeEndListener listener) {
        super(millisInFuture, countDownInterval);
        this.mOnRemindTimeEndListener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if(mOnRemindTimeEndListener != null){
            mOnRemindTimeEndListener.onTick(millisUntilFinished);
        }
    }

    @Override
    public void onFinish() {
        if(mOnRemindTimeEndListener != null){
            // Finish always reports the type value 1 to the listener.
            mOnRemindTimeEndListener.remindTimeEnd(1);
        }
    }

    /**
     * 时间结束监听
     */
    public interface OnRemindTimeEndListener{
        void onTick(long millisUntilFinished);
        void remindTimeEnd(int type);
    }
}

// Stand-in for com.baijiayun.live.ui.LiveSDKWithUI (BaiJiaYun live UI SDK, not served by the registry).
// The live service is not rebuilt: enterRoom only shows by a Toast which room it was asked to open.
package com.baijiayun.live.ui;

import android.content.Context;
import android.widget.Toast;

public class LiveSDKWithUI {

    public interface LiveSDKEnterRoomListener {
        void onError(String msg);
    }

    public static void enterRoom(Context context, String code, String name, LiveSDKEnterRoomListener listener) {
        Toast.makeText(context, "百家云直播（替身）：参加码 " + code + "，昵称 " + name, Toast.LENGTH_LONG).show();
    }
}

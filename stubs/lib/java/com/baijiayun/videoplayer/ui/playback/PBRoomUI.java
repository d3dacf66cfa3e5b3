// Stand-in for com.baijiayun.videoplayer.ui.playback.PBRoomUI (BaiJiaYun video player UI SDK, not served by
// the registry). Playback is not rebuilt: enterPBRoom only shows by a Toast which room it was asked to open.
package com.baijiayun.videoplayer.ui.playback;

import android.content.Context;
import android.widget.Toast;

public class PBRoomUI {

    public interface OnEnterPBRoomFailedListener {
        void onEnterPBRoomFailed(String msg);
    }

    public static void enterPBRoom(Context context, String roomId, String token, String sessionId,
                                   OnEnterPBRoomFailedListener listener) {
        Toast.makeText(context, "百家云回放（替身）：房间 " + roomId + "，session " + sessionId, Toast.LENGTH_LONG).show();
    }
}

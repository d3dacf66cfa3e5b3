// Stand-in for com.gensee.fastsdk.GenseeLive (Gensee fastsdk, a vendor SDK not served by the registry).
// The live service is not rebuilt: each call only shows by a Toast which room it was asked to open.
package com.gensee.fastsdk;

import android.content.Context;
import android.widget.Toast;

import com.gensee.entity.InitParam;
import com.gensee.fastsdk.core.GSFastConfig;

public class GenseeLive {

    public static void startLive(Context context, GSFastConfig config, InitParam param) {
        show(context, "直播", param);
    }

    public static void startVod(Context context, InitParam param, GSFastConfig config) {
        show(context, "回放", param);
    }

    private static void show(Context context, String what, InitParam param) {
        Toast.makeText(context, "展视互动" + what + "（替身）：" + param.getDomain() + " " + param.getNumber()
                + " " + param.getServiceType() + " " + param.getNickName(), Toast.LENGTH_LONG).show();
    }
}

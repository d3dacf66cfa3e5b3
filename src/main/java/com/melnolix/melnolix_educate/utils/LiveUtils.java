/*
 * Opens a live class or its recording by choosing an SDK from the bean's media source, then an
 * entry point from the status code. Status 1 or 6 opens a live room, and 3 or 5 opens playback.
 * Any other source or status does nothing. The Gensee paths and the Baijia live path first wait
 * for UserUtil.getUserInfo to deliver the current user, whose user name becomes the viewer's
 * nickname. The SDK starts only inside that callback.
 */
package com.melnolix.melnolix_educate.utils;

import android.content.Context;
import android.content.Intent;

import com.baijiayun.live.ui.LiveSDKWithUI;
import com.baijiayun.videoplayer.ui.activity.VideoPlayActivity;
import com.baijiayun.videoplayer.ui.playback.PBRoomUI;
import com.gensee.common.ServiceType;
import com.gensee.entity.InitParam;
import com.gensee.fastsdk.GenseeLive;
import com.gensee.fastsdk.core.GSFastConfig;
import com.melnolix.melnolix_educate.bean.WatchBroadcastBean;
import com.melnolix.melnolix_educate.data.UserUtil;
import com.melnolix.melnolix_educate.data.room.User;
import com.melnolix.melnolix_educate.talkfunui.activity.LiveNativeActivity;
import com.melnolix.melnolix_educate.talkfunui.activity.PlaybackNativeActivity;

public class LiveUtils {


	public static void Liveing(WatchBroadcastBean data, int status, Context context) {

		// Switching on a String throws NullPointerException if the media source is null, so every
		// bean must carry one.
		switch (data.getMedia_source()) {
			case "gensee":
				genseeLiveing(data, status, context);
				break;

			case "baijia":
				baijiaLiveing(data, status, context);
				break;
			case "huantuo":
				huantuoLiveing(data, status, context);
				break;
			default:
				break;
		}

	}

	//欢拓直播
	private static void huantuoLiveing(WatchBroadcastBean data, int status, Context context) {
		switch (status) {
			case 1:
			case 6:
				Intent intent = new Intent(context, LiveNativeActivity.class);
				intent.putExtra("id", data.getId());
				// The access token sits two levels down in the nested data. The same id and token
				// are sent to both the live and playback activities.
				intent.putExtra("token", data.getData().getData().getAccess_token());
				context.startActivity(intent);
				break;
			case 3:
			case 5:
				Intent intent1 = new Intent(context, PlaybackNativeActivity.class);
				intent1.putExtra("id", data.getId());
				intent1.putExtra("token", data.getData().getData().getAccess_token());
				context.startActivity(intent1);
				break;
		}
	}

	//展视课堂直播
	private static void genseeLiveing(WatchBroadcastBean data, int status, Context context) {

		switch (status) {
			case 1:
			case 6:
				UserUtil.getUserInfo((User user) -> {
					InitParam param = new InitParam();
					param.setDomain(data.getDomain());
					param.setNumber(data.getNumber());
					// Only the live path sets the join password from the student client token. The
					// replay path below leaves it unset.
					param.setJoinPwd(data.getStudentClientToken());
					param.setNickName(user.getUser_name());
					// Any value other than exactly "training" becomes WEBCAST. A null service type
					// throws inside the callback.
					param.setServiceType(data.getServiceType().equals("training") ? ServiceType.TRAINING : ServiceType.WEBCAST);
					GSFastConfig config = new GSFastConfig();
					GenseeLive.startLive(context, config, param);
				});

				break;
			case 3:
			case 5:
				UserUtil.getUserInfo((User user) -> {
					InitParam param = new InitParam();
					param.setDomain(data.getDomain());
					param.setNumber(data.getNumber());
					param.setNickName(user.getUser_name());
					param.setServiceType(data.getServiceType().equals("training") ? ServiceType.TRAINING : ServiceType.WEBCAST);
					GSFastConfig config = new GSFastConfig();
					GenseeLive.startVod(context, param, config);
				});

				break;
		}
	}

	//百家云直播
	private static void baijiaLiveing(WatchBroadcastBean data, int status, Context context) {
		switch (status) {
			case 1:
			case 6:
				// Join failures come back as a message string, which is shown as a toast.
				UserUtil.getUserInfo((User user) ->
						LiveSDKWithUI.enterRoom(context, data.getCode(), user.getUser_name(), ToastUtil::showToast));

				break;
			case 3:
				PBRoomUI.enterPBRoom(context, data.getRoomId(), data.getToken(), "-1", s -> {
					ToastUtil.showToast(s);
				});
				break;
			// Status 5 opens the generic video player by video id instead of a playback room,
			// unlike status 3.
			case 5:
				Intent intent = new Intent(context, VideoPlayActivity.class);
				intent.putExtra("videoId", data.getVid());
				intent.putExtra("token", data.getToken());
				intent.putExtra("isOffline", false);
				context.startActivity(intent);
				break;
		}

	}

}

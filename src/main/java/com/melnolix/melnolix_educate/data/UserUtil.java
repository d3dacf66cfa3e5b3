package com.melnolix.melnolix_educate.data;

import com.melnolix.melnolix_educate.app.Constants;
import com.melnolix.melnolix_educate.data.room.User;
import com.melnolix.melnolix_educate.data.room.UserDataCallback;
import com.melnolix.melnolix_educate.data.room.UserDataSource;
import com.melnolix.melnolix_educate.utils.SPUtils;

/**
 * The logged-in user: stored in Room, plus the Constants.IS_LOGIN flag for a quick check.
 */
public class UserUtil {

    public interface OnUserInfoListener {
        /**
         * Called on the main thread, with null when no one is logged in.
         */
        void onSuccess(User user);
    }

    /**
     * The listener is not called inside this method. It runs on the main thread after the read
     * finishes.
     */
    public static void getUserInfo(OnUserInfoListener listener) {
        UserDataSource.getInstance().getSingleBean(new UserDataCallback() {
            @Override
            public void getData(User user) {
                listener.onSuccess(user);
            }

            @Override
            public void onDataNotAvailable() {
                listener.onSuccess(null);
            }
        });
    }

    /**
     * Reads only the flag, not the database, so it can already be true while the save from
     * handleLoginSuccess is still queued.
     */
    public static boolean isLogin() {
        return SPUtils.getBoolean(Constants.IS_LOGIN, false);
    }

    /**
     * Stores the user of a successful login and marks the app as logged in.
     */
    public static void handleLoginSuccess(User user) {
        UserDataSource.getInstance().addData(user);
        // The flag is set at once, while the user is saved later on the disk thread. A getUserInfo
        // issued after this still sees the user, because it queues on that same thread.
        SPUtils.putBoolean(Constants.IS_LOGIN, true);
    }

    /**
     * Forgets the stored user and the login flag.
     */
    public static void handleLoginOut() {
        UserDataSource.getInstance().deleteAllData();
        // isLogin turns false at once, while the delete is still queued.
        SPUtils.putBoolean(Constants.IS_LOGIN, false);
    }
}

/*
 * Callback pair reporting either a loaded User or that no data was available.
 */
package com.melnolix.melnolix_educate.data.room;

/**
 * Description: RoomUI回调接口
 */

public interface UserDataCallback {
    void getData(User user);

    void onDataNotAvailable();
}

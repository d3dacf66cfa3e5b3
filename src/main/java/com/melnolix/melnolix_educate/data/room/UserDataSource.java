package com.melnolix.melnolix_educate.data.room;

import android.os.Handler;
import android.os.Looper;

import com.melnolix.melnolix_educate.app.App;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Reads and writes the stored user off the main thread and answers on the main thread. All work
 * runs on one thread in call order, so a read after a save sees the saved user.
 */
public class UserDataSource {

    private static volatile UserDataSource sInstance;

    private final UserDao mUserDao;
    /**
     * One thread runs every task in call order, so a delete queued before a save always finishes
     * first.
     */
    private final Executor mDiskIO = Executors.newSingleThreadExecutor();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private UserDataSource(UserDao userDao) {
        mUserDao = userDao;
    }

    public static UserDataSource getInstance() {
        if (sInstance == null) {
            synchronized (UserDataSource.class) {
                if (sInstance == null) {
                    sInstance = new UserDataSource(UserDataBase.getDatabase(App.getInstance()).userDao());
                }
            }
        }
        return sInstance;
    }

    /**
     * Answers getData with the stored user, or onDataNotAvailable when there is none.
     */
    public void getSingleBean(UserDataCallback callback) {
        mDiskIO.execute(() -> {
            User user = mUserDao.findUser();
            // The callback is posted to the main thread so it can touch views, and the user read
            // on the disk thread is handed over as is.
            mMainHandler.post(() -> {
                if (user == null) {
                    callback.onDataNotAvailable();
                } else {
                    callback.getData(user);
                }
            });
        });
    }

    /**
     * Replaces whatever user was stored with this one.
     */
    public void addData(User user) {
        mDiskIO.execute(() -> {
            // Deleting first keeps at most one row, because REPLACE alone would keep an earlier
            // user whose id differs.
            mUserDao.deleteAll();
            mUserDao.addUser(user);
        });
    }

    public void deleteAllData() {
        mDiskIO.execute(mUserDao::deleteAll);
    }
}

/*
 * Builds one Room database file, user.db, holding only the User table, and gives the same instance
 * to every caller.
 */
package com.melnolix.melnolix_educate.data.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = {User.class}, version = 1, exportSchema = false)
public abstract class UserDataBase extends RoomDatabase {

    // volatile, so a thread that sees a non-null value also sees the fully built database.
    private static volatile UserDataBase sInstance;

    public abstract UserDao userDao();

    public static UserDataBase getDatabase(Context context) {
        if (sInstance == null) {
            synchronized (UserDataBase.class) {
                if (sInstance == null) {
                    // Uses the application context, so the singleton never keeps an Activity
                    // passed in as context alive.
                    sInstance = Room.databaseBuilder(context.getApplicationContext(), UserDataBase.class, "user.db").build();
                }
            }
        }
        return sInstance;
    }
}

package com.melnolix.melnolix_educate.data.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

@Dao
public interface UserDao {

    /**
     * REPLACE overwrites only a row with the same id. A user with a different id would become a
     * second row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addUser(User user);

    @Query("DELETE FROM User")
    void deleteAll();

    /**
     * The stored user, or null when no one is logged in.
     */
    @Query("SELECT * FROM User LIMIT 1")
    User findUser();
}

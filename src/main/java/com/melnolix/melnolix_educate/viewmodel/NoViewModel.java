/*
 * A bare AndroidViewModel that only passes the Application to its parent and holds no state.
 */
package com.melnolix.melnolix_educate.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class NoViewModel extends AndroidViewModel {
    public NoViewModel(Application application) {
        super(application);
    }
}

/*
 * An empty BaseViewModel subclass: it only hands the Application to BaseViewModel and adds no
 * requests.
 */
package com.melnolix.melnolix_educate.viewmodel;

import android.app.Application;

import com.melnolix.melnolix_educate.base.BaseViewModel;

public class MessageViewModel extends BaseViewModel {
    public MessageViewModel(Application application) {
        super(application);
    }
}

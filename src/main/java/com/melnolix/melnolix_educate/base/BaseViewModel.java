package com.melnolix.melnolix_educate.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the view models with requests: each request's Disposable is kept here and disposed
 * when the view model is cleared, so no answer arrives after the screen is gone.
 */
public class BaseViewModel extends AndroidViewModel {

    private CompositeDisposable mCompositeDisposable;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    protected void addDisposable(Disposable disposable) {
        // Created lazily, so view models that never request allocate nothing.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Null when no request was ever made.
        if (mCompositeDisposable != null) {
            // After dispose(), anything added later is disposed at once, so no request outlives
            // the view model.
            mCompositeDisposable.dispose();
        }
    }
}

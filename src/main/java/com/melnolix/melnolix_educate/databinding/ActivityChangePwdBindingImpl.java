/*
 * Keeps the three password EditTexts in step with the view model's old_pwd, pwd and pwd_again
 * ObservableFields in both directions. A change to one field reaches onFieldChange, which sets
 * that field's bit in mDirtyFlags. setViewModel sets a view model bit and invalidateAll sets a
 * full-refresh bit, and each then asks for a rebind. executeBindings takes and clears the flags
 * under the lock, then re-reads and re-registers only the fields whose masks match and copies
 * their values into the EditTexts. Typing flows back the other way through three
 * InverseBindingListeners, which the full refresh attaches as text watchers.
 */
package com.melnolix.melnolix_educate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnolix.melnolix_educate.R;

public class ActivityChangePwdBindingImpl extends ActivityChangePwdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the submit button is mapped by id. The three EditTexts carry binding expressions
        // and are found by their layout tags in slots 1 to 3, so the button takes slot 4 and the
        // array has 5 slots.
        sViewsWithIds.put(R.id.tv_submit_btn, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etOldPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the old-password text changes and copies it into viewModel.old_pwd. That set
        // notifies the field's listener, which marks flag 0 and schedules a rebind that writes the
        // same text back. The adapter's setText returns early for unchanged text, so the round
        // trip stops there.
        @Override
        public void onChange() {
            // Inverse of viewModel.old_pwd.get()
            //         is viewModel.old_pwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOldPwd);
            // localize variables for thread safety
            // viewModel
            com.melnolix.melnolix_educate.viewmodel.AboutPwdViewModel viewModel = mViewModel;
            // viewModel.old_pwd
            androidx.databinding.ObservableField<java.lang.String> viewModelOldPwd = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.old_pwd != null
            boolean viewModelOldPwdJavaLangObjectNull = false;

            // A null view model or null field drops the typed text without error, and the EditText
            // keeps showing what was typed.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelOldPwd = viewModel.old_pwd;

                viewModelOldPwdJavaLangObjectNull = (viewModelOldPwd) != (null);
                if (viewModelOldPwdJavaLangObjectNull) {

                    viewModelOldPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of the old-password listener for etPwd; writing viewModel.pwd leads to flag 1 being
     * marked.
     */
    private androidx.databinding.InverseBindingListener etPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pwd.get()
            //         is viewModel.pwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwd);
            // localize variables for thread safety
            // viewModel
            com.melnolix.melnolix_educate.viewmodel.AboutPwdViewModel viewModel = mViewModel;
            // viewModel.pwd
            androidx.databinding.ObservableField<java.lang.String> viewModelPwd = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.pwd != null
            boolean viewModelPwdJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPwd = viewModel.pwd;

                viewModelPwdJavaLangObjectNull = (viewModelPwd) != (null);
                if (viewModelPwdJavaLangObjectNull) {

                    viewModelPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of the old-password listener for etPwdAgain; writing viewModel.pwd_again leads to
     * flag 2 being marked.
     */
    private androidx.databinding.InverseBindingListener etPwdAgainandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pwd_again.get()
            //         is viewModel.pwd_again.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwdAgain);
            // localize variables for thread safety
            // viewModel
            com.melnolix.melnolix_educate.viewmodel.AboutPwdViewModel viewModel = mViewModel;
            // viewModel.pwd_again
            androidx.databinding.ObservableField<java.lang.String> viewModelPwdAgain = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.pwd_again != null
            boolean viewModelPwdAgainJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPwdAgain = viewModel.pwd_again;

                viewModelPwdAgainJavaLangObjectNull = (viewModelPwdAgain) != (null);
                if (viewModelPwdAgainJavaLangObjectNull) {

                    viewModelPwdAgain.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityChangePwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityChangePwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local observable slots, matching the updateRegistration ids 0, 1 and 2 used for
        // old_pwd, pwd and pwd_again.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.etOldPwd.setTag(null);
        this.etPwd.setTag(null);
        this.etPwdAgain.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 4 (0x10), the full-refresh bit. Every mask in executeBindings
                // includes it, so the next pass rebinds all three fields and also attaches the
                // text watchers, which no other flag does.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any
            // flag-setting call until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted and any other id returns false; a value that is not an
        // AboutPwdViewModel makes the cast throw ClassCastException.
        if (com.melnolix.melnolix_educate.BR.viewModel == variableId) {
            setViewModel((com.melnolix.melnolix_educate.viewmodel.AboutPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melnolix.melnolix_educate.viewmodel.AboutPwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 (0x8) is in all three field masks. A new view model therefore makes the next
            // pass re-read every field, move the registrations to the new fields and refresh all
            // three EditTexts, without re-adding the watchers.
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged tells observers of this binding that viewModel changed;
        // requestRebind then schedules executeBindings instead of running it now.
        notifyPropertyChanged(com.melnolix.melnolix_educate.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is old_pwd, 1 is pwd and 2 is
        // pwd_again; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOldPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPwdAgain((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOldPwd(androidx.databinding.ObservableField<java.lang.String> ViewModelOldPwd, int fieldId) {
        // Only a whole-object notification with BR._all marks flag 0. Returning true tells the
        // base class a rebind is needed, while false leaves the flags untouched.
        if (fieldId == com.melnolix.melnolix_educate.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPwd(androidx.databinding.ObservableField<java.lang.String> ViewModelPwd, int fieldId) {
        if (fieldId == com.melnolix.melnolix_educate.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPwdAgain(androidx.databinding.ObservableField<java.lang.String> ViewModelPwdAgain, int fieldId) {
        if (fieldId == com.melnolix.melnolix_educate.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock keeps any flag that another thread sets
            // during this pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelOldPwd = null;
        java.lang.String viewModelOldPwdGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPwd = null;
        java.lang.String viewModelPwdGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPwdAgain = null;
        java.lang.String viewModelPwdAgainGet = null;
        com.melnolix.melnolix_educate.viewmodel.AboutPwdViewModel viewModel = mViewModel;

        // 0x1f covers every flag; when none is set, no field is read and each setText check below
        // fails as well.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is full refresh (0x10), view model (0x8) and old_pwd (0x1). Example: after
            // typing in etPwd only 0x2 is set, so this block and the etOldPwd update are skipped
            // while the 0x1a block runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.old_pwd
                        viewModelOldPwd = viewModel.old_pwd;
                    }
                    // Registration runs even when the field is null, so a replaced or missing
                    // field stops being observed. A non-null field gets a listener that reports to
                    // onFieldChange with id 0.
                    updateRegistration(0, viewModelOldPwd);


                    // A null view model or field leaves the value null, and the EditText is then
                    // given null text below.
                    if (viewModelOldPwd != null) {
                        // read viewModel.old_pwd.get()
                        viewModelOldPwdGet = viewModelOldPwd.get();
                    }
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pwd
                        viewModelPwd = viewModel.pwd;
                    }
                    updateRegistration(1, viewModelPwd);


                    if (viewModelPwd != null) {
                        // read viewModel.pwd.get()
                        viewModelPwdGet = viewModelPwd.get();
                    }
            }

            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pwd_again
                        viewModelPwdAgain = viewModel.pwd_again;
                    }
                    updateRegistration(2, viewModelPwdAgain);


                    if (viewModelPwdAgain != null) {
                        // read viewModel.pwd_again.get()
                        viewModelPwdAgainGet = viewModelPwdAgain.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOldPwd, viewModelOldPwdGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, viewModelPwdGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwdAgain, viewModelPwdAgainGet);
        }
        // Watchers are attached only on a full refresh, which the constructor triggers once. Each
        // forwards every text change to its InverseBindingListener, and the three null callbacks
        // mean no other text hooks are installed.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOldPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOldPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwdAgain, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdAgainandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.old_pwd
        flag 1 (0x2L): viewModel.pwd
        flag 2 (0x4L): viewModel.pwd_again
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}

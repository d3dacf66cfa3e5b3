/*
 * Keeps four EditTexts and four ObservableField<String> members of AboutPwdViewModel in step in
 * both directions. Model to view: each field is registered in its own slot with
 * updateRegistration. A change then reaches onFieldChange, which sets that field's dirty bit so
 * that executeBindings copies the value into the matching EditText. View to model: the first full
 * pass attaches a TextWatcher to each EditText, and its InverseBindingListener writes the current
 * text back into the field. setViewModel, invalidateAll and the change handlers all set bits in
 * mDirtyFlags, which executeBindings reads and clears under the object's lock.
 */
package com.melnolix.melnolix_educate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnolix.melnolix_educate.R;

public class ActivityFindPwdBindingImpl extends ActivityFindPwdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 go to the four bound EditTexts, so the two buttons listed here take 5 and
        // 6, making 7 slots in all.
        sViewsWithIds.put(R.id.tv_gain_code, 5);
        sViewsWithIds.put(R.id.tv_find_pwd_btn, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change of etPhone and stores the text in viewModel.phone. That set
        // schedules a rebind, and the rebind's setText finds the same text in the field, so the
        // round trip stops there.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel
            com.melnolix.melnolix_educate.viewmodel.AboutPwdViewModel viewModel = mViewModel;
            // viewModel.phone
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;

            // If there is no model, or the model's phone field is null, the typed text is dropped
            // without being stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {

                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path for etCode: the text read through getTextString goes into viewModel.code.
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // viewModel
            com.melnolix.melnolix_educate.viewmodel.AboutPwdViewModel viewModel = mViewModel;
            // viewModel.code
            androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // mViewModel is read once into a local above, so a model swap during this call cannot
            // split the null check from the write.
            if (viewModelJavaLangObjectNull) {

                viewModelCode = viewModel.code;

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {

                    viewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path for etPwd, writing into viewModel.pwd.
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
    private androidx.databinding.InverseBindingListener etPwdAgainandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path for etPwdAgain, writing into viewModel.pwd_again.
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

    public ActivityFindPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, the four inputs and the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFindPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields watched, one for each registration slot 0 to 3
        // that executeBindings registers and onFieldChange switches on.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // The four inputs are filled from expressions, so their tags are cleared after mapping.
        this.etCode.setTag(null);
        this.etPhone.setTag(null);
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
                // 0x20 is the full-refresh bit. Every mask in executeBindings includes it, so one
                // invalidation refills all four inputs, and it is also the only bit that attaches
                // the text watchers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setViewModel, a field change or invalidateAll, counts as
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.melnolix.melnolix_educate.BR.viewModel == variableId) {
            // A value of any other type throws ClassCastException here.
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
            // Bit 0x10 marks a new model. Every per-field mask includes it, so all four inputs are
            // re-read and re-registered on the next pass. The text watchers are not re-attached,
            // because they read mViewModel each time they fire.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.melnolix.melnolix_educate.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is phone, 1 is code, 2 is pwd
        // and 3 is pwd_again. Any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                // The cast holds because slot 0 is only ever registered with viewModel.phone.
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPwdAgain((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        // ObservableField.set reports its change with BR._all, so only that id sets bit 0x1.
        // Returning true tells the base class to request a rebind.
        if (fieldId == com.melnolix.melnolix_educate.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        // A change to code sets bit 0x2, which only the 0x32 mask in executeBindings contains
        // among the per-field masks.
        if (fieldId == com.melnolix.melnolix_educate.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPwd(androidx.databinding.ObservableField<java.lang.String> ViewModelPwd, int fieldId) {
        // A change to pwd sets bit 0x4, which selects the pwd block through mask 0x34.
        if (fieldId == com.melnolix.melnolix_educate.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPwdAgain(androidx.databinding.ObservableField<java.lang.String> ViewModelPwdAgain, int fieldId) {
        // A change to pwd_again sets bit 0x8, which selects its block through mask 0x38.
        if (fieldId == com.melnolix.melnolix_educate.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
        java.lang.String viewModelCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPwd = null;
        java.lang.String viewModelPwdGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPwdAgain = null;
        java.lang.String viewModelPwdAgainGet = null;
        // Read once into a local, so all four blocks below use the same model even if setViewModel
        // runs during the pass.
        com.melnolix.melnolix_educate.viewmodel.AboutPwdViewModel viewModel = mViewModel;

        // 0x3f covers all six bits; if none is set, the pass skips every read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the phone bit 0x1 plus the model bit 0x10 plus the full bit 0x20. Example:
            // typing a code sets only 0x2, and 0x2 & 0x31 is 0, so the phone read and the phone
            // setText are both skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    // Moves slot 0's listener to the current phone field and drops any listener on
                    // a replaced model's field; a null field leaves the slot unregistered.
                    updateRegistration(0, viewModelPhone);


                    // A null model or null field leaves viewModelPhoneGet as null, and that null
                    // is then written to etPhone.
                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }

            // 0x32 is the code bit 0x2 plus the model and full bits.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.code;
                    }
                    // Slot 1 follows the current code field, so later sets on it reach
                    // onChangeViewModelCode.
                    updateRegistration(1, viewModelCode);


                    if (viewModelCode != null) {
                        // read viewModel.code.get()
                        viewModelCodeGet = viewModelCode.get();
                    }
            }

            // 0x34 is the pwd bit 0x4 plus the model and full bits; the value is registered in
            // slot 2.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pwd
                        viewModelPwd = viewModel.pwd;
                    }
                    updateRegistration(2, viewModelPwd);


                    if (viewModelPwd != null) {
                        // read viewModel.pwd.get()
                        viewModelPwdGet = viewModelPwd.get();
                    }
            }

            // 0x38 is the pwd_again bit 0x8 plus the model and full bits; the value is registered
            // in slot 3.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pwd_again
                        viewModelPwdAgain = viewModel.pwd_again;
                    }
                    updateRegistration(3, viewModelPwdAgain);


                    if (viewModelPwdAgain != null) {
                        // read viewModel.pwd_again.get()
                        viewModelPwdAgainGet = viewModelPwdAgain.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGet);
        }
        // Repeats the 0x32 test so that etCode is written only when its value was read above.
        // Otherwise viewModelCodeGet would still be null and would blank the field.
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelCodeGet);
        }
        // Same guard as the read, so a change to another field never overwrites the password
        // input.
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, viewModelPwdGet);
        }
        // Same guard for the repeat-password input, using mask 0x38.
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwdAgain, viewModelPwdAgainGet);
        }
        // Only the full-refresh bit attaches the watchers, so they are set once after
        // invalidateAll rather than on every model change. The three null callbacks leave the
        // inverse listener as the only code that runs on a text change.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwdAgain, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdAgainandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel.code
        flag 2 (0x4L): viewModel.pwd
        flag 3 (0x8L): viewModel.pwd_again
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}

package com.ralverex.base.base;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ralverex.base.base.base.BaseModel;
import com.ralverex.base.base.base.BaseViewModel;
import com.ralverex.base.viewadapter.command.BindingAction;
import com.ralverex.base.viewadapter.command.BindingCommand;

/**
 * Base view model of the screens with the shared toolbar: its back button (bound to clickBack)
 * goes back a screen.
 */
public class ToolbarViewModel<M extends BaseModel> extends BaseViewModel<M> {

    public ToolbarViewModel(@NonNull Application application) {
        this(application, null);
    }

    public ToolbarViewModel(@NonNull Application application, M model) {
        super(application, model);
    }

    //返回按钮的点击事件
    public BindingCommand clickBack = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            onBackPressed();
        }
    });
}

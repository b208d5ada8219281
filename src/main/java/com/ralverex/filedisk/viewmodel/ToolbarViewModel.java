/*
 * Base view model that gives toolbar layouts a back command and a search command.
 */
package com.ralverex.filedisk.viewmodel;

import android.app.Application;

import com.ralverex.base.base.base.BaseModel;
import com.ralverex.base.base.base.BaseViewModel;
import com.ralverex.base.viewadapter.command.BindingAction;
import com.ralverex.base.viewadapter.command.BindingCommand;

public class ToolbarViewModel<M extends BaseModel> extends BaseViewModel<M> {

    public ToolbarViewModel(Application application) {
        super(application);
    }

    //返回按钮的点击事件
    public BindingCommand clickBack = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    public BindingCommand clickSearch = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
           clickToolBarSearch();
        }
    });

    /**
     * Empty by default, so the toolbar search button does nothing unless a subclass overrides this
     * method.
     */
    protected void clickToolBarSearch(){

    }

}

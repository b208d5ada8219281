package com.ralverex.base.base;

import android.app.Application;

/**
 * Start-up hook of a module: the Application calls onInitAhead on every module first, then
 * onInitLow on every module.
 */
public interface IModuleInit {
    //初始化优先的
    boolean onInitAhead(Application application);

    //初始化靠后的
    boolean onInitLow(Application application);
}

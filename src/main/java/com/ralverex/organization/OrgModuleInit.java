/*
 * Implements both module initialization hooks by passing a fixed message to KLog.e and returning
 * false, with no other setup.
 */
package com.ralverex.organization;

import android.app.Application;

import com.ralverex.base.base.IModuleInit;
import com.ralverex.base.utils.KLog;

public class OrgModuleInit implements IModuleInit {

    @Override
    public boolean onInitAhead(Application application) {
        KLog.e("组织模块初始化 -- onInitAhead");
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        KLog.e("组织模块初始化 -- onInitLow");
        return false;
    }
}

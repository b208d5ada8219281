package com.telritro.wsdj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralverex.organization.UserGroupMainActivity;
import com.telritro.wsdj.base.App;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appFromTheManifestDoesItsSetup() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, App.getApp());
        assertTrue(MMKV.getRootDir() != null);

        Postcard postcard = ARouter.getInstance().build("/userGroup/userGroupManager");
        LogisticsCenter.completion(postcard);
        assertEquals(UserGroupMainActivity.class, postcard.getDestination());
    }
}

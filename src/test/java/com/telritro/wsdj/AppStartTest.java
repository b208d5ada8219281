package com.telritro.wsdj;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.telritro.wsdj.base.App;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appFromTheManifestDoesItsSetup() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, App.getApp());
        assertTrue(MMKV.getRootDir() != null);
    }
}

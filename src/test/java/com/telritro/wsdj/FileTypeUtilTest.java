package com.telritro.wsdj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.privevan.filemanager.utils.FileTypeUtilKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** The file manager's type lookup, and the intent that opens a downloaded package. */
@RunWith(RobolectricTestRunner.class)
public class FileTypeUtilTest {

    @Test
    public void typeIsLookedUpByLowerCaseExtension() {
        assertEquals(Integer.valueOf(1), FileTypeUtilKt.fileType("Photo.JPG"));
        assertEquals(Integer.valueOf(3), FileTypeUtilKt.fileType("clip.mp4"));
        assertTrue(FileTypeUtilKt.fileCanRead("Photo.JPG"));
        assertTrue(FileTypeUtilKt.isZip("archive.ZIP"));
        assertFalse(FileTypeUtilKt.isZip("archive.zip.txt"));
        assertEquals(Integer.valueOf(0), FileTypeUtilKt.fileType("README"));
        assertEquals(Boolean.FALSE, FileTypeUtilKt.fileCanRead(""));
    }

    @Test
    public void installApkOpensThePackageThroughTheFileProvider() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File apk = new File(activity.getFilesDir(), "update.apk");
        assertTrue(apk.createNewFile() || apk.exists());

        FileTypeUtilKt.installApk(activity, apk.getAbsolutePath());

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("application/vnd.android.package-archive", intent.getType());
        assertEquals("content", intent.getData().getScheme());
        assertEquals(activity.getPackageName(), intent.getData().getAuthority());
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}

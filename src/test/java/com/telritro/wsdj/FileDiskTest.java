package com.telritro.wsdj;

import static com.telritro.wsdj.AdminScreens.call;
import static com.telritro.wsdj.Screens.findText;
import static com.telritro.wsdj.Screens.next;
import static com.telritro.wsdj.Screens.shown;
import static com.telritro.wsdj.Screens.toastText;
import static com.telritro.wsdj.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralverex.base.http.upload2.UploadManagerService;
import com.ralverex.base.net.RetrofitClient;
import com.ralverex.base.utils.bean.EntUserInfoBean;
import com.ralverex.filedisk.R;
import com.ralverex.filedisk.api.FileApiManager;
import com.ralverex.filedisk.beans.FileList;
import com.ralverex.filedisk.ui.FileDiskMainActivity;
import com.telritro.wsdj.ui.main.MainActivity;
import com.ralverex.filedisk.ui.fragment.DiskCreateSpaceFragment;
import com.ralverex.filedisk.ui.fragment.DiskFileEditFragment;
import com.ralverex.filedisk.ui.fragment.DiskFileListFragment;
import com.ralverex.filedisk.ui.fragment.DiskFileRenameFragment;
import com.ralverex.filedisk.ui.fragment.DiskPartRenameFragment;
import com.ralverex.filedisk.ui.fragment.DownloadFragment;
import com.ralverex.filedisk.ui.fragment.UploadFragment;
import com.ralverex.filedisk.ui.fragment.DiskLocalAlbumFragment;
import com.ralverex.filedisk.ui.fragment.DiskLocalFileFragment;
import com.ralverex.filedisk.ui.fragment.FileListShowFragment;
import com.ralverex.filedisk.ui.fragment.DiskPartUserFragment;
import com.ralverex.filedisk.ui.fragment.DownloadMainFragment;
import com.ralverex.filedisk.ui.fragment.FileDiskMainFragment;
import com.ralverex.filedisk.ui.fragment.MessageFileFragment;
import com.ralverex.filedisk.ui.fragment.MyCloudDiskFragment;
import com.ralverex.filedisk.ui.fragment.SearchFragment;
import com.ralverex.filedisk.ui.fragment.SearchResultFragment;
import com.ralverex.filedisk.ui.fragment.UploadMainFragment;
import com.ralverex.filedisk.ui.fragment.upload.DiskPartMainFragment;
import com.ralverex.filedisk.ui.fragment.upload.DiskUploadListFragment;
import com.ralverex.filedisk.viewmodel.CreatSpaceViewModel;
import com.telritro.coremodule.utils.MmkvUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.StubServer;

/**
 * The file disk (com.ralverex.filedisk) from the main screen's 网盘 tab, signed
 * in as the app signs in (apppc/api/login, then the token, user info and team stored as the sign-in
 * screens store them), against the stand-in server: an enterprise's owner and a plain member.
 */
@RunWith(RobolectricTestRunner.class)
public class FileDiskTest {

    private static StubServer server;
    private static String enterprise;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.get();
        if (!TestServer.firstTime(FileDiskTest.class)) {
            return;
        }
        server.addUser("owner", "13800000001", "Owner", "owner123");
        server.addUser("member", "13800000002", "Member", "member123");
        enterprise = server.addEnterprise("Acme", "owner");
        server.addMember(enterprise, "member");
        server.addMessageFile("owner", "minutes.txt", "minutes".getBytes(StandardCharsets.UTF_8));
    }

    /** The device's external storage, where the local files' page reads the app's downloads by their path. */
    @Before
    public void deviceStorage() {
        ShadowEnvironment.setExternalStorageDirectory(Paths.get("/storage/emulated/0"));
    }

    /**
     * The main screen gets the user's partitions, and its top bar the user's name and team; the message files and
     * the public partition list what is in them; the top bar's avatar takes the user back to the main screen's "my" drawer.
     */
    @Test
    public void browsesPartitions() throws Exception {
        String token = signIn("owner", "owner123");
        FileDiskMainActivity activity = openFileDisk();
        String publicPartId = MmkvUtil.getInstance().getString("public_part_id", "");
        postJson(token, "filedisk/filedisk/file/saveFile", "{\"part_id\":\"" + publicPartId
                + "\",\"parent_files_id\":\"\",\"flag\":\"0\",\"file_name\":\"Reports\"}");
        usable(activity);

        clickText(activity, activity.getString(R.string.file_message_file));
        waitFor(() -> current(activity) instanceof MessageFileFragment && findText(current(activity).getView(), "minutes.txt") != null);
        usable(activity);

        backAndOpen(activity, R.string.file_public_file);
        waitFor(() -> current(activity) instanceof FileListShowFragment && findText(current(activity).getView(), "Reports") != null);
        usable(activity);

        activity.onBackPressed();
        waitFor(() -> current(activity) instanceof FileDiskMainFragment);
        View bar = current(activity).getView().findViewById(R.id.top_toolbar);
        assertTrue(findText(bar, "Owner") != null && findText(bar, "Acme") != null);
        Screens.tap(bar.findViewById(R.id.iv_icon_header));
        Intent back = next();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0); // the main screen comes to the front, the disk closes
        home.newIntent(back);
        shown = home.get();
        DrawerLayout drawer = home.get().findViewById(com.telritro.wsdj.R.id.dl_mainlayout);
        Canvas frame = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        waitFor(16, () -> { // Robolectric draws no frames: drawing them moves the drawer in
            home.get().getWindow().getDecorView().draw(frame);
            return drawer.isDrawerOpen(GravityCompat.START);
        });
        Screens.assertUsable(home.get().getWindow().getDecorView());
    }

    /** The enterprise's owner makes a folder in the public partition, and the list shows it. */
    @Test
    public void ownerCreatesFolderInPublicPartition() throws Exception {
        signIn("owner", "owner123");
        FileDiskMainActivity activity = openFileDisk();
        clickText(activity, activity.getString(R.string.file_public_file));
        waitFor(() -> current(activity) instanceof FileListShowFragment
                && current(activity).getView().findViewById(R.id.iv_add).getVisibility() == View.VISIBLE);

        current(activity).getView().findViewById(R.id.iv_add).performClick();
        waitFor(() -> current(activity) instanceof DiskCreateSpaceFragment);
        usable(activity);
        View form = current(activity).getView();
        ((EditText) form.findViewById(R.id.et_space_name)).setText("Contracts");
        Thread.sleep(1100); // the app lets one tap through a second, app-wide
        form.findViewById(R.id.tv_title_complete).performClick();

        waitFor(() -> current(activity) instanceof FileListShowFragment && findText(current(activity).getView(), "Contracts") != null);
    }

    /** A plain member gets no create button in the public partition, and the server refuses the folder. */
    @Test
    public void memberMayNotCreateFolderInPublicPartition() throws Exception {
        signIn("member", "member123");
        FileDiskMainActivity activity = openFileDisk();
        String publicPartId = MmkvUtil.getInstance().getString("public_part_id", "");
        clickText(activity, activity.getString(R.string.file_public_file));
        waitFor(() -> current(activity) instanceof FileListShowFragment);
        View add = current(activity).getView().findViewById(R.id.iv_add);
        waitFor(() -> add.getVisibility() == View.INVISIBLE);

        ShadowToast.reset();
        CreatSpaceViewModel viewModel = new CreatSpaceViewModel();
        viewModel.folderIsExist("Secret", publicPartId, "");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        String toast = toastText();
        assertTrue(toast, toast.startsWith("新建失败"));
        assertNotEquals(Boolean.TRUE, viewModel.getCreate().getValue());
    }

    /** The main screen's search finds a file by a part of its name, and only that. */
    @Test
    public void searchFindsFileByPartOfItsName() throws Exception {
        String token = signIn("owner", "owner123");
        FileDiskMainActivity activity = openFileDisk();
        postJson(token, "filedisk/filedisk/file/saveFile", "{\"part_id\":\"" + MmkvUtil.getInstance().getString("public_part_id", "")
                + "\",\"parent_files_id\":\"\",\"flag\":\"0\",\"file_name\":\"Agenda\"}");
        search(activity, "minut");
        assertNull(findText(current(activity).getView(), "Agenda"));
    }

    /**
     * A file tapped in the search results is downloaded to the app's download folder, with the
     * bytes it has on the disk, and the local files' page lists it among the app's downloads.
     */
    @Test
    public void downloadsFileWithItsBytes() throws Exception {
        signIn("owner", "owner123");
        FileDiskMainActivity activity = openFileDisk();
        File local = new File(com.ralverex.base.global.Constant.APP_STORAGE_PATH + "download/minutes.txt");
        local.delete();
        search(activity, "minutes");
        View row = findText(current(activity).getView(), "minutes.txt");
        while (row.getId() != R.id.rl_content) {
            row = (View) row.getParent();
        }
        Thread.sleep(1100); // the app lets one tap through a second, app-wide
        row.performClick();
        waitFor(() -> local.length() == "minutes".length());
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()); // the download popup closes once it is done
        assertEquals("minutes", new String(java.nio.file.Files.readAllBytes(local.toPath()), StandardCharsets.UTF_8));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FileDiskMainActivity again = openFileDisk();
        clickText(again, again.getString(R.string.file_local_file));
        waitFor(() -> current(again) instanceof DiskLocalFileFragment && findText(current(again).getView(), "minutes.txt") != null);
        usable(again);
        backAndOpen(again, R.string.file_download_file);
        waitFor(() -> current(again) instanceof DownloadMainFragment);
        usable(again);
        local.delete();
    }

    /**
     * The owner deletes a folder of the public partition through its menu and the confirm;
     * the list drops that folder and keeps the others.
     */
    @Test
    public void deletesFolderFromPublicPartition() throws Exception {
        String token = signIn("owner", "owner123");
        FileDiskMainActivity activity = openFileDisk();
        String publicPartId = MmkvUtil.getInstance().getString("public_part_id", "");
        for (String name : new String[] {"Kept", "Dropped", "Kept too"}) {
            postJson(token, "filedisk/filedisk/file/saveFile", "{\"part_id\":\"" + publicPartId
                    + "\",\"parent_files_id\":\"\",\"flag\":\"0\",\"file_name\":\"" + name + "\"}");
        }
        clickText(activity, activity.getString(R.string.file_public_file));
        waitFor(() -> current(activity) instanceof FileListShowFragment && findText(current(activity).getView(), "Dropped") != null);
        usable(activity);

        Thread.sleep(1100); // the app lets one tap through a second, app-wide
        Dialog menu = openMenu(activity, "Dropped", R.id.iv_menus);
        Thread.sleep(1100);
        menu.findViewById(R.id.ln_file_delete).performClick();
        ShadowLooper.idleMainLooper();
        usable(ShadowDialog.getLatestDialog());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> findText(current(activity).getView(), "Dropped") == null);
        assertTrue(findText(current(activity).getView(), "Kept") != null && findText(current(activity).getView(), "Kept too") != null);
    }

    /**
     * A photo the album (MediaStore) lists is picked, uploaded through the upload popup into the
     * public partition chosen on the partition screen, and the partition then lists it, with its
     * bytes on the disk.
     */
    @Test
    public void uploadsPhotoFromAlbumToPartition() throws Exception {
        String token = signIn("owner", "owner123");
        byte[] bytes = "a photo's bytes".getBytes(StandardCharsets.UTF_8);
        File photo = new File("target/j66/holiday.jpg");
        FileDiskMainActivity activity = openAlbumListing(photo, bytes, MediaRows.class);
        RecyclerView photos = current(activity).getView().findViewById(R.id.rv_share_list);
        usable(activity);
        photos.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.checkbox).performClick();
        Thread.sleep(1100); // the app lets one tap through a second, app-wide
        current(activity).getView().findViewById(R.id.tv_title_complete).performClick();
        ShadowLooper.idleMainLooper();
        usable(ShadowDialog.getLatestDialog());
        ShadowDialog.getLatestDialog().findViewById(R.id.ln_file_upload).performClick();

        waitFor(() -> current(activity) instanceof DiskPartMainFragment && findText(current(activity).getView(), "Acme") != null);
        usable(activity);
        Thread.sleep(1100);
        clickText(activity, "Acme");
        waitFor(() -> current(activity) instanceof DiskUploadListFragment
                && current(activity).getView().findViewById(R.id.iv_upload).getVisibility() == View.VISIBLE);
        usable(activity);
        Thread.sleep(1100);
        current(activity).getView().findViewById(R.id.iv_upload).performClick();
        waitFor(() -> current(activity) instanceof UploadMainFragment);
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(UploadManagerService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(UploadManagerService.class, service).create().startCommand(0, 1);
        waitFor(() -> ((TabLayout) current(activity).getView().findViewById(R.id.tab_layout)).getTabAt(1).getCustomView()
                .findViewById(R.id.iv_tab_red).getVisibility() == View.VISIBLE);
        usable(activity);

        FileDiskMainActivity again = openFileDisk();
        clickText(again, again.getString(R.string.file_public_file));
        waitFor(() -> current(again) instanceof FileListShowFragment && findText(current(again).getView(), "holiday.jpg") != null);
        String fid = null;
        RecyclerView files = current(again).getView().findViewById(R.id.rv_file);
        for (Object item : ((BaseQuickAdapter<?, ?>) files.getAdapter()).getData()) {
            if ("holiday.jpg".equals(((FileList) item).getFile_name())) {
                fid = ((FileList) item).getFid();
            }
        }
        Request download = new Request.Builder().url(server.baseUrl() + "filedisk/file/download/" + fid)
                .header("Authorization", "Bearer " + token).build();
        try (Response response = new OkHttpClient().newCall(download).execute()) {
            assertEquals("a photo's bytes", response.body().string());
        }
    }

    /**
     * In a partition of their own, the owner renames a folder through its menu and the rename
     * screen (an emptied name is refused with the screen's message), then deletes it through the
     * menu and the confirm; the list follows each time.
     */
    @Test
    public void renamesAndDeletesFolder() throws Exception {
        String token = signIn("owner", "owner123");
        String partId = makePartition(token, "Drafts");
        postJson(token, "filedisk/filedisk/file/saveFile", "{\"part_id\":\"" + partId
                + "\",\"parent_files_id\":\"\",\"flag\":\"0\",\"file_name\":\"Old notes\"}");
        FileDiskMainActivity activity = openFileDisk();
        openMyPartition(activity, "Drafts");
        waitFor(() -> current(activity) instanceof DiskFileListFragment && findText(current(activity).getView(), "Old notes") != null);
        usable(activity);

        Dialog menu = openMenu(activity, "Old notes", R.id.iv_menu);
        usable(menu);
        tapUntil(activity, menu.findViewById(R.id.ln_file_rename), DiskFileRenameFragment.class); // once the menu has the user's rights
        usable(activity);
        View form = current(activity).getView();
        EditText name = form.findViewById(R.id.et_space_name);
        assertEquals("Old notes", name.getText().toString());
        ShadowToast.reset();
        name.setText("");
        form.findViewById(R.id.tv_title_complete).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("名称不可为空", toastText());
        assertTrue(current(activity) instanceof DiskFileRenameFragment);
        name.setText("Minutes");
        form.findViewById(R.id.tv_title_complete).performClick();
        waitFor(() -> current(activity) instanceof DiskFileListFragment && findText(current(activity).getView(), "Minutes") != null);
        assertNull(findText(current(activity).getView(), "Old notes"));

        Thread.sleep(1100); // the menu lets one tap through a second
        openMenu(activity, "Minutes", R.id.iv_menu).findViewById(R.id.ln_file_delete).performClick();
        ShadowLooper.idleMainLooper();
        usable(ShadowDialog.getLatestDialog());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> findText(current(activity).getView(), "Minutes") == null);
    }

    /**
     * In a partition of their own, the owner opens a folder and a folder in it, goes a level
     * back up, and makes a folder there: the new folder is in the folder the list shows.
     */
    @Test
    public void createsFolderInFolderShownAfterGoingBackALevel() throws Exception {
        String token = signIn("owner", "owner123");
        String partId = makePartition(token, "Letters");
        String outer = JsonParser.parseString(call("POST", token, "filedisk/filedisk/file/saveFile", "{\"part_id\":\"" + partId
                + "\",\"parent_files_id\":\"\",\"flag\":\"0\",\"file_name\":\"Outer\"}")).getAsJsonObject()
                .getAsJsonObject("data").get("id").getAsString();
        postJson(token, "filedisk/filedisk/file/saveFile", "{\"part_id\":\"" + partId
                + "\",\"parent_files_id\":\"" + outer + "\",\"flag\":\"0\",\"file_name\":\"Inner\"}");
        FileDiskMainActivity activity = openFileDisk();
        openMyPartition(activity, "Letters");
        waitFor(() -> current(activity) instanceof DiskFileListFragment && findText(files(activity), "Outer") != null);
        Thread.sleep(1100); // the app lets one tap through a second, app-wide
        clickText(activity, "Outer");
        waitFor(() -> findText(files(activity), "Inner") != null);
        Thread.sleep(1100);
        clickText(activity, "Inner");
        waitFor(() -> findText(files(activity), "Inner") == null);
        current(activity).getView().findViewById(R.id.tv_last_level).performClick();
        waitFor(() -> findText(files(activity), "Inner") != null
                && current(activity).getView().findViewById(R.id.iv_add).getVisibility() == View.VISIBLE);

        current(activity).getView().findViewById(R.id.iv_add).performClick();
        waitFor(() -> current(activity) instanceof DiskCreateSpaceFragment);
        View form = current(activity).getView();
        ((EditText) form.findViewById(R.id.et_space_name)).setText("Memos");
        Thread.sleep(1100);
        form.findViewById(R.id.tv_title_complete).performClick();
        waitFor(() -> current(activity) instanceof DiskFileListFragment
                && findText(files(activity), "Memos") != null && findText(files(activity), "Inner") != null);
    }

    /** The owner opens a folder of the public partition and makes a folder in it: the new folder is listed there. */
    @Test
    public void createsFolderInFolderOpenedFromPublicPartition() throws Exception {
        String token = signIn("owner", "owner123");
        FileDiskMainActivity activity = openFileDisk();
        postJson(token, "filedisk/filedisk/file/saveFile", "{\"part_id\":\"" + MmkvUtil.getInstance().getString("public_part_id", "")
                + "\",\"parent_files_id\":\"\",\"flag\":\"0\",\"file_name\":\"Minutes box\"}");
        clickText(activity, activity.getString(R.string.file_public_file));
        waitFor(() -> current(activity) instanceof FileListShowFragment && findText(current(activity).getView(), "Minutes box") != null);
        View row = findText(current(activity).getView(), "Minutes box");
        while (row.getId() != R.id.rl_content) {
            row = (View) row.getParent();
        }
        Thread.sleep(1100); // the app lets one tap through a second, app-wide
        row.performClick();
        waitFor(() -> current(activity) instanceof DiskFileListFragment
                && findText(current(activity).getView().findViewById(R.id.rv_name_list), "Minutes box") != null); // its crumbs are in

        tapUntil(activity, current(activity).getView().findViewById(R.id.iv_add), DiskCreateSpaceFragment.class);
        View form = current(activity).getView();
        ((EditText) form.findViewById(R.id.et_space_name)).setText("March");
        Thread.sleep(1100);
        form.findViewById(R.id.tv_title_complete).performClick();
        waitFor(() -> current(activity) instanceof DiskFileListFragment && findText(files(activity), "March") != null);
    }

    /** The file list of the screen the activity shows. */
    private static View files(FileDiskMainActivity activity) {
        return current(activity).getView().findViewById(R.id.rv_file_list);
    }

    /**
     * The owner gives a member a right on their partition: the partition's menu, its edit
     * screen, and the user screen where the member is picked from the enterprise's contact tree;
     * the server keeps the member as a reader ("2"), and the edit screen then lists them; there the
     * member's row sets the right to upload ("1").
     */
    @Test
    public void ownerGivesMemberARightOnPartition() throws Exception {
        String token = signIn("owner", "owner123");
        String partId = makePartition(token, "Plans");
        FileDiskMainActivity activity = openFileDisk();
        openMyPartition(activity, null);
        waitFor(() -> findText(current(activity).getView(), "Plans") != null);
        Dialog menu = openMenu(activity, "Plans", R.id.iv_menus);
        usable(menu);
        tapUntil(activity, menu.findViewById(R.id.ln_file_auth), DiskFileEditFragment.class);
        usable(activity);
        tapUntil(activity, current(activity).getView().findViewById(R.id.btn_add_user), DiskPartUserFragment.class);

        waitFor(() -> findText(current(activity).getView(), "Acme") != null);
        clickText(activity, "Acme");
        usable(activity);
        waitFor(() -> findText(current(activity).getView(), "Member") != null);
        row(activity, "Member").findViewById(R.id.cb_file_add).performClick();
        current(activity).getView().findViewById(R.id.tv_title_complete).performClick();
        waitFor(() -> current(activity) instanceof DiskFileEditFragment && findText(current(activity).getView(), "Member") != null);

        assertEquals("2", memberRight(partId));

        clickText(activity, "Member");
        Dialog popup = ShadowDialog.getLatestDialog();
        usable(popup);
        popup.findViewById(R.id.ln_file_delete).performClick(); // the popup's upload row
        assertEquals(View.VISIBLE, popup.findViewById(R.id.iv_file_write).getVisibility()); // its mark, in that row
        assertEquals(View.GONE, popup.findViewById(R.id.iv_file_admin).getVisibility());
        waitFor(() -> findText(row(activity, "Member"), activity.getString(R.string.file_write_read)) != null);
        assertEquals("1", memberRight(partId));
    }

    /** Building the manager of the common calls (the member picker's) leaves the file disk's calls at the file disk. */
    @Test
    public void commonCallsLeaveFileDiskHost() {
        new FileApiManager(0);
        new FileApiManager(1);
        assertEquals(HttpUrl.get(RetrofitClient.fileDiskBaseUrl), RetrofitUrlManager.getInstance().fetchDomain("file_disk"));
    }

    /** A partition's edit screen and its rename screen, each re-created as on a rotation, show the partition again. */
    @Test
    public void partitionScreensComeBackAfterRecreation() throws Exception {
        String token = signIn("owner", "owner123");
        makePartition(token, "Rotas");
        FileDiskMainActivity activity = openFileDisk();
        openMyPartition(activity, null);
        waitFor(() -> findText(current(activity).getView(), "Rotas") != null);
        tapUntil(activity, openMenu(activity, "Rotas", R.id.iv_menus).findViewById(R.id.ln_file_auth), DiskFileEditFragment.class);
        FileDiskMainActivity again = recreate();
        waitFor(() -> current(again) instanceof DiskFileEditFragment);
        assertEquals("Rotas", ((TextView) current(again).getView().findViewById(R.id.et_space_name)).getText().toString());

        again.onBackPressed();
        waitFor(() -> current(again) instanceof MyCloudDiskFragment && findText(current(again).getView(), "Rotas") != null);
        Thread.sleep(1100); // the menu lets one tap through a second
        tapUntil(again, openMenu(again, "Rotas", R.id.iv_menus).findViewById(R.id.ln_file_rename), DiskPartRenameFragment.class);
        FileDiskMainActivity third = recreate();
        waitFor(() -> current(third) instanceof DiskPartRenameFragment);
        assertEquals("Rotas", ((EditText) current(third).getView().findViewById(R.id.et_space_name)).getText().toString());
    }

    /** A folder's rename screen, re-created as on a rotation, shows the folder again and renames it. */
    @Test
    public void renameScreenComesBackAfterRecreation() throws Exception {
        String token = signIn("owner", "owner123");
        String partId = makePartition(token, "Sketches");
        postJson(token, "filedisk/filedisk/file/saveFile", "{\"part_id\":\"" + partId
                + "\",\"parent_files_id\":\"\",\"flag\":\"0\",\"file_name\":\"Outline\"}");
        FileDiskMainActivity activity = openFileDisk();
        openMyPartition(activity, "Sketches");
        waitFor(() -> current(activity) instanceof DiskFileListFragment && findText(current(activity).getView(), "Outline") != null);
        tapUntil(activity, openMenu(activity, "Outline", R.id.iv_menu).findViewById(R.id.ln_file_rename), DiskFileRenameFragment.class);
        FileDiskMainActivity again = recreate();
        waitFor(() -> current(again) instanceof DiskFileRenameFragment);
        View form = current(again).getView();
        EditText name = form.findViewById(R.id.et_space_name);
        assertEquals("Outline", name.getText().toString());
        name.setText("Summary");
        form.findViewById(R.id.tv_title_complete).performClick();
        waitFor(() -> current(again) instanceof DiskFileListFragment && findText(current(again).getView(), "Summary") != null);
    }

    /** The download and the upload screens, each re-created as on a rotation, come back with their labelled pages. */
    @Test
    public void transferScreensComeBackAfterRecreation() throws Exception {
        signIn("owner", "owner123");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FileDiskMainActivity activity = openFileDisk();
        clickText(activity, activity.getString(R.string.file_download_file));
        waitFor(() -> current(activity) instanceof DownloadMainFragment);
        FileDiskMainActivity again = recreate();
        waitFor(() -> current(again) instanceof DownloadMainFragment);
        usable(again);
        List<String> labels = new ArrayList<>();
        for (Fragment page : current(again).getChildFragmentManager().getFragments()) {
            labels.add(((DownloadFragment) page).getLable());
        }
        assertTrue(labels.toString(), labels.contains("正在下载"));

        backAndOpen(again, R.string.file_upload_file);
        waitFor(() -> current(again) instanceof UploadMainFragment);
        FileDiskMainActivity third = recreate();
        waitFor(() -> current(third) instanceof UploadMainFragment);
        usable(third);
        labels.clear();
        for (Fragment page : current(third).getChildFragmentManager().getFragments()) {
            labels.add(((UploadFragment) page).getLable());
        }
        assertTrue(labels.toString(), labels.contains("正在上传"));
    }

    /** The member's right on the partition as the server keeps it (user_type: "0" manage, "1" upload, "2" read). */
    private static String memberRight(String partId) throws Exception {
        String token = AdminScreens.login("member", "member123").getAccess_token();
        return JsonParser.parseString(call("GET", token, "filedisk/filedisk/queryLoginUserAuth?partId=" + partId, null))
                .getAsJsonArray().get(0).getAsJsonObject().get("user_type").getAsString();
    }

    /**
     * "my cloud disk"'s create button opens the new-partition screen, which refuses an empty
     * name (its button no longer taps) and a name the user has already, and lists a new one.
     */
    @Test
    public void createsPartitionFromItsButton() throws Exception {
        String token = signIn("owner", "owner123");
        makePartition(token, "Archive");
        FileDiskMainActivity activity = openFileDisk();
        openMyPartition(activity, null);
        waitFor(() -> findText(current(activity).getView(), "Archive") != null);
        usable(activity);
        current(activity).getView().findViewById(R.id.tv_create).performClick();
        waitFor(() -> current(activity) instanceof DiskCreateSpaceFragment);
        usable(activity);

        View form = current(activity).getView();
        assertEquals("新建分区", ((TextView) form.findViewById(R.id.tv_title)).getText().toString());
        EditText name = form.findViewById(R.id.et_space_name);
        View complete = form.findViewById(R.id.tv_title_complete);
        name.setText("");
        assertFalse(complete.isClickable());
        name.setText("Archive");
        ShadowToast.reset();
        Thread.sleep(1100); // the app lets one tap through a second, app-wide
        complete.performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Archive分区已存在", toastText());
        assertTrue(current(activity) instanceof DiskCreateSpaceFragment);

        name.setText("Budget");
        Thread.sleep(1100);
        complete.performClick();
        waitFor(() -> current(activity) instanceof MyCloudDiskFragment && findText(current(activity).getView(), "Budget") != null);
    }

    /** The search screen's type filter (pdf) finds the PDF and none of the other files. */
    @Test
    public void searchByTypeFindsOnlyThatType() throws Exception {
        signIn("owner", "owner123");
        server.addMessageFile("owner", "budget.pdf", "%PDF".getBytes(StandardCharsets.UTF_8));
        FileDiskMainActivity activity = openFileDisk();
        current(activity).getView().findViewById(R.id.iv_search).performClick();
        waitFor(() -> current(activity) instanceof SearchFragment && findText(current(activity).getView(), "pdf") != null);
        usable(activity);
        clickText(activity, "pdf");
        ((EditText) current(activity).getView().findViewById(R.id.et_input)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> current(activity) instanceof SearchResultFragment && findText(current(activity).getView(), "budget.pdf") != null);
        usable(activity);
        assertNull(findText(current(activity).getView(), "minutes.txt"));
    }

    /** The album on Android 11 and later, whose media store refuses a "limit" in the sort order, shows the photo. */
    @Test
    public void albumShowsPhotoWhereSortOrderTakesNoLimit() throws Exception {
        signIn("owner", "owner123");
        openAlbumListing(new File("target/j66/beach.jpg"), "a photo's bytes".getBytes(StandardCharsets.UTF_8),
                MediaRowsWithoutLimit.class);
    }

    /** Writes the photo that the media store lists, then goes 本地文件 -> 相册 until the album lists it. */
    private FileDiskMainActivity openAlbumListing(File photo, byte[] bytes, Class<? extends MediaRows> rows) throws Exception {
        photo.getParentFile().mkdirs();
        java.nio.file.Files.write(photo.toPath(), bytes);
        MediaRows.photo = photo;
        Robolectric.setupContentProvider(rows, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FileDiskMainActivity activity = openFileDisk();

        clickText(activity, activity.getString(R.string.file_local_file));
        waitFor(() -> current(activity) instanceof DiskLocalFileFragment);
        usable(activity);
        current(activity).getView().findViewById(R.id.btn_photo_album).performClick();
        waitFor(() -> current(activity) instanceof DiskLocalAlbumFragment
                && ((RecyclerView) current(activity).getView().findViewById(R.id.rv_share_list)).findViewHolderForAdapterPosition(1) != null);
        return activity;
    }

    /** The local files' type filter "word" lists a downloaded .docx once. */
    @Test
    public void localFilesTypeFilterListsFileOnce() throws Exception {
        signIn("owner", "owner123");
        File local = new File(com.ralverex.base.global.Constant.APP_STORAGE_PATH + "download/notes.docx");
        local.getParentFile().mkdirs();
        java.nio.file.Files.write(local.toPath(), "notes".getBytes(StandardCharsets.UTF_8));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FileDiskMainActivity activity = openFileDisk();
        clickText(activity, activity.getString(R.string.file_local_file));
        waitFor(() -> current(activity) instanceof DiskLocalFileFragment && findText(current(activity).getView(), "notes.docx") != null);
        usable(activity);

        current(activity).getView().findViewById(R.id.cb_sort).performClick();
        ShadowLooper.idleMainLooper();
        Dialog popup = ShadowDialog.getLatestDialog();
        usable(popup);
        findText(popup.getWindow().getDecorView(), "word").performClick();
        popup.findViewById(R.id.btn_confirm).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView rows = current(activity).getView().findViewById(R.id.rv_share_list);
        int shown = 0;
        for (Object item : ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData()) {
            Object file = ((com.ralverex.filedisk.beans.LocalFile) item).getObject();
            if (file instanceof File && "notes.docx".equals(((File) file).getName())) {
                shown++;
            }
        }
        local.delete();
        assertEquals(1, shown);
    }

    /** A local file whose name holds a '%' that starts no escape is listed under that name. */
    @Test
    public void localFileWithPercentInItsNameIsListed() throws Exception {
        signIn("owner", "owner123");
        File local = new File(com.ralverex.base.global.Constant.APP_STORAGE_PATH + "download/100%.txt");
        local.getParentFile().mkdirs();
        java.nio.file.Files.write(local.toPath(), "full".getBytes(StandardCharsets.UTF_8));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        try {
            FileDiskMainActivity activity = openFileDisk();
            clickText(activity, activity.getString(R.string.file_local_file));
            waitFor(() -> current(activity) instanceof DiskLocalFileFragment && findText(current(activity).getView(), "100%.txt") != null);
            usable(activity);
        } finally {
            local.delete();
        }
    }

    /**
     * A chunked upload that waits behind three running ones (on a slow network) and is paused
     * before its turn stays paused: when its turn comes it sends nothing and reports the pause.
     */
    @Test
    public void uploadPausedWhileWaitingSendsNothing() throws Exception {
        signIn("owner", "owner123");
        File local = new File("target/j66/waiting.bin");
        local.getParentFile().mkdirs();
        java.nio.file.Files.write(local.toPath(), "waiting bytes".getBytes(StandardCharsets.UTF_8));
        java.util.concurrent.CountDownLatch slow = new java.util.concurrent.CountDownLatch(1);
        java.util.concurrent.atomic.AtomicInteger sending = new java.util.concurrent.atomic.AtomicInteger();
        java.util.concurrent.atomic.AtomicInteger sent = new java.util.concurrent.atomic.AtomicInteger();
        List<String> reports = new ArrayList<>();
        com.ralverex.base.http.upload.UploadTaskListener listener = new com.ralverex.base.http.upload.UploadTaskListener() {
            @Override public void onUploading(com.ralverex.base.http.upload.UploadTask task, String percent, int position) { }
            @Override public void onUploadSuccess(com.ralverex.base.http.upload.UploadTask task, String result) { reports.add("done " + task.getId()); }
            @Override public void onError(com.ralverex.base.http.upload.UploadTask task, int errorCode, int position) { reports.add("error " + task.getId()); }
            @Override public void onPause(com.ralverex.base.http.upload.UploadTask task) { reports.add("paused " + task.getId()); }
        };
        com.ralverex.base.http.upload.UploadManager manager = com.ralverex.base.http.upload.UploadManager.getInstance();
        for (int i = 1; i <= 3; i++) {
            com.ralverex.base.http.upload.UploadTask running = new com.ralverex.base.http.upload.UploadTask.Builder().setId("running" + i)
                    .setUrl(RetrofitClient.fileDiskUploadBaseUrl).setFileName("waiting.bin").setFilePath(local.getPath()).setListener(listener).build();
            running.setClient(RetrofitClient.getInstance().getOkHttpClient().newBuilder().addInterceptor(chain -> {
                sending.incrementAndGet();
                try {
                    slow.await();
                } catch (InterruptedException e) {
                    throw new java.io.IOException(e);
                }
                return chain.proceed(chain.request());
            }).build());
            manager.addUploadTask(running);
        }
        waitFor(() -> sending.get() == 3);
        com.ralverex.base.http.upload.UploadTask waiting = new com.ralverex.base.http.upload.UploadTask.Builder().setId("waiting")
                .setUrl(RetrofitClient.fileDiskUploadBaseUrl).setFileName("waiting.bin").setFilePath(local.getPath()).setListener(listener).build();
        waiting.setClient(RetrofitClient.getInstance().getOkHttpClient().newBuilder().addInterceptor(chain -> {
            sent.incrementAndGet();
            return chain.proceed(chain.request());
        }).build());
        manager.addUploadTask(waiting);
        manager.pause("waiting");
        slow.countDown();

        waitFor(() -> reports.size() == 4);
        assertTrue(reports.toString(), reports.contains("paused waiting"));
        assertEquals(0, sent.get());
    }

    /** The device's media store as the album reads it: one JPEG, the photo file, in every answer. */
    public static class MediaRows extends ContentProvider {
        static File photo;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                switch (projection[i]) {
                    case MediaStore.MediaColumns.DATA: row[i] = photo.getAbsolutePath(); break;
                    case MediaStore.MediaColumns.DISPLAY_NAME: row[i] = photo.getName(); break;
                    case MediaStore.MediaColumns.MIME_TYPE: row[i] = "image/jpeg"; break;
                    case MediaStore.MediaColumns.SIZE: row[i] = photo.length(); break;
                    case MediaStore.MediaColumns.DATE_ADDED: row[i] = photo.lastModified() / 1000; break;
                    case MediaStore.MediaColumns.BUCKET_DISPLAY_NAME: row[i] = "Camera"; break;
                    default: row[i] = 1; // _id, bucket_id, dates, duration, height
                }
            }
            cursor.addRow(row);
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { return 0; }
    }

    /** MediaRows as the media store of Android 11 and later answers: a sort order with a "limit" in it is refused. */
    public static class MediaRowsWithoutLimit extends MediaRows {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            if (sortOrder != null && sortOrder.contains(" limit ")) {
                throw new IllegalArgumentException("Invalid token limit");
            }
            return super.query(uri, projection, selection, selectionArgs, sortOrder);
        }
    }

    /** Searches from the main screen's toolbar, as the keyboard's search key does, and waits for the message file in the results. */
    private static void search(FileDiskMainActivity activity, String text) throws Exception {
        current(activity).getView().findViewById(R.id.iv_search).performClick();
        waitFor(() -> current(activity) instanceof SearchFragment);
        EditText input = current(activity).getView().findViewById(R.id.et_input);
        input.setText(text);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> current(activity) instanceof SearchResultFragment
                && findText(current(activity).getView(), "minutes.txt") != null);
    }

    /** The main screen the file disk was last opened from. */
    private static ActivityController<MainActivity> home;

    /** The file disk last opened. */
    private static ActivityController<FileDiskMainActivity> diskScreen;

    /** Re-creates the file disk last opened, as a rotation does; returns the new activity. */
    private static FileDiskMainActivity recreate() {
        diskScreen.recreate();
        shown = diskScreen.get();
        ShadowLooper.idleMainLooper();
        return diskScreen.get();
    }

    /** The tests' one way into the file disk: its route /fileDisk/fileDiskMain (the main screen's 网盘 tab opens it so). */
    private static FileDiskMainActivity openFileDisk() throws Exception {
        home = Robolectric.buildActivity(MainActivity.class).setup();
        while (next() != null) {
            // what the main screen started on opening
        }
        Screens.tap(home.get().findViewById(R.id.tv_net_file));
        Intent disk = next();
        assertEquals(FileDiskMainActivity.class.getName(), disk.getComponent().getClassName());
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() != null) {
            // the main screen's chat socket
        }
        diskScreen = Robolectric.buildActivity(FileDiskMainActivity.class, disk).setup();
        FileDiskMainActivity activity = diskScreen.get();
        shown = activity;
        waitFor(() -> !MmkvUtil.getInstance().getString("public_part_id", "").isEmpty()
                && findText(activity.getWindow().getDecorView(), activity.getString(R.string.file_public_file)) != null);
        return activity;
    }

    /** Signs in at apppc/api/login and keeps the session and the team as the app's sign-in does; returns the access token. */
    private static String signIn(String account, String password) throws Exception {
        String token = AdminScreens.signIn(account, password, enterprise, "Acme");
        // the user's record in the team, as the team's choice stores it (AccountUtil.saveEntUserInfo)
        JsonObject staff = JsonParser.parseString(call("GET", token, "userresource/entUser/api/getEntUserInfoByEntIdAndUserId?entId="
                + enterprise + "&userId=" + com.ralverex.base.utils.AccountUtil.getInstance().getUserInfo().getUserInfoId(), null)).getAsJsonObject();
        com.ralverex.base.utils.AccountUtil.getInstance().setEntUserInfo(new Gson().fromJson(staff.get("data"), EntUserInfoBean.class));
        return token;
    }

    private static void postJson(String token, String path, String json) throws Exception {
        JsonObject answer = JsonParser.parseString(call("POST", token, path, json)).getAsJsonObject();
        assertEquals(answer.toString(), 200, answer.get("code").getAsInt());
    }


    /** Makes a partition of the signed-in user's own (as MyCloudDiskFragment's create does); returns its id. */
    private static String makePartition(String token, String name) throws Exception {
        return JsonParser.parseString(call("POST", token, "filedisk/filedisk/savePartition", "{\"part_name\":\"" + name + "\"}"))
                .getAsJsonObject().get("id").getAsString();
    }

    /** Opens "my disk" from the main screen and, if a name is given, that partition in it. */
    private static void openMyPartition(FileDiskMainActivity activity, String name) throws Exception {
        clickText(activity, activity.getString(R.string.file_cloud_disk));
        waitFor(() -> current(activity) instanceof MyCloudDiskFragment && (name == null || findText(current(activity).getView(), name) != null));
        if (name != null) {
            clickText(activity, name);
        }
    }

    /** Goes back to the main screen and taps its menu entry with this title. */
    private static void backAndOpen(FileDiskMainActivity activity, int title) throws Exception {
        activity.onBackPressed();
        waitFor(() -> findText(current(activity).getView(), activity.getString(title)) != null);
        clickText(activity, activity.getString(title));
    }

    /** Taps the menu icon of the list row that shows this text; returns the menu popup. */
    private static Dialog openMenu(FileDiskMainActivity activity, String text, int icon) {
        row(activity, text).findViewById(icon).performClick();
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    /** The list row that shows this text. */
    private static View row(FileDiskMainActivity activity, String text) {
        View row = findText(current(activity).getView(), text);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** Taps the view until the screen shows: a refused tap ("没有权限") means the screen has not yet heard the user's rights. */
    private static void tapUntil(FileDiskMainActivity activity, View view, Class<? extends Fragment> screen) throws Exception {
        for (int i = 0; i < 200 && !screen.isInstance(current(activity)); i++) {
            view.performClick();
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        waitFor(() -> screen.isInstance(current(activity)));
    }

    /** Screens.assertUsable on the screen the activity shows. */
    private static void usable(FileDiskMainActivity activity) {
        Screens.assertUsable(activity.getWindow().getDecorView());
    }

    /** Screens.assertUsable on a popup's window. */
    private static void usable(Dialog popup) {
        Screens.assertUsable(popup.getWindow().getDecorView());
    }

    /** The screen the file disk's navigation host shows. */
    private static Fragment current(FileDiskMainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment shown = null;
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (!f.isHidden() && f.getView() != null) {
                shown = f;
            }
        }
        return shown;
    }

    /** Taps the list row (or view) that shows this text. */
    private static void clickText(FileDiskMainActivity activity, String text) throws Exception {
        View view = findText(current(activity).getView(), text);
        assertTrue("no " + text + " on the screen", view != null);
        for (View row = view; row.getParent() instanceof View; row = (View) row.getParent()) {
            if (row.getParent() instanceof RecyclerView) {
                view = row;
                break;
            }
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }
}

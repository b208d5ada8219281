/*
 * Shows an app-update dialog for a DmxdUpdateVersion passed in its arguments, and downloads and
 * installs the new APK when confirmed. newInstance stores the new fragment statically,
 * onCreateView binds the views, onActivityCreated fills the title and notes, and show adds the
 * fragment through a transaction that tolerates state loss. Pressing OK reads a file id from the
 * version's fileinfo JSON and fetches an access token. It then either opens a matching local APK
 * or starts an AppUpdater download whose callbacks drive the progress bar, the OK button and the
 * isDownload flag.
 */
package com.telritro.wsdj.ui.tabs.my.update_app;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralverex.base.global.ApiName;
import com.telritro.wsdj.R;
import com.telritro.wsdj.base.util.ConstantUtil;
import com.telritro.wsdj.model.update.DmxdUpdateVersion;
import com.telritro.wsdj.ui.ai.ocr.FileUtil;
import com.telritro.wsdj.ui.netfile.kt.FileTypeKt;
import com.king.app.updater.AppUpdater;
import com.king.app.updater.callback.UpdateCallback;
import com.king.app.updater.view.NumberProgressBar;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

/***
 *   desc   : 更新提示
 *    */
public class UpdateDialogMainFragment extends DialogFragment {

    /**
     * intent传值公共Key
     */
    public static final String INTENT_KEY = "update_dialog_values";
    /**
     * 是否有下载
     */
    boolean isDownload = false;
    /**
     * Views are filled in by ButterKnife.bind in onCreateView and set back to null by unbind in
     * onDestroyView, so they are null outside that window.
     */
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(com.zx.dmxd.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_update_info)
    TextView tvUpdateInfo;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.tv_ignore)
    TextView tvIgnore;
    @BindView(R.id.numberProgressBar)
    NumberProgressBar numberProgressBar;
    @BindView(R.id.line)
    View line;
    @BindView(com.zx.dmxd.R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.ll_close)
    LinearLayout llClose;
    /**
     * Handle returned by ButterKnife.bind; onDestroyView uses it to release the views and click
     * listeners.
     */
    Unbinder unbinder;
    /**
     * Host activity captured in onCreate; the AppUpdater download is built against it.
     */
    private Activity mActivity;
    /**
     * Version being offered, read from the arguments under INTENT_KEY; the OK handler and
     * downloadApp dereference it, so they expect the arguments to have been supplied.
     */
    private DmxdUpdateVersion dmxdUpdateVersion;
    /**
     * Set in onCreate and cleared in onDestroyView; being static, it is shared by every instance
     * of this dialog.
     */
    public static boolean isShow; // 默认应用自动更新弹窗为Fale关闭状态

    /**
     * 当前进度
     */
    private int currProgress;
    /**
     * Last instance made by newInstance and returned by getFragment; it is null until newInstance
     * first runs and is replaced on each call.
     */
    private static UpdateDialogMainFragment fragment;

    /**
     * Arguments are attached only when non-null; without them initDmxdData leaves the layout's
     * default texts in place.
     */
    public static UpdateDialogMainFragment newInstance(@Nullable Bundle args) {
        fragment = new UpdateDialogMainFragment();

        if (args != null) {
            fragment.setArguments(args);
        }

        return fragment;
    }

    public static UpdateDialogMainFragment getFragment() {
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isShow = true;

        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.UpdateAppDialog);
        mActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lib_update_app_dialog, container);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        getDialog().setCanceledOnTouchOutside(false); //触碰外部时不关闭Dialog

        Window window = getDialog().getWindow();
        //居中显示
        window.setGravity(Gravity.CENTER);
        //获取dialog的布局参数
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置高度
        lp.height = (int) (getContext().getResources().getDisplayMetrics().heightPixels*0.75F);
        window.setAttributes(lp);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the bound text views exist when the version text is filled
        // in.
        initDmxdData();
    }

    private void initDmxdData() {
        Bundle bundle = getArguments();

        if (bundle != null) {
            Serializable serializableObj = getArguments().getSerializable(INTENT_KEY);
            dmxdUpdateVersion = (DmxdUpdateVersion) serializableObj;
            // A missing version leaves the texts as in the layout; otherwise the title inserts the
            // version name into the upgrade question, e.g. 2.1 asks whether to upgrade to 2.1.
            if (dmxdUpdateVersion != null) {
                tvUpdateInfo.setText(dmxdUpdateVersion.getVcontent());
                tvTitle.setText(String.format("是否升级到%s版本？", dmxdUpdateVersion.getVersionname()));
            }
        }
    }

    /**
     * Display the dialog, adding the fragment to the given FragmentManager.  This
     * is a convenience for explicitly creating a transaction, adding the
     * fragment to it with the given tag, and committing it.  This does
     * <em>not</em> add the transaction to the back stack.  When the fragment
     * is dismissed, a new transaction will be executed to remove it from
     * the activity.
     */
    @Override
    public void show(FragmentManager manager, String tag) {

        // 处理如果当前manager.isDestroyed() 返回的是true， 则不显示新的Dialog
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.JELLY_BEAN &&
                manager.isDestroyed()) {
            return;
        }

        // Sets DialogFragment's private dismissed and shown-by-me flags to the values the standard
        // show would set, because this override adds the fragment itself. If a field cannot be
        // found or set, the trace is printed and showing continues.
        try {
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        try {
            Field shown = DialogFragment.class.getDeclaredField("mShownByMe");
            shown.setAccessible(true);
            shown.set(this, true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // commitAllowingStateLoss lets the dialog be added even after the host's state has been
        // saved, where a plain commit would throw; no back-stack entry is added.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isShow = false;
        unbinder.unbind();
    }

    /**
     * Handles both the OK button and the close icon; the binding class forwards each click here
     * through a debounced listener.
     */
    @OnClick({R.id.btn_ok, com.zx.dmxd.R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                // 下载文件
                String[] mApkFileUrl = new String[]{""};
                String fileinfo = dmxdUpdateVersion.getFileinfo();
                try {
                    JSONObject jsonObject = new JSONObject(fileinfo);
                    String id = jsonObject.getString("id");
                    // Example: an id of abc gives the Project_Faas base followed by
                    // fileapi/download/appmgr/abc, and once the token is fetched it is appended as
                    // an access_token query parameter.
                    mApkFileUrl[0] = ApiName.Project_Api.Project_Faas + "fileapi/download/appmgr/" + id;
                    // The token is fetched asynchronously. The download starts only in onSuccess,
                    // and a failure only shows a toast asking the user to retry.
                    ConstantUtil.getVersionInfoToken(new ConstantUtil.TokenCallback() {
                        @Override
                        public void onSuccess(String s) {
                            String baseUrl = mApkFileUrl[0];
                            mApkFileUrl[0] += "?access_token=" + s;
                            Logger.d("下载新版本：链接：" + baseUrl);
                            if (!TextUtils.isEmpty(mApkFileUrl[0])) {
                                downloadApp(mApkFileUrl[0]);
                            } else {
                                ToastUtils.showShort("下载链接为空");
                            }
                        }

                        @Override
                        public void onFailure(String err) {
                            ToastUtils.showShort("获取下载链接失败，请重试");

                        }
                    });
                } catch (JSONException e) {
                    // Malformed fileinfo, or a missing id, ends the click with only a printed
                    // trace and no message to the user.
                    e.printStackTrace();
                }

                break;
            case com.zx.dmxd.R.id.iv_close:
                // 关闭界面
                if (isDownload) {
                    ToastUtils.showShort("已切换至后台下载...");
                } else {
                    Logger.d("没有下载，不处理");
                }
                getDialog().dismiss();
                break;
        }
    }

    private void downloadApp(String apkUrl) {
        // Files go under a folder named after the app package in external storage; e.g. a version
        // named App with version name 1.2 and code 3 is saved as App_1.2_3.apk in the update
        // folder.
        String saveDir = Environment.getExternalStorageDirectory() + "/" + AppUtils.getAppPackageName() + "/app更新包/";
        String fileName = dmxdUpdateVersion.getName() + "_" + dmxdUpdateVersion.getVersionname() + "_" + dmxdUpdateVersion.getVersioncode() + ".apk";
        // Both the package folder and the update folder are created before the file is checked or
        // written.
        FileUtil.makeRootDirectory(Environment.getExternalStorageDirectory() + "/"+AppUtils.getAppPackageName() + "/");
        FileUtil.makeRootDirectory(saveDir);
        File localApk = new File(saveDir + fileName);
        String fileInfoJson = dmxdUpdateVersion.getFileinfo();
        String fileSize = null;
        try {
            JSONObject fileSizeJsonObj = new JSONObject(fileInfoJson);
            fileSize = fileSizeJsonObj.getString("filesize");
            // A file already on disk whose byte length equals the filesize in fileinfo is opened
            // directly instead of being downloaded again; any size mismatch starts a fresh
            // download.
            if (localApk.exists() && localApk.length() ==Long.parseLong(fileSize)){
                FileTypeKt.openFile(getContext(), localApk);
            }else {
                // The download is saved to the same folder and name checked above, so a completed
                // file passes the size check next time.
                new AppUpdater.Builder()
                        .serUrl(apkUrl)
                        .setReDownload(true)
                        .setInstallApk(true)
                        .setPath(saveDir)
                        .setFilename(fileName)
                        .setChannelId("CHANNEL_ID")
                        .setChannelName("卓讯通")
                        .setNotificationIcon(R.mipmap.icon)
                        .setShowNotification(true)
                        .setShowPercentage(true)
                        .build(mActivity)
                        .setUpdateCallback(new UpdateCallback() {
                            @Override
                            public void onDownloading(boolean isDownloading) {
                                // Reports an attempt to start while a download is already running.
                                if (isDownloading) {
                                    ToastUtils.showShort("已经在下载中,请勿重复下载。");
                                }
                            }

                            @Override
                            public void onStart(String url) {
                                ToastUtils.showShort("开始下载");
                                // Marks a download as in progress, shows the progress bar and
                                // hides OK so it cannot be pressed again.
                                isDownload = true;
                                if (null != numberProgressBar) {
                                    numberProgressBar.setVisibility(View.VISIBLE);
                                }
                                btnOk.setVisibility(View.GONE);
                            }

                            @Override
                            public void onProgress(int progress, int total, boolean isChange) {
                                // Only changed progress values are logged and shown.
                                if (isChange) {
                                    Logger.d("下载进度更新 -> progress = " + progress + "<-->total = " + total);
                                    // Converts bytes to a whole percent, e.g. 512 of 2048 gives
                                    // 25; the bar's maximum is set to 100 to match.
                                    currProgress = Math.round(progress * 1f / total * 100);
                                    String progressStr = currProgress + "%";
                                    Logger.d("下载进度更新 -> " + progressStr);
                                    if (null != numberProgressBar) {
                                        numberProgressBar.setProgress(currProgress);
                                        numberProgressBar.setMax(100);
                                    }
                                }
                            }

                            @Override
                            public void onFinish(File file) {
                                isDownload = false;
                                //下载完成后关闭提示
                                if (null != numberProgressBar) {
                                    numberProgressBar.setVisibility(View.GONE);
                                }
                                // Closes the dialog once the file is complete;
                                // dismissAllowingStateLoss does not fail if the host's state is
                                // already saved.
                                dismissAllowingStateLoss();
                            }

                            @Override
                            public void onError(Exception e) {
                                // Clears the flag and brings back OK so the user can retry.
                                isDownload = false;
                                if (null != numberProgressBar) {
                                    numberProgressBar.setVisibility(View.GONE);
                                    btnOk.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void onCancel() {
                                // Hides the bar but leaves isDownload and the OK button as they
                                // were.
                                if (null != numberProgressBar) {
                                    numberProgressBar.setVisibility(View.GONE);
                                }
                            }
                        })
                        .start();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

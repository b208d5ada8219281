/*
 * Shows the list of shared articles and also receives content that other apps share into the app.
 * On start it asks the presenter for the list. Unless the static type flag equals My, it checks
 * storage permission and routes the incoming intent by action and MIME type. Shared text opens a
 * dialog to forward it or publish it as an article. Images and files become locally saved chat
 * message records that are handed to ForwardActivity. Publishing first asks the presenter whether
 * the link already exists, and the presenter's replies come back through the
 * ShareListContract.View callbacks below.
 */
package com.telritro.wsdj.ui.share.article;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.reflect.TypeToken;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.utils.JsonUtil;
import com.telritro.wsdj.chat.activity.forward.ForwardActivity;
import com.telritro.wsdj.event.chat.UploadEvent;
import com.telritro.wsdj.model.conversation.session.ImMessageModelData;
import com.telritro.wsdj.model.share.ShareListBean;
import com.telritro.wsdj.ui.main.MainActivity;
import com.ralverex.filedisk.utils.ContentUriUtils;
import com.telritro.wsdj.ui.share.adapter.ShareListAdapter;
import com.telritro.wsdj.ui.share.article.presenter.ShareListContract;
import com.telritro.wsdj.ui.share.article.presenter.ShareListPresenter;
import com.telritro.wsdj.ui.share.search.ShareSearchActivity;
import com.telritro.wsdj.utils.DataFormatUtils;
import com.telritro.wsdj.utils.FileUtils;
import com.telritro.wsdj.utils.StringUtil;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.telritro.wsdj.utils.dialog.CenterDialog;
import com.telritro.wsdj.utils.rv.LManagerUtil;
import com.telritro.wsdj.utils.share.ShareUtil;
import com.telritro.wsdj.wxapi.WXEntryActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zx.dmxd.R;
import com.ralverex.base.global.ApiName;
import com.ralverex.base.utils.MaterialDialogUtils;
import com.ralverex.base.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * @description 分享列表界面
 */
public class ShareListActivity extends BaseNoTitleActivity<ShareListPresenter> implements ShareListContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(com.telritro.wsdj.R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(com.telritro.wsdj.R.id.recyclerView)
    RecyclerView recyclerView;

    private ShareListAdapter shareListAdapter;//分享列表适配器
    /**
     * The adapter starts with this list; getShareList later replaces the field and passes the new
     * list to the adapter. Click handlers and both share buttons index into this field.
     */
    private List<ShareListBean> shareListBeanList = new ArrayList<>();
    /**
     * Holds the bean that queryShareIsExit parses from shared text. getShareListByUrl sends it to
     * createShare once the existence check returns no match.
     */
    private ShareListBean isPublishBean;//判断文章是否分享
    private RxPermissions rxPermissions;
    /**
     * Static, so it can be set before this screen is launched. When it equals My, init skips
     * intent handling once and resets it to 0, so the next launch handles its intent again.
     */
    public static int type;// 动态标记标志
    public static int My = 1;// 动态标记标志
    private BottomSheetDialog bottomShareDialog;//分享到提示框
    /**
     * Position in shareListBeanList whose entry both bottom-sheet share buttons send.
     */
    private int currentPosition;//当前位置
    private BasePopupView shareDialog;
    /**
     * Becomes true when the user chooses to stay after publishing. onDestroy and onBackPressed
     * then open MainActivity instead of only closing.
     */
    private boolean isStaying = false;

    @Override
    protected int getLayoutId() {
        return com.telritro.wsdj.R.layout.activity_sharelist;
    }

    @Override
    protected ShareListPresenter getPresenter() {
        // The presenter gets this view and reports back through getShareList, createShareResult
        // and getShareListByUrl.
        return new ShareListPresenter(mContext, this);
    }

    @Override
    protected void init() {
        super.init();
        tvTitle.setText("信息分享");
        ivSearch.setVisibility(View.GONE);
        ivBack.setVisibility(View.VISIBLE);
        rxPermissions = new RxPermissions(this);
        // The request is issued before initAdapter runs. getShareList calls setNewData on the
        // adapter, so it relies on initAdapter having run by the time the reply arrives.
        requestShareData();
        initAdapter();
        // A flag equal to My means the screen was opened without share content to process, so only
        // the list is shown.
        if (type == My) {
            Logger.d("不处理");
            //重置标志位
            type = 0;
        } else {
            // Above API level 21 the storage permission is requested first, and the intent is
            // handled only once it is granted. Lower levels handle the intent directly.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                // requestEachCombined emits a single Permission that merges every requested one;
                // only one permission is asked for here.
                rxPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.granted) {
                                    // 用户已经同意该权限
                                    ShareListActivity.this.dealShareIntent(ShareListActivity.this);//进行文件和文字处理
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                                    ToastUtils.showShort("权限被拒绝，访问手机里的内容需要您授予权限才能使用");
                                    // Denied without "never ask again": the screen closes, so the
                                    // next share into the app will prompt for the permission
                                    // again.
                                    finish();
                                } else {
                                    // 用户拒绝了该权限，并且选中『不再询问』
                                    DeniedPermissionWithAskNeverAgain();
                                    finish();
                                }
                            }
                        });
            } else {
                ShareListActivity.this.dealShareIntent(ShareListActivity.this);//进行文件和文字处理
            }
        }


        // Pull-to-refresh repeats the same list request; getShareList stops the spinner with
        // finishRefresh.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestShareData();
            }
        });
        // The bottom share sheet is built once here and reused for every share.
        initShareDialog();
    }

    private void initAdapter() {
        // The adapter receives the initial empty list; real data arrives later through setNewData.
        shareListAdapter = new ShareListAdapter(com.telritro.wsdj.R.layout.item_share_list, shareListBeanList, this);
        new LManagerUtil().setVerticalRvNoItemDecoration(mContext, recyclerView, shareListAdapter);
        shareListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only entries with a non-empty link react to a click. The link goes to whatever
                // app handles ACTION_VIEW. If no such app exists, ActivityNotFoundException is
                // caught and the click does nothing.
                if (!TextUtils.isEmpty(shareListBeanList.get(position).getLinkurl())) {
                    Logger.d("跳转外部链接: " + shareListBeanList.get(position).getLinkurl());
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(shareListBeanList.get(position).getLinkurl()));
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.getMessage();
                    }
                } else {
                    Logger.d("不跳转");
                }
            }

        });
    }

    //底部分享
    private void initShareDialog() {
        View view = View.inflate(this, com.telritro.wsdj.R.layout.item_bottom_share, null);
        ImageView image_wechat = (ImageView) view.findViewById(com.telritro.wsdj.R.id.image_wechat);
        ImageView image_wxcircle = (ImageView) view.findViewById(com.telritro.wsdj.R.id.image_wxcircle);
        // Both buttons send the entry at currentPosition and then close the sheet. They differ
        // only in the WeChat scene: chat session here, timeline in the second button.
        image_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //微信分享
                ShareUtil.getInstance().share(WXEntryActivity.SHARE_TYPE.Type_WXSceneSession, shareListBeanList.get(currentPosition));
                bottomShareDialog.dismiss();
            }
        });

        image_wxcircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //微信朋友圈分享
                ShareUtil.getInstance().share(WXEntryActivity.SHARE_TYPE.Type_WXSceneTimeline, shareListBeanList.get(currentPosition));
                bottomShareDialog.dismiss();
            }
        });
        // The listeners read bottomShareDialog only when clicked, so creating the sheet after
        // attaching them still works.
        bottomShareDialog = new BottomSheetDialog(this);
        bottomShareDialog.setContentView(view);
    }


    private void requestShareData() {
        mPresenter.getShareList();
    }

    //分享到APP进来
    public void dealShareIntent(Activity context) {
        Intent intent = context.getIntent();
        String action = intent.getAction();
        // This is the MIME type of the incoming intent; inside this method it shadows the static
        // type flag.
        String type = intent.getType();
        // Example: ACTION_SEND with "image/jpeg" goes to handleSendImage, and "application/pdf"
        // goes to handleSendFile. Any other action, or a null type, also falls through to
        // handleSendFile. That method does nothing when EXTRA_STREAM is absent, so a plain launch
        // only shows the list.
        if (Intent.ACTION_SEND.equals(action) && type != null) {
            //单次跳转
            if ("text/plain".equals(type)) {
                // 处理发送来的文字
                handleSendText(intent);
            } else if (type.startsWith("image/")) {
                // 处理发送来的图片
                handleSendImage(intent);
            } else {
                handleSendFile(intent);
            }
        } else if (Intent.ACTION_SEND_MULTIPLE.equals(action) && type != null) {
            //多次跳转
            if (type.startsWith("image/")) {
                // 处理发送来的多张图片
                handleSendMultipleImages(intent);
            } else {
                handleSendMultipleFiles(intent);
            }
        } else {
            // 其他情况按文件处理
            handleSendFile(intent);
        }
    }

    // 处理发送多张图片来的Intent
    public void handleSendMultipleImages(Intent intent) {
        // This is null when the intent carries no stream list; the whole method then does nothing.
        ArrayList<Uri> imageUris = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);

        // ForwardActivity is launched with whatever the list holds after the loop, including an
        // empty list when every URI was skipped.
        if (imageUris != null) {
            Logger.d("处理分享的HandleSend ->handleSendMultipleImages: " + imageUris);
            ArrayList<ImMessageModelData> imMessageModelDataList = new ArrayList<>();
            // A URISyntaxException ends the loop early; messages built before it are still
            // forwarded.
            try {
                for (Uri uri : imageUris) {
                    // File URIs pointing into this app's own data directory are skipped.
                    if (isPrivateFileUri(uri)) {
                        continue;
                    }
                    // A URI that resolves to no path (null or empty) is skipped rather than
                    // building a message without a file.
                    String filePath = ContentUriUtils.getFilePath(this, uri);
                    if (TextUtils.isEmpty(filePath)) {
                        continue;
                    }
                    // Message type 2 builds an image upload event.
                    ImMessageModelData imMessageModelData1 = buildImageMessage(filePath, 2);
                    imMessageModelDataList.add(imMessageModelData1);
                }
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            //去转发页面添加多个图片
            ForwardActivity.launch(this, imMessageModelDataList);
        }
    }

    // 处理发送多个文件来的Intent
    public void handleSendMultipleFiles(Intent intent) {
        // Works the same way as handleSendMultipleImages, except that each resolved path becomes a
        // type 6 file message.
        ArrayList<Uri> imageUris = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);

        if (imageUris != null) {
            Logger.d("处理分享的HandleSend ->handleSendMultipleFiles: " + imageUris);

            ArrayList<ImMessageModelData> imMessageModelDataList = new ArrayList<>();
            try {
                for (Uri uri : imageUris) {
                    if (isPrivateFileUri(uri)) {
                        continue;
                    }
                    String filePath = ContentUriUtils.getFilePath(this, uri);
                    if (TextUtils.isEmpty(filePath)) {
                        continue;
                    }
                    ImMessageModelData imMessageModelData1 = buildImageMessage(filePath, 6);
                    imMessageModelDataList.add(imMessageModelData1);
                }
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            //去转发页面添加多个文件
            ForwardActivity.launch(this, imMessageModelDataList);
        }
    }

    // 处理发送图片来的Intent
    public void handleSendImage(Intent intent) {
        Uri imageUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
        // A missing stream, or a file URI inside the app's data directory, leaves the intent
        // unhandled.
        if (imageUri != null && !isPrivateFileUri(imageUri)) {
            Logger.d("处理分享的HandleSend ->handleSendImage: " + imageUri);
            String filePath = null;
            try {
                // If resolution throws, filePath stays null and the emptiness check below prevents
                // any forwarding.
                filePath = ContentUriUtils.getFilePath(this, imageUri);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            //去转发页面添加图片
            if (!TextUtils.isEmpty(filePath)) {
                // The single-message overload of ForwardActivity.launch is used here, rather than
                // the list form.
                ForwardActivity.launch(this, buildImageMessage(filePath, 2));
            }
        }
    }

    // 处理发送文件来的Intent
    public void handleSendFile(Intent intent) {
        // Same flow as handleSendImage but builds a type 6 file message. This method is also the
        // fallback route for unmatched intents.
        Uri FileUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
        if (FileUri != null && !isPrivateFileUri(FileUri)) {
            Logger.d("处理分享的HandleSend ->handleSendFile: " + FileUri);
            String filePath = null;
            try {
                filePath = ContentUriUtils.getFilePath(this, FileUri);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            //去转发页面添加文件
            if (!TextUtils.isEmpty(filePath)) {
                ForwardActivity.launch(this, buildImageMessage(filePath, 6));
            }
        }
    }

    // 判断file://路径是否位于本应用的私有数据目录
    private boolean isPrivateFileUri(Uri uri) {
        if (!"file".equalsIgnoreCase(uri.getScheme()) || uri.getPath() == null) {
            return false;
        }
        try {
            // Canonical paths resolve ".." segments and symbolic links. A path like
            // <dataDir>/../<dataDir-name>/files/x is therefore still recognised as inside the data
            // directory.
            String target = new File(uri.getPath()).getCanonicalPath();
            String dataDir = new File(getApplicationInfo().dataDir).getCanonicalPath();
            // Appending the separator matches only the directory itself or its descendants. For
            // example, "/d/app" matches "/d/app/x", but a sibling "/d/appX" does not.
            return target.equals(dataDir) || target.startsWith(dataDir + File.separator);
        } catch (IOException e) {
            // A path that cannot be canonicalised counts as private, so the caller skips it.
            return true;
        }
    }

    // 处理发送来的文字
    public void handleSendText(Intent intent) {
        // A null text leaves the list screen open with no dialog.
        String sharedText = intent.getStringExtra(Intent.EXTRA_TEXT);
        // 在这里处理分享的文字
        if (sharedText != null) {
            Logger.d("处理分享的HandleSend ->handleSendText: " + sharedText);
            // 弹窗 提供1：转发 2：生成文章
            showDialog(sharedText);
        }
    }

    private void showDialog(String sharedText) {
        // The dialog's three clickable ids are cancel, publish as article (tv_ok) and forward.
        CenterDialog centerDialog = new CenterDialog(mContext, com.telritro.wsdj.R.layout.item_create_share,
                new int[]{com.telritro.wsdj.R.id.tv_cancel, com.telritro.wsdj.R.id.tv_ok, R.id.tv_forward});

        centerDialog.setOnCenterItemClickListener(new CenterDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(CenterDialog dialog, View view) {
                switch (view.getId()) {
                    // Cancel closes both the dialog and this screen.
                    case com.telritro.wsdj.R.id.tv_cancel:
                        centerDialog.dismiss();
                        finish();
                        break;
                    // Publish keeps the screen open; the existence check answers later in
                    // getShareListByUrl.
                    case com.telritro.wsdj.R.id.tv_ok: {
                        //去判断是否存在，存在弹框
                        queryShareIsExit(sharedText);
                        centerDialog.dismiss();
                    }
                    break;
                    case R.id.tv_forward:
                        String content = "";
                        String filePath = "";
                        if (sharedText.contains("http://") || sharedText.contains("https://")) {
                            content = sharedText.split("http")[0];
                            filePath = "http" + sharedText.split("http")[1];
                        } else {
                            content = sharedText;
                        }
                        //去转发页面添加文字
                        ForwardActivity.launch(ShareListActivity.this, buildImMessageModelData(content, filePath));
                        // After handing the message to the forward screen, this screen closes.
                        centerDialog.dismiss();
                        finish();
                        break;
                }
            }

        });
        centerDialog.show();
        // Fills the dialog body with the full shared text.
        TextView tv_text = centerDialog.findViewById(com.telritro.wsdj.R.id.tv_text);
        tv_text.setText(sharedText);


    }

    private void queryShareIsExit(String sharedText) {
        // Only the link of the parsed bean is used for the lookup, but the whole bean is kept for
        // createShare.
        isPublishBean = StringUtil.isMatch(sharedText);
        ShareListBean shareListBean = new ShareListBean();
        shareListBean.setLinkurl(isPublishBean.getLinkurl());
        // The presenter's answer arrives in getShareListByUrl.
        mPresenter.getShareListByUrl(shareListBean);
    }


    private void createShare(ShareListBean shareListBean) {
        mPresenter.createShare(shareListBean);
    }

    /**
     * The contract's loading and content callbacks do nothing here. Pull-to-refresh, ended in
     * getShareList, is the only progress display.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void closeLoading() {

    }

    @Override
    public void showContent() {

    }

    @OnClick({R.id.iv_search, R.id.ll_back})
    public void onViewClicked(View view) {
        // iv_search is set to GONE in init, so the search branch runs only if that view is shown
        // again elsewhere.
        switch (view.getId()) {
            case R.id.iv_search:
                ActivityUtils.startActivity(ShareSearchActivity.class);
                break;
            case R.id.ll_back:
                finish();
                break;
        }

    }

    @Override
    public void getShareList(BaseBean baseBean) {
        Logger.d("获取分享列表: " + baseBean.getData());
        // A TypeToken is needed so Gson keeps the List<ShareListBean> element type, which erasure
        // would otherwise drop.
        Type type = new TypeToken<List<ShareListBean>>() {
        }.getType();
        // The field is replaced rather than filled, so the adapter receives this same list through
        // setNewData below.
        shareListBeanList = JsonUtil.getData(baseBean.getData(), type);
        if (shareListBeanList != null) {
            for (ShareListBean shareListBean : shareListBeanList) {
                shareListBean.setImgurl("http://" + getHost(shareListBean.getLinkurl()) + "/favicon.ico");
            }
        }
        // A null or empty result shows the empty view and hides the list. The adapter is not
        // updated in that case.
        if (shareListBeanList != null && shareListBeanList.size() > 0) {
            llEmpty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            shareListAdapter.setNewData(shareListBeanList);
        } else {
            llEmpty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        // Ends the pull-to-refresh animation whether or not data arrived.
        refreshLayout.finishRefresh();
    }

    public static String getHost(String url) {
        String getHost = null;
        try {
            URL myURL = new URL(url);
            getHost = myURL.getHost();//获取主机名
            System.out.println("获取主机名:" + getHost);
        } catch (MalformedURLException me) {
            me.printStackTrace();
        }
        return getHost;
    }


    @Override
    public void createShareResult(BaseBean baseBean) {
        Logger.d("创建分享返回结果: " + baseBean.getData());
        // Reloads the list so the new share appears, then asks whether to stay on this screen.
        requestShareData();
        //提示是否留在该页面
        showShareSuccessDialog();
    }

    @Override
    public void getShareListByUrl(BaseBean baseBean) {
        Logger.d("分享的文章是否存在 ->baseBean" + baseBean.getData());
        // Only code 200 is parsed. Any other code shows the server's message and creates nothing.
        if (baseBean.getCode() == 200) {
            Type type = new TypeToken<List<ShareListBean>>() {
            }.getType();
            List<ShareListBean> existList = JsonUtil.getData(baseBean.getData(), type);
            // A non-empty match means the link has already been shared. A null or empty result
            // publishes the bean stored by queryShareIsExit.
            if (existList != null && existList.size() > 0) {
                com.blankj.utilcode.util.ToastUtils.showShort("这篇文章已有人分享了！");
            } else {
                //创建分享
                createShare(isPublishBean);
            }
        } else {
            com.blankj.utilcode.util.ToastUtils.showShort(baseBean.getMsg());
        }
    }

    @Override
    public void getShareListById(BaseBean baseBean) {

    }

    private void showShareSuccessDialog() {
        // The popup is destroyed on dismiss, so each success builds a new one. Its cancel button
        // reads "stay on current page" and its confirm button reads "back".
        shareDialog = new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm(getString(com.telritro.wsdj.R.string.send_done), "", "留在当前页面", "返回", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // "Back" closes this screen; isStaying stays false, so onDestroy takes the
                        // plain exit path.
                        shareDialog.dismiss();
                        finish();
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        // "Stay" only marks isStaying; the screen remains open until the user
                        // leaves it.
                        shareDialog.dismiss();
                        isStaying = true;
                    }
                }, false, com.telritro.wsdj.R.layout.xpopup_center_confirm).show();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After a "stay" choice, leaving this screen in any way opens MainActivity.
        if (isStaying) {
            goMain();
        } else {
            exitActivity();
        }

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes the activity. The branch then decides whether
        // MainActivity is also opened, and resets isStaying after doing so.
        super.onBackPressed();

        if (isStaying) {
            goMain();
            isStaying = false;
        } else {
            exitActivity();
        }

    }

    private void exitActivity() {
        finish();
    }

    private void goMain() {
        // Starts MainActivity first, then closes this screen.
        ActivityUtils.startActivity(MainActivity.class);
        finish();
    }

    /**
     * 转发发送
     */
    public ImMessageModelData buildImMessageModelData(String content, String filepath) {
        // Sender id and nickname come from the logged-in account. Recipient and session ids are
        // left as empty strings here.
        String currentuserid = AccountUtil.getInstance().getUserInfo().getUserInfoId();
        String currentusername = AccountUtil.getInstance().getUserInfo().getNickname();
        // A random UUID without its 4 hyphens gives 32 hex characters, which serve as both tag id
        // and message id.
        String tagId = UUID.randomUUID().toString().replace("-", "");
        ImMessageModelData imMessageModelData = new ImMessageModelData();
        imMessageModelData.setFromid(currentuserid);
        imMessageModelData.setFromname(currentusername);
        imMessageModelData.setToid("");
        imMessageModelData.setImsessionid("");
        imMessageModelData.setType(2);
        // An empty link gives msgtype "1", a text-only event. A link gives msgtype "7" and sets
        // filePath, carrying the link in both the record and the event.
        if (TextUtils.isEmpty(filepath)) {
            imMessageModelData.setMsgtype("1");
            Object uploadEvent = new UploadEvent(content, currentusername);
            imMessageModelData.setContent(gson.toJson(uploadEvent));
        } else {
            imMessageModelData.setMsgtype("7");
            imMessageModelData.setFilepath(filepath);
            Object uploadEvent = new UploadEvent(content, currentusername, filepath);
            imMessageModelData.setContent(gson.toJson(uploadEvent));
        }


        // The current system time, formatted by DataFormatUtils, becomes the message time.
        imMessageModelData.setItime(DataFormatUtils.stampToDate(DataFormatUtils.getSystemData()));
        imMessageModelData.setMessageType(1);
        imMessageModelData.setTag_id(tagId);
        imMessageModelData.setMessageid(tagId);
        imMessageModelData.setSendState(3);
        imMessageModelData.setUserid(currentuserid);
        // The record is saved before returning, so it already exists in local storage when
        // ForwardActivity receives it.
        imMessageModelData.save();

        return imMessageModelData;
    }

    /**
     * 构造分享图片或文件发送消息
     */
    public static ImMessageModelData buildImageMessage(String filepath, int messageType) {
        // This static variant builds image and file messages; it differs from
        // buildImMessageModelData in the upload event and in messageType 0.
        String currentuserid = AccountUtil.getInstance().getUserInfo().getUserInfoId();
        String currentusername = AccountUtil.getInstance().getUserInfo().getNickname();
        String tagId = UUID.randomUUID().toString().replace("-", "");
        ImMessageModelData imMessageModelData = new ImMessageModelData();
        imMessageModelData.setFromid(currentuserid);
        imMessageModelData.setFromname(currentusername);
        imMessageModelData.setToid("");
        imMessageModelData.setImsessionid("");
        imMessageModelData.setType(2);
        // The numeric type becomes the string msgtype. For example, 2 becomes "2".
        imMessageModelData.setMsgtype(messageType + "");
        Object uploadEvent = null;
        // Only types 2 and 6 build an upload event. The callers in this class pass nothing else.
        if (messageType == 2) {
            // Example: "/sdcard/Pictures/a.png" gives name "a.png", MIME "image/png" and the file
            // length as a string. Type 6 passes "file" and the int 6 instead.
            uploadEvent = new UploadEvent(ApiName.General_Api.getUploadUrl(), filepath, new File(filepath).getName(), "image/png", "" + FileUtils.getFileLength(filepath));
        } else if (messageType == 6) {
            uploadEvent = new UploadEvent(ApiName.General_Api.getUploadUrl(), filepath, new File(filepath).getName(), "file", messageType);
        }
        ((UploadEvent) uploadEvent).setNickName(currentusername);
        imMessageModelData.setContent(gson.toJson(uploadEvent));
        imMessageModelData.setItime(DataFormatUtils.stampToDate(DataFormatUtils.getSystemData()));
        // Media messages use messageType 0, while forwarded text uses 1.
        imMessageModelData.setMessageType(0);
        imMessageModelData.setTag_id(tagId);
        imMessageModelData.setMessageid(tagId);
        imMessageModelData.setSendState(3);
        imMessageModelData.setUserid(currentuserid);
        imMessageModelData.save();

        return imMessageModelData;
    }

    /**
     * 权限被拒绝，并且选中不再询问
     */
    private void DeniedPermissionWithAskNeverAgain() {
        // On the positive button, the system's app-details settings page opens so the permission
        // can be granted manually.
        MaterialDialogUtils.showBasicDialog(this, "由于您勾选了不再提示，如需使用该功能，请到设置里授予相关权限").onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                if (which == DialogAction.POSITIVE) {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // A "package:" URI carrying this app's package name selects its own settings
                    // page.
                    Uri uri = Uri.parse("package:" + getPackageName());
                    intent.setData(uri);
                    startActivity(intent);
                } else {
                    dialog.dismiss();
                }
            }
        }).show();
    }

}

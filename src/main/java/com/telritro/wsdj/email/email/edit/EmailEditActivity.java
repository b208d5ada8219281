/*
 * Runs the email compose screen. The user adds recipients as tags, types a subject, and writes a
 * rich-text body with inline images. Contacts picked elsewhere arrive through EmailAddNumEvent and
 * go into two lists in step: the tag adapter holds display names and receiverEmails holds the
 * addresses that are sent. Each picked image is compressed on an io thread, saved to a file and
 * uploaded. Its download URL is then handed to a main-thread Handler, which inserts it into the
 * editor. Sending checks the inputs, turns the editor blocks into HTML, and passes an
 * EmailSendBean with the current sender account to the presenter, whose reply arrives in
 * getSendResult.
 */
package com.telritro.wsdj.email.email.edit;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.utils.FlashBucket;
import com.telritro.coremodule.utils.screen.ScreenUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.chat.activity.showimage.ShowImageActivity;
import com.telritro.wsdj.chat.choose.Glide4Engine;
import com.telritro.wsdj.chatui.enity.FullImageInfo;
import com.telritro.wsdj.email.adapter.ImageListAdapter;
import com.telritro.wsdj.email.dialog.DefaultDialogFragment;
import com.telritro.wsdj.email.presenter.EmailContract;
import com.telritro.wsdj.email.presenter.EmailPresenter;
import com.telritro.wsdj.email.util.EmailUtil;
import com.telritro.wsdj.event.email.EmailAddNumEvent;
import com.telritro.wsdj.model.ErrorBean;
import com.telritro.wsdj.model.ImageEmailBean;
import com.telritro.wsdj.model.contact.ContactsList;
import com.telritro.wsdj.model.email.account.EmailAccount;
import com.telritro.wsdj.model.email.edit.EmailSendBean;
import com.telritro.wsdj.model.email.edit.EmailSuccessBean;
import com.telritro.wsdj.select.select_contact.SelectContactActivity;
import com.telritro.wsdj.utils.ImageUtil;
import com.telritro.wsdj.utils.SDCardUtil;
import com.telritro.wsdj.utils.dialog.CenterDialog;
import com.telritro.wsdj.utils.file.FileBase;
import com.telritro.wsdj.utils.file.UploadResult;
import com.telritro.wsdj.utils.rv.LManagerUtil;
import com.telritro.wsdj.utils.upload.ClientUploadUtils;
import com.telritro.wsdj.utils.upload.UploadEmailImgCallback;
import com.telritro.wsdj.widget.email.statusbar.StatusBarCompat;
import com.telritro.wsdj.widget.richtext.RichTextEditor;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.orhanobut.logger.Logger;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zx.expandedittext.utils.InputMethodUtils;
import com.zx.flowlayout.FlowLayout;
import com.zx.flowlayout.TagAdapter;
import com.zx.flowlayout.TagFlowLayout;
import com.ralverex.base.global.ApiName;
import com.ralverex.base.global.Constants;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 邮箱编写界面
 */
public class EmailEditActivity extends BaseNoTitleActivity<EmailPresenter> implements EmailContract.View {

    /**
     * Send button. canSend and cannotSend switch its selected state and text color together.
     */
    @BindView(R.id.bt_send)
    Button btSend;
    @BindView(R.id.et_subject)
    EditText etSubject;
    @BindView(R.id.rich_editor)
    RichTextEditor richEditor;
    @BindView(com.zx.dmxd.R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_email_title)
    TextView tvTitle;
    @BindView(R.id.ll_receiver)
    LinearLayout llReceiver;
    @BindView(R.id.ll_editReceiver)
    LinearLayout llEditReceiver;
    @BindView(R.id.ll_showReceiver)
    LinearLayout llShowReceiver;
    @BindView(R.id.tv_showReceiver)
    TextView tvShowReceiver;
    @BindView(R.id.ib_add)
    ImageButton ibAdd;
    @BindView(R.id.ib_close)
    ImageButton ibClose;
    /**
     * Holds the recipient tags. tagAdapter supplies the tag, label and input views, and the input
     * view's EditText is where recipients are typed.
     */
    @BindView(R.id.flow_layout)
    TagFlowLayout flowLayout;
    @BindView(R.id.tv_sender)
    TextView tvSender;
    @BindView(R.id.rl_sender)
    RelativeLayout rlSender;
    @BindView(R.id.iv_add_person2)
    ImageView ivAddPerson2;
    @BindView(R.id.et_cs_receiver)
    EditText etCsReceiver;
    @BindView(com.zx.dmxd.R.id.tv_upload)
    TextView tvUpLoad;
    @BindView(R.id.tv_pic)
    TextView tvPic;

    /**
     * HTML body that getEditDataNew builds on each send attempt. canSendEmail reads it.
     */
    private String editor_content;
    /**
     * Subject text taken from etSubject on each send attempt.
     */
    private String str_subject;
    /**
     * Made on the first image tap and reused after that. Each dealDialogEvent call with a named
     * image installs a new item listener on it.
     */
    private CenterDialog centerDialog;
    private ImageListAdapter imageListAdapter;
    /**
     * Set only in setData, when the bottom sheet is first inflated. initImageAdapter reads it, so
     * it must be assigned before that call.
     */
    private RecyclerView rvBottom;
    private BottomSheetDialog selectDialog;
    /**
     * Becomes true in onResume and false only in onDestroy, so it stays true while the screen is
     * paused or stopped. showSelectDialog and showLinkDialog show nothing until onResume has run
     * once.
     */
    private boolean onResume;
    /**
     * Image bean the user last tapped in the image list, set by dealDialogEvent.
     */
    private ImageEmailBean item;
    //记录选择的本地图片路劲
    private String sel_path;
    /**
     * Sender account. Its tag id goes into the send request, and a null value blocks sending.
     */
    private EmailAccount defaultAccount;
    /**
     * Addresses sent with the mail, in the order they were added. The removal code maps tag
     * position p to index p - 1 in this list.
     */
    private List<String> receiverEmails = new ArrayList<>();
    /**
     * Backing data for imageListAdapter.
     */
    private List<ImageEmailBean> imageEmailBeanList = new ArrayList<>();
    /**
     * Mirrors the flow layout's selection state as reported by its select listener.
     */
    private boolean isTagClick;
    private BasePopupView circleDialog;
    /**
     * Position from the last tag click. The close button removes something only when this is above
     * 0, then resets it to 0.
     */
    private int tag_position = 0;

    /**
     * Created on the thread that builds the activity, so uploadImage can post from any callback
     * thread and the editor is still changed on that looper. Only String payloads are used, each
     * as an image URL. Other objects are ignored.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.obj instanceof String) {
                String url = (String) msg.obj;
                richEditor.insertImage(null, url);
            }
            return false;
        }
    });
    private String select_fileName;
    /**
     * Request code passed to Matisse.forResult and matched in onActivityResult to start image
     * insertion.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;
    //发送邮件的状态码
    private static final int SEND_EMAIL = 1;

    /**
     * Sets the status bar color as a side effect before returning the layout id. The colorPrimary
     * value and 40 are passed through unchanged.
     */
    @Override
    protected int getLayoutId() {
        //设置状态栏颜色
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(App.getApp(), R.color.colorPrimary), 40);
        return R.layout.activity_edit_email;
    }

    @Override
    protected void initData() {
        super.initData();
        // Keeps the soft keyboard shown whenever this window has focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // The account read here is the one whose tag id goes into the send request, unless another
        // sender is picked later. If no default account exists, the sender field is left blank.
        defaultAccount = EmailUtil.getInstance().getDefaultAccount();
        if (defaultAccount != null) {
            tvSender.setText(defaultAccount.getLoginname());
        }

        // Adapter and touch listeners are wired before the screen is used. The tag adapter is a
        // field, so it already exists here.
        initFlowLayout();
        initListener();
        initInsertDialog();
        // insertImagesSync later reads these on an io thread as the bounds for compressing each
        // picked image.
        screenWidth = ScreenUtil.getScreenWidth(this);
        screenHeight = ScreenUtil.getScreenHeight(this);
    }

    /**
     * Shown while picked images are processed, and dismissed by the observer's onComplete or
     * onError.
     */
    private ProgressDialog insertDialog;

    /**
     * Called once from initData, so the dialog exists before any image result can arrive.
     */
    private void initInsertDialog() {
        insertDialog = new ProgressDialog(this);
        insertDialog.setTitle("正在插入图片...");
        insertDialog.setCanceledOnTouchOutside(false);
    }

    private ProgressDialog uploadDialog;

    private void initUploadDialog() {
        uploadDialog = new ProgressDialog(this);
        uploadDialog.setTitle("正在上传...");
        uploadDialog.setCanceledOnTouchOutside(false);
    }


    /**
     * 初始化监听器
     */
    private void initListener() {
        // Touching the subject collapses the recipient editor into a one-line summary. Returning
        // false lets the EditText still take focus and place the cursor.
        etSubject.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Logger.d("获取收件人标签:" + tagAdapter.getTagData().size());
                ibAdd.setVisibility(View.GONE);
                llEditReceiver.setVisibility(View.GONE);
                llShowReceiver.setVisibility(View.VISIBLE);
                // Builds the summary from the tag texts. One tag gives just its text. Several tags
                // are joined with commas and the count follows the last one: for tags A, B and C
                // the result is "A,B,C等3人".
                StringBuffer stringBuffer = new StringBuffer();
                if (tagAdapter.getTagData().size() > 0) {
                    for (int i = 0; i < tagAdapter.getTagData().size(); i++) {
                        // With exactly one tag, i is 0, which is also the last index, so only the
                        // tag text is appended.
                        if (tagAdapter.getTagData().size() == 1) {
                            //只有一个收件人
                            if (tagAdapter.getTagData().get(i) instanceof String) {
                                String element = tagAdapter.getTagData().get(i);
                                if (i == tagAdapter.getTagData().size() - 1) {
                                    stringBuffer.append(element);
                                } else {
                                    stringBuffer.append(element);
                                    stringBuffer.append(",");
                                }
                            }
                        } else if (tagAdapter.getTagData().size() > 1) {
                            if (tagAdapter.getTagData().get(i) instanceof String) {
                                String element = tagAdapter.getTagData().get(i);
                                if (i == tagAdapter.getTagData().size() - 1) {
                                    stringBuffer.append(element);
                                    stringBuffer.append("等");
                                    stringBuffer.append(tagAdapter.getTagData().size());
                                    stringBuffer.append("人");
                                } else {
                                    stringBuffer.append(element);
                                    stringBuffer.append(",");
                                }
                            }
                        }
                    }
                    // The summary is written only when there is at least one tag, so with none the
                    // view keeps its earlier text.
                    tvShowReceiver.setText(stringBuffer);
                }

                return false;
            }
        });

    }

    private void initFlowLayout() {
        // Makes the flow layout show the view from getLabelView before the tags.
        flowLayout.setAttachLabel(true);
        flowLayout.setAdapter(tagAdapter);

        //获取焦点
        flowLayout.getEditText().requestFocus();
        // Touching the recipient input swaps the add button for the close button. Returning false
        // leaves normal touch handling to the EditText.
        flowLayout.getEditText().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (isTagClick) {
                    ibAdd.setVisibility(View.GONE);
                    ibClose.setVisibility(View.VISIBLE);
                } else {
                    ibAdd.setVisibility(View.GONE);
                    ibClose.setVisibility(View.VISIBLE);
                }
                return false;
            }
        });

        // Removes the last clicked tag and the address at one index lower. For example, a click on
        // tag position 2 removes that tag and receiverEmails index 1. With tag_position at 0 the
        // button only swaps back to the add button.
        ibClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tagAdapter.getTagData().size() > 0 && tag_position > 0) {
                    tagAdapter.removeSelectedItem(tag_position);
                    receiverEmails.remove(tag_position - 1);
                    tag_position = 0;
                }
                ibAdd.setVisibility(View.VISIBLE);
                ibClose.setVisibility(View.GONE);
            }
        });

        // When the flow layout removes a tag by itself, the address at position - 1 is dropped so
        // both lists keep the same length.
        flowLayout.setOnRemoveListener(new TagFlowLayout.OnTagRemoveListener() {
            @Override
            public void onTagRemove(int position) {
                Logger.d("删除的元素position: " + position);
                receiverEmails.remove(position - 1);
            }
        });

        // Shows the close button while a tag is selected and the add button otherwise.
        flowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(boolean isSelect) {
                if (isSelect) {
                    isTagClick = true;
                    ibAdd.setVisibility(View.GONE);
                    ibClose.setVisibility(View.VISIBLE);
                } else {
                    isTagClick = false;
                    ibAdd.setVisibility(View.VISIBLE);
                    ibClose.setVisibility(View.GONE);
                }
            }
        });

        // Only records the position here. The close button uses it for the removal.
        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                tag_position = position;
                return true;
            }
        });
    }


    /**
     * Shows the send button as not ready: unselected, with the color_white_50 text color.
     */
    private void cannotSend() {
        btSend.setSelected(false);
        btSend.setTextColor(ContextCompat.getColor(App.getApp(), R.color.color_white_50));
    }

    /**
     * Shows the send button as ready: selected, with white text.
     */
    private void canSend() {
        btSend.setSelected(true);
        btSend.setTextColor(ContextCompat.getColor(App.getApp(), R.color.white));
    }

    //初始化图片适配器
    private void initImageAdapter() {
        // Shows imageEmailBeanList as a horizontal strip in rvBottom. Tapping an item opens the
        // delete/preview dialog for that position.
        imageListAdapter = new ImageListAdapter(R.layout.item_image, imageEmailBeanList);
        new LManagerUtil().setHorizontalRvNoItemDecoration(mContext, rvBottom, imageListAdapter);
        //图片点击事件
        imageListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                showSelectDialog(position);
            }
        });
    }

    /**
     * 弹出图片选择框
     */
    private void showSelectDialog(final int position) {

        // The dialog is built with item_pic and three clickable ids. Both branches then show it
        // and rebind it to the tapped position.
        if (onResume) {
            if (centerDialog == null) {
                centerDialog = new CenterDialog(mContext, R.layout.item_pic,
                        new int[]{R.id.tv_delete, R.id.tv_add_edit, R.id.tv_preview});
                centerDialog.show();
                dealDialogEvent(position);
            } else {
                centerDialog.show();
                dealDialogEvent(position);
            }

        }

    }

    /**
     * Copies the bean at position into item, sel_path and select_fileName. Only when the path and
     * the file name are both non-empty does it fill in the name view and install a listener for
     * this position. Otherwise the dialog is shown without its listener being updated.
     */
    private void dealDialogEvent(final int position) {
        //获取选择图片的路径
        item = imageListAdapter.getItem(position);
        sel_path = item.getImgPath();

        select_fileName = item.getFileName();
        Logger.d("select_fileName: " + select_fileName);

        if (!StringUtils.isEmpty(sel_path) && !StringUtils.isEmpty(select_fileName)) {
            { //设置文件名称
                TextView tv_FileName = centerDialog.findViewById(R.id.tv_file_name);
                if (!StringUtils.isEmpty(select_fileName)){
                    tv_FileName.setVisibility(View.VISIBLE);
                    tv_FileName.setText(select_fileName);
                }else {
                    tv_FileName.setVisibility(View.GONE);
                }
            }
            // The listener captures position. Any click on a listed id ends in a dismiss, and
            // tv_add_edit has no case, so it only closes the dialog.
            centerDialog.setOnCenterItemClickListener(new CenterDialog.OnCenterItemClickListener() {
                @Override
                public void OnCenterItemClick(CenterDialog dialog, View view) {
                    switch (view.getId()) {
                        case R.id.tv_delete:
                            // Removes the image from the list adapter only. Images already
                            // inserted into the editor stay there.
                            imageListAdapter.remove(position);
                            ToastUtils.showShort("删除成功！");
                            break;
                        case R.id.tv_preview:
                            // Passes the clicked view's screen position and size, along with the
                            // local path, to the viewer. The event is sticky, so ShowImageActivity
                            // can read it after it starts even though it is posted first.
                            // overridePendingTransition(0, 0) turns off the default window
                            // animation.
                            int[] location = new int[2];
                            view.getLocationOnScreen(location);

                            FullImageInfo fullImageInfo = new FullImageInfo();
                            fullImageInfo.setLocationX(location[0]);
                            fullImageInfo.setLocationY(location[1]);

                            fullImageInfo.setWidth(view.getWidth());
                            fullImageInfo.setHeight(view.getHeight());

                            fullImageInfo.setImageUrl(sel_path);
                            EventBus.getDefault().postSticky(fullImageInfo);
                            startActivity(new Intent(mContext, ShowImageActivity.class));
                            overridePendingTransition(0, 0);
                            break;
                    }

                    centerDialog.dismiss();
                }
            });
        }
    }


    /**
     * ButterKnife routes clicks on these seven views to this one method, which dispatches on the
     * view id.
     */
    @OnClick({R.id.iv_add_person2, R.id.ib_add, com.zx.dmxd.R.id.ll_back, R.id.bt_send,
            R.id.ll_receiver, R.id.tv_sender, R.id.tv_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Reverses the subject touch handler. It reopens the tag editor, focuses its input
            // with a visible cursor and restores the add button.
            case R.id.ll_receiver:
                llEditReceiver.setVisibility(View.VISIBLE);
                llShowReceiver.setVisibility(View.GONE);
                flowLayout.getEditText().requestFocus();
                flowLayout.getEditText().setCursorVisible(true);
                ibAdd.setVisibility(View.VISIBLE);
                ibClose.setVisibility(View.GONE);
                break;
            case R.id.bt_send:
                sendEmail();
                break;
            case R.id.tv_pic:
                choosePhoto();
                break;
            case R.id.tv_sender:
                selectSender();
                break;
            case R.id.iv_add_person2:
                // The contact picker's mode goes through FlashBucket under "type_email" before the
                // picker starts. The CC icon uses CS_RECEIVER and the add button uses
                // EMAIL_RECEIVER.
                FlashBucket.instance().put("type_email", SelectContactActivity.CS_RECEIVER);
                ActivityUtils.startActivity(SelectContactActivity.class);
                break;
            case R.id.ib_add:
                FlashBucket.instance().put("type_email", SelectContactActivity.EMAIL_RECEIVER);
                ActivityUtils.startActivity(SelectContactActivity.class);
                break;
            case com.zx.dmxd.R.id.ll_back:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Enables the dialogs that check onResume.
        onResume = true;
    }

    /**
     * Builds the bottom sheet once and wires it through setData. Later calls only show it again.
     */
    private void showLinkDialog() {
        if (onResume) {
            if (selectDialog == null) {
                selectDialog = new BottomSheetDialog(mContext);
                View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_email_bottom, null, false);
                selectDialog.setContentView(contentView);
                selectDialog.show();
                setData(contentView);
            } else {
                selectDialog.show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the flag that showSelectDialog and showLinkDialog check.
        onResume = false;
    }

    //从图库中选择图片
    private void setData(View view) {
        ImageView iv_selectPic = view.findViewById(R.id.iv_select_pic);
        rvBottom = view.findViewById(R.id.rv_bottom);
        initImageAdapter();

        iv_selectPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choosePhoto();
            }
        });
    }

    /**
     * DialogFragment.show commits asynchronously, so the listener set right after it is in place
     * before the user can pick an account.
     */
    private void selectSender() {
        FragmentManager fm = getSupportFragmentManager();
        DefaultDialogFragment defaultDialogFragment = DefaultDialogFragment.newsInstance();
        defaultDialogFragment.show(fm, "DefaultDialog");
        defaultDialogFragment.setListener(new DefaultDialogFragment.OnDialogListener() {
            @Override
            public void setDefault(EmailAccount emailAccount) {
                // The picked account is shown and used for the send request.
                defaultAccount = emailAccount;
                tvSender.setText(emailAccount.getLoginname());
            }
        });
    }

    /**
     * Round-trips the untyped result through JSON so any map-like or bean reply becomes an
     * EmailSuccessBean. Only errorCode 200 closes the screen. Any other code shows a failure toast
     * and keeps the draft on screen for another try.
     */
    @Override
    public void getSendResult(Object result) {
        Logger.d("发送邮件成功" + result.toString());
        String json = GsonUtils.toJson(result);
        EmailSuccessBean fromJson = GsonUtils.fromJson(json, EmailSuccessBean.class);
        if (fromJson.getErrorCode() == 200) {
            ToastUtils.showShort("邮件发送成功！");
            finish();
        } else {
            ToastUtils.showShort("邮件发送失败！");
        }
    }

    @Override
    public void getReSendResult(Object data) {

    }

    @Override
    protected EmailPresenter getPresenter() {
        // Gives the presenter this activity as its view, so results come back through
        // getSendResult and the other contract methods.
        return new EmailPresenter(mContext, this);
    }

    @Override
    public void showLoading() {
        // Delegates to the base activity's loading dialog.
        showLoadingDialog();
    }

    @Override
    public void closeLoading() {
        closeLoadingDialog();
    }

    @Override
    public void showContent() {

    }

    /**
     * 发送邮件
     */
    private void sendEmail() {
        // Checks run in this order: receivers, then subject, then body, then sender. The first one
        // that fails shows a toast and stops the send.
        str_subject = etSubject.getText().toString();
        // The body HTML is built before any check runs, even when a later check stops the send.
        editor_content = getEditDataNew();

        // Counts receiverEmails, not the tags, so only contacts with a non-empty address count as
        // recipients.
        if (receiverEmails.size() <= 0) {
            ToastUtils.showShort(R.string.str_receiver_null);
            return;
        }

        if (TextUtils.isEmpty(str_subject)) {
            ToastUtils.showShort(R.string.str_subject_null);
            return;
        }

        if (TextUtils.isEmpty(editor_content)) {
            ToastUtils.showShort(R.string.str_content_null);
            return;
        }

        if (defaultAccount == null) {
            ToastUtils.showShort("请选择发件人");
            return;
        }

        canSendEmail();

    }

    /**
     * Turns the editor blocks into HTML inside one content div. Text blocks become paragraphs.
     * Text is HTML-escaped, each newline starts a new paragraph, and each space becomes "&nbsp;".
     * For example, "a b\nc" gives "<p>a&nbsp;b</p><p>c</p>".
     */
    private String getEditDataNew() {
        // Each block holds either text or an image path, and text is checked first. An editor with
        // no blocks returns the empty string, which sendEmail rejects.
        List<RichTextEditor.EditData> editList = richEditor.buildEditData();
        StringBuilder stringBuilder = new StringBuilder();
        if (editList.size() > 0) {
            stringBuilder.append("<div class=\"content\">");
            for (RichTextEditor.EditData itemData : editList) {
                if (itemData.inputStr != null) {
                    // Escaping comes first, so the paragraph tags added for newlines are not
                    // escaped themselves. Spaces are replaced last, and the added tags contain no
                    // spaces.
                    String str = TextUtils.htmlEncode(itemData.inputStr).replace("\n", "</p><p>").replace(" ", "&nbsp;");
                    stringBuilder.append("<p>");
                    stringBuilder.append(str);
                    stringBuilder.append("</p>");
                } else if (itemData.imagePath != null) {
                    // Image blocks become centered, full-width img tags. Their src is the path
                    // held by the editor, which is the download URL inserted by the handler.
                    stringBuilder.append("<p style=\"text-align:center\"><img width=\"100%\" src=\"");
                    stringBuilder.append(itemData.imagePath);
                    stringBuilder.append("\"/></p>");
                }
            }
            stringBuilder.append("</div>");
        }
        return stringBuilder.toString();
    }


    private void canSendEmail() {
        // Bundles the sender's tag id, the subject, the HTML body and the address list. The
        // presenter does the network call and answers through getSendResult.
        EmailSendBean sendBean = new EmailSendBean(defaultAccount.getTag_id(), str_subject, editor_content, receiverEmails);
        Logger.d("canSendEmail 发送邮件的参数: " + GsonUtils.toJson(sendBean));
        mPresenter.send(sendBean);
    }


    /**
     * 上传图片到服务器
     */
    private void uploadImage(String url, final String filePath) {
        try {
            ClientUploadUtils.uploadEmailImage(url, filePath, new UploadEmailImgCallback() {

                @Override
                public void onSuccess(String result) {
                    Logger.d("上传返回的信息: " + result);

                    ErrorBean errorBean = GsonUtils.fromJson(result, ErrorBean.class);
                    if (!errorBean.isState()) {
                        ToastUtils.showShort(errorBean.getError());
                    } else {
                        Logger.d("图片上传成功");

                        FileBase uploadResultFileBase = new Gson().fromJson(result, FileBase.class);
                        UploadResult uploadResult = uploadResultFileBase.getData();
                        if (uploadResult == null) {
                            return;
                        }
                        String fid = uploadResult.getFid();
                        // Only a non-empty id with no slash is used. For id "abc" the URL is
                        // download_url + "abc.png". An id like "a/b" splits into two parts and is
                        // skipped with no message.
                        if (!TextUtils.isEmpty(fid) && fid.split("/").length <= 1) {
                            String url = ApiName.General_Api.download_url + fid + ".png";
                            Logger.d("获取下载图片地址 :  = " + url);
                            Message msg = handler.obtainMessage();
                            msg.obj = url;
                            handler.sendMessage(msg);
                        }
                    }

                }

                @Override
                public void onError(String str) {
                    ToastUtils.showShort(str);
                }

                @Override
                public void onFailure(String str) {
                    ToastUtils.showShort(str);
                }
            });

        } catch (UnsupportedEncodingException e) {
            // An encoding error is only printed, so nothing is uploaded and the user is not told.
            e.printStackTrace();
        }

    }

    /**
     * Starting tags: none. Tags are added only through tagAdapter.add.
     */
    private String[] mValues = {};

    /**
     * Supplies three kinds of view: one TextView per tag, the "receiver" label shown before the
     * tags, and the input box. All are inflated with the application context.
     */
    private TagAdapter<String> tagAdapter = new TagAdapter<String>(mValues) {
        @Override
        public View getView(FlowLayout parent, int position, String o) {
            TextView tv = (TextView) LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_flowlayout, parent, false);
            tv.setText(o);

            return tv;
        }

        @Override
        public View getLabelView(FlowLayout parent) {
            TextView tv_label = (TextView) LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_label, parent, false);
            tv_label.setText(getString(R.string.str_email_receiver));
            return tv_label;
        }

        @Override
        public View getInputView(FlowLayout parent) {
            return LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_edit, parent, false);
        }
    };

    /**
     * 添加新成员后 -- 获取成员数据
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddNumEvent(EmailAddNumEvent event) {
        // Runs on the main thread. Only new, non-empty addresses are added. For example, if
        // receiverEmails holds a@x and the event brings a@x, b@y with nickname Bo, and a contact
        // with no email, only b@y is added, under tag "Bo".
        List<ContactsList> selectDatas = event.getSelectDatas();
        Logger.d("添加的新成员信息: = " + selectDatas.toString());
        // Each contact with a new, non-empty email adds that email and one tag together, so tags
        // and emails stay in step. A contact without a nickname is tagged with its email.
        if (selectDatas.size() > 0) {
            for (int i = 0; i < selectDatas.size(); i++) {
                String email = selectDatas.get(i).getEmail();
                if (!StringUtils.isEmpty(email) && !receiverEmails.contains(email)) {
                    Logger.d("添加元素 email: " + email);
                    receiverEmails.add(email);
                    String nickname = selectDatas.get(i).getNickname();
                    tagAdapter.add(StringUtils.isEmpty(nickname) ? email : nickname);
                    // Refreshes the flow layout after each tag is added, so every new tag appears
                    // in turn.
                    tagAdapter.notifyDataChanged();
                }

            }
        } else {
            Logger.d("不处理");
        }
    }

    @Override
    public void email_sync(Object list) {

    }

    @Override
    public void getEmailList(Object emailBeanList) {

    }

    @Override
    public void getReceiveList(Object list) {

    }

    /**
     * Opens the picker only from onGuarantee, when storage permission is held or granted. Denying
     * or closing the prompt only logs. The keyboard is closed first. Up to three JPEG, PNG or GIF
     * images can be picked, or a photo can be taken through the app's file provider. The result
     * returns to onActivityResult with REQUEST_CODE_CHOOSE.
     */
    private void choosePhoto() {
        HiPermission.create(App.getApp())
                .checkSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionCallback() {
                    @Override
                    public void onClose() {
                        Log.i("tag", "onClose");
                    }

                    @Override
                    public void onFinish() {
                        // Shows a toast when the permission flow ends.
                        ToastUtils.showShort("All permissions requested completed");

                    }

                    @Override
                    public void onDeny(String permission, int position) {
                        Log.i("tag", "onDeny");
                    }

                    @Override
                    public void onGuarantee(String permission, int position) {
                        Log.i("tag", "onGuarantee");
                        InputMethodUtils.close(EmailEditActivity.this);
                        Matisse.from(EmailEditActivity.this)
                                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG, MimeType.GIF))
                                //是否显示选中图片的数量
                                .countable(true)
                                //最大选择数量
                                .maxSelectable(3)
                                .gridExpectedSize(
                                        getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                //图像选择和预览活动所需的方向。
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .thumbnailScale(0.85f)
                                .theme(R.style.Matisse_Zhihu)
                                .imageEngine(new Glide4Engine())
                                .capture(true)
                                .captureStrategy(new CaptureStrategy(true, Constants.getFileProviderName()))
                                .forResult(REQUEST_CODE_CHOOSE);
                    }
                });
    }

    /**
     * 获取选择图片
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.d("onActivityResult req = " + requestCode + ", resultCode = " + resultCode);
        // Cancelled results and results without data are ignored, so the insert dialog is never
        // shown for them.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case SEND_EMAIL:


                    break;
                case REQUEST_CODE_CHOOSE:
                    insertImagesSync(data);
                    break;
            }
        }
    }

    private int screenWidth;
    private int screenHeight;
    private Disposable disposable;

    /**
     * On an io thread, each picked Uri is resolved to a file path, decoded at a size bounded by
     * the screen, saved again, and its new path is emitted. On the main thread each path goes to
     * uploadImage. Any exception stops the loop and goes to onError. So if the second of three
     * images fails, the first is uploaded and the third is never processed.
     */
    private void insertImagesSync(final Intent data) {
        insertDialog.show();

        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                try {
                    List<Uri> mSelected = Matisse.obtainResult(data);
                    for (Uri uri : mSelected) {
                        String imagePath = SDCardUtil.getFilePathFromUri(EmailEditActivity.this, uri);
                        Bitmap bitmap = ImageUtil.getSmallBitmap(imagePath, screenWidth, screenHeight);//压缩下
                        imagePath = SDCardUtil.saveToSdCard(bitmap);
                        Logger.d("imagePath= " + imagePath);
                        emitter.onNext(imagePath);
                    }
                    emitter.onComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onError(e);
                }

            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onStop can cancel the processing.
                        disposable = d;
                    }

                    @Override
                    public void onNext(final String imagePath) {
                        //上传图片到服务器
                        uploadImage(ApiName.General_Api.getUploadUrl(), imagePath);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (insertDialog != null && insertDialog.isShowing()) {
                            insertDialog.dismiss();
                        }
                        Logger.d("图片插入失败:" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        if (insertDialog != null && insertDialog.isShowing()) {
                            insertDialog.dismiss();
                        }
                        Logger.d("图片插入成功" );
                    }
                });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Disposing stops delivery of further paths. Images not yet emitted are then neither saved
        // nor uploaded.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    private void showSaveDialog() {
        // Asks whether to keep the draft. Both choices dismiss the popup and finish the screen,
        // and only the confirm choice calls saveInfo first.
        circleDialog = new XPopup.Builder(this)
                .asConfirm("是否保存草稿", "已填写的邮件内容将丢失，或保存至草稿",
                        "离开", "保存草稿", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                circleDialog.dismiss();
                                saveInfo();
                                finish();
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                circleDialog.dismiss();
                                finish();
                            }
                        }, false, R.layout.xpopup_center_confirm)
                .show();
    }

    private void saveInfo() {

    }
}

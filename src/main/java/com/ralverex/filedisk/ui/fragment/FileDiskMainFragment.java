/*
 * Drives the file-disk home screen: a grid of shortcut menus on top and a paged list of recent
 * shared files below, both fed by FileMainVM. initData wires the views, registers with EventBus,
 * requests partitions and the first page of recent files, and calls selectSort to add the sort
 * observers. initViewObservable turns the LiveData in viewModel.uc into adapter updates,
 * navigation or stored partition ids. Tapping a row checks storage permission, then opens the file
 * if it is already local or shows a download popup first; tapping a row's menu opens a bottom
 * sheet for detail, rename, permission, delete and download. selectedPos, typeSelectedPos and
 * fileType carry the current sort and type filter into every reload, and selectedPosition
 * remembers which row a later delete or download result applies to.
 */
package com.ralverex.filedisk.ui.fragment;

import android.Manifest;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.AppUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ralverex.base.base.BaseFragment;
import com.ralverex.base.contract.MyXPopupCallback;
import com.ralverex.base.global.Constant;
import com.ralverex.base.utils.AccountUtil;
import com.ralverex.base.utils.CheckQuickClickUtils;
import com.ralverex.base.utils.FileUtils;
import com.ralverex.base.utils.GlideImageUtils;
import com.ralverex.base.utils.GsonUtil;
import com.ralverex.base.utils.MaterialDialogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.ralverex.base.utils.ToastUtils;
import com.ralverex.base.utils.Utils;
import com.ralverex.base.utils.bean.NotifyRefreshUnreadMsgCountEvent;
import com.ralverex.filedisk.BR;
import com.ralverex.filedisk.R;
import com.ralverex.filedisk.adapter.MainMenusAdapter;
import com.ralverex.filedisk.adapter.RecentFileAdapter;
import com.ralverex.filedisk.beans.FileList;
import com.ralverex.filedisk.beans.FilePartitionItem;
import com.ralverex.filedisk.beans.MainTopEntity;
import com.ralverex.filedisk.beans.OpenNavigationViewEvent;
import com.ralverex.filedisk.beans.ShareFile;
import com.ralverex.filedisk.beans.UserInfoEvent;
import com.ralverex.filedisk.databinding.FileMainFragmentLayoutBinding;
import com.ralverex.filedisk.ui.popwindow.DownloadXpopup;
import com.ralverex.filedisk.ui.popwindow.FileBottomPopup;
import com.ralverex.filedisk.ui.popwindow.FileDetailBottomPopup;
import com.ralverex.filedisk.ui.popwindow.TypeXpopup;
import com.ralverex.filedisk.utils.FileTypeUtils;
import com.ralverex.filedisk.viewmodel.FileMainVM;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

public class FileDiskMainFragment extends BaseFragment<FileMainFragmentLayoutBinding, FileMainVM> implements OnItemChildClickListener {

    private final String TAG = FileDiskMainFragment.class.getSimpleName();
    private MainMenusAdapter mainMenusAdapter;
    private RecentFileAdapter recentFileAdapter;
    private BasePopupView xEditPopup,xdeleteDialog,xDetailsPopup;
    /**
     * selectedPos is the sort index handed to viewModel.getParamsOrder on every reload and becomes
     * -1 when the sort is cleared; typeSelectedPos is the type index shown in the sort popup and
     * turned into fileType on confirm.
     */
    private int selectedPos = 0,typeSelectedPos=0;
    private RxPermissions rxPermissions;
    private String[] tabs = {"全部", "word", "excel", "ppt", "图片", "视频"};
    /**
     * selectedFile is the FileList copy of the last tapped row; selectedPosition is the adapter
     * index that later delete and download results update, so it must be set before the edit popup
     * or a file launch starts.
     */
    private FileList selectedFile;
    private int selectedPosition =0;
    /**
     * Filled only by the uc.messageFile observer; it stays null until that observer runs, and is
     * passed as-is to the message-file screen.
     */
    private String messageFilePartId; //文件盘消息文件 文件夹fid
    private String messageFileLevelCode; //文件盘消息文件 文件夹层级码
    /**
     * Filled only by the uc.projectFile observer; until then the project-file menu passes null
     * ids.
     */
    private String projectFilePartId; //文件盘项目文件 文件夹fid
    private String projectFileLevelCode; //文件盘项目文件 文件夹层级码

    /**
     * Null until the sort popup is confirmed, and passed unchanged to every getRecentFile call.
     */
    private String fileType ;//文件类型筛选
    /**
     * Attaches an empty arguments Bundle, so getArguments() returns a Bundle rather than null.
     */
    public static FileDiskMainFragment newInstance() {
        Bundle args = new Bundle();
        FileDiskMainFragment fragment = new FileDiskMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.file_main_fragment_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Paired with the unregister in onDestroyView, so the @Subscribe methods below stop
        // receiving events once the view and its binding are gone.
        EventBus.getDefault().register(this);
        // Bound to this fragment and shared by the local-file menu and the row taps for the
        // write-storage request.
        rxPermissions = new RxPermissions(this);
        binding.topToolbar.ivSearch.setVisibility(View.VISIBLE);
        binding.topToolbar.ivIconHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header tap only posts an event; whichever subscriber handles
                // OpenNavigationViewEvent opens the navigation view.
                EventBus.getDefault().post(new OpenNavigationViewEvent());
            }
        });


        // Pull-down refresh is handled by swipeRefresh, so smartRefreshLayout is kept only for its
        // load-more and no-more-data states.
        binding.smartRefreshLayout.setEnableRefresh(false);


        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.black));
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //下拉时刷新
                viewModel.resetSomeConfig();
                // false asks for a fresh first page instead of an appended one; the spinner is
                // stopped at once here and again when shareFilesList delivers.
                viewModel.getRecentFile(fileType,viewModel.getParamsOrder(selectedPos),false);
                binding.swipeRefresh.setRefreshing(false);
            }
        });

        // The adapter is built on viewModel.menusList itself, so rebuilding that list in the
        // personalEnterpriseExchangeListener observer changes what the grid shows.
        mainMenusAdapter = new MainMenusAdapter(viewModel.menusList);

        mainMenusAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Menus are matched by resolving the tapped item's title resource to text and
                    // comparing it with known strings; a title that matches none of the branches
                    // makes the tap do nothing.
                    if (Utils.getContext().getResources().getText(viewModel.menusList.get(position).getTitle()).toString().equals(requireActivity().getString(R.string.file_public_file))){
                        //公共文件
                        String publicPartId = MmkvUtil.getInstance().getString("public_part_id","");
                        String levelcode = MmkvUtil.getInstance().getString("levelcode","");
                        String filePartitionItem = MmkvUtil.getInstance().getString("filePartitionItem","");
                        if (TextUtils.isEmpty(publicPartId)){
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putInt("title",R.string.file_public_file);
                        bundle.putString("partId",publicPartId);
                        bundle.putString("levelCode",levelcode);
                        bundle.putString("filePartitionItem",filePartitionItem);
                        NavHostFragment.findNavController(FileDiskMainFragment.this).navigate(R.id.action_fileDiskMainFragment_to_fileListShowFragment, bundle);
                    }else if (Utils.getContext().getResources().getText(viewModel.menusList.get(position).getTitle()).toString().equals(requireActivity().getString(R.string.file_project_file))){
                        //项目文件
                        Bundle bundle = new Bundle();
                        bundle.putInt("title",R.string.file_project_file);
                        // These come from the uc.projectFile observer and are null if it has not
                        // delivered yet.
                        bundle.putString("partId",projectFilePartId);
                        bundle.putString("levelCode",projectFileLevelCode);
                        NavHostFragment.findNavController(FileDiskMainFragment.this).navigate(R.id.action_fileDiskMainFragment_to_projectFileFragment, bundle);
                    }else if (Utils.getContext().getResources().getText(viewModel.menusList.get(position).getTitle()).toString().equals(requireActivity().getString(R.string.file_cloud_disk))){
                        //我的云盘
                        Bundle bundle = new Bundle();
                        bundle.putInt("title",R.string.file_cloud_disk);
                        NavHostFragment.findNavController(FileDiskMainFragment.this).navigate(R.id.action_fileDiskMainFragment_to_MyCloudDiskFragment, bundle);
                    }else if (Utils.getContext().getResources().getText(viewModel.menusList.get(position).getTitle()).toString().equals(requireActivity().getString(R.string.file_message_file))){
                        //消息文件
                        Bundle bundle = new Bundle();
                        bundle.putInt("title",R.string.file_message_file);
                        bundle.putString("partId",messageFilePartId);
                        bundle.putString("levelCode",messageFileLevelCode);
                        NavHostFragment.findNavController(FileDiskMainFragment.this).navigate(R.id.action_fileDiskMainFragment_to_messageFileFragment, bundle);
                    }else if (Utils.getContext().getResources().getText(viewModel.menusList.get(position).getTitle()).toString().equals(requireActivity().getString(R.string.file_download_file))){
                        //下载文件
                        NavHostFragment.findNavController(FileDiskMainFragment.this).navigate(R.id.action_fileDiskMainFragment_to_DownloadMainFragment);
                    }else if (Utils.getContext().getResources().getText(viewModel.menusList.get(position).getTitle()).toString().equals(requireActivity().getString(R.string.file_local_file))){
                        //本地文件
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                            // requestEachCombined emits one Permission for the request: granted
                            // opens the local-file screen, denied with rationale shows a toast,
                            // and denied with "never ask again" shows the settings dialog.
                            rxPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                                @Override
                                public void accept(Permission permission) throws Exception {
                                    // 用户已经同意该权限
                                    if (permission.granted) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("source",FileDiskMainFragment.class.getSimpleName());
                                        NavHostFragment.findNavController(FileDiskMainFragment.this).navigate(R.id.action_fileDiskMainFragment_to_localFileFragment,bundle);
                                    } else if (permission.shouldShowRequestPermissionRationale) {
                                        // 用户拒绝了该权限，没有选中『不再询问』
                                        ToastUtils.showShort("权限被拒绝，查看和操作本地文件需要您授予权限才能使用");
                                    } else {
                                        DeniedPermissionWithAskNeverAgain();
                                    }
                                }
                            });
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("source",FileDiskMainFragment.class.getSimpleName());
                            NavHostFragment.findNavController(FileDiskMainFragment.this).navigate(R.id.action_fileDiskMainFragment_to_localFileFragment,bundle);
                        }
                    }else if (Utils.getContext().getResources().getText(viewModel.menusList.get(position).getTitle()).toString().equals(requireActivity().getString(R.string.file_shared_file))){
                        //共享文件
                        NavHostFragment.findNavController(FileDiskMainFragment.this).navigate(R.id.action_fileDiskMainFragment_to_shareCloudDiskFragment);
                    }else if (Utils.getContext().getResources().getText(viewModel.menusList.get(position).getTitle()).toString().equals(requireActivity().getString(R.string.file_upload_file))){
                        //上传文件
                        NavHostFragment.findNavController(FileDiskMainFragment.this).navigate(R.id.action_fileDiskMainFragment_to_UploadMainFragment);
                }
            }
        });


        // Four columns, so eight menus fill two rows.
        binding.rvTopMenus.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.rvTopMenus.setAdapter(mainMenusAdapter);


        // The recent list starts as a vertical list; changeListStyle swaps it to a grid when table
        // style is on.
        binding.rvRecentFile.setLayoutManager(new LinearLayoutManager(getContext()));
        String index = "";

        // Starts the partition and file-manager requests, resets paging, then asks for the first
        // recent-file page; results come back through the uc LiveData observed in
        // initViewObservable.
        viewModel.filePartitions(index,viewModel.getParamsOrder(selectedPos),"desc");

        viewModel.fileManager();

        viewModel.resetSomeConfig();


        viewModel.getRecentFile(fileType,viewModel.getParamsOrder(selectedPos),false);
        // Each call to selectSort adds another pair of observers, so it is called once, here.
        selectSort();
        // Starts empty; the shareFilesList observer fills it and attaches it to the RecyclerView.
        recentFileAdapter = new RecentFileAdapter(new ArrayList<>());

        // For apps whose package name differs from this fixed one, the unread badge is hidden at a
        // count of 0 or less and shown with the number otherwise, e.g. 3 shows "3";
        // onRefreshQyUnreadMsgCount keeps the same rule.
        if(!AppUtils.getAppPackageName().equals("com.zx.zxt")){
            binding.topToolbar.tvMessageCount.setVisibility(AccountUtil.getInstance().getUnreadQyMsgTotalCount()<=0?View.GONE:View.VISIBLE);
            binding.topToolbar.tvMessageCount.setText(""+AccountUtil.getInstance().getUnreadQyMsgTotalCount());
        }
    }

    @Override
    public void onDestroyView() {
        // Unregisters before super tears the view down, mirroring the register in initData.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Load-more appends the next page (true) with the same type filter and sort as the current
        // list.
        viewModel.uc.requestLoadMore.observe(FileDiskMainFragment.this, new Observer() {
            @Override
            public void onChanged(Object o) {
                //上拉时加载更多
                viewModel.getRecentFile(fileType,viewModel.getParamsOrder(selectedPos),true);

            }
        });

        viewModel.uc.finishLoadMoreWithNoData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a false value marks the end of data; true is ignored here.
                if (!aBoolean) {
                    binding.smartRefreshLayout.finishRefreshWithNoMoreData();
                }
            }
        });

        viewModel.uc.finishLoadMore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Passes the success flag straight through so the footer shows success or failure.
                binding.smartRefreshLayout.finishLoadMore(aBoolean);
            }
        });

        viewModel.uc.shareFilesList.observe(this, new Observer<List<ShareFile>>() {
            @Override
            public void onChanged(List<ShareFile> lists) {
                // A null list is ignored; otherwise the adapter gets the new first page, registers
                // the row and menu views as click targets with this fragment as listener, takes
                // the current style, is attached, and the spinner stops.
                if (lists != null) {
                    recentFileAdapter.setList(viewModel.uc.shareFilesList.getValue());
                    recentFileAdapter.addChildClickViewIds(R.id.iv_menus, R.id.rl_content);
                    recentFileAdapter.setOnItemChildClickListener(FileDiskMainFragment.this);
                    // A null isTable value counts as list style.
                    changeListStyle(viewModel.uc.isTable.getValue() != null && viewModel.uc.isTable.getValue().booleanValue());
                    binding.rvRecentFile.setAdapter(recentFileAdapter);
                    recentFileAdapter.setNewInstance(lists);
                    binding.swipeRefresh.setRefreshing(false);
                }
            }
        });
        viewModel.uc.messageFile.observe(this, new Observer<FilePartitionItem>() {
            @Override
            public void onChanged(FilePartitionItem filePartitionItem) {
                    // Keeps the message partition's fid and level code for the message-file menu
                    // tap.
                    messageFilePartId = filePartitionItem.getFid();
                    messageFileLevelCode = filePartitionItem.getLevelcode();
            }
        });
        viewModel.uc.projectFile.observe(this, new Observer<FilePartitionItem>() {
            @Override
            public void onChanged(FilePartitionItem filePartitionItem) {
                projectFilePartId = filePartitionItem.getFid();
                projectFileLevelCode = filePartitionItem.getLevelcode();
            }
        });
        viewModel.uc.loadMoreShareFilesList.observe(this, new Observer<List<ShareFile>>() {
            @Override
            public void onChanged(List<ShareFile> lists) {
                if (lists != null) {
                    // Appending needs the adapter that initData creates; without it the page is
                    // dropped.
                    if (recentFileAdapter == null){
                        return;
                    }
                    changeListStyle(viewModel.uc.isTable.getValue() != null && viewModel.uc.isTable.getValue().booleanValue());
                    // Adds the page after the rows already shown, keeping scroll position.
                    recentFileAdapter.addData(lists);
                    binding.swipeRefresh.setRefreshing(false);
                }
            }
        });
        viewModel.uc.isTable.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Re-applies the adapter style and layout manager whenever the table toggle
                // changes.
                changeListStyle(aBoolean);
            }
        });
        viewModel.uc.deleteSucceed.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (xEditPopup != null) {
                    xEditPopup.dismiss();
                }
                if (recentFileAdapter != null) {
                    // Removes the row at selectedPosition, the index recorded when its menu was
                    // opened, so the list shrinks without a reload; notifyItemRemoved lets the
                    // RecyclerView animate the removal.
                    recentFileAdapter.getData().remove(selectedPosition);
                    recentFileAdapter.notifyItemRemoved(selectedPosition);
                }
            }
        });
        viewModel.uc.downloadSucceed.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (xEditPopup != null) {
                    xEditPopup.dismiss();
                }
                if (recentFileAdapter != null) {
                    // Redraws the row whose download finished so it can show its new state.
                    recentFileAdapter.notifyItemChanged(selectedPosition);
                }
            }
        });
        viewModel.uc.newShareFile.observe(this,new Observer<String>(){
            @Override
            public void onChanged(String s) {
                // Matching uses contains, so every row whose file name appears anywhere in s is
                // redrawn; e.g. s "a.doc,b.doc" refreshes the rows named a.doc and b.doc.
                List<ShareFile> filesNewList = recentFileAdapter.getData();
                for (int i1 = 0; i1 < filesNewList.size(); i1++) {
                    if (s.contains(filesNewList.get(i1).getFile_name())){
                        recentFileAdapter.notifyItemChanged(i1);
                        Logger.d("刷新位置："+i1);
                    }
                }
            }
        });
        viewModel.uc.clickToolbarSearch.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                //        跳转到搜索界面
                Bundle bundle = new Bundle();
                bundle.putInt("title",R.string.file_advanced_search);
                // Opens the search screen with the advanced-search title.
                NavHostFragment.findNavController(FileDiskMainFragment.this).navigate(R.id.action_fileDiskMainFragment_to_SearchFragment,bundle);
            }
        });

        viewModel.uc.allFileList.observe(this, new Observer<List<FileList>>() {
            @Override
            public void onChanged(List<FileList> fileLists) {
                Logger.d("aria 所有文件" + fileLists.size());
                // An empty folder listing does nothing.
                if (fileLists.isEmpty()){
                    return;
                }
                // Copied into an ArrayList because putParcelableArrayList requires one; false
                // marks a multi-file download.
                ArrayList<FileList> result = new ArrayList<>();
                result.addAll(fileLists);
                toDownloadMainFragment(result, false);
            }
        });
        viewModel.uc.personalEnterpriseExchangeListener.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // true removes the public-file and project-file menus; walking from the end keeps
                // the indices of items not yet visited valid after a removal.
                if(aBoolean == true){//不显示项目文件与公共文件
                    List<MainTopEntity> lists = mainMenusAdapter.getData();
                    for (int i1 = lists.size() - 1; i1 >= 0; i1--) {
                        if (lists.get(i1).getTitle() == R.string.file_public_file || lists.get(i1).getTitle() == R.string.file_project_file){
                            mainMenusAdapter.remove(lists.get(i1));
                        }
                    }
                }else{
                    // false rebuilds the full menu list through initTopMenus and hands it back to
                    // the adapter.
                    viewModel.menusList.clear();
                    viewModel.initTopMenus();
                    mainMenusAdapter.setList(viewModel.menusList);
                }
            }
        });
    }

    /**
     * Same three-way permission handling as the local-file menu, but a grant opens the tapped row
     * through recentFileClickEvent.
     */
    private void requestStoragePermissions(BaseQuickAdapter<?, ?> adapter, int position) {
                    rxPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
                            // 用户已经同意该权限
                            if (permission.granted) {
                                recentFileClickEvent(adapter, position);
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                // 用户拒绝了该权限，没有选中『不再询问』
                                ToastUtils.showShort("权限被拒绝，查看文档需要您授予权限才能使用");
                            } else {
                                DeniedPermissionWithAskNeverAgain();
                            }
                        }
                    });
    }

    /**
     * Shown when storage permission is denied with "never ask again"; the positive button leads to
     * the app's system settings page.
     */
    private void DeniedPermissionWithAskNeverAgain() {
        MaterialDialogUtils
                .showBasicDialog(getContext(), "由于您勾选了不再提示，如需使用该功能，请到设置里授予相关权限")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                if (which == DialogAction.POSITIVE) {
                    // The APPLICATION_DETAILS_SETTINGS action with a "package:" URI opens this
                    // app's own settings page.
                    startActivity("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + requireContext().getPackageName()));
                } else {
                    dialog.dismiss();
                }
            }
        }).show();
    }

    public void selectSort() {
        // Clearing the sort sets selectedPos to -1, resets paging and reloads with
        // getParamsOrder(-1); fileType is kept.
        viewModel.uc.clickClearSort.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                /**
                 * 清空排序
                 * */
                selectedPos = -1;
                viewModel.resetSomeConfig();
                viewModel.getRecentFile(fileType,viewModel.getParamsOrder(-1),false);
            }
        });
        viewModel.uc.clickSort.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // true checks cbSort, shows the dim background and opens TypeXpopup seeded with
                // the current type and sort positions; dismissing the popup unchecks and hides the
                // background whether or not it was confirmed.
                if (aBoolean) {
                    binding.cbSort.setChecked(true);
                    binding.ivSortBg.setVisibility(View.VISIBLE);
                    new XPopup.Builder(getContext()).setPopupCallback(new MyXPopupCallback() {
                                @Override
                                public void onDismiss(BasePopupView popupView) {
                                    binding.cbSort.setChecked(false);
                                    binding.ivSortBg.setVisibility(View.INVISIBLE);
                                }
                            })
                            .asCustom(new TypeXpopup(getContext(),"排序", typeSelectedPos,selectedPos).setOnConfirmListener(new TypeXpopup.OnConfirmListener() {
                                @Override
                                public void onConfirm(String title,String string, int selectedPosTYpe,int PosSort) {
                                    // Confirming stores both positions and derives fileType from
                                    // the type position before reloading.
                                    selectedPos = PosSort;
                                    typeSelectedPos = selectedPosTYpe;
                                    fileType = viewModel.getFileType(typeSelectedPos);
                                    viewModel.resetSomeConfig();
                                    // Clears an earlier no-more-data state so load-more works
                                    // again for the new query.
                                    binding.smartRefreshLayout.resetNoMoreData();
                                    viewModel.showSortLayout.set(0);
                                    viewModel.getRecentFile(fileType,viewModel.getParamsOrder(selectedPos),false);
                                }
                            }))
                            .show();
                } else {
                    binding.cbSort.setChecked(false);
                    binding.ivSortBg.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Held so the download popup's own callbacks can dismiss it.
     */
    private BasePopupView xPopupDownload;

    /**
     * Opens a file already on the device at once; otherwise shows the download popup, whose
     * success callback opens it.
     */
    private void launchFile(FileList file, boolean isSingleDownload) {
        Logger.d(TAG + "launchFile: file = " + file);
        if (FileTypeUtils.fileIsExist(file)) { //如果本地文件存在
            openFile(file);
        } else {
            showDownload(file, isSingleDownload);
        }
    }

    public void recentFileClickEvent(BaseQuickAdapter<?, ?> adapter, int position) {
        // The Gson round-trip copies every field with a matching JSON name from the ShareFile row
        // into a new FileList.
        ShareFile data = (ShareFile) adapter.getData().get(position);
        selectedFile = GsonUtil.getGson().fromJson(GsonUtil.getGson().toJson(data), FileList.class);

        StringBuilder path_name = new StringBuilder();

        path_name.append("文件盘->").append(data.getPart_name());

        if (!TextUtils.isEmpty(data.getParent_files_name())) {
            path_name.append(">").append(data.getParent_files_name());
        }

        // Flag "0" is a folder and is only logged, so nothing opens; any other flag is treated as
        // a file.
        if ("0".equals(data.getFlag())) { //文件夹
            Logger.d("fileList: selectedFile = " + selectedFile);
        } else { //文件
            // Recorded before launching so the download success callback redraws this row.
            selectedPosition = position;
            launchFile(selectedFile, true);

            Logger.d(TAG + "fileList: \nselectedFile.file_name = " + selectedFile.getFile_name() +
                    "\nselectedFile.file_id = " + selectedFile.getFile_id() +
                    "\nselectedFile.fid = ${selectedFile.fid}, " +
                    selectedFile.getFid() +
                    "\nselectedFile.localPath =" + selectedFile.getLocalPath());
        }
    }

    public void openFile(FileList file) {
        Logger.d(TAG + "launchFile:文件存在");
        Logger.d(TAG + "launchFile: "+file.getFile_name()+"--id:"+file.getFile_id()+"--fid:"+file.getFid()+"--localpath:"+file.getLocalPath());

        // Maps the FileTypeUtils code to a display type: 1 gives 2, 3 and 4 stay, 12 gives 5, and
        // 5 to 9 give 1 (e.g. 7 gives 1); any other code goes to an external app.
        int type = FileTypeUtils.fileType(file.getFile_name());
        Logger.d(TAG + "launchFile: type = " + type);
        if (type == 1) {
            jumpToFileDisplayFragment(file.getFid(), file.getFile_name(), 2, file.getFile_size());
        } else if (type == 3 || type == 4) {
            jumpToFileDisplayFragment(file.getFid(), file.getFile_name(), type, file.getFile_size());
        } else if (type == 12) {
            jumpToFileDisplayFragment(file.getFid(), file.getFile_name(), 5, file.getFile_size());
        } else if (type >= 5 && type <= 9) {
            jumpToFileDisplayFragment(file.getFid(), file.getFile_name(), 1, file.getFile_size());
        } else {
            // 其他类型交给第三方应用打开
            String path = Constant.APP_STORAGE_PATH + "download/" + file.getFile_name();
            FileUtils.openFileWithThirdPartAPP(getContext(), new File(path));
        }
    }

    public void jumpToFileDisplayFragment(String fid, String name, int type, String size) {
        Bundle bundle = new Bundle();
        bundle.putString("file_id", fid);
        bundle.putString("file_name", name);
        bundle.putInt("file_type", type);
        // The size string is parsed as a long; a null or non-numeric size throws
        // NumberFormatException.
        bundle.putLong("file_size", Long.parseLong(size));
        bundle.putBoolean("is_download", true);
        // The base-class helper hosts FileDisplayFragment, found by its canonical class name, with
        // this bundle.
        startContainerActivity(FileDisplayFragment.class.getCanonicalName(), bundle);
    }

    //    显示下载弹窗
    private void showDownload(FileList file, boolean isSingleDownload) {
        Logger.d(TAG + "showDownload: 开始下载文件");
        // Back and outside taps cannot close it, so only the success, cancel and failure callbacks
        // dismiss it; it is destroyed on dismiss.
        xPopupDownload = new XPopup.Builder(getContext())
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asCustom(new DownloadXpopup(getContext(), file, isSingleDownload).setOnDownloadSucceed(new DownloadXpopup.OnDownloadSucceed() {
                    @Override
                    public void downloadSucceed() {
                        // Success redraws the row at selectedPosition, opens the downloaded file,
                        // then closes the popup.
                        recentFileAdapter.notifyItemChanged(selectedPosition);
                        openFile(file);
                        xPopupDownload.dismiss();
                    }

                    @Override
                    public void downloadCancel() {
                        xPopupDownload.dismiss();
                    }

                    @Override
                    public void downloadFailed() {
                        xPopupDownload.dismiss();
                    }
                })).show();
    }


    private void editFile(FileList file) {
        xEditPopup = new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .asCustom(new FileBottomPopup(getContext(), FileDiskMainFragment.this,file,FileDiskMainFragment.class.getSimpleName(), new FileBottomPopup.FileOperation() {
                    @Override
                    public void refresh() {
                    }

                    @Override
                    public void detail(FileList file) {
                        xEditPopup.dismiss();
                        // The edit sheet is replaced by a draggable detail sheet; its permission
                        // action goes through fileAuth like the edit sheet's own.
                        xDetailsPopup = new XPopup.Builder(getContext())
                                .enableDrag(true)
                                .isDestroyOnDismiss(true)
                                .asCustom(new FileDetailBottomPopup(getContext(), file, new FileDetailBottomPopup.FileOperation() {
                                    @Override
                                    public void detailAuth(FileList file) {
                                        // Folder flag "0" opens the permission screen with type 1;
                                        // any other flag uses type 2.
                                        if ("0".equals(file.flag)) {
                                            fileAuth(file, 1);
                                        } else {
                                            fileAuth(file, 2);
                                        }
                                    }

                                    @Override
                                    public void detailMove(FileList file) {
                                    }
                                }))
                                .show();

                    }

                    @Override
                    public void rename(FileList file) {
                        xEditPopup.dismiss();
                        Bundle bundle = new Bundle();
                        // The rename screen receives the whole FileList as JSON under "file_info".
                        bundle.putString("file_info", GsonUtil.getGson().toJson(file));
                        NavHostFragment.findNavController(FileDiskMainFragment.this).navigate(R.id.fileRenameFragment, bundle);
                    }

                    @Override
                    public void auth(FileList file) {
                        if ("0".equals(file.flag)) {
                            fileAuth(file, 1);
                        } else {
                            fileAuth(file, 2);
                        }
                    }

                    @Override
                    public void move(FileList file) {
                    }

                    @Override
                    public void delete(FileList file) {
                        // The local path is cleared in the database only once the user confirms
                        // the delete.
                        showDeleteFile(file);
                    }

                    @Override
                    public void download(FileList file) {
                        xEditPopup.dismiss();
                        if (file.getFlag().equals("0")) { //文件夹
                            viewModel.getAllFile(file,viewModel.getParamsOrder(selectedPos),"desc");
                        } else {
                            ArrayList<FileList> list = new ArrayList<>();
                            list.add(file);
                            toDownloadMainFragment(list, true);
                        }
                    }
                }))
                .show();
    }

    /**
     * Builds a new layout manager only when the style changes: two grid columns for table style, a
     * vertical list otherwise.
     */
    public void changeListStyle(boolean isSelectTable) {
        if (recentFileAdapter != null) {
            // The adapter style is switched first so its item views match the layout manager set
            // below.
            recentFileAdapter.switchStyle(isSelectTable);
        }
        if (isSelectTable) {
            if (!(binding.rvRecentFile.getLayoutManager() instanceof GridLayoutManager)) {
                binding.rvRecentFile.setLayoutManager(new GridLayoutManager(getContext(), 2));
            }
        } else {
            // GridLayoutManager extends LinearLayoutManager, so the second check is what replaces
            // a grid with a plain list.
            if (!(binding.rvRecentFile.getLayoutManager() instanceof LinearLayoutManager)
                    || binding.rvRecentFile.getLayoutManager() instanceof GridLayoutManager) {
                binding.rvRecentFile.setLayoutManager(new LinearLayoutManager(getContext()));
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps too close together are dropped.
        if (CheckQuickClickUtils.isFastClick()) {
            return;
        }
        // The row body opens the file; the other registered child, the menu icon, opens the edit
        // popup.
        if (view.getId() == R.id.rl_content) {
            if (null == adapter) return;
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                requestStoragePermissions(adapter, position);
            } else {
                recentFileClickEvent(adapter, position);
            }
        } else {
            // Recorded so later delete and download results update this row.
            selectedPosition = position;
            editFile(GsonUtil.getGson().fromJson(GsonUtil.getGson().toJson(adapter.getItem(position)), FileList.class));
        }
    }

    //    跳转到权限管理界面
    private void fileAuth(FileList file, int type) {
        // Expects xEditPopup to exist, as it does when called from the edit or detail sheets built
        // in editFile.
        xEditPopup.dismiss();
        Bundle bundle = new Bundle();
        bundle.putInt("file_type", type);
        bundle.putString("partition_file", GsonUtil.getGson().toJson(file));
        NavHostFragment.findNavController(this).navigate(R.id.fileEditFragment, bundle);
    }


    private void showDeleteFile(FileList file) {
        xdeleteDialog = new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .asConfirm("提示", "是否删除该文件？", "取消", "确定", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // The local record is cleared first, then the server delete is requested.
                        updateDB(file);
                        deleteFile(file);
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        xdeleteDialog.dismiss();
                    }
                }, false, R.layout.xpopup_center_confirm)
                .show();
    }

    private void deleteFile(FileList file) {
        // With an empty fid no request is made, so the row stays in the list.
        if (!TextUtils.isEmpty(file.getFid())) {
            viewModel.deleteFile(file.getFid());
        }
    }

    private void updateDB(FileList file) {
        // Looks up the first local record with the same fid; with none nothing changes, otherwise
        // its localPath is blanked and written back by fid.
        FileList fileList = LitePal.where("fid=?", file.getFid()).findFirst(FileList.class);
        if (fileList != null) {
            fileList.setLocalPath("");
            fileList.saveOrUpdate("fid=?", fileList.getFid());
        }
    }

    private void toDownloadMainFragment(ArrayList<FileList> list, boolean isSingleDownload) {
        // Assumes xEditPopup was created by editFile before this runs.
        xEditPopup.dismiss();
        Bundle bundle = new Bundle();
        // The download screen receives the files as a parcelable list plus the single-download
        // flag.
        bundle.putParcelableArrayList("fileList", list);
        bundle.putBoolean("isSingleDownload", isSingleDownload);
        NavHostFragment.findNavController(this).navigate(R.id.downloadMainFragment, bundle);
    }

    /**
     * Delivered on the main thread, so the toolbar views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshHeaderEvent(UserInfoEvent event) {
        binding.topToolbar.ivIconHeader.setVisibility(View.VISIBLE);
        // Center-cropped avatar with the default portrait as placeholder and error image, cached
        // on disk in every form.
        RequestOptions requestOptions = new RequestOptions().centerCrop()
                .placeholder(R.drawable.icon_portrait)
                .error(R.drawable.icon_portrait).diskCacheStrategy(DiskCacheStrategy.ALL);

        GlideImageUtils.loadImageRequestion(getActivity(), event.getImgurl(), binding.topToolbar.ivIconHeader, requestOptions);
        // The toolbar title shows the nickname and the subtitle the enterprise short name.
        binding.topToolbar.tvTitle.setText(event.getNickname());
        binding.topToolbar.tvEnterpriseName.setText(event.getEnterpriseAbbrName());
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshQyUnreadMsgCount(NotifyRefreshUnreadMsgCountEvent event) {
        // Same package rule as initData: the badge shows only for a count above 0, e.g. 0 hides
        // it.
        if(!AppUtils.getAppPackageName().equals("com.zx.zxt")){
            binding.topToolbar.tvMessageCount.setVisibility(event.count>0?View.VISIBLE:View.GONE);
            binding.topToolbar.tvMessageCount.setText(""+event.count);
        }
    }

}

/*
 * Shows the shared partitions as a two-column grid that has no create button. initData requests
 * the list sorted by update_time in descending order and wires up the adapter. initViewObservable
 * fills the grid from the view model's sharedPartitionList and removes a row when deleteSucceed
 * reports its position. Tapping a card opens the file list and passes along the whole current
 * list. Tapping the card's menu icon opens a bottom popup: rename and auth dismiss it and
 * navigate, while delete dismisses it and asks for confirmation. A confirmed delete passes the row
 * position to the view model, and deleteSucceed later uses that position to remove the row.
 */
package com.ralverex.filedisk.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.ralverex.base.base.BaseFragment;
import com.ralverex.filedisk.BR;
import com.ralverex.filedisk.R;
import com.ralverex.filedisk.adapter.PartitionListAdapter;
import com.ralverex.filedisk.beans.FilePartitionItem;
import com.ralverex.filedisk.databinding.FilePartitionListLayoutBinding;
import com.ralverex.filedisk.ui.popwindow.PartBottomPopup;
import com.ralverex.filedisk.viewmodel.MyCloudDiskVM;

import java.util.ArrayList;
import java.util.List;

/**
 * 共享分区
 */
public class ShareCloudDiskFragment extends BaseFragment<FilePartitionListLayoutBinding, MyCloudDiskVM> {
    /**
     * Created in initData. The sharedPartitionList observer calls it without a null check, while
     * the deleteSucceed observer checks it first.
     */
    private PartitionListAdapter partitionListAdapter;
    /**
     * Holds the bottom menu from editPartition. Each menu action dismisses the popup through this
     * field, so it must point at the popup currently shown.
     */
    private BasePopupView xPopup;
    /**
     * Holds the delete confirmation. The cancel listener dismisses the dialog through this field.
     */
    private BasePopupView circleDialog;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.file_partition_list_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        //请求数据
        viewModel.filePartitions("", "update_time", "desc");
        //修改标题
        binding.tvAdvancedSearch.setText(getString(R.string.file_shared_file));
        //修改标题前面的图标
        Drawable drawable = ContextCompat.getDrawable(requireContext(), R.drawable.file_ic_share_part);
        // setCompoundDrawables does not size the drawable, so its bounds are set to its minimum
        // width and height first; without bounds the icon would not be drawn.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        binding.tvAdvancedSearch.setCompoundDrawables(drawable, null, null, null);
        //是否显示创建按钮
        binding.tvCreate.setVisibility(View.GONE);
        // Starts with an empty list. Rows come only from the sharedPartitionList observer.
        partitionListAdapter = new PartitionListAdapter(new ArrayList<>(), true);
        binding.rvFile.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        binding.rvFile.setAdapter(partitionListAdapter);
        // Only the menu icon is registered as a child view, so a tap on it goes to the child
        // listener and a tap anywhere else on the card goes to the item listener.
        partitionListAdapter.addChildClickViewIds(R.id.iv_menus);
        partitionListAdapter.setOnItemChildClickListener((adapter, view, position) -> editPartition((FilePartitionItem) adapter.getItem(position), position));
        partitionListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("file_type", 0);
            bundle.putParcelable("file_info", partitionListAdapter.getItem(position));
            // The adapter data is copied into a new ArrayList, because putParcelableArrayList
            // takes an ArrayList. The file list receives every partition currently shown, not just
            // the tapped one.
            bundle.putParcelableArrayList("partList", new ArrayList<>(partitionListAdapter.getData()));
            NavHostFragment.findNavController(ShareCloudDiskFragment.this).navigate(R.id.fileListFragment, bundle);
        });
        // Shown by the adapter while the list is empty, including before the first result arrives.
        partitionListAdapter.setEmptyView(DataBindingUtil.inflate(getLayoutInflater(), R.layout.file_empty_list, binding.rvFile, false).getRoot());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.sharedPartitionList.observe(this, new Observer<List<FilePartitionItem>>() {
            @Override
            public void onChanged(List<FilePartitionItem> filePartitionItems) {
                // The file_partition_amount format is filled with the list size; for example, a
                // list of 4 partitions puts 4 into the string.
                binding.tvAmount.setText(String.format(getString(R.string.file_partition_amount), filePartitionItems.size()));
                partitionListAdapter.setList(filePartitionItems);
            }
        });
        viewModel.uc.deleteSucceed.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The value is the row position that showDeleteFile passed to deletePartition. The
                // null check covers a result that arrives before initData has created the adapter.
                if (partitionListAdapter != null) {
                    partitionListAdapter.removeAt(integer);
                }
            }
        });

    }

    //弹出分区操作菜单
    private void editPartition(FilePartitionItem item, int position) {

        // Each call builds a new popup and replaces xPopup, and the callbacks below dismiss
        // whichever popup xPopup holds at that moment.
        xPopup = new XPopup.Builder(requireActivity())
                .enableDrag(true)
                .asCustom(new PartBottomPopup(requireActivity(), item, new PartBottomPopup.FileOperation() {
                    @Override
                    public void rename(FilePartitionItem file) {
                        xPopup.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("file_info", file);
                        NavHostFragment.findNavController(ShareCloudDiskFragment.this).navigate(R.id.partRenameFragment, bundle);
                    }

                    @Override
                    public void delete(FilePartitionItem filePartitionItem) {
                        xPopup.dismiss();
                        // The position captured when the menu was opened travels with the delete
                        // request, so deleteSucceed can remove the matching row.
                        showDeleteFile(filePartitionItem, position);
                    }

                    @Override
                    public void auth(FilePartitionItem item) {
                        xPopup.dismiss();
                        launchPartitionEdit(item);
                    }
                }))
                .show();
    }

    //跳转分区编辑页面
    private void launchPartitionEdit(FilePartitionItem item) {
        Bundle bundle = new Bundle();
        bundle.putInt("file_type", 0);
        bundle.putParcelable("file_info", item);
        NavHostFragment.findNavController(this)
                .navigate(R.id.fileEditFragment, bundle);
    }


    private void showDeleteFile(FilePartitionItem file, int position) {
        // isDestroyOnDismiss(true) discards the dialog once it closes, so each delete builds a new
        // one.
        circleDialog = new XPopup.Builder(requireActivity())
                .isDestroyOnDismiss(true)
                .asConfirm("提示", "是否删除" + file.getPart_name() + "？"
                        , "取消", "确定", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // An fid that is an empty string sends no request, so nothing is
                                // removed from the list.
                                if (!file.getFid().isEmpty()) {
                                    viewModel.deletePartition(file.getFid(), position);
                                }
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                circleDialog.dismiss();
                            }
                        }, false, R.layout.xpopup_center_confirm)
                .show();
    }
}

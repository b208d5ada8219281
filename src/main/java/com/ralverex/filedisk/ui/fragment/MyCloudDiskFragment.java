/*
 * Lists the user's storage partitions in a two-column grid and sends each partition action to its
 * screen. `initData` asks `MyCloudDiskVM` for the partitions. Each `uc.partitionList` emission
 * updates the count label and builds a fresh adapter with its listeners and empty view. A card tap
 * opens `fileListFragment` with the tapped partition and the whole list. The `iv_menus` popup
 * offers rename, permission edit and delete. A confirmed delete calls `deletePartition` with the
 * row position, and `uc.deleteSucceed` removes the row at the position it emits.
 */
package com.ralverex.filedisk.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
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

public class MyCloudDiskFragment extends BaseFragment<FilePartitionListLayoutBinding, MyCloudDiskVM> {

    /**
     * Null until the first `partitionList` emission, then replaced on every later emission.
     */
    private PartitionListAdapter partitionListAdapter;
    private BasePopupView xPopup;
    /**
     * The delete confirmation is held in a field so its cancel callback can dismiss it.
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
        // Passes an empty first argument and the `update_time`/`desc` pair. The partitions come
        // back through `uc.partitionList`.
        viewModel.filePartitions("", "update_time", "desc");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The observer is a raw `Observer`, so any emitted value navigates to the create-space
        // screen and the payload is ignored.
        viewModel.uc.clickCreatePartition.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                NavHostFragment.findNavController(MyCloudDiskFragment.this)
                        .navigate(R.id.action_myCloudDiskFragment_to_createSpaceFragment);
            }
        });
        viewModel.uc.partitionList.observe(this, new Observer<List<FilePartitionItem>>() {
            @Override
            public void onChanged(List<FilePartitionItem> filePartitionItems) {
                // The count label is formatted from the list size with `file_partition_amount`.
                binding.tvAmount.setText(String.format(getString(R.string.file_partition_amount), filePartitionItems.size()));
                // A new adapter is built for each emission. Because of that, the layout manager,
                // child-click id, listeners and empty view below must all be set again each time.
                partitionListAdapter = new PartitionListAdapter(filePartitionItems);
                binding.rvFile.setLayoutManager(new GridLayoutManager(requireContext(), 2));
                binding.rvFile.setAdapter(partitionListAdapter);
                partitionListAdapter.addChildClickViewIds(R.id.iv_menus);
                partitionListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                        // The position is passed along with the item so that a later delete can
                        // name this row.
                        FilePartitionItem item = (FilePartitionItem) adapter.getItem(position);
                        editPartition(item, position);
                    }
                });

                partitionListAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                        // `fileListFragment` receives `file_type` 0 and the tapped partition as a
                        // `Parcelable` under `file_info`. It also gets a copy of all the adapter's
                        // data under `partList`, wrapped in an `ArrayList` because
                        // `putParcelableArrayList` requires one.
                        Bundle bundle = new Bundle();
                        bundle.putInt("file_type", 0);
                        bundle.putParcelable("file_info", (FilePartitionItem) partitionListAdapter.getItem(position));
                        bundle.putParcelableArrayList("partList", new ArrayList<>(partitionListAdapter.getData()));

                        NavHostFragment.findNavController(MyCloudDiskFragment.this)
                                .navigate(R.id.fileListFragment, bundle);
                    }
                });

                // The empty view is inflated against `rvFile` without being attached. The adapter
                // shows it when the list is empty.
                partitionListAdapter.setEmptyView(DataBindingUtil.inflate(getLayoutInflater(),
                        R.layout.file_empty_list, binding.rvFile, false).getRoot());
            }

        });

        viewModel.uc.deleteSucceed.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                // If `deleteSucceed` fires before any `partitionList` emission, there is no
                // adapter to change, so nothing happens.
                if (partitionListAdapter != null) {
                    // Removes the row at the emitted index. In the delete flow, `deletePartition`
                    // receives the position that was captured when the menu was opened.
                    partitionListAdapter.removeAt(position);
                }
            }
        });

    }

    private void editPartition(FilePartitionItem item, int position) {
        // Each action callback dismisses this popup first, then navigates or opens the delete
        // confirmation.
        xPopup = new XPopup.Builder(requireActivity())
                .enableDrag(true)
                .asCustom(new PartBottomPopup(requireActivity(), item, new PartBottomPopup.FileOperation() {
                    @Override
                    public void rename(FilePartitionItem item) {
                        xPopup.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("file_info", item);
                        NavHostFragment
                                .findNavController(MyCloudDiskFragment.this)
                                .navigate(R.id.partRenameFragment, bundle);
                    }

                    @Override
                    public void delete(FilePartitionItem item) {
                        // The row position captured in `editPartition` is forwarded so the
                        // confirmation can pass it to `deletePartition`.
                        xPopup.dismiss();
                        showDeleteFile(item, position);
                    }

                    @Override
                    public void auth(FilePartitionItem item) {// 修改空间权限
                        xPopup.dismiss();
                        launchPartitionEdit(item);
                    }
                }));
        xPopup.show();
    }

    /**
     * Opens `fileEditFragment` with `file_type` 0 and the partition as a `Parcelable` under
     * `file_info`, the same keys the card tap uses.
     */
    private void launchPartitionEdit(FilePartitionItem item) {
        Bundle bundle = new Bundle();
        bundle.putInt("file_type", 0);
        bundle.putParcelable("file_info", item);
        NavHostFragment.findNavController(this).navigate(R.id.fileEditFragment, bundle);
    }

    private void showDeleteFile(FilePartitionItem file, int position) {
        // The confirmation message includes the partition's `part_name`.
        circleDialog =
                new XPopup.Builder(requireActivity()).isDestroyOnDismiss(true)
                        .asConfirm("提示", "是否删除" + file.getPart_name() + "？",
                                "取消",
                                "确定", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // `isEmpty` is called directly, so this relies on
                                        // `getFid()` being non-null. An empty id closes the flow
                                        // without sending a request.
                                        if (!file.getFid().isEmpty()) {
                                            viewModel.deletePartition(file.getFid(), position);
                                        }
                                    }
                                }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {
                                        circleDialog.dismiss();
                                    }
                                }, false, R.layout.xpopup_center_confirm);
        circleDialog.show();
    }

}

/*
 * Shows a list of user groups received through the fragment arguments. Tapping a row opens the
 * group edit screen in "update" mode, and tapping a row's delete icon asks for confirmation before
 * the deletion is handed to the view model. initParam fills userGroupList, and initData then gives
 * that list to the adapter, so initData relies on initParam having run first.
 */
package com.ralverex.organization.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.ralverex.base.base.BaseFragment;
import com.ralverex.base.customview.MyItemDecoration;
import com.ralverex.base.no_replace_navigation.NoReplaceNavHostFragment;
import com.ralverex.organization.BR;
import com.ralverex.organization.R;
import com.ralverex.organization.adapter.UserGroupAdapter;
import com.ralverex.organization.beans.UserGroupEntity;
import com.ralverex.organization.databinding.OrgGroupTypeListLayoutBindingImpl;
import com.ralverex.organization.viewmodel.UserGroupMainVM;

import java.util.ArrayList;
import java.util.List;

public class UserGroupOfTypeFragment extends BaseFragment<OrgGroupTypeListLayoutBindingImpl, UserGroupMainVM>
        implements OnItemChildClickListener {

    /**
     * Created in initData. It is shared by the row-tap listener, the child-click handler and the
     * delete dialog's confirm callback.
     */
    private UserGroupAdapter userGroupAdapter;
    /**
     * Holds the most recently built confirm dialog so that its cancel callback can dismiss it.
     */
    private BasePopupView xdeleteDialog;
    /**
     * Starts empty. It stays empty when the fragment has no arguments.
     */
    private List<UserGroupEntity> userGroupList = new ArrayList<>();

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.org_group_type_list_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            // The list is stored under the "userGroupList" key. Whoever opens this fragment must
            // use the same key.
            userGroupList = getArguments().getParcelableArrayList("userGroupList");
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The top bar from the shared layout is not used on this screen.
        binding.rlTop.setVisibility(View.GONE);
        userGroupAdapter = new UserGroupAdapter();
        // Only views registered here send their clicks to onItemChildClick. Without this line the
        // delete icon would do nothing.
        userGroupAdapter.addChildClickViewIds(R.id.iv_delete);
        userGroupAdapter.setOnItemChildClickListener(this);
        userGroupAdapter.setList(userGroupList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.addItemDecoration(new MyItemDecoration(1, 0, ContextCompat.getColor(getActivity(), R.color.gray_f2f5f8), false));
        binding.recyclerView.setAdapter(userGroupAdapter);
        // A row tap copies every field the edit screen needs into the bundle, marks the action as
        // "update" and navigates to userEditGroupFragment.
        userGroupAdapter.setListener(new UserGroupAdapter.OnItemClickListener() {
            @Override
            public void clickItem(UserGroupEntity entity) {
                Bundle bundle = new Bundle();
                bundle.putString("action","update");
                bundle.putString("typeCode",entity.getGrouptype());
                bundle.putString("groupCode",entity.getCustomid());
                bundle.putString("groupName",entity.getGroupname());
                bundle.putString("remark",entity.getRemark());
                bundle.putString("id",entity.getId());
                bundle.putString("deptid",entity.getDeptid());
                bundle.putString("deptname",entity.getDeptname());
                bundle.putString("adminiUser",entity.getAdminiUser());
                bundle.putString("adminiUserId",entity.getAdminiUserId());
                NoReplaceNavHostFragment.findNavController(UserGroupOfTypeFragment.this).navigate(R.id.userEditGroupFragment,bundle);
            }
        });
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, final int i) {
        // The position comes from the adapter. It selects the entity whose id is given to the
        // delete dialog.
        final UserGroupEntity entity = userGroupAdapter.getItem(i);
        if (view.getId() == R.id.iv_delete) {
            showDeleteDialog(entity.getId(), i);
        }
    }

    private void showDeleteDialog(final String id, final int position) {
        // Because the dialog is destroyed on dismiss, each delete tap builds a new one. Only
        // confirm or cancel acts on it.
        xdeleteDialog = new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asConfirm("提示", "是否删除该用户组？",
                        "取消", "确定",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // The view model receives both the id and the position, so the
                                // position must still match the adapter's list at this point.
                                viewModel.deleteGroup(id, position);
                                //关闭修改和删除按钮，必须用id标记，不能用position
                                UserGroupEntity entity = userGroupAdapter.getItem(position);
                                userGroupAdapter.getViewBinderHelper().closeLayout(entity.getId());
                            }
                        }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        // Cancelling only closes the dialog and leaves the list unchanged.
                        xdeleteDialog.dismiss();
                    }
                }, false, R.layout.xpopup_center_confirm);
        // Nothing is deleted until the user confirms.
        xdeleteDialog.show();
    }
}

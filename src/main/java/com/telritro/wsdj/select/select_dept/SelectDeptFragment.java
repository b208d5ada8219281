/*
 * Lets the user pick one department or, when the host activity allows it, several departments from
 * a tree fetched one level at a time through the presenter, and hands the picks back to the host
 * activity as an id-to-name map. onAttach copies the settings from the hosting SelectDeptActivity.
 * initData seeds the selection, builds the list and requests the starting department, which
 * returnDeptInfo shows as the only row. Tapping a name that has children requests the next level
 * and pushes its id and name onto parentIdList/parentNameList; returnDeptListsAnsSubGroup then
 * shows that level, or pops the stack when the reply is empty, and onBack walks the stack back up.
 * selectedDeptMap holds the selection: each list reload re-marks the beans from it, and btn_ok
 * returns it through setResult.
 */
package com.telritro.wsdj.select.select_dept;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.base.fragment.BaseFragment;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.select.have_select_popup_view.CustomCenterPopupView;
import com.telritro.wsdj.select.have_select_popup_view.NotifySelectDataChangeBean;
import com.telritro.wsdj.select.select_dept.adapter.SelectDeptAdapter;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model.DeptLeaderAndCharge;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.DeptTypeBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.presenter.DeptContract;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.presenter.DeptPresenter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.ralverex.base.utils.GsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe: 选择部门
 */
public class SelectDeptFragment extends BaseFragment<DeptPresenter> implements DeptContract.View {

    /**
     * The view fields below are assigned from the fragment layout by
     * SelectDeptFragment_ViewBinding and set back to null in its unbind.
     */
    @BindView(R.id.tv_title_left)
    TextView tv_title_left;
    @BindView(com.zx.dmxd.R.id.rv_contact)
    RecyclerView rvContact;
    @BindView(R.id.tv_bottom)
    TextView tv_bottom;
    @BindView(R.id.rl_container)
    RelativeLayout rl_container;
    @BindView(R.id.btn_ok)
    Button btn_ok;
    /**
     * The token is read once, when the fragment instance is created, and that value is passed to
     * every presenter request.
     */
    private String access_token = MmkvUtil.getInstance().getToken();
    private SelectDeptAdapter selectDeptAdapter;

    /**
     * This list object is handed to the adapter at construction; returnDeptListsAnsSubGroup may
     * swap in a new ArrayList and then passes that one to setNewData.
     */
    private List<NewDeptBean> deptLists = new ArrayList<>();//当前显示的部门列表
    private String deptId;
    private String deptName;
    private CustomCenterPopupView customCenterPopupView;
    /**
     * onAttach replaces this empty map with the activity's own map object, so changes to either
     * are seen by both.
     */
    private HashMap<String, String> alreadySelectedDeptMap = new HashMap<>();//由传参得来  默认选中和已选择
    private boolean isAlreadySelectedDeptMapCanBeCanceled = false; // 由传参得来  alreadySelectedDeptMap中的部门是否可以取消选择
    /**
     * Keys are department ids and values are names; HashMap is Serializable, which lets btn_ok put
     * this map straight into the result bundle.
     */
    private HashMap<String, String> selectedDeptMap = new HashMap<>();//选中的部门Map
    /**
     * Stack of opened levels: index 0 is the starting deptId, set in returnDeptInfo, and the last
     * entry is the level shown now; parentNameList is kept at the same size.
     */
    private ArrayList<String> parentIdList = new ArrayList<>();//父id
    private ArrayList<String> parentNameList = new ArrayList<>();//父name
    private boolean isSelectMulti = false;//是否选择多个部门
    /**
     * Type "3" also blocks selecting rows whose isCompany is 1 (see onItemClickSelect).
     */
    private String showDeptType = "0";//显示的部门类型 0、3-全部，1-dwtype为0的部门，2-dwtype为1的部门

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_select_dept;
    }

    @Override
    protected DeptPresenter getPresenter() {
        return new DeptPresenter(getActivity(), this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be SelectDeptActivity; any other activity makes it throw
        // ClassCastException.
        SelectDeptActivity selectDeptActivity = (SelectDeptActivity) context;
        isSelectMulti = selectDeptActivity.isSelectMulti;
        deptId = selectDeptActivity.deptId;
        deptName = selectDeptActivity.deptName;
        showDeptType = selectDeptActivity.showDeptType;
        alreadySelectedDeptMap = selectDeptActivity.alreadySelectedDeptMap;
        isAlreadySelectedDeptMapCanBeCanceled = selectDeptActivity.isAlreadySelectedDeptMapCanBeCanceled;
        LogUtils.d("传递过来的数据  deptName = " + deptName + " deptId = " + deptId
                + " showDeptType = " + showDeptType
                + " isAlreadySelectedDeptMapCanBeCanceled = " + isAlreadySelectedDeptMapCanBeCanceled
                + " alreadySelectedDeptMap = " + GsonUtil.toJson(alreadySelectedDeptMap));
    }

    @Override
    public void initData() {
        tv_title_left.setVisibility(View.VISIBLE);
        tv_title_left.setText("选择部门");

        // Cancelable preselections become ordinary selections that are counted and returned;
        // otherwise they stay only in alreadySelectedDeptMap, are locked in onItemClickSelect and
        // are not counted in the bottom bar.
        if (isAlreadySelectedDeptMapCanBeCanceled) {
            //这种情况下默认把 alreadySelectedDeptMap 放入selectedDeptMap中
            selectedDeptMap.putAll(alreadySelectedDeptMap);
        }

        // The adapter must exist before the request, because returnDeptInfo calls
        // notifyDataSetChanged on it.
        initAdapter();

        mPresenter.requestDeptInfo(access_token, deptId);

        setBottomView();
    }

    /**
     * Can only hide the bar, never show it; the bar is made visible in onItemClickSelect when a
     * department is added. Example: with two seeded selections the text reads "部门 2个".
     */
    private void setBottomView() {
        tv_bottom.setText("部门 " + selectedDeptMap.size() + "个");
        if (selectedDeptMap.size() == 0) {
            rl_container.setVisibility(View.GONE);
        }
    }

    private void initAdapter() {
        selectDeptAdapter = new SelectDeptAdapter(R.layout.item_dept_select, deptLists,alreadySelectedDeptMap,isAlreadySelectedDeptMapCanBeCanceled);
        rvContact.setLayoutManager(new LinearLayoutManager(getContext()));
        rvContact.setAdapter(selectDeptAdapter);
        selectDeptAdapter.addItemClickListener(onItemClickListener);
    }

    /**
     * A tap on a name drills down into that department; a tap on the icon toggles its selection.
     */
    private SelectDeptAdapter.OnItemClickListener onItemClickListener = new SelectDeptAdapter.OnItemClickListener() {
        @Override
        public void onItemClickName(ImageView imageView, String deptID, String deptName, String hasChild) {
            // The level is pushed before the reply arrives; returnDeptListsAnsSubGroup pops it
            // again if the reply has no departments.
            if ("1".equals(hasChild)) {
                mPresenter.requestDeptListsAndSubGroup(deptID, access_token);
                parentIdList.add(deptID);
                parentNameList.add(deptName);
            } else {
                ToastUtils.showShort("该部门下暂无子部门");
            }
        }

        @Override
        public void onItemClickSelect(ImageView imageView, String deptID, String deptName, int isCompany) {
            // Locked preselections ignore the tap without a toast.
            if (!isAlreadySelectedDeptMapCanBeCanceled && alreadySelectedDeptMap.size() > 0 && alreadySelectedDeptMap.containsKey(deptID)) {
                //如果Map中有已经选中的部门 点击就不能取消
                return;
            }

            // With type "3", company rows are refused even when they are not selected yet.
            if ("3".equals(showDeptType) && isCompany == 1) {
                ToastUtils.showShort("该单位不可选");
                return;
            }

            // A second tap on a selected department removes it.
            if (selectedDeptMap.containsKey(deptID)) {
                selectedDeptMap.remove(deptID);
                imageView.setSelected(false);

                LogUtils.d("拿到的部门信息数据： 移除部门 deptid = " + deptID);
                LogUtils.d("拿到的部门信息数据： selectedDeptMap = " + GsonUtil.toJson(selectedDeptMap));
                if (selectedDeptMap.size() <= 0) {
                    rl_container.setVisibility(View.GONE);
                }
                setBottomView();
            } else {
                // In single mode a second department is refused until the current one is removed.
                // Example: map holds A, tap B gives a toast and the map stays {A}.
                if (!isSelectMulti && selectedDeptMap.size() >= 1) {
                    ToastUtils.showShort("只可选择一个部门");
                } else {
                    imageView.setSelected(true);
                    selectedDeptMap.put(deptID, deptName);
                    rl_container.setVisibility(View.VISIBLE);
                    setBottomView();
                    LogUtils.d("拿到的部门信息数据： 添加部门 deptid = " + deptID);
                    LogUtils.d("拿到的部门信息数据： selectedDeptMap = " + GsonUtil.toJson(selectedDeptMap));
                }
            }
        }
    };

    /**
     * EventBus handler, also called directly with null after a clear; the argument is never read.
     * Each bean in the shown level is re-marked by whether its id is a key of selectedDeptMap, so
     * the rows follow the map after it changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshSelectData(NotifySelectDataChangeBean notifySelectDataChangeBean) {
        for (int i = 0; i < deptLists.size(); i++) {
            boolean isHaveSelect = false;
            for (Map.Entry<String, String> entry : selectedDeptMap.entrySet()) {
                if (deptLists.get(i).getId().equals(entry.getKey())) {
                    isHaveSelect = true;
                    break;
                }
            }
            deptLists.get(i).setSelected(isHaveSelect);
        }
        selectDeptAdapter.setNewData(deptLists);
        selectDeptAdapter.notifyDataSetChanged();
        setBottomView();
    }

    /**
     * The ids come from two different R classes, and the case labels below use the same ones.
     */
    @OnClick({R.id.tv_clear_select, com.zx.dmxd.R.id.ll_back, R.id.tv_bottom, R.id.btn_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_clear_select:
                if (selectedDeptMap.size() > 0) {
                    // Only the "是" button clears; "否" just dismisses the dialog.
                    new XPopup.Builder(getContext()).isDestroyOnDismiss(true)
                            .asConfirm("是否清空选择？", "", "否", "是", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    selectedDeptMap.clear();
                                    // Re-marks the rows and updates the count after the map was
                                    // emptied.
                                    RefreshSelectData(null);
                                }
                            }, null, false, R.layout.xpopup_center_confirm)
                            .show();
                } else {
                    ToastUtils.showShort("目前没有选择任何部门");
                }

                break;
            case com.zx.dmxd.R.id.ll_back:
                onBack();
                break;
            case R.id.tv_bottom:
                if (selectedDeptMap.size() > 0) {
                    // The popup is given selectedDeptMap itself, not a copy made here.
                    customCenterPopupView = new CustomCenterPopupView(getContext(), selectedDeptMap, CustomCenterPopupView.TYPE_DEPT);
                    customCenterPopupView.setOnClickVerticalAttachPopupViewListener(new CustomCenterPopupView.OnClickVerticalAttachPopupViewListener() {
                        // The callback only returns 0.
                        @Override
                        public int clickPosition(int position) {
                            return 0;
                        }
                    });
                    new XPopup.Builder(getContext())
                            .isDestroyOnDismiss(true) // 对于只使用一次的弹窗，推荐设置这个
                            .popupPosition(PopupPosition.Top)//手动指定弹窗的定位策略
                            .popupAnimation(PopupAnimation.NoAnimation) //无动画
                            .hasShadowBg(false)
                            .atView(tv_bottom)  //依附于 tv_bottom
                            .asCustom(customCenterPopupView)
                            .show();
                } else {
                    ToastUtils.showShort("目前没有选择任何部门");
                }

                break;
            case R.id.btn_ok:
                // The two checks are exclusive, so on any tap only the toast or only the return
                // runs.
                if (selectedDeptMap.size() < 1) {
                    ToastUtils.showShort("请选择一个部门");
                }
                if (selectedDeptMap.size() >= 1) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // The caller reads result code 1 and the "map" extra.
                    bundle.putSerializable("map", selectedDeptMap);
                    intent.putExtras(bundle);
                    getActivity().setResult(1, intent);
                    getActivity().finish();
                }
                break;
        }
    }

    /**
     * The loading and content hooks do nothing in this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void closeLoading() {

    }

    /**
     * The create/update/delete callbacks of the contract are unused here.
     */
    @Override
    public void returnCreateDeptResult(BaseBean<NewDeptBean> newDeptBeanBaseBean) {

    }

    @Override
    public void returnUpdateDeptResult(BaseBean baseBean) {

    }

    @Override
    public void returnDeleteDeptResult(BaseBean baseBean) {

    }

    /**
     * Reply to requestDeptInfo, both at start and when backing out to the top level. It resets the
     * level stack to one entry, and deptName takes the server's abbreviated name, which onBack
     * later shows as the title.
     */
    @Override
    public void returnDeptInfo(BaseBean<NewDeptBean> newDeptBean) {
        LogUtils.d("获取的部门信息 newDeptList = " + GsonUtil.toJson(newDeptBean));
        deptLists.clear();
        parentIdList.clear();
        parentNameList.clear();
        parentIdList.add(deptId);
        deptName = newDeptBean.getData().getAbbrname();
        parentNameList.add(deptName);
        tv_title_left.setVisibility(View.VISIBLE);
        tv_title_left.setText("选择部门");
        //刚进来的时候传递的是部门ID，此时需要把自己加进去
        deptLists.add(newDeptBean.getData());

        for (int i = 0; i < deptLists.size(); i++) {
            boolean isHaveSelect = false;
            for (Map.Entry<String, String> entry : selectedDeptMap.entrySet()) {
                if (deptLists.get(i).getId().equals(entry.getKey())) {
                    isHaveSelect = true;
                    break;
                }
            }
            deptLists.get(i).setSelected(isHaveSelect);
        }
        // The adapter is notified without a new setNewData call.
        selectDeptAdapter.notifyDataSetChanged();
    }

    @Override
    public void returnDeptListsAnsSubGroup(BaseBean<List<NewDeptBean>> listBaseBean) {
        LogUtils.d("拿到的部门信息数据：" + GsonUtil.toJson(listBaseBean));
        // The list is cleared only when the response has departments. When it is empty, the
        // current level stays as shown.
        List<NewDeptBean> newDeptLists = listBaseBean.getData();
        if (newDeptLists.size() > 0) {
            deptLists.clear();
            // "0" and "3" keep every department, "1" keeps dwtype 0 and "2" keeps dwtype 1. Any
            // other type leaves the level empty while still replacing the shown one.
            if ("0".equals(showDeptType) || "3".equals(showDeptType)) {
                deptLists = new ArrayList<>(newDeptLists);
            } else if ("1".equals(showDeptType)) {
                for (NewDeptBean deptBean : newDeptLists
                ) {
                    // Concatenating with "" compares by text whatever type dwtype has; a null
                    // dwtype becomes "null" and never matches.
                    if ("0".equals("" + deptBean.getDwtype())) {
                        deptLists.add(deptBean);
                    }
                }
            } else if ("2".equals(showDeptType)) {
                for (NewDeptBean deptBean : newDeptLists
                ) {
                    if ("1".equals("" + deptBean.getDwtype())) {
                        deptLists.add(deptBean);
                    }
                }
            }
            for (int i = 0; i < deptLists.size(); i++) {
                boolean isHaveSelect = false;
                for (Map.Entry<String, String> entry : selectedDeptMap.entrySet()) {
                    if (deptLists.get(i).getId().equals(entry.getKey())) {
                        isHaveSelect = true;
                        break;
                    }
                }
                deptLists.get(i).setSelected(isHaveSelect);
            }

            selectDeptAdapter.setNewData(deptLists);
            selectDeptAdapter.notifyDataSetChanged();
            // The title takes the name pushed by the tap that requested this level.
            tv_title_left.setText(parentNameList.get(parentNameList.size() - 1));
        } else {
            ToastUtils.showShort("该部门下暂无子部门");
            // Undoes the push made in onItemClickName. Example: stack [root, A] and an empty reply
            // for A gives [root].
            int lastIndex = parentIdList.size() - 1;
            parentIdList.remove(lastIndex);
            parentNameList.remove(lastIndex);
        }
    }

    @Override
    public void returnDeptLeaderAndChaege(BaseBean<List<DeptLeaderAndCharge>> listBaseBean, String tag) {

    }

    @Override
    public void returnUploadEnterpriseLogo(BaseBean baseBean) {

    }

    @Override
    public void returnResourceType(BaseBean<List<DeptTypeBean>> listBaseBean) {

    }

    @Override
    public void returnAddResourceTypeResult(BaseBean baseBean) {

    }

    @Override
    public void returnDeleteResourceType(BaseBean baseBean) {

    }

    @Override
    public void returnSortResourceType(BaseBean baseBean) {

    }

    /**
     * Three or more levels: request the children of the second-from-top id, then pop. Exactly two:
     * go back to the root view through requestDeptInfo. One or none: close the activity without
     * setting a result. Example: [root, A, B] requests A's children and leaves [root, A].
     */
    private void onBack() {
        int position = parentIdList.size();
        if (position > 2) {
            mPresenter.requestDeptListsAndSubGroup(parentIdList.get(position - 2), access_token);
            parentIdList.remove(position - 1);
            parentNameList.remove(position - 1);
        } else if (position == 2) {
            mPresenter.requestDeptInfo(access_token, deptId);
            parentIdList.remove(position - 1);
            parentNameList.remove(position - 1);
            tv_title_left.setText(deptName);
        } else {
            getActivity().finish();
        }
    }

    /**
     * Returning true consumes the key, so system back follows the same level-by-level navigation
     * as ll_back.
     */
    @Override
    public boolean onBackPressedSupport() {
        onBack();
        return true;
    }
}

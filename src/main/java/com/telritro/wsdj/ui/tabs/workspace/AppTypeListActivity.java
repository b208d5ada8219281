/*
 * Lets the user reorder, add and edit workspace app categories in a draggable list. initData
 * builds the adapter over newWorkspaceBeans, enables dragging and asks the presenter for the
 * workspace. returnDmxdWorkspace then fills the list, dropping a leading "常用应用" entry. Row taps
 * and the add button both open AddAppTypeActivity through one result launcher, and a RESULT_OK
 * return refetches the list. A drag that ends at a new position sends the adapter's id order to
 * sortAppType. returnEdit refetches and posts a workbench update event when its message reports
 * success.
 */
package com.telritro.wsdj.ui.tabs.workspace;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.databinding.ActivityAppTypeListLayoutBinding;
import com.telritro.wsdj.model.workspace.WorkspaceBean;
import com.telritro.wsdj.ui.tabs.workspace.adapter.AppTypeListAdapter;
import com.telritro.wsdj.ui.tabs.workspace.contract.WorkspacePresenter;
import com.telritro.wsdj.ui.tabs.workspace.contract.WorkspaceView;
import com.telritro.wsdj.ui.tabs.workspace.model.AppDetailsEntity;
import com.telritro.wsdj.ui.tabs.workspace.model.AppListIndex;
import com.telritro.wsdj.ui.tabs.workspace.model.ApplicationBean;
import com.telritro.wsdj.ui.tabs.workspace.model.CustomAppDetailsEntity;
import com.telritro.wsdj.ui.tabs.workspace.model.DevAppListEntity;
import com.telritro.wsdj.ui.tabs.workspace.model.NewWorkspaceBean;
import com.telritro.wsdj.ui.tabs.workspace.model.OpenAppEntityIndex;
import com.orhanobut.logger.Logger;
import com.ralverex.base.contract.GeneralSimpleEvent;
import com.ralverex.base.global.Constants;
import com.ralverex.base.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AppTypeListActivity extends BaseNoTitleActivity<WorkspacePresenter> implements WorkspaceView.IPosWorkspaceViewView {
    private ActivityAppTypeListLayoutBinding binding;
    /**
     * Backing list handed to the adapter and read by the row-click handler. returnDmxdWorkspace
     * replaces it with each response's list before passing that list to setList, so clicks index
     * into the list last shown.
     */
    private ArrayList<NewWorkspaceBean> newWorkspaceBeans = new ArrayList<>();
    private AppTypeListAdapter appTypeListAdapter;
    /**
     * Read once in initData and reused by every later refetch, so it stays the token read when the
     * screen opened.
     */
    private String access_token;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_app_manager_layout;
    }

    @Override
    protected void init() {
        super.init();
        // The content view is set here through data binding, and the binding's toolbar,
        // recyclerView and tvAdd are what the rest of the class uses.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_app_type_list_layout);
        binding.toolbar.tvTitle.setText("编辑分类");

        binding.toolbar.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    @Override
    protected void initData() {
        super.initData();
        // The adapter starts on the empty field list; rows appear only once returnDmxdWorkspace
        // calls setList.
        appTypeListAdapter = new AppTypeListAdapter(R.layout.item_app_type_list_layout, newWorkspaceBeans);
        appTypeListAdapter.getDraggableModule().setDragEnabled(true);
        // listener is a field initialized during construction, so it is already set when initData
        // runs.
        appTypeListAdapter.getDraggableModule().setOnItemDragListener(listener);

        appTypeListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Each category field the edit screen needs travels in the bundle, with EDIT_TYPE
                // as the action, so the target opens on this category.
                NewWorkspaceBean newWorkspaceBean = newWorkspaceBeans.get(position);
                Intent intent = new Intent(AppTypeListActivity.this, AddAppTypeActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("action", AddAppTypeActivity.EDIT_TYPE);
                bundle.putString("typeName", newWorkspaceBean.getName());
                bundle.putString("typeIcon", newWorkspaceBean.getImgurl());
                bundle.putInt("typeSort", newWorkspaceBean.getSort());
                bundle.putString("serviceCode", newWorkspaceBean.getServicecode());
                bundle.putString("typeId", newWorkspaceBean.getId());
                intent.putExtras(bundle);
                // Going through the launcher rather than plain startActivity is what lets a
                // RESULT_OK return refetch the list.
                intentActivityResultLauncher.launch(intent);
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(appTypeListAdapter);

        binding.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AppTypeListActivity.this, AddAppTypeActivity.class);
                Bundle bundle = new Bundle();
                // Unlike a row click, only the action key is sent, with no category fields, so the
                // target has nothing to prefill.
                bundle.putString("action", "");
                intent.putExtras(bundle);
                intentActivityResultLauncher.launch(intent);

            }
        });

        access_token = MmkvUtil.getInstance().getToken();
        // The same request with the same arguments is repeated after a RESULT_OK return and after
        // a successful returnEdit, so all three paths refresh the list the same way.
        mPresenter.getDmxdWorkspace(access_token, "1", "1", Constants.userSelectEnterpriseId);


    }

    @Override
    protected WorkspacePresenter getPresenter() {
        return new WorkspacePresenter(this, this);
    }

    /**
     * Position where the current drag began. It is -1 until the first drag starts, is overwritten
     * by each onItemDragStart, and is compared with the drop position in onItemDragEnd.
     */
    int dragStartPosition = -1;

    OnItemDragListener listener = new OnItemDragListener() {
        @Override
        public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
            //item开始拖动
            dragStartPosition = pos;
            // This highlight is the start color of the fade in onItemDragEnd, so the row fades
            // back from exactly where this animation ends.
            int color1 = Color.rgb(135, 206, 250);
            //item滑动背景色渐变
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // ofArgb exists only from API 21. On older devices the row gets no highlight, but
                // dragging and sorting still work.
                ValueAnimator anim = ValueAnimator.ofArgb(Color.WHITE, color1);
                anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        int mColor = (Integer) valueAnimator.getAnimatedValue();
                        viewHolder.itemView.setBackgroundColor(mColor);
                    }
                });
                anim.setDuration(300);
                anim.start();
            }
        }

        @Override
        public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

        }

        @Override
        public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {


            int startcolor = Color.rgb(135, 206, 250);
            int endcolor = Color.WHITE;
            //拖拽结束后背景色渐变
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ValueAnimator v = ValueAnimator.ofArgb(startcolor, endcolor);
                v.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        int mColor = (int) valueAnimator.getAnimatedValue();
                        viewHolder.itemView.setBackgroundColor(mColor);
                        // On the last frame the flat color is swapped for the rounded-corner
                        // drawable, because setBackgroundColor above replaced the row's drawable
                        // background.
                        if (valueAnimator.getAnimatedFraction() >= 1f) {
                            viewHolder.itemView.setBackgroundResource(R.drawable.four_round_corner);
                        }
                    }
                });
                v.setDuration(300);
                v.start();
            }

            Logger.d("拖到：" + pos);

            // A sort request goes out only for a real move. Dragging from 2 and dropping at 2
            // sends nothing, while dragging from 0 to 3 sends getListIds in the adapter's new
            // order.
            if (dragStartPosition != -1) {
                if (dragStartPosition != pos) {
                    if (appTypeListAdapter != null) {
                        mPresenter.sortAppType(appTypeListAdapter.getListIds());
                    }
                }
            }
        }
    };

    /**
     * Registered as a field initializer, so registration happens while the activity is constructed
     * and before it starts, as registerForActivityResult requires.
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Any other result code, such as backing out of the add or edit screen, leaves
                    // the list as it is.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        mPresenter.getDmxdWorkspace(access_token, "1", "1", Constants.userSelectEnterpriseId);
                    }
                }
            });

    /**
     * This screen acts only on the category list, edit results and loading state; the remaining
     * interface callbacks do nothing here.
     */
    @Override
    public void getWorkspace_new(BaseBean<List<WorkspaceBean>> workspaceBeanBaseBean) {

    }

    @Override
    public void returnDmxdWorkspace(BaseBean<List<NewWorkspaceBean>> workspaceBeanBaseBean) {
        // The response list is cast straight to ArrayList, so the data must be an ArrayList
        // instance for this line to succeed.
        newWorkspaceBeans = (ArrayList<NewWorkspaceBean>) workspaceBeanBaseBean.getData();
        // An empty response still reaches setList, so the adapter is cleared.
        if (!newWorkspaceBeans.isEmpty()) {
            // Only index 0 is checked, so a "常用应用" entry anywhere else stays visible and editable.
            if ("常用应用".equals(newWorkspaceBeans.get(0).getName())) {
                newWorkspaceBeans.remove(0);
            }
        }
        appTypeListAdapter.setList(newWorkspaceBeans);
    }

    @Override
    public void returnDmxdWorkspaceManagerList(BaseBean<List<NewWorkspaceBean>> data) {

    }

    @Override
    public void openCore(BaseBean<List<WorkspaceBean>> yiJiaAppTokenBaseBean) {

    }

    @Override
    public void returnApplyApp(String message) {

    }

    @Override
    public void returnAppDetails(AppDetailsEntity appDetails) {

    }

    @Override
    public void returnCustomAppDetails(CustomAppDetailsEntity appDetails) {

    }

    @Override
    public void returnDevAppList(List<DevAppListEntity> appDetails) {

    }

    @Override
    public void returnAddAppType(String message) {

    }

    @Override
    public void returnAddCommonApp(String message) {

    }

    @Override
    public void returnEdit(String message) {
        // Success is judged by the message text alone. A message containing "成功" refetches the
        // list and posts an "update_workbench" event on the default EventBus; any other message is
        // only shown.
        if (message.contains("成功")) {
            mPresenter.getDmxdWorkspace(access_token, "1", "1", Constants.userSelectEnterpriseId);
            EventBus.getDefault().post(new GeneralSimpleEvent("update_workbench"));
        }
        // The toast appears for success and failure alike.
        ToastUtils.showShort(message);
    }

    @Override
    public void returnDeleteApp(String message) {

    }

    @Override
    public void returnAddApp(ApplicationBean applicationBean) {

    }

    @Override
    public void returnAddAppFail(String message) {

    }


    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void closeLoading() {
        closeLoadingDialog();
    }

    @Override
    public void showContent() {

    }


    @Override
    public void getAddibleOrApplyAppListSucceed(AppListIndex appList, boolean isAddible) {

    }

    @Override
    public void getAddibleOrApplyAppListFaild(String msg, boolean isAddible) {

    }

    @Override
    public void returnOpenAppSucceed(OpenAppEntityIndex appDetails, boolean isAddMore) {

    }

    @Override
    public void returnOpenAppFailed(String msg, boolean isAddMore) {

    }
}

/*
 * Shows the members of one user group in one of two modes, picked by the "from" extra. In SHOW
 * mode the user can add members through the contact picker, remove one with a swipe menu, or
 * reorder by dragging; each change sends the full member id list, or the full order, to the view
 * model. In any other mode, tapping a row toggles it in selectMap, and the confirm button returns
 * that map to the caller. Each emission of the view model's member list replaces the displayed
 * list and rebuilds useridList and alreadySelectedMap, which the add and remove paths build on. A
 * successful membership change triggers a reload.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.relative_activity.relative_user_group;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.base.util.ConstantUtil;
import com.telritro.wsdj.databinding.ActivityUserGroupMemberListsBinding;
import com.telritro.wsdj.model.contact.ContactsList;
import com.telritro.wsdj.select.select_contact.SelectContactActivity;
import com.telritro.wsdj.select.select_contact.kt.ContactSingle;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model.UpdateUserGroupMemberBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.StaffSettingVM;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.adapter.UserGroupMemberAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.ralverex.base.base.BaseActivity;
import com.ralverex.base.global.Constants;
import com.ralverex.base.utils.GsonUtil;
import com.ralverex.organization.beans.GroupMemberBean;
import com.ralverex.organization.beans.SortUserGroupMenberBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 用户组详情
 */
public class UserGroupMemberListsActivity extends BaseActivity<ActivityUserGroupMemberListsBinding, StaffSettingVM> {

	/**
	 * Compared against the "from" extra; only SHOW enables editing, and any other value, including
	 * a missing extra, falls into selection mode.
	 */
	public static String Select = "SELECT";
	public static String Show = "SHOW";
	/**
	 * Read once when the activity is created and reused for every request.
	 */
	private String access_token = MmkvUtil.getInstance().getToken();
	private UserGroupMemberAdapter userGroupMemberAdapter;
	private String from;
	/**
	 * Ids handed in by the caller; in selection mode their rows ignore taps. It stays empty unless
	 * the "map" extra is present.
	 */
	private HashMap<String, String> alreadySelectMap = new HashMap<>();
	/**
	 * Id to nickname for rows toggled on this screen; returned to the caller under "map".
	 */
	private HashMap<String, String> selectMap = new HashMap<>();
	private String userGroupId;
	private String userGroupName;
	/**
	 * Ids of the members from the latest load; the base list for both add and remove payloads.
	 */
	private List<String> useridList = new ArrayList<>();
	/**
	 * Id to nickname of the current members, given to the contact picker as "alreadySelectMap".
	 */
	private HashMap<String, String> alreadySelectedMap = new HashMap<>();
	private String userGroupAdminId;
	private List<ContactsList> selectMemberLists = new ArrayList<>();
	/**
	 * Each id list sent after a contact pick is appended here.
	 */
	private List<String> string_selectMemberLists = new ArrayList<>();


	@Override
	public int initContentView(Bundle savedInstanceState) {
		return R.layout.activity_user_group_member_lists;
	}

	@Override
	public int initVariableId() {
		return 2;
	}

	@Override
	public void initData() {
		binding.toolbar.tvTitle.setText("用户组详情");

		// The toolbar back button returns result 1 with no data, as the back key does.
		binding.toolbar.llBack.setOnClickListener(v -> {
			setResult(1);
			finish();
		});
		from = getIntent().getStringExtra("from");
		userGroupId = getIntent().getStringExtra("userGroupId");
		userGroupName = getIntent().getStringExtra("userGroupName");
		userGroupAdminId = getIntent().getStringExtra("userGroupAdminId");
		// When the caller passes a "map", it replaces the empty default map.
		if (getIntent().getExtras().getSerializable("map") != null) {
			alreadySelectMap = (HashMap<String, String>) getIntent().getExtras().getSerializable("map");
		}
		if (Show.equals(from)) {
			binding.ivAdd.setVisibility(View.VISIBLE);
			binding.ivAdd.setOnClickListener(v -> {
				// The flag is cleared before the picker opens.
				ConstantUtil.createGroup = false;
				Intent intent = new Intent(UserGroupMemberListsActivity.this, SelectContactActivity.class);
				intent.putExtra("deptId", Constants.userSelectEnterpriseId);
				intent.putExtra("deptName", Constants.userSelectEnterpriseAbbrName);
				intent.putExtra("isAlreadySelectedLeaderMapCanBeCanceled", false);
				Bundle mapBundle = new Bundle();
				mapBundle.putSerializable("alreadySelectMap", alreadySelectedMap);
				intent.putExtras(mapBundle);
				// The reply is handled in onActivityResult, and only when it carries request code
				// 102 with result code 123.
				startActivityForResult(intent, 102);
			});
		} else {
			binding.ivAdd.setVisibility(View.GONE);
			binding.toolbar.tvAddTitle.setText("确认");
			binding.toolbar.tvAddTitle.setVisibility(View.VISIBLE);
			// Only ids toggled here reach the returned map, since taps on ids in alreadySelectMap
			// change nothing.
			binding.toolbar.tvAddTitle.setOnClickListener(v -> {
				Intent intent = new Intent();
				Bundle mapBundle = new Bundle();
				mapBundle.putSerializable("map", selectMap);
				intent.putExtras(mapBundle);
				setResult(1, intent);
				finish();
			});
		}
		binding.tvUserGroupName.setText(userGroupName);
		// The member list arrives later through the userGroupMemberLists observer.
		viewModel.requestUserGroupUserList(userGroupId, access_token);

		// The adapter starts on the empty list; the observer later swaps in the loaded one with
		// setNewInstance.
		initAdapter();
	}

	private void initAdapter() {
		userGroupMemberAdapter = new UserGroupMemberAdapter(userGroupMenberLists, from, alreadySelectMap, userGroupAdminId);


		// The swipe delete menu and drag reordering exist only in SHOW mode.
		if (Show.equals(from)) {
			swipeMenuCreator = new SwipeMenuCreator() {
				@Override
				public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
					int width = getResources().getDimensionPixelSize(R.dimen.dp_60);

					// The text size converts the sp_14 dimension from pixels back to sp; for
					// example, 42 px at a scaledDensity of 3 gives 14.
					deleteItem = new SwipeMenuItem(App.getApp()).setBackground(R.drawable.selector_red)
																		  .setImage(R.drawable.ic_action_delete)
																		  .setText("删除")
																		  .setTextColor(Color.WHITE)
																		  .setTextSize((int) (getResources().getDimension(R.dimen.sp_14) / getResources().getDisplayMetrics().scaledDensity))
																		  .setWidth(width)
																		  .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

					rightMenu.addMenuItem(deleteItem);// 各个方向可以添加多个Item。
				}
			};
			/**
			 * RecyclerView的Item的Menu点击监听。
			 */
			mMenuItemClickListener = new OnItemMenuClickListener() {
				@Override
				public void onItemClick(SwipeMenuBridge menuBridge, int position) {

					// 左侧还是右侧菜单：
					int direction = menuBridge.getDirection();
					// 菜单在Item中的Position：
					int menuPosition = menuBridge.getPosition();

					// The delete item is the only item added, so right-side index 0 is always
					// delete.
					if (direction == SwipeRecyclerView.RIGHT_DIRECTION && menuPosition == 0) {


						XPopup.Builder builder = new XPopup.Builder(UserGroupMemberListsActivity.this);

						// The nickname is read from the displayed list at the swiped position.
						builder.asConfirm("是否移除用户组成员 " + userGroupMenberLists.get(position).getNickname() + " ?", "", "取消", "确认", new OnConfirmListener() {
							@Override
							public void onConfirm() {
								// Builds the remaining membership without the swiped member; for
								// example, [a, b, c] with b swiped gives [a, c]. The whole
								// remaining list is sent.
								List<String> usersid = new ArrayList<>();
								for (String s : useridList) {
									if (!s.equals(userGroupMenberLists.get(position).getId())) {
										usersid.add(s);
									}
								}

								UpdateUserGroupMemberBean bean = new UpdateUserGroupMemberBean();
								bean.setGroupid(userGroupId);
								bean.setUseridList(usersid);

								// On success the observer reloads the list, which refreshes
								// useridList for the next edit.
								viewModel.requestModifyUserGroupMemberLists(bean, access_token);
							}
						}, null, false, R.layout.xpopup_center_confirm).show();
					}
					// 关闭菜单：
					menuBridge.closeMenu();
				}
			};
			//menu
			binding.rvMember.setSwipeMenuCreator(swipeMenuCreator);
			binding.rvMember.setOnItemMenuClickListener(mMenuItemClickListener);


			//编辑，drag 相关
			ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {
				/**
				 * 设置是否同时监听上下左右滑动
				 * @param recyclerView
				 * @param viewHolder
				 * @return
				 */
				@Override
				public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
					LogUtils.d( "ItemTouchHelper.Callback getMovementFlags");
					// Only vertical drags are allowed; the swipe flags are 0, so no swipe gesture
					// reaches onSwiped.
					return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);

				}

				/**
				 *
				 * @param recyclerView
				 * @param viewHolder 要拖动的Item
				 * @param target 拖动到目标位置的Item
				 * @return
				 */
				@Override
				public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
					// The row turns gray and the device vibrates on every move step; clearView
					// restores the white background.
					viewHolder.itemView.setBackgroundColor(Color.GRAY);
					Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
					vibrator.vibrate(100);
					//原位置
					int fromPosition = viewHolder.getAdapterPosition();
					//目标位置
					int toPosition = target.getAdapterPosition();
					//交换位置

					if (fromPosition < toPosition) {
						// Adjacent swaps shift every row in between by one place; moving from 1 to
						// 4 swaps (1,2), (2,3), (3,4), so the dragged row lands at 4 and rows 2 to
						// 4 each move up.
						for (int i = fromPosition; i < toPosition; i++) {
							Collections.swap(userGroupMenberLists, i, i + 1);
						}
					} else {
						for (int i = fromPosition; i > toPosition; i--) {
							Collections.swap(userGroupMenberLists, i, i - 1);
						}
					}
					//交换位置后更新UI界面
					userGroupMemberAdapter.notifyItemMoved(fromPosition, toPosition);

					// Marks the order as changed, so clearView sends it once the drag ends.
					isListSortChange = true;

					LogUtils.d( "ItemTouchHelper.Callback onMove");

					return true;
				}


				/**
				 * 滑动结束时回调
				 * @param viewHolder
				 * @param direction
				 */
				@Override
				public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
					LogUtils.d( "ItemTouchHelper.Callback onSwiped");
				}


				/**
				 *
				 * @param recyclerView
				 * @param current  选中的Item
				 * @param target   滑动到的位置的目标Item
				 * @return
				 */
				@Override
				public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
					LogUtils.d( "ItemTouchHelper.Callback canDropOver");
					return true;
				}


				/**
				 * 拖动改变时调用，当前状态改变时回调，主要用来处理拖动和滑动状态改变时需要的效果
				 * @param viewHolder
				 * @param actionState
				 */
				@Override
				public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
					LogUtils.d( "ItemTouchHelper.Callback onSelectedChanged");
					super.onSelectedChanged(viewHolder, actionState);
				}


				/**
				 * 恢复滑动后的动画效果，拖动停止时回调，主要用来处理拖动和滑动状态恢复时需要的效果
				 * @param recyclerView
				 * @param viewHolder
				 */
				@Override
				public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
					super.clearView(recyclerView, viewHolder);
					viewHolder.itemView.setBackgroundColor(Color.WHITE);
					//在此处重新排列ItemTouch，加载recyclerView
					if (isListSortChange) {
						// After a drop, sortList is rebuilt from scratch, with sortno equal to the
						// 0-based row index; three members get 0, 1 and 2.
						userGroupMemberAdapter.notifyDataSetChanged();

						sortList.clear();

						for ( int i = 0; i < userGroupMenberLists.size(); i++) {
							SortUserGroupMenberBean bean = new SortUserGroupMenberBean();
							bean.setGroupid(userGroupId);
							bean.setUserid(userGroupMenberLists.get(i).getId());
							bean.setSortno(i);
							sortList.add(bean);
						}
						LogUtils.d("排序后 sortList = "+ GsonUtil.toJson(sortList));


						LogUtils.d("用户组成员排序 参数 sortList = " + GsonUtil.toJson(sortList));



						// The whole new order goes out in one request, not just the moved row.
						viewModel.requestSortUserGroupMenber(sortList, access_token);


						// The reset means a drag released without any move sends nothing.
						isListSortChange = false;

					}
					LogUtils.d( "ItemTouchHelper.Callback clearView");
				}


				/**
				 * 返回true表示长按 Item后可以拖动Item，默认为true
				 * @return
				 */
				@Override
				public boolean isLongPressDragEnabled() {
					LogUtils.d( "ItemTouchHelper.Callback isLongPressDragEnabled");
					return true;
				}
			};


			// The adapter can start a drag on its own view holders; itemTouchHelper is read when
			// the drag starts, so it is assigned by then.
			userGroupMemberAdapter.setDraglistener(new UserGroupMemberAdapter.startDragListener() {
				@Override
				public void startDragItem(BaseViewHolder baseViewHolder) {
					/**
					 * 启动拖拽
					 */
					itemTouchHelper.startDrag(baseViewHolder);
				}
			});


			//创建itemTouchHelper对象
			itemTouchHelper = new ItemTouchHelper(callback);
			//itemTouchHelper对象绑定recyclerView
			itemTouchHelper.attachToRecyclerView(binding.rvMember);
		}


		binding.rvMember.setLayoutManager(new LinearLayoutManager(this));
		binding.rvMember.setAdapter(userGroupMemberAdapter);
		// Active in both modes. A row whose id is in alreadySelectMap ignores the tap; any other
		// row flips its selected icon and adds or removes its selectMap entry.
		userGroupMemberAdapter.setOnItemClickListener((adapter, view, position) -> {
			GroupMemberBean userGroupMember = (GroupMemberBean) adapter.getData().get(position);
			String userGroupMemberId = userGroupMember.getId();
			String userGroupMemberNickName = userGroupMember.getNickname();
			if (alreadySelectMap.containsKey(userGroupMemberId)) {

			} else {
				if (selectMap.containsKey(userGroupMemberId)) {
					adapter.getViewByPosition(position, R.id.iv_select).setSelected(false);
					selectMap.remove(userGroupMemberId);
				} else {
					adapter.getViewByPosition(position, R.id.iv_select).setSelected(true);
					selectMap.put(userGroupMemberId, userGroupMemberNickName);
				}
			}
		});
	}

	@Override
	public void initViewObservable() {
		super.initViewObservable();

		viewModel.userGroupMemberLists.observe(this, new Observer<List<GroupMemberBean>>() {
			@Override
			public void onChanged(List<GroupMemberBean> groupMemberBeanList) {
				// The list is copied, so drag swaps rearrange only this activity's list and not
				// the one the view model emitted.
				userGroupMenberLists = new ArrayList<>(groupMemberBeanList);
				// The header shows the member count followed by "人".
				binding.tvTotal.setText(groupMemberBeanList.size() + "人");
				userGroupMemberAdapter.setNewInstance(userGroupMenberLists);
				userGroupMemberAdapter.notifyDataSetChanged();

				// useridList and alreadySelectedMap are rebuilt on every load.
				useridList.clear();
				alreadySelectedMap.clear();
				for (GroupMemberBean bean : groupMemberBeanList) {
					useridList.add(bean.getId());
					alreadySelectedMap.put(bean.getId(),bean.getNickname());
				}
			}
		});

		viewModel.isModifyUserGroupMemberListsSuccess.observe(this, new Observer<Boolean>() {
			@Override
			public void onChanged(Boolean aBoolean) {
				// Failure only shows a toast; the displayed list and useridList stay as they were.
				if (aBoolean) {
					ToastUtils.showShort("修改用户组成员成功");
					viewModel.requestUserGroupUserList(userGroupId, access_token);
				} else {
					ToastUtils.showShort("修改用户组成员失败");
				}
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key returns result 1 without data and closes the screen.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			setResult(1);
			finish();
			// The screen closes with result 1 and no data, and the key event is not passed on.
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 102 && resultCode == 123) {

			// A copy of useridList, the members loaded at 386, gets the picked ones added. The
			// whole copy goes out as the new membership.
			selectMemberLists = ContactSingle.INSTANCE.getSelects();
			List<String> updatedUseridList = new ArrayList<>(useridList);
			// Picked contacts contribute their tag id as the member id.
			for (ContactsList member : selectMemberLists) {
				updatedUseridList.add(member.getTag_id());
			}
			LogUtils.d("useridList = " + GsonUtil.toJson(updatedUseridList));
			string_selectMemberLists.addAll(updatedUseridList);


			UpdateUserGroupMemberBean bean = new UpdateUserGroupMemberBean();
			bean.setGroupid(userGroupId);
			bean.setUseridList(updatedUseridList);

			// On success the observer reloads the members, so the added contacts show up.
			viewModel.requestModifyUserGroupMemberLists(bean, access_token);


		}
	}

	/**
	 * The displayed member list; each load replaces it, and drags reorder it in place.
	 */
	private List<GroupMemberBean> userGroupMenberLists = new ArrayList<>();


	private SwipeMenuCreator swipeMenuCreator;
	private SwipeMenuItem deleteItem;
	private OnItemMenuClickListener mMenuItemClickListener;

	/**
	 * Assigned after the adapter's drag listener is registered, and used when that listener fires.
	 */
	private ItemTouchHelper itemTouchHelper;//关于拖动
	/**
	 * Set by onMove and cleared by clearView, so that only a drag that actually moved a row sends
	 * a new order.
	 */
	private boolean isListSortChange = false;

	/**
	 * Reused for each drag and cleared before it is refilled.
	 */
	private List<SortUserGroupMenberBean> sortList = new ArrayList<>();
}

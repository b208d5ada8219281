/*
 * Shows one user group's details and lets the group's admin edit its name, remark, type and
 * members. onCreate reads the group from the intent, decides whether editing is allowed, and
 * starts two StaffSettingVM requests; the LiveData observers registered in initViewObservable fill
 * in the remark and the member list when the results arrive. Type, member and post changes go
 * through picker activities (request codes 110, 102 and 105). Their results in onActivityResult
 * start further view-model requests, and each successful member or post change reloads the member
 * list. Every member change sends the complete new userid list built from useridList, not a single
 * added or removed id.
 */
package com.telritro.wsdj.ui.tabs.contact.my_user_group

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.telritro.coremodule.base.activity.BaseNoTitleActivity2
import com.telritro.coremodule.utils.LogUtils
import com.telritro.coremodule.utils.MmkvUtil
import com.telritro.coremodule.view.LoadingDialogView
import com.telritro.wsdj.R
import com.telritro.wsdj.base.App
import com.telritro.wsdj.base.util.ConstantUtil
import com.telritro.wsdj.databinding.ActivityMyUserGroupDetailBinding
import com.telritro.wsdj.model.contact.ContactsList
import com.telritro.wsdj.select.select_contact.SelectContactActivity
import com.telritro.wsdj.select.select_contact.kt.ContactSingle
import com.telritro.wsdj.select.select_user_group.Model.UserGroupEntity
import com.telritro.wsdj.ui.tabs.contact.my_user_group.adapter.MyUserGroupMenberAdapter
import com.telritro.wsdj.ui.tabs.contact.my_user_group.bean.UserGroupMenberSetPostBean
import com.telritro.wsdj.ui.tabs.contact.my_user_group.bean.UserGroupMenberWithPostBean.MenberBean
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model.UpdateUserGroupBean
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model.UpdateUserGroupMemberBean
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.StaffSettingVM
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.relative_activity.relative_user_group.UserGroupTypeListsActivity
import com.telritro.wsdj.utils.account.AccountUtil
import com.lxj.xpopup.XPopup
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenu
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.ralverex.base.global.Constants
import com.ralverex.base.utils.GsonUtil
import com.ralverex.base.utils.ToastUtils
import java.util.ArrayList
import java.util.HashMap

/**
 * 通讯录 -> 我的用户组 -> 用户组详情
 */
class MyUserGroupDetailActivity : BaseNoTitleActivity2() {
    private lateinit var binding: ActivityMyUserGroupDetailBinding
    /**
     * Read once when the activity is constructed and reused by every request that takes a token.
     */
    private val access_token = MmkvUtil.getInstance().token
    /**
     * Compared with the group's adminiUserId in onCreate to decide whether the page is editable.
     */
    private val userId = AccountUtil.getInstance().userInfo.userInfoId
    private lateinit var userGroupBean: UserGroupEntity
    /**
     * The type code sent on confirm. It starts from the group's grouptype and is replaced by the
     * type picker result (request 110).
     */
    private lateinit var typeCode: String
    /**
     * The display name paired with typeCode. The two are always updated together, so the label and
     * the saved code match.
     */
    private lateinit var typeName: String

    private var staffSettingVM: StaffSettingVM? = null

    //菜单创建器。在Item要创建菜单的时候调用。
    private var swipeMenuCreator: SwipeMenuCreator? = null

    // 菜单点击监听。
    private var mMenuItemClickListener: OnItemMenuClickListener? = null

    private var deleteItem: SwipeMenuItem? = null
    private lateinit var myUserGroupMenberAdapter: MyUserGroupMenberAdapter
    /**
     * Set after a successful member or post change. The hardware back key reports result 1 only
     * when this is true.
     */
    private var isChangeMenber: Boolean = false
    /**
     * The list shown by the adapter. Swipe-menu positions index into it directly, so it must be
     * set from the same list given to the adapter.
     */
    private var menberLists: List<MenberBean> = ArrayList()
    /**
     * Ids of the current members, rebuilt on every member reload. Both add and remove requests
     * start from this list.
     */
    private val useridList: MutableList<String> = ArrayList()
    private var selectMemberLists: List<ContactsList> = ArrayList()
    private val string_selectMemberLists: MutableList<String> = ArrayList()
    /**
     * Maps userid to nickname for the contact picker. Reloads only add entries to it, and only a
     * removal takes one out.
     */
    private var alreadySelectedMap: HashMap<String, String> = HashMap()
    /**
     * The member whose row was tapped last. It is read back when the post picker returns (request
     * 105).
     */
    private var clickItemUserid: String = ""

    protected var loadingDialogView: LoadingDialogView? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_my_user_group_detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyUserGroupDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        staffSettingVM =
            ViewModelProvider(this)[StaffSettingVM::class.java]
        initAdapter()
        initViewObservable()
        binding.toolbar.llBack.visibility = View.VISIBLE
        binding.toolbar.llBack.setOnClickListener {
            setResult(1)
            finish()
        }

        binding.toolbar.tvTitle.text = "用户组详情"

        val bundle = intent.getExtras()
        // If the extra is missing, the non-null cast throws instead of yielding null.
        userGroupBean = bundle?.getSerializable("userGroupBean") as UserGroupEntity
        typeCode = if (TextUtils.isEmpty(userGroupBean.grouptype)) "" else userGroupBean.grouptype
        typeName = if (!TextUtils.isEmpty(userGroupBean.groupTypeName)) userGroupBean.groupTypeName else ""
        binding.etUserGroupName.setText(userGroupBean.groupname)
        binding.tvGroupType.text = if(!TextUtils.isEmpty(userGroupBean.groupTypeName)) userGroupBean.groupTypeName else ""

        // Editing is enabled only when the signed-in user is the group's admin. An empty
        // adminiUserId always leaves the page read-only.
        if (TextUtils.isEmpty(userGroupBean.adminiUserId) || !userId.equals(userGroupBean.adminiUserId)){
            // 不是自己创建的用户组
            binding.etUserGroupName.isEnabled = false
            binding.etUserGroupName.isClickable = false
            binding.etGroupDeclaration.isEnabled = false
            binding.etGroupDeclaration.isClickable = false
            binding.rlGroupType.isEnabled = false
            binding.rlGroupType.isClickable = false
            binding.tvConfirm.visibility = View.GONE
            binding.ivAddMenber.visibility = View.GONE
        } else {
            // 是自己创建的用户组
            binding.etUserGroupName.isEnabled = true
            binding.etUserGroupName.isClickable = true
            binding.etGroupDeclaration.isEnabled = true
            binding.etGroupDeclaration.isClickable = true
            binding.rlGroupType.isEnabled = true
            binding.rlGroupType.isClickable = true
            binding.tvConfirm.visibility = View.VISIBLE
            binding.ivAddMenber.visibility = View.VISIBLE
        }

        // Both requests share one loading dialog, and whichever observer fires first closes it.
        showLoadingDialog()
        staffSettingVM?.getUserGroupInfoByCustomId(userGroupBean.customid, access_token)
        staffSettingVM?.requestUserGroupMenberWithPost(userGroupBean.id)

        binding.tvConfirm.setOnClickListener {
            val userGroupName:String = binding.etUserGroupName.text.toString()
            val userGroupRemark:String = binding.etGroupDeclaration.text.toString()
            if (TextUtils.isEmpty(userGroupName)){
                ToastUtils.showShort("用户组名称不能为空")
                return@setOnClickListener
            }
            showLoadingDialog()
            var updateUserGroupBean = UpdateUserGroupBean()
            updateUserGroupBean.id = userGroupBean.id
            updateUserGroupBean.deptid = userGroupBean.deptid
            // Sends the picked type if one was chosen, otherwise the group's original grouptype.
            updateUserGroupBean.grouptype = typeCode
            updateUserGroupBean.groupname = userGroupName
            updateUserGroupBean.remark = userGroupRemark
            LogUtils.d("上传参数 updateUserGroupBean = " + GsonUtil.toJson(updateUserGroupBean))
            staffSettingVM?.requestUpdateUserGroup(updateUserGroupBean, access_token)
        }

        binding.rlGroupType.setOnClickListener {
            val intent = Intent(this,UserGroupTypeListsActivity::class.java)
            intent.putExtra("from", UserGroupTypeListsActivity.Select)
            intent.putExtra("isSingleSelect", true)
            intent.putExtra("userGroupName", userGroupBean.groupname)
            intent.putExtra("userGroupCode", userGroupBean.customid)
            val map = HashMap<String, String>()
            // Preselects the group's original type in the picker, keyed by its grouptype code,
            // even if another type was picked since.
            map.put(userGroupBean.grouptype, if(TextUtils.isEmpty(userGroupBean.groupTypeName)) "" else userGroupBean.groupTypeName )
            val bundle = Bundle()
            bundle.putSerializable("map", map)
            intent.putExtras(bundle)
            startActivityForResult(intent, 110)
        }

        binding.ivAddMenber.setOnClickListener {
            ConstantUtil.createGroup = false
            val intent = Intent(this, SelectContactActivity::class.java)
            intent.putExtra("deptId", Constants.userSelectEnterpriseId)
            intent.putExtra("deptName", Constants.userSelectEnterpriseAbbrName)
            //是否可以选中已选的发起人
            intent.putExtra("isAlreadySelectedLeaderMapCanBeCanceled", false)
            //当前部门以选的发起人
            val bundle = Bundle()
            // Passes current members to the picker with cancelling disabled, so existing members
            // show as already chosen.
            bundle.putSerializable("alreadySelectMap", alreadySelectedMap)
            intent.putExtras(bundle)
            startActivityForResult(intent, 102)
        }
    }

    fun initAdapter(){
        // Each row gets a single right-side delete item, which is why the click handler checks
        // only menu position 0.
        swipeMenuCreator = SwipeMenuCreator { _: SwipeMenu?, swipeRightMenu: SwipeMenu, _: Int ->
            val width = resources.getDimensionPixelSize(R.dimen.dp_60)
            deleteItem = SwipeMenuItem(App.getApp())
                .setBackground(R.drawable.selector_red)
                .setImage(R.drawable.ic_action_delete)
                .setText("删除")
                .setTextColor(Color.WHITE)
                .setTextSize((resources.getDimension(R.dimen.sp_14) / resources.displayMetrics.scaledDensity).toInt())
                .setWidth(width)
                .setHeight(RelativeLayout.LayoutParams.MATCH_PARENT)
            swipeRightMenu.addMenuItem(deleteItem)
        }

        mMenuItemClickListener = OnItemMenuClickListener { menuBridge: SwipeMenuBridge, adapterPosition: Int ->
            val direction: Int = menuBridge.getDirection()
            val menuPosition: Int = menuBridge.getPosition() // 菜单在RecyclerView的Item中的Position。
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                if (menuPosition == 0) {
                    val check = XPopup.Builder(this)
                        .asConfirm("是否移除用户组成员 "+ menberLists[adapterPosition].nickname +" ?", ""
                            , "取消", "确认", {
                                //移除选中的用户组成员
                                showLoadingDialog()
                                // adapterPosition indexes menberLists, which holds the same list
                                // the adapter shows.
                                var menberList = menberLists[adapterPosition]
                                // The entry is removed before the request is answered. If the
                                // request fails, no reload follows and the entry stays out of the
                                // map.
                                alreadySelectedMap.remove(menberList.userid)
                                var menberListsHasDelete:MutableList<String> = ArrayList()
                                // Builds the full remaining list with every occurrence of the
                                // removed id dropped. For example, [a, b, c] minus b sends [a, c].
                                for (userid in useridList){
                                    if (userid != menberLists[adapterPosition].userid){
                                        menberListsHasDelete.add(userid)
                                    }
                                }
                                var updateUserGroupMemberBean = UpdateUserGroupMemberBean()
                                updateUserGroupMemberBean.groupid = userGroupBean.id
                                updateUserGroupMemberBean.useridList = menberListsHasDelete
                                staffSettingVM?.requestModifyUserGroupMemberLists(updateUserGroupMemberBean, access_token)
                            }, null, false, R.layout.xpopup_center_confirm)
                    check.show()
                }
            }

            // 关闭菜单，不关闭点击不能重新划菜单。
            menuBridge.closeMenu()
        }

        binding.rvMenber.setSwipeMenuCreator(swipeMenuCreator)
        binding.rvMenber.setOnItemMenuClickListener(mMenuItemClickListener)

        myUserGroupMenberAdapter = MyUserGroupMenberAdapter()
        binding.rvMenber.layoutManager = LinearLayoutManager(this)
        binding.rvMenber.adapter = myUserGroupMenberAdapter
        // Tapping a member opens a multi-select post picker. The choice returns through request
        // 105 and is applied to clickItemUserid.
        myUserGroupMenberAdapter.setOnItemClickListener{ adapter, view, position ->
            val menberListsBean = adapter!!.getItem(position) as MenberBean
            clickItemUserid = menberListsBean.userid
            val intent = Intent(this, SelectUserGroupPostActivity::class.java)
            intent.putExtra("userGroupId", userGroupBean.id)
            intent.putExtra("userGroupName", userGroupBean.groupname)
            intent.putExtra("isSingleSelect", false)
            // A member with no posts opens the picker with no preselection.
            if (menberListsBean.usergrouppostList != null){
                var usergrouppostList = menberListsBean.usergrouppostList
                var setAlreadySelectUserGroupPostBeans:HashMap<String, String> = HashMap()
                for (usergrouppost in usergrouppostList){
                    // Keyed by post code, with the post's resourceid as the value.
                    setAlreadySelectUserGroupPostBeans[usergrouppost.code] = usergrouppost.resourceid
                }
                val bundle = Bundle()
                bundle.putSerializable("alreadySelectedPost", setAlreadySelectUserGroupPostBeans)
                intent.putExtras(bundle)
            }
            startActivityForResult(intent, 105)
        }
    }

    fun initViewObservable(){
        // Only the remark is taken from this response; the name and type labels were already
        // filled from the intent bean.
        staffSettingVM?.userGroupInfo?.observe(this) {
            closeLoadingDialog()
            val userGroupEntity = it
            binding.etGroupDeclaration.setText(if (TextUtils.isEmpty(userGroupEntity.remark)) "" else userGroupEntity.remark)

            LogUtils.d("用户组详情 userGroupEntity = " + GsonUtil.toJson(userGroupEntity))
        }

        // Each reload replaces the adapter data and rebuilds useridList from scratch, so later add
        // or remove requests start from the server's member list.
        staffSettingVM?.userGroupMenberWithPostBean?.observe(this) {
            closeLoadingDialog()
            val userGroupMenberWithPostBean = it
            menberLists = userGroupMenberWithPostBean.list
            binding.tvMenberNum.text = menberLists.size.toString()
            LogUtils.d("用户组成员 menberLists = " + GsonUtil.toJson(menberLists))
            myUserGroupMenberAdapter.setList(menberLists)
            useridList.clear()
            for (menberBean in menberLists){
                useridList.add(menberBean.userid)
                alreadySelectedMap[menberBean.userid] = menberBean.nickname
            }
        }

        // On success the member list is fetched again, which refreshes the adapter, the count and
        // useridList.
        staffSettingVM?.isModifyUserGroupMemberListsSuccess?.observe(this) { isSuccess ->
            closeLoadingDialog()
            if (isSuccess) {
                ToastUtils.showShort("修改用户组成员成功")
                isChangeMenber = true
                staffSettingVM?.requestUserGroupMenberWithPost(userGroupBean.id)
            } else {
                ToastUtils.showShort("修改用户组成员失败")
            }
        }

        // A successful save returns result 1 to the caller and closes the page.
        staffSettingVM?.isUpdateUserGroupInfoSuccess?.observe(this) { isSuccess ->
            closeLoadingDialog()
            if (isSuccess) {
                ToastUtils.showShort("修改成功")
                setResult(1)
                finish()
            } else {
                ToastUtils.showShort("修改失败")
                // After a failed save the label keeps the type that will be sent on the next
                // confirm.
                binding.tvGroupType.text = typeName
            }
        }

        // Post changes for a member are confirmed by reloading the member list, the same as member
        // changes.
        staffSettingVM?.isSetPostSuccess?.observe(this) { isSuccess ->
            closeLoadingDialog()
            if (isSuccess) {
                ToastUtils.showShort("修改成功")
                isChangeMenber = true
                staffSettingVM?.requestUserGroupMenberWithPost(userGroupBean.id)
            } else {
                ToastUtils.showShort("修改失败")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Result code 1 from the post picker means a selection was confirmed; any other code
        // leaves everything unchanged.
        if (requestCode == 105 && resultCode == 1) {
            if (data != null) {
                val bundle = data.extras
                val map = (bundle?.getSerializable("map")) as HashMap<String, String>
                var resourceIdList:MutableList<String> = ArrayList()
                // Collects each entry's value, in the map's iteration order, as the post list sent
                // for the tapped member. An empty map sends an empty list.
                for (entrys in map.entries){
                    var resourceId = entrys.key
                    var name = entrys.value
                    resourceIdList.add(name)
                }
                var userGroupMenberSetPostBean = UserGroupMenberSetPostBean(userGroupBean.id, resourceIdList, clickItemUserid)
                LogUtils.d("修改用户岗位 userGroupMenberSetPostBean = " + GsonUtil.toJson(userGroupMenberSetPostBean))
                staffSettingVM?.UserGroupMenberSetPost(userGroupMenberSetPostBean)
            }
        }

        if (requestCode == 110 && resultCode == 1) {
            if (data != null) {
                val bundle = data.extras
                val map = (bundle?.getSerializable("map")) as HashMap<String, String>
                // If the map has several entries, the last one iterated wins. An empty map leaves
                // typeCode and typeName unchanged but still resets the label.
                for (entrys in map.entries){
                    var resourceId = entrys.key
                    var name = entrys.value
                    typeCode = resourceId
                    typeName = name
                }
                binding.tvGroupType.text = typeName
            }
        }

        // The contact picker reports confirmation with result code 123, and the chosen contacts
        // are read from the shared ContactSingle.selects rather than from the intent.
        if (requestCode == 102 && resultCode == 123) {
            showLoadingDialog()
            selectMemberLists = ContactSingle.selects
            // Starts from a copy of the current members so the request carries the full new list.
            // For example, members [a, b] plus picked [c] sends [a, b, c]. Nothing here removes a
            // picked tag_id that is already a member.
            val requestUseridList: MutableList<String> = ArrayList(useridList)
            for (data in selectMemberLists){
                requestUseridList.add(data.tag_id)
                alreadySelectedMap[data.tag_id] = data.nickname
            }
            LogUtils.d("useridList = " + GsonUtil.toJson(requestUseridList))
            // Appends to this list without clearing it first.
            string_selectMemberLists.addAll(requestUseridList)
            var updateUserGroupMemberBean = UpdateUserGroupMemberBean()
            updateUserGroupMemberBean.groupid = userGroupBean.id
            updateUserGroupMemberBean.useridList = requestUseridList
            staffSettingVM?.requestModifyUserGroupMemberLists(updateUserGroupMemberBean, access_token)
        }
    }

    /**
     * Unlike the toolbar back button, which always sets result 1, the back key reports a result
     * only when members or posts were changed.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isChangeMenber) setResult(1)
            finish()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun init() {}
}

/*
 * Lists the user groups the signed-in user belongs to in the currently selected enterprise, and
 * opens a detail screen for a tapped group. init gets StaffSettingVM, wires the adapter and the
 * LiveData observer, shows the loading dialog, then sends the search request with the stored
 * token. The observer closes the dialog and replaces the adapter's list on each result. When the
 * detail screen returns with request code 104 and result code 1, the same request is sent again to
 * refresh the list.
 */
package com.telritro.wsdj.ui.tabs.contact.my_user_group

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.telritro.coremodule.base.activity.BaseNoTitleActivity2
import com.telritro.coremodule.utils.LogUtils
import com.telritro.coremodule.utils.MmkvUtil
import com.telritro.coremodule.view.LoadingDialogView
import com.telritro.wsdj.R
import com.telritro.wsdj.select.select_user_group.Model.UserGroupEntity
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.StaffSettingVM
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.adapter.StaffRelativeUserGroupListAdapter
import com.telritro.wsdj.utils.account.AccountUtil
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.ralverex.base.global.Constants
import com.ralverex.base.utils.GsonUtil
import com.ralverex.organization.beans.UserGroupSearchBean

import java.io.Serializable
import java.util.ArrayList

/**
 * 我的用户组列表页
 */
class MyUserGroupActivity : BaseNoTitleActivity2() {
    private var staffSettingVM: StaffSettingVM? = null
    private var userGroupAdapter: StaffRelativeUserGroupListAdapter? = null

    /**
     * Token and user id are read once, when the activity object is built, and every request from
     * this screen reuses them.
     */
    private val access_token = MmkvUtil.getInstance().token
    private val userId = AccountUtil.getInstance().getUserInfo().userInfoId
    protected var loadingDialogView: LoadingDialogView? = null
    /**
     * Keeps the last list delivered by the view model; it starts empty until the first response
     * arrives.
     */
    private var userGroupLists: List<UserGroupEntity> = ArrayList()


    override fun getLayoutId(): Int {
        return R.layout.activity_my_user_group
    }

    override fun init() {
        this.staffSettingVM = ViewModelProvider(this).get(StaffSettingVM::class.java)
        initAdapter()
        // The observer is attached before the request below is sent, so the response fills the
        // list and dismisses the loading dialog.
        initViewObservable()
        showLoadingDialog()
        val bean = UserGroupSearchBean()
        bean.userid=userId
        bean.entid= Constants.userSelectEnterpriseId
        // These search fields match the ones in onActivityResult; both requests must stay
        // identical for a refresh to show the same kind of list.
        bean.filtertype="2"
        staffSettingVM?.requestUserGroupListByEntUserId(bean, access_token)

        //设置标题
        findViewById<View>(R.id.toolbar).findViewById<TextView?>(R.id.tv_title).text ="我的用户组"
        findViewById<View>(R.id.toolbar).findViewById<LinearLayout?>(R.id.ll_back).visibility = View.VISIBLE
        findViewById<View>(R.id.toolbar).findViewById<ImageView?>(R.id.iv_back).visibility = View.VISIBLE
        findViewById<View>(R.id.toolbar).findViewById<LinearLayout?>(R.id.ll_back)
            .setOnClickListener { finish() }
    }

    private fun initAdapter() {
        userGroupAdapter = StaffRelativeUserGroupListAdapter()
        findViewById<SwipeRecyclerView>(R.id.rv_join).layoutManager = LinearLayoutManager(this)
        findViewById<SwipeRecyclerView>(R.id.rv_join).adapter = userGroupAdapter
        if (userGroupAdapter != null) {
            // The tapped group is cast to Serializable and passed under the key "userGroupBean",
            // which the detail screen reads; request code 104 is the one onActivityResult checks.
            userGroupAdapter!!.setOnItemClickListener { adapter, view, position ->
                //点击用户组跳转到新页面
                val intent = Intent(this, MyUserGroupDetailActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable("userGroupBean", userGroupAdapter?.getItem(position) as Serializable?)
                intent.putExtras(bundle)
                startActivityForResult(intent, 104)
            }
        }
    }

    private fun initViewObservable() {
        //获取员工所关联的用户组列表
        staffSettingVM?.relativeUserGroupLists?.observe(this@MyUserGroupActivity,
            Observer<List<UserGroupEntity>> { t ->
                closeLoadingDialog()
                // Each delivered list, an empty one included, closes the dialog and fully replaces
                // what the adapter shows.
                if (t.size >= 0) {
                    userGroupLists = t
                    LogUtils.d("获取的用户组 userGroupLists = " + GsonUtil.toJson(t))
                    userGroupAdapter?.setList(userGroupLists)
                    userGroupAdapter?.notifyDataSetChanged()
                }
            })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a return from the detail screen with result code 1 triggers a reload; any other
        // result leaves the current list as it is.
        if (requestCode == 104 && resultCode == 1) {
            showLoadingDialog()
            val bean = UserGroupSearchBean()
            bean.userid=userId
            bean.entid= Constants.userSelectEnterpriseId
            bean.filtertype="2"
            staffSettingVM?.requestUserGroupListByEntUserId(bean, access_token)
        }
    }

}

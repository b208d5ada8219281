/*
 * Shows the departments linked to one post and lets the user add or remove them, or, when opened
 * from the leader picker, pick users from one of those departments. init reads the post from the
 * intent, chooses the mode from the "from" extra, loads the list and wires the adapter. Each
 * successful add or delete reloads the list and posts NotifiPostChangeBean on EventBus.
 * alreadySelectedDeptMap is rebuilt from each loaded list and handed to SelectDeptActivity, whose
 * reply (request 101) becomes a batch add request. In leader-picker mode, tapping a department
 * stores its id in deptid and opens SelectLeaderActivity, whose reply (request 110) is returned to
 * the caller as user links with result code 123.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.post_setting

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.telritro.coremodule.base.activity.BaseNoTitleActivity
import com.telritro.coremodule.base.bean.BaseBean
import com.telritro.coremodule.utils.LogUtils
import com.telritro.coremodule.utils.MmkvUtil
import com.telritro.wsdj.R
import com.telritro.wsdj.base.App
import com.telritro.wsdj.chat.activity.search.SearchChatPresenter
import com.telritro.wsdj.model.contact.ContactsList
import com.telritro.wsdj.net.exception.ExceptionUtil
import com.telritro.wsdj.net.retrofit.project_userresource.ZxUserresourceServerManager
import com.telritro.wsdj.select.select_dept.SelectDeptActivity
import com.telritro.wsdj.select.select_leader.SelectLeaderActivity
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.NotifiPostChangeBean
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostAddBatchRelativeDeptBean
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostResourceListsBean
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostResourceRelativeUserBean
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.adapter.StaffRelativeDeptListAdapter
import com.lxj.xpopup.XPopup
import com.orhanobut.logger.Logger
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenu
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.ralverex.base.global.Constants
import com.ralverex.base.utils.GsonUtil

import java.util.ArrayList
import java.util.HashMap

import org.greenrobot.eventbus.EventBus

import retrofit2.Response

import rx.Subscriber

/**
 * 岗位关联部门
 * 1. 先获取当前岗位关联的部门列表
 * 2. 点击加号，弹出部门列表
 * 3. 选择部门列表后，再选择该部门下的人员，加入到岗位关联用户列表上
 */
class PostRelativeDeptActivity : BaseNoTitleActivity<SearchChatPresenter>() {

    /**
     * Read once when the activity is created, and every request made here uses this value, so a
     * token changed later is not picked up.
     */
    private var access_token: String = MmkvUtil.getInstance().token

    override fun getLayoutId(): Int {
        return R.layout.activity_post_relative_dept
    }

    /**
     * The post being edited; its code keys the list, add and delete requests and is stamped as
     * postcode on each returned user link.
     */
    private var acceptPostBean: PostResourceListsBean.PostResource? = null
    /**
     * Last list loaded from the server; the swipe delete looks up the department id here by row
     * position, so it must stay in step with the adapter's rows.
     */
    private var deptLists: List<NewDeptBean>? = null
    /**
     * Id of the department last tapped in leader-picker mode; onActivityResult copies it into
     * every user link, so the links refer to the department tapped just before
     * SelectLeaderActivity opened.
     */
    private var deptid: String? = null

    private var staffRelativeDeptListAdapter: StaffRelativeDeptListAdapter? = null
    private var swipeMenuCreator: SwipeMenuCreator? = null
    private var mMenuItemClickListener: OnItemMenuClickListener? = null
    private var deleteItem: SwipeMenuItem? = null

    override fun init() {

        findViewById<View>(R.id.tool_bar).findViewById<TextView>(R.id.tv_title).visibility =
            View.VISIBLE

        findViewById<View>(R.id.tool_bar).findViewById<TextView>(R.id.tv_title).text = "关联部门"

        findViewById<View>(R.id.tool_bar).findViewById<LinearLayout>(R.id.ll_back)
            .setOnClickListener {
                // Leaves with result code 1 and no data, the same code the back key sends in
                // onKeyDown.
                setResult(1)
                finish()
            }

        // Opens the multi-select department picker rooted at the selected enterprise, passing the
        // departments already linked under alreadySelectMap; the picker's reply comes back to
        // onActivityResult under request code 101.
        findViewById<ImageView>(R.id.iv_add_gl_dept).setOnClickListener {
            //添加关联部门
            val intent = Intent(mContext, SelectDeptActivity::class.java)
            intent.putExtra("isSelectMulti", true)
            intent.putExtra("deptId", Constants.userSelectEnterpriseId)
            intent.putExtra("deptName", Constants.userSelectEnterpriseAbbrName)
            intent.putExtra("isAlreadySelectedDeptMapCanBeCanceled", false)
            intent.putExtra("showDeptType", "0")

            val bundle = Bundle()
            bundle.putSerializable("alreadySelectMap", alreadySelectedDeptMap)
            intent.putExtras(bundle)

            startActivityForResult(intent, 101)
        }

        // Null when the extra is missing; later uses go through ?. except the user-link building,
        // which asserts it with !!.
        acceptPostBean =
            intent.getSerializableExtra("postBean") as PostResourceListsBean.PostResource?

        from = intent.getStringExtra("from")

        // Leader-picker mode: the add button is hidden, so the list is only tapped to choose
        // users, and the caller's alreadySelectMap is kept to be forwarded to
        // SelectLeaderActivity.
        if (SelectLeaderActivity.FROM_TYPE == from) {
            alreadySelectMap =
                intent.getSerializableExtra("alreadySelectMap") as HashMap<String, String>
            findViewById<ImageView>(R.id.iv_add_gl_dept).visibility = View.GONE

            findViewById<View>(R.id.tool_bar).findViewById<TextView>(R.id.tv_title).text =
                "请先选择关联部门"
        }

        // The request starts before initAdapter; onNext reaches the adapter through ?., so a
        // response handled while the adapter is still null only fills deptLists and
        // alreadySelectedDeptMap.
        requestDeptListsByPostCode(acceptPostBean?.code, Constants.userSelectEnterpriseId, access_token)

        initAdapter()
    }

    private fun initAdapter() {
        // Each row gets one right-side menu holding a single delete item, so menu position 0 is
        // that item. The text size turns the sp_14 dimension from pixels back into a whole sp
        // count, e.g. 42 px at scaledDensity 3 gives 14.
        swipeMenuCreator =
            SwipeMenuCreator { leftMenu: SwipeMenu?, rightMenu: SwipeMenu, position: Int ->
                val width = resources.getDimensionPixelSize(R.dimen.dp_60)

                // 1. MATCH_PARENT 自适应高度，保持和Item一样高;
                // 2. 指定具体的高，比如80;
                // 3. WRAP_CONTENT，自身高度，不推荐;

                deleteItem = SwipeMenuItem(App.getApp())
                    .setBackground(R.drawable.selector_red)
                    .setImage(R.drawable.ic_action_delete)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setTextSize((resources.getDimension(R.dimen.sp_14) / resources.displayMetrics.scaledDensity).toInt())
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                rightMenu.addMenuItem(deleteItem) // 在Item右侧添加一个菜单。
            }

        mMenuItemClickListener =
            OnItemMenuClickListener { menuBridge: SwipeMenuBridge, position: Int ->
                val direction: Int = menuBridge.getDirection() // 左侧还是右侧菜单。
                val menuPosition: Int = menuBridge.getPosition() // 菜单在RecyclerView的Item中的Position。

                // Only the right menu at position 0 acts; the dialog names the row's abbrname and,
                // on confirm, deletes using the post code and the department id at the same
                // position in deptLists. Any other menu just closes.
                if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                    when (menuPosition) {
                        0 ->
                            XPopup.Builder(this)
                                .asConfirm("提示", "是否移除关联部门 ${staffRelativeDeptListAdapter?.data?.get(position)?.abbrname} ?",
                                    "取消", "确认",
                                    {

                                        requestDeletePostByCodeAndDeptid(
                                            acceptPostBean?.code,
                                            deptLists?.get(position)?.id,
                                            access_token
                                        )
                                    }, null, false,R.layout.xpopup_center_confirm)
                                .show()
                    }
                }
                menuBridge.closeMenu()
            }

        // The two modes are exclusive: leader-picker mode sets only an item click listener, while
        // the other mode sets only the swipe menu, so departments can be deleted only outside
        // leader-picker mode.
        staffRelativeDeptListAdapter = StaffRelativeDeptListAdapter("PostRelativeDeptActivity")

        if(SelectLeaderActivity.FROM_TYPE == from){

            //如果是选择部门

            staffRelativeDeptListAdapter!!.setOnItemClickListener { adapter, view, position ->

                val item = adapter.getItem(position)!! as NewDeptBean

                // Stored before the picker opens because the picked users come back without a
                // department id.
                deptid = item.id

                //点击部门，弹出该部门下的成员列表，

                val intent = Intent(this, com.telritro.wsdj.select.select_leader.SelectLeaderActivity::class.java)

                // The tapped department and the caller's "from" value are passed on, with
                // multi-select enabled.
                intent.putExtra("deptId", item.id);
                intent.putExtra("deptName", item.abbrname);
                intent.putExtra("isSingleSelect", false);
                intent.putExtra("from", from)
                intent.putExtra("isAlreadySelectedLeaderMapCanBeCanceled", false)

                val bundle = Bundle()
                bundle.putSerializable("alreadySelectMap", alreadySelectMap)
                intent.putExtras(bundle)

                // The reply is handled in onActivityResult under REQUEST_CODE_SELECT_CREATER.
                startActivityForResult(intent, REQUEST_CODE_SELECT_CREATER)

            }
        }else{

            //否则是删除部门

            findViewById<SwipeRecyclerView>(R.id.rv_gl_dept).setSwipeMenuCreator(swipeMenuCreator)
            findViewById<SwipeRecyclerView>(R.id.rv_gl_dept).setOnItemMenuClickListener(mMenuItemClickListener)

        }

        findViewById<SwipeRecyclerView>(R.id.rv_gl_dept).layoutManager = LinearLayoutManager(this)
        findViewById<SwipeRecyclerView>(R.id.rv_gl_dept).adapter = staffRelativeDeptListAdapter

    }

    /**
     * Fetches the departments linked to the post in the given enterprise. A 200 with a body
     * replaces the adapter data; any other status shows the HTTP message, and a null response or
     * status does nothing.
     */
    fun requestDeptListsByPostCode(code: String?, entid: String?, access_token: String?) {
        ZxUserresourceServerManager().requestDeptListsByPostCode(code, entid, access_token)
            .subscribe(object : Subscriber<Response<BaseBean<List<NewDeptBean>>>>() {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    LogUtils.d("requestDeptListsByPostCode onError ${ExceptionUtil.handleException(e).message}")
                    ToastUtils.showShort(ExceptionUtil.handleException(e).message)
                }

                override fun onNext(t: Response<BaseBean<List<NewDeptBean>>>?) {

                    val code = t?.code()

                    if (t != null && code != null) {
                        if (code == 200 && t.body() != null) {
                            val baseBean = t.body()!!
                            LogUtils.d("岗位关联的部门 baseBean = ${GsonUtils.toJson(baseBean.data)}")
                            deptLists = t.body()?.data

                            // The list is cast to MutableList to suit setNewInstance.
                            staffRelativeDeptListAdapter?.setNewInstance(deptLists as MutableList<NewDeptBean>?)

                            staffRelativeDeptListAdapter?.notifyDataSetChanged()

                            //把所有已经添加的部门都添加到已选中的部门中，
                            //然后在弹出的部门列表中就会过滤掉已经添加过的部门
                            alreadySelectedDeptMap.clear()
                            // The map is cleared first and refilled from the new list, so a
                            // department removed on the server can be picked again; e.g. a list
                            // with id "d1", abbrname "Sales" leaves the map as {"d1": "Sales"}.
                            deptLists!!.forEach {
                                alreadySelectedDeptMap[it.id] = it.abbrname
                            }

                        } else {
                            ToastUtils.showShort(t.message())

                        }
                    }

                }

            })
    }

    /**
     * Sends the batch of department ids to link to the post; on success the list is reloaded with
     * the same token and other screens are told via NotifiPostChangeBean.
     */
    fun requestPostAddBatchRelativeDept(
        postAddBatchRelativeDeptBean: PostAddBatchRelativeDeptBean,
        accessToken: String?
    ) {
        ZxUserresourceServerManager().requestPostAddBatchRelativeDept(
            postAddBatchRelativeDeptBean,
            accessToken
        )
            .subscribe(object : Subscriber<Response<BaseBean<Any>>>() {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    //请求错误
                    val responeThrowable = ExceptionUtil.handleException(e)
                    Logger.d("onError ${responeThrowable.message}")
                    ToastUtils.showShort(responeThrowable.message)
                }

                override fun onNext(t: Response<BaseBean<Any>>) {
                    // Counts as done only when the status is 200 and the body reports isSuccess.
                    // Otherwise the server's msg is shown.
                    if (t.code() == 200 && t.body()?.isSuccess == true) {
                        val baseBean = t.body()
                        LogUtils.d("岗位批量添加关联部门 ${GsonUtil.toJson(baseBean?.data)}")

                        //直接刷新关联部门列表
                        requestDeptListsByPostCode(
                            acceptPostBean?.code,
                            Constants.userSelectEnterpriseId,
                            accessToken
                        )

                        // Posted after the reload request starts.
                        EventBus.getDefault().post(NotifiPostChangeBean())
                    } else {
                        ToastUtils.showShort("添加失败，${t.body()?.msg ?: t.message()}")
                    }
                }

            })
    }

    /**
     * Unlinks one department from the post. Success needs a 200 status and isSuccess true; it then
     * shows a toast, reloads the list and posts NotifiPostChangeBean.
     */
    fun requestDeletePostByCodeAndDeptid(code: String?, deptid: String?, accessToken: String?) {
        ZxUserresourceServerManager().requestDeletePostByCodeAndDeptid(
            code,
            deptid,
            accessToken
        )
            .subscribe(object : Subscriber<Response<BaseBean<Any>>>() {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    //请求错误
                    val responeThrowable = ExceptionUtil.handleException(e)
                    Logger.d("onError ${responeThrowable.message}")
                    ToastUtils.showShort(responeThrowable.message)
                }

                override fun onNext(t: Response<BaseBean<Any>>) {

                    if(t.code() == 200
                        && t.body()?.isSuccess == true){
                        ToastUtils.showShort("移除成功")
                        val baseBean = t.body()
                        LogUtils.d("岗位删除关联部门 ${GsonUtil.toJson(baseBean?.data)}")

                        //直接刷新关联部门列表
                        requestDeptListsByPostCode(
                            acceptPostBean?.code,
                            Constants.userSelectEnterpriseId,
                            accessToken
                        )

                        EventBus.getDefault().post(NotifiPostChangeBean())
                    }else{
                        // Only the body's msg is used in the failure text, with no fallback to the
                        // HTTP message.
                        ToastUtils.showShort("移除失败，${t.body()?.msg}")
                    }
                }

            })
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        // The back key gives the same result code 1 as the toolbar back button before the default
        // handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //点击了返回键
            setResult(1)

            finish()
        }

        // The default handling still runs after finish, so the key is not consumed here.
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Department id to abbrname for every department linked to the post, rebuilt on each
     * successful list load.
     */
    private val alreadySelectedDeptMap: HashMap<String, String> = HashMap()
    private var selectedDeptMap: HashMap<String, String> = HashMap()

    /**
     * Ids sent in the batch add request, rebuilt from selectedDeptMap on each picker reply.
     */
    private var deptIdLists: List<String>? = arrayListOf()

    // 选择创建人
    private val REQUEST_CODE_SELECT_CREATER = 110

    /**
     * Compared with SelectLeaderActivity.FROM_TYPE to choose the mode; empty until init reads the
     * extra.
     */
    private var from: String? = ""

    /**
     * Only filled in leader-picker mode, from the incoming intent, and passed on unchanged to
     * SelectLeaderActivity.
     */
    private var alreadySelectMap: HashMap<String, String> = HashMap()
    private var selectLists: List<ContactsList>? = mutableListOf()
    // 存放已经选中的成员
    private var selectedUserMap: HashMap<String, String> = HashMap()

    /**
     * For both requests only result code 1 is acted on; any other code, such as a cancelled
     * picker, leaves the screen unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 101) {
            if (resultCode == 1) {
                val bundle = data?.extras
                selectedDeptMap = bundle?.getSerializable("map") as HashMap<String, String>
                // Reset before collecting so ids from an earlier reply are not resent. Only the
                // map keys are sent; e.g. {"d1": "Sales", "d2": "HR"} gives deptidlist ["d1",
                // "d2"], in the map's iteration order.
                deptIdLists = arrayListOf()
                selectedDeptMap.forEach { map ->
                    val key = map.key
                    LogUtils.d("key = $key value = ${selectedDeptMap.get(key)}")
                    deptIdLists = deptIdLists?.plus(key)
                }

                //构建新增的数据
                val addNewGLDeptRequestBean = PostAddBatchRelativeDeptBean()
                // The request carries the post code, the selected enterprise and the picked
                // department ids.
                addNewGLDeptRequestBean.code = acceptPostBean?.code
                addNewGLDeptRequestBean.entid = Constants.userSelectEnterpriseId
                addNewGLDeptRequestBean.deptidlist = deptIdLists
                //发送给后台
                requestPostAddBatchRelativeDept(addNewGLDeptRequestBean, access_token)
            }
        }

        if(requestCode ==REQUEST_CODE_SELECT_CREATER){
            if(resultCode == 1){

                showLoadingDialog()
                // Keys are user ids; the values are not used when building the links.
                selectedUserMap = data?.extras?.getSerializable("map") as HashMap<String, String>

                val relativeUsers: ArrayList<PostResourceRelativeUserBean> = java.util.ArrayList()

                var postResourceRelativeUserBean : PostResourceRelativeUserBean

                // One link per picked user, all sharing the tapped department and the post code;
                // e.g. users "u1" and "u2" with deptid "d9" give two links, (d9, u1) and (d9, u2).
                for ((key,value) in selectedUserMap) {
                    postResourceRelativeUserBean = PostResourceRelativeUserBean()
                    postResourceRelativeUserBean.deptid = deptid
                    postResourceRelativeUserBean.userid = key
                    postResourceRelativeUserBean.postcode = acceptPostBean!!.code
                    relativeUsers.add(postResourceRelativeUserBean)
                }

                val intent = Intent()

                val bundle = Bundle()

                bundle.putSerializable("lists", relativeUsers)

                intent.putExtras(bundle)
                // The links go back under "lists" with result code 123, and the activity closes
                // without making any request of its own.
                setResult(123, intent)
                finish()


            }
        }
    }

}

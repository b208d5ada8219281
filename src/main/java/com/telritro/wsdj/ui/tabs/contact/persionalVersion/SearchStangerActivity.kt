/*
 * Lets the user look up another user by an 11-character phone number, then open either that
 * person's contact profile or a friend-request screen. init sets up the toolbar, registers the
 * result observer, and attaches the text watcher and click handlers. The search button asks
 * PersionalVersionVM for the person and shows a loading dialog. The observed LiveData result
 * closes the dialog, fills the result row, and caches the user id, nickname, image URL, sex and
 * friend status in fields. Tapping the row reads those cached fields to pick the destination, so
 * it does nothing until a result with a non-empty user id has arrived.
 */
package com.telritro.wsdj.ui.tabs.contact.persionalVersion

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.LogUtils
import com.telritro.coremodule.base.activity.BaseNoTitleActivity2
import com.telritro.coremodule.view.LoadingDialogView
import com.telritro.wsdj.R
import com.telritro.wsdj.ui.tabs.contact.persionalVersion.bean.PersionalInfoBean
import com.telritro.wsdj.ui.tabs.contact.persionalVersion.viewModel.PersionalVersionVM
import com.telritro.wsdj.ui.tabs.contact.personinfo.ContactPersonInfoActivity
import com.telritro.wsdj.utils.glide.GlideUtils

class SearchStangerActivity : BaseNoTitleActivity2() {
    private var persionalVersionVM: PersionalVersionVM? = null
    /**
     * Stays empty until a search result arrives; the row click handler treats an empty value as no
     * result.
     */
    private var userId = ""
    /**
     * Decides whether tapping the result row opens the profile screen or the add-friend screen.
     */
    private var isFriend = false
    private var nickName = ""
    private var imgUrl = ""
    private var sex = ""

    override fun init() {
        persionalVersionVM = ViewModelProvider(this).get(PersionalVersionVM::class.java)
        findViewById<View>(R.id.tool_bar).findViewById<TextView>(R.id.tv_title).text = "添加好友"
        findViewById<View>(R.id.tool_bar).findViewById<LinearLayout>(R.id.ll_back).visibility =
            View.VISIBLE
        findViewById<View>(R.id.tool_bar).findViewById<ImageView>(R.id.iv_back).visibility =
            View.VISIBLE
        findViewById<View>(R.id.tool_bar).findViewById<LinearLayout>(R.id.ll_back)
            .setOnClickListener {
                finish()
            }
        // This call must come after persionalVersionVM is assigned above, because initObserve
        // dereferences it with !!.
        initObserve()
        findViewById<EditText>(R.id.ed_search).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Any edit that leaves a length other than 11 hides the last result and resets the
                // count label to zero. The cached userId and other fields are kept, but a GONE row
                // receives no clicks.
                if (s.length != 11) {
                    findViewById<RelativeLayout>(R.id.rl_contact).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_search_result_num).text ="搜索结果 0 条"
                }
            }

        })
        findViewById<TextView>(R.id.tv_search).setOnClickListener {
            val phone = findViewById<EditText>(R.id.ed_search).text.toString()
            LogUtils.d("搜索联系人 phone = $phone")
            // Input of any other length is ignored with no feedback; only the length is checked,
            // not whether the characters are digits.
            if (phone.length == 11) {
                persionalVersionVM?.GetPersionalInfoByPhone(phone)
                showLoadingDialog()
            }
        }
        findViewById<RelativeLayout>(R.id.rl_contact).setOnClickListener {
            if (!TextUtils.isEmpty(userId)) {
                // Friends open their profile by id alone. Anyone else gets the add screen, with
                // the cached nickname, image URL and sex passed as extras.
                if (isFriend) {
                    ContactPersonInfoActivity.startActivity(this, userId)
                } else {
                    val intent = Intent(this, AddFriendByQrCodeActivity::class.java)
                    intent.putExtra("userId", userId)
                    intent.putExtra("nickName", nickName)
                    intent.putExtra("imgUrl", imgUrl)
                    intent.putExtra("sex", sex)
                    startActivity(intent)
                }
            }
        }
    }

    private fun initObserve() {
        persionalVersionVM!!.getpersionalInfoByPhone().observe(this, object : Observer<PersionalInfoBean> {
            // Every emitted value is shown as exactly one found result. If data or a field is
            // null, toString yields the text "null" for the name, image and sex, while userid
            // falls back to an empty string.
            override fun onChanged(data: PersionalInfoBean?) {
                closeLoadingDialog()
                findViewById<TextView>(R.id.tv_search_result_num).text ="搜索结果 1 条"
                findViewById<RelativeLayout>(R.id.rl_contact).visibility = View.VISIBLE
                GlideUtils.setCircleImage(
                    this@SearchStangerActivity, data?.imgurl.toString(),
                    findViewById<ImageView>(R.id.iv_portrait)
                )
                findViewById<TextView>(R.id.tv_name).text = data?.nickname.toString()
                userId = data?.userid ?: ""
                nickName = data?.nickname.toString()
                imgUrl = data?.imgurl.toString()
                sex = data?.sex.toString()
                isFriend = data?.friend!!
            }

        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_search_stanger
    }

    /**
     * 当前进度框
     */
    protected var loadingDialogView: LoadingDialogView? = null
}

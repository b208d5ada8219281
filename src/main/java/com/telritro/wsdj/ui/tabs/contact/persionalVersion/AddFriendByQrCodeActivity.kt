package com.telritro.wsdj.ui.tabs.contact.persionalVersion

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.telritro.coremodule.base.activity.BaseNoTitleActivity2
import com.telritro.coremodule.utils.MmkvUtil
import com.telritro.wsdj.R
import com.telritro.wsdj.databinding.ActivityAddFriendByQrCodeBinding
import com.telritro.wsdj.ui.tabs.contact.persionalVersion.bean.ApplyBeFriendBean
import com.telritro.wsdj.ui.tabs.contact.persionalVersion.viewModel.PersionalVersionVM
import com.telritro.wsdj.utils.glide.GlideUtils
import com.lxj.xpopup.XPopup
import com.ralverex.base.global.ApiName

/**
 * 个人版：陌生人的名片（头像、名字、性别、二维码），可申请加为好友。
 * 从搜索陌生人（SearchStangerActivity）或扫码路由 /app/addToFriend 打开，
 * extra：userId、nickName、imgUrl、sex（路由的 query 参数同名）。
 */
@Route(path = "/app/addToFriend")
class AddFriendByQrCodeActivity : BaseNoTitleActivity2() {
    private lateinit var binding: ActivityAddFriendByQrCodeBinding
    private var persionalVersionVM: PersionalVersionVM? = null
    private val access_token = MmkvUtil.getInstance().token

    private var userId = ""
    private var nickName = ""
    private var imgUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddFriendByQrCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        persionalVersionVM = ViewModelProvider(this)[PersionalVersionVM::class.java]
        binding.toolBar.tvTitle.text = "详细资料"
        binding.toolBar.llBack.visibility = View.VISIBLE
        binding.toolBar.ivBack.visibility = View.VISIBLE
        binding.toolBar.llBack.setOnClickListener { finish() }

        userId = intent.getStringExtra("userId") ?: ""
        nickName = intent.getStringExtra("nickName") ?: ""
        imgUrl = intent.getStringExtra("imgUrl") ?: ""
        val sex = intent.getStringExtra("sex")

        binding.tvName.text = nickName
        GlideUtils.setCircleImage(this, imgUrl, binding.ivHeader)
        // Same rule as the profile page: only "0" is female, "1" is male, anything else shows no icon.
        when (sex) {
            "0" -> binding.ivSex.setImageResource(R.drawable.icon_women)
            "1" -> binding.ivSex.setImageResource(R.drawable.icon_man)
            else -> binding.ivSex.visibility = View.GONE
        }
        if (TextUtils.isEmpty(userId)) {
            // Nothing to add: a scanned code or a caller without a user id.
            ToastUtils.showShort("未找到该用户")
            binding.tvAddToFriend.isEnabled = false
            binding.rlQrCode.visibility = View.GONE
        } else {
            // The person's own code, as the QR-code page shows it for another user.
            Glide.with(this)
                .load(ApiName.Project_Api.Project_Apppc + "generateQRCode2?userId=" + userId + "&access_token=" + access_token)
                .into(binding.ivQrCode)
        }

        binding.tvAddToFriend.setOnClickListener {
            if (TextUtils.isEmpty(userId)) {
                return@setOnClickListener
            }
            XPopup.Builder(this)
                .asInputConfirm("申请添加好友", "发送添加好友申请，等待对方通过", "", "验证消息") { text ->
                    persionalVersionVM?.PersionalVersionApplyToFriend(
                        ApplyBeFriendBean(text ?: "", userId, imgUrl, nickName)
                    )
                }
                .show()
        }

        // Only a request the server accepted is posted here; a refusal shows the server's message.
        persionalVersionVM!!.applyToFriendResult.observe(this) {
            ToastUtils.showShort("好友申请已发送")
            finish()
        }
    }

    override fun getLayoutId(): Int {
        return 0
    }
}

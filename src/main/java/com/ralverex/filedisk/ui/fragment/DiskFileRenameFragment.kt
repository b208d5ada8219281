/*
 * Shows a screen for renaming a cloud-disk file or folder. It reads a FileList as JSON from the
 * "file_info" key, taking saved state over arguments. It fills the name field with the decoded
 * file name and sets the label and hint by flag. The complete button and the keyboard's Go action
 * both send the typed name, part id, parent id and fid to FileListViewModel.folderIsExist. When
 * the view model's edit result is true, it posts "updateFileName" on RxBus and goes back. initData
 * must run before the observer and initListener, because it creates viewModel and sets the
 * lateinit file and partId.
 */
package com.ralverex.filedisk.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.ralverex.base.bus.RxBus
import com.ralverex.base.contract.EmptyContract
import com.ralverex.filedisk.R
import com.ralverex.filedisk.beans.FileList
import com.ralverex.filedisk.utils.observeNotNull
import com.ralverex.filedisk.viewmodel.FileListViewModel
import java.net.URLDecoder

//网盘文件重命名
class DiskFileRenameFragment : Fragment() {
    companion object {
        fun newInstance(): DiskFileRenameFragment {
            return DiskFileRenameFragment()
        }
    }

    private var type = 0
    private var partent_type = 0
    private var parent_files_id = ""//父级空间id

    private lateinit var viewModel: FileListViewModel

    private lateinit var file: FileList

    private var name: String? = null
    private lateinit var partId: String
    private val gson: Gson = Gson()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.file_creat_space_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // onSaveInstanceState writes the same "file_info" key, so a recreated fragment restores
        // the file through the same path as a first launch.
        if (savedInstanceState != null) {
            initData(savedInstanceState)
        } else {
            initData(arguments)
        }

        // Only a true edit result acts; a false result leaves the screen open for another try.
        viewModel.getEdit().observeNotNull(this) {
            if (it) {
                RxBus.getDefault().post(EmptyContract("updateFileName"))    //重命名成功，通知更新页面
                activity?.run {
                    // The keyboard is hidden before going back, so it does not stay up over the
                    // previous screen.
                    KeyboardUtils.hideSoftInput(this)
                    onBackPressed()
                }
            }
        }
        initListener()
    }

    private fun initListener() {
        // The layout is shared with space creation, so its search and add icons are hidden and the
        // complete button is shown.
        requireView().findViewById<ImageView>(R.id.iv_search).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.iv_add).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_title_complete).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.ll_back).setOnClickListener {
            activity?.onBackPressed()
        }
        requireView().findViewById<TextView>(R.id.tv_title_complete).setOnClickListener {
            // The empty check uses the raw text, so a name made only of spaces still passes.
            if (TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.et_space_name).text.toString())) {
                ToastUtils.showShort("名称不可为空")
            } else {
                // Inside run, this is the non-null fid, sent as the last argument; a null fid
                // makes the tap do nothing, with no toast.
                file.fid?.run {
                    viewModel.folderIsExist(requireView().findViewById<EditText>(R.id.et_space_name).text.toString(), partId, parent_files_id, this)
                }
            }
        }

        // The watcher is added after initData fills the field, so the pre-filled name does not
        // trigger it. Only later edits switch the button between white and clickable, or blue and
        // not clickable.
        requireView().findViewById<EditText>(R.id.et_space_name).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(s.toString())) {
                    requireView().findViewById<TextView>(R.id.tv_title_complete).setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                    requireView().findViewById<TextView>(R.id.tv_title_complete).isClickable = true

                } else {
                    requireView().findViewById<TextView>(R.id.tv_title_complete).setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.blue_7ca1d2
                        )
                    )
                    requireView().findViewById<TextView>(R.id.tv_title_complete).isClickable = false
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        // Only IME_ACTION_GO is consumed, returning true, and it repeats the button's check and
        // request. Other actions return false, so their default handling still runs.
        requireView().findViewById<EditText>(R.id.et_space_name).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                if (TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.et_space_name).text.toString())) {
                    ToastUtils.showShort("名称不可为空")
                } else {
                    file.fid?.run {
                        viewModel.folderIsExist(requireView().findViewById<EditText>(R.id.et_space_name).text.toString(), partId, parent_files_id, this)
                    }
                }
                true
            } else {
                false
            }
        }
    }

    private fun initData(bundle: Bundle?) {
        // The view model is scoped to this fragment, so its edit result is observed only here.
        viewModel = ViewModelProvider(this).get(FileListViewModel::class.java)
        requireView().findViewById<TextView>(R.id.tv_title).text = "重命名"
        bundle?.run {
            // The bundle must hold "file_info"; a missing key fails at !!.
            file = gson.fromJson(getString("file_info")!!, FileList::class.java)
            // file_name is stored URL-encoded and decoded as UTF-8, so "a%20b" or "a+b" is shown
            // as "a b".
            requireView().findViewById<EditText>(R.id.et_space_name).setText(URLDecoder.decode(file.file_name, "UTF-8"))
            partId = file.part_id.toString()
            // A null or empty parent id becomes "" rather than the string "null".
            parent_files_id = if (TextUtils.isEmpty(file.parent_files_id))
                ""
            else
                file.parent_files_id.toString()
            // Any flag other than "0" (folder) or "1" (file) keeps the layout's default label and
            // hint.
            when (file.flag) {
                "0" -> {
                    requireView().findViewById<TextView>(R.id.tv_title_create).text = "文件夹名称"
                    requireView().findViewById<EditText>(R.id.et_space_name).hint = "请输入文件夹名称"
                }
                "1" -> {
                    requireView().findViewById<TextView>(R.id.tv_title_create).text = "文件名称"
                    requireView().findViewById<EditText>(R.id.et_space_name).hint = "请输入文件名称"
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.apply {
            // The file is saved as JSON under the key initData reads back.
            putString("file_info", gson.toJson(file))
        }
    }
}

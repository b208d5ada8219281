/*
 * Lets the user rename one file partition. The partition comes in as a FilePartitionItem under
 * "file_info", from the arguments or from saved state. Its decoded name prefills the text field,
 * and tapping the title-bar complete text sends the partition id and the new name to
 * FileListViewModel.queryPartitionName. The fragment watches the view model's edit flag and leaves
 * the screen when it turns true. When the view is torn down it broadcasts a refresh message for
 * the partition list. initData must run before initListener, because the listeners use viewModel
 * and partId.
 */
package com.ralverex.filedisk.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.ralverex.base.bus.Messenger
import com.ralverex.filedisk.R
import com.ralverex.filedisk.beans.FilePartitionItem
import com.ralverex.filedisk.utils.observeNotNull
import com.ralverex.filedisk.viewmodel.FileListViewModel
import java.net.URLDecoder

/**
 * The layout is shared with a space-creation screen, so the title, label and hint are overwritten
 * in initData and the search and add icons are hidden in initListener.
 */
class DiskPartRenameFragment : Fragment() {

    companion object {
        fun newInstance() = DiskPartRenameFragment()
    }

    private lateinit var viewModel: FileListViewModel
    private var type = 0
    private var partent_type = 0
    private var parent_files_id = ""

    private lateinit var partId: String
    private lateinit var file: FilePartitionItem
    private var name: String? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.file_creat_space_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Saved state takes priority over the arguments. Both use the same "file_info" key, so
        // initData reads either one the same way.
        if (savedInstanceState != null)
            initData(savedInstanceState)
        else
            initData(arguments)
        initListener()

    }


    override fun onDestroyView() {
        // This is sent on every view teardown, after a successful rename and also after a plain
        // back press.
        Messenger.getDefault().sendNoMsg("refresh_partition_list")
        super.onDestroyView()
    }

    private fun initListener() {
        requireView().findViewById<ImageView>(R.id.iv_search).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.iv_add).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_title_complete).visibility = View.VISIBLE

        requireView().findViewById<LinearLayout>(R.id.ll_back).setOnClickListener {
            activity?.onBackPressed()
        }

        requireView().findViewById<TextView>(R.id.tv_title_complete).setOnClickListener {
            // The prefilled text is set before the watcher is registered, and setOnClickListener
            // leaves the view clickable. So the button can be tapped before afterTextChanged has
            // ever run, which makes this emptiness check necessary.
            if (TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.et_space_name).text.toString())) {
                ToastUtils.showShort("名称不可为空")
            } else {
                viewModel.queryPartitionName(
                    partId,
                    requireView().findViewById<EditText>(R.id.et_space_name).text.toString()
                )
            }

        }

        requireView().findViewById<TextView>(R.id.et_space_name).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // An empty field dims the complete text and makes it non-clickable. Any non-empty
                // text restores white and clickable.
                if (TextUtils.isEmpty(s.toString())) {
                    requireView().findViewById<TextView>(R.id.tv_title_complete).setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.blue_7ca1d2
                        )
                    )
                    requireView().findViewById<TextView>(R.id.tv_title_complete).isClickable = false
                } else {
                    requireView().findViewById<TextView>(R.id.tv_title_complete).setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                    requireView().findViewById<TextView>(R.id.tv_title_complete).isClickable = true
                }
            }
        })
    }

    private fun initData(arguments: Bundle?) {
        // The view model is scoped to this fragment, so a fresh one is created whenever the
        // fragment is recreated.
        viewModel = ViewModelProvider(this).get(FileListViewModel::class.java)

        requireView().findViewById<TextView>(R.id.tv_title).text = "重命名"
        if (arguments != null) {
            // The bundle must contain "file_info", and fid must be non-null, or the !! throws.
            file = arguments.getParcelable<FilePartitionItem>("file_info")!!
            requireView().findViewById<EditText>(R.id.et_space_name)
                .setText(URLDecoder.decode(file.part_name, "UTF-8"))
            partId = file.fid!!
            requireView().findViewById<TextView>(R.id.tv_title_create)
                .setText("分区名称")
            requireView().findViewById<EditText>(R.id.et_space_name).hint =
                "请输入分区名称"
        }

        // The observer is bound to the fragment's own lifecycle. Only a true value closes the
        // screen; false does nothing.
        viewModel.getEdit().observeNotNull(this@DiskPartRenameFragment) {
            if (it) {
                // The keyboard is hidden before popping back, so it does not stay open over the
                // previous screen.
                KeyboardUtils.hideSoftInput(requireActivity())
                activity?.onBackPressed()
            }
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val bundle = outState;
        // Saving the same parcelable under "file_info" lets initData rebuild partId and the field
        // after recreation.
        bundle.putParcelable("file_info", file)
    }

}

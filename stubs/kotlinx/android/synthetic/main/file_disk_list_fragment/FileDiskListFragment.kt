// Stand-in for the Kotlin Android Extensions plugin (kotlinx.android.synthetic), which Maven's Kotlin
// compiler does not have: the synthetic view properties of layout file_disk_list_fragment for a
// Fragment, each found by id in the fragment's view, as the plugin's generated code does.
@file:JvmName("FileDiskListFragmentKt")

package kotlinx.android.synthetic.main.file_disk_list_fragment

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.filedisk.R

val Fragment.ll_back: LinearLayout get() = requireView().findViewById(R.id.ll_back)
val Fragment.tv_title: TextView get() = requireView().findViewById(R.id.tv_title)
val Fragment.iv_search: ImageView get() = requireView().findViewById(R.id.iv_search)
val Fragment.iv_upload: ImageView get() = requireView().findViewById(R.id.iv_upload)
val Fragment.iv_add: ImageView get() = requireView().findViewById(R.id.iv_add)
val Fragment.iv_menu: ImageView get() = requireView().findViewById(R.id.iv_menu)
val Fragment.tv_last_level: TextView get() = requireView().findViewById(R.id.tv_last_level)
val Fragment.view_line: View get() = requireView().findViewById(R.id.view_line)
val Fragment.tv_title_file: TextView get() = requireView().findViewById(R.id.tv_title_file)
val Fragment.rv_name_list: RecyclerView get() = requireView().findViewById(R.id.rv_name_list)
val Fragment.rv_file_list: RecyclerView get() = requireView().findViewById(R.id.rv_file_list)
val Fragment.empty_view: TextView get() = requireView().findViewById(R.id.empty_view)

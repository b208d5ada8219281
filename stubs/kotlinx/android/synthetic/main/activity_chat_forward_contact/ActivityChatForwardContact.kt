// Stand-in for the Kotlin Android Extensions plugin (kotlinx.android.synthetic), which Maven's Kotlin
// compiler does not have: the synthetic view properties of layout activity_chat_forward_contact for
// an Activity, each found by id in the activity's window, as the plugin's generated code does.
@file:JvmName("ActivityChatForwardContactKt")

package kotlinx.android.synthetic.main.activity_chat_forward_contact

import android.app.Activity
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telritro.wsdj.R

val Activity.btn_send: Button get() = findViewById(R.id.btn_send)
val Activity.iv_search: ImageButton get() = findViewById(R.id.iv_search)
val Activity.ll_back: LinearLayout get() = findViewById(R.id.ll_back)
val Activity.rl_bottom_forward: RelativeLayout get() = findViewById(R.id.rl_bottom_forward)
val Activity.rl_create_chat: RelativeLayout get() = findViewById(R.id.rl_create_chat)
val Activity.rv_bottom_forward: RecyclerView get() = findViewById(R.id.rv_bottom_forward)
val Activity.rv_forward: RecyclerView get() = findViewById(R.id.rv_forward)
val Activity.tv_upload: TextView get() = findViewById(R.id.tv_upload)
val Activity.pb_upload: ProgressBar get() = findViewById(R.id.pb_upload)

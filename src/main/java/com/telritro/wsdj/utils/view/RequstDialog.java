/*
 * Shows a modal loading dialog with a rotating progress image and a message, and dismisses it with
 * a "load failed" toast if it is still visible ten seconds after SHOW. showDialog builds the
 * instance, inflates its layout and stores both the dialog and its text view in static fields.
 * setContent and the focus handler work through those static fields, so they act on the dialog
 * stored there. onStop clears them only when the stopping dialog is the one stored.
 */
package com.telritro.wsdj.utils.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.wsdj.R;

public class RequstDialog extends Dialog {

  private static RequstDialog dialog;
  private ImageView ivProgress;
  private Context context;
  private static TextView tv_tontent;

  public RequstDialog(Context context) {
    super(context);
    this.context = context;
  }

  public RequstDialog(Context context, int themeResId) {
    super(context, themeResId);
    this.context = context;
  }

  public static RequstDialog showDialog(Context context, String message) {
    //Dialog样式设为RequstDialog，即自定义加载对话框的样式
    dialog = new RequstDialog(context, R.style.RequstDialog);
    //requst_dialog_layout.xml是加载对话框的视图xml文件
    View view = LayoutInflater.from(context).inflate(R.layout.requst_dialog_layout, null);
    tv_tontent = view.findViewById(R.id.tv_tontent);
    dialog.setContentView(view);
    //点击dialog外的地方不会关闭dialog
    dialog.setCanceledOnTouchOutside(false);
    //最后记得返回dialog，因为后面要根据需求对dialog进行操作
    return dialog;
  }

  /**
   * Writes through the static text view, so it changes the message of the stored dialog, and does
   * nothing once onStop has cleared it.
   */
  public void setContent(String content) {
    if (tv_tontent != null) {
      tv_tontent.setText(content);
    }
  }

  /**
   * If a static dialog is already stored, that dialog is shown, not necessarily this instance.
   */
  public void SHOW() {
    if (dialog == null) {
      dialog = this;
      tv_tontent = findViewById(R.id.tv_tontent);
    }
    // Captured in a final local so the delayed check targets the dialog shown now, even if the
    // static field is cleared or replaced within the ten seconds.
    final RequstDialog shown = dialog;
    shown.show();
    //10秒后仍在显示则消除对话框并提示加载失败
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        if (shown != null) {
          // Skipping dialogs already dismissed keeps a normal close from raising the failure
          // toast.
          if (shown.isShowing()) {
            shown.dismiss();
            ToastUtils.showShort("加载失败");
          }
        }
      }
    }, 10000);
  }

  @Override
  protected void onStop() {
    super.onStop();
    // The identity check stops an older dialog's stop from wiping the fields of a newer one.
    if (dialog == this) {
      dialog = null;
      tv_tontent = null;
    }
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    // Runs on each focus gain, restarting the spin on the stored dialog's progress image.
    if (hasFocus && dialog != null) {
      ivProgress = dialog.findViewById(R.id.ivProgress);
      Animation anim = AnimationUtils.loadAnimation(context, R.anim.dialog_rotate);
      ivProgress.startAnimation(anim);
    }
  }
}

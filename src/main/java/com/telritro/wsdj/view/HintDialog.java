/*
 * A configurable dialog built from a layout id and an array of clickable view ids. Every click
 * goes to one callback, and the dialog then dismisses unless the clicked id is in the exemption
 * list. Gravity, the push-up animation and full-width mode are read once in onCreate, so their
 * setters must be called before the dialog is first shown. When strings are given, each clickable
 * view is treated as a TextView and takes its text and colour from the same index in the parallel
 * arrays.
 */
package com.telritro.wsdj.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telritro.wsdj.R;

public class HintDialog extends Dialog implements View.OnClickListener {
   private Context context;
   private int layoutId;
   /**
    * Set only by the two constructors that take a layout id; onCreate reads its length and
    * registers a click listener on each of its views.
    */
   private int[] idLs = null;
   /**
    * Colour resource ids, parallel to idLs; they are read whenever strings is non-null, so both
    * arrays must be at least as long as idLs.
    */
   private int[] colors = null;
   private int[] strings = null;
   private String title = null;
   private int gravity = Gravity.CENTER;
   private HintDialog.HintDialogInterface hintDialogInterface;
   private boolean animation = false;
   private boolean abound = false;
   /**
    * Ids whose clicks still reach the callback but do not dismiss the dialog.
    */
   private int[] ids = null;

   public HintDialog(Context context) {
      super(context);
   }

   public HintDialog(Context context, int theme) {
      super(context, theme);
   }

   public HintDialog(Context context, int layoutId, int[] idLs, HintDialog.HintDialogInterface hintDialogInterface) {
      super(context, R.style.Dialog);
      this.context = context;
      this.layoutId = layoutId;
      this.idLs = idLs;
      this.hintDialogInterface = hintDialogInterface;
   }

   public HintDialog(Context context, int layoutId, int[] idLs, int[] colors, int[] strings, String title, HintDialog.HintDialogInterface hintDialogInterface) {
      super(context, R.style.Dialog);
      this.context = context;
      this.layoutId = layoutId;
      this.idLs = idLs;
      this.colors = colors;
      this.strings = strings;
      this.title = title;
      this.hintDialogInterface = hintDialogInterface;
   }

   public HintDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
      super(context, cancelable, cancelListener);
   }

   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Window win = this.getWindow();
      win.setGravity(this.gravity);
      // Window changes are applied before setContentView so the layout is placed in a window that
      // is already sized.
      if (this.abound) {
         this.paved(win);
      }

      if (this.animation) {
         win.setWindowAnimations(R.style.push_up);
      }

      this.setContentView(this.layoutId);

      for(int i = 0; i < this.idLs.length; ++i) {
         View view = this.findViewById(this.idLs[i]);
         view.setOnClickListener(this);
         if (this.strings != null) {
            TextView textView = (TextView)view;
            textView.setText(this.strings[i]);
            // Colour entries are resource ids, resolved here to colour values through the stored
            // context.
            textView.setTextColor(ContextCompat.getColor(this.context, this.colors[i]));
         }
      }

      // A title needs the layout to contain a TextView with id title.
      if (this.title != null) {
         TextView titleTv = (TextView)this.findViewById(R.id.title);
         titleTv.setText(this.title);
      }

   }

   /**
    * Clears the decor view's padding and sets the width to -1, which is MATCH_PARENT, so the
    * dialog spans the full window width.
    */
   private void paved(Window win) {
      win.getDecorView().setPadding(0, 0, 0, 0);
      WindowManager.LayoutParams lp = win.getAttributes();
      lp.width = -1;
      win.setAttributes(lp);
   }

   public void setGravity(int gravity) {
      this.gravity = gravity;
   }

   public void setAnimation(boolean animation) {
      this.animation = animation;
   }

   public void onClick(View v) {
      // The callback runs before the exemption check, so exempt views still notify it.
      this.hintDialogInterface.onClick(v);
      //ids中的控件点击后不关闭对话框
      if (this.ids != null) {
         // Linear scan; a match returns early and the dialog stays open.
         for(int i = 0; i < this.ids.length; ++i) {
            if (v.getId() == this.ids[i]) {
               return;
            }
         }
      }

      this.dismiss();
   }

   public void setAbound(boolean abound) {
      this.abound = abound;
   }

   /**
    * The generic return type lets callers receive the view type they expect without casting; it is
    * only valid after onCreate has set the content.
    */
   public <T extends View> T getView(int id) {
      return this.findViewById(id);
   }

   public void setIds(int[] ids) {
      this.ids = ids;
   }

   public void hidedDialog() {
      this.dismiss();
   }

   public interface HintDialogInterface {
      void onClick(View view);
   }
}

/*
 * Shows a dialog for choosing one of three access levels. type stores 0, 1 or 2 for the admin,
 * write-read and read-only radio buttons. The constructor's type picks the initial button, and
 * onCheckedChanged updates type and highlights the chosen label. The confirm button hands the
 * current type to OnClickUpdateUser.updatePwd without closing the dialog.
 */
package com.ralverex.filedisk.ui.popwindow;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.ralverex.filedisk.R;
import com.ralverex.filedisk.databinding.FileUserAuthPopupBinding;

public class UserAuthPopup extends Dialog implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    private FileUserAuthPopupBinding binding;
    private Context mContext;

    OnClickUpdateUser onClickUpdatePwd;
    /**
     * A constructor value other than 0, 1 or 2 checks no button and is passed back unchanged
     * unless the user picks one.
     */
    private int type=0;
    public UserAuthPopup(Context context, OnClickUpdateUser onClickUpdatePwd,int type) {
        super(context);
        this.mContext = context;
        this.onClickUpdatePwd = onClickUpdatePwd;
        this.type=type;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.file_user_auth_popup, null, false);
        setContentView(binding.getRoot());
        binding.btNo.setOnClickListener(this);
        binding.ivCancel.setOnClickListener(this);
        binding.btYes.setOnClickListener(this);
        // The group listener is registered before the initial setChecked, so the starting choice
        // also gets its highlight colour.
        binding.rgAuth.setOnCheckedChangeListener(this);
        switch (type){
            case 0:
                binding.rdAdmin.setChecked(true);
                break;
            case 1:
                binding.rdWriteRead.setChecked(true);
                break;
            case 2:
                binding.rdReadOnly.setChecked(true);
                break;
        }


    }

    @Override
    public void onClick(View v) {
        // No and the cancel icon only dismiss. Yes reports type but leaves the dialog open, so any
        // closing is up to the callback.
        if (v.getId() == R.id.bt_no) {
            dismiss();
        } else if (v.getId() == R.id.iv_cancel) {
            dismiss();
        } else if (v.getId() == R.id.bt_yes) {
            onClickUpdatePwd.updatePwd(type);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each branch sets type, colours the chosen label blue and the other two black, so exactly
        // one label stays highlighted.
        if (checkedId == R.id.rd_admin) {
            type=0;
            binding.rdAdmin.setTextColor(ContextCompat.getColor(mContext,R.color.blue_0D4E7D));
            binding.rdWriteRead.setTextColor(ContextCompat.getColor(mContext,R.color.black));
            binding.rdReadOnly.setTextColor(ContextCompat.getColor(mContext,R.color.black));
        } else if (checkedId == R.id.rd_write_read) {
            type=1;
            binding.rdWriteRead.setTextColor(ContextCompat.getColor(mContext,R.color.blue_0D4E7D));
            binding.rdAdmin.setTextColor(ContextCompat.getColor(mContext,R.color.black));
            binding.rdReadOnly.setTextColor(ContextCompat.getColor(mContext,R.color.black));
        } else if (checkedId == R.id.rd_read_only) {
            type=2;
            binding.rdReadOnly.setTextColor(ContextCompat.getColor(mContext,R.color.blue_0D4E7D));
            binding.rdAdmin.setTextColor(ContextCompat.getColor(mContext,R.color.black));
            binding.rdWriteRead.setTextColor(ContextCompat.getColor(mContext,R.color.black));
        }
    }

    public interface OnClickUpdateUser {
        void updatePwd(int position);
    }
}

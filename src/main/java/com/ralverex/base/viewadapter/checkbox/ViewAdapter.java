package com.ralverex.base.viewadapter.checkbox;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.ralverex.base.viewadapter.command.BindingCommand;

/**
 * Binding adapters of CheckBox (used by the generated binding classes).
 */
public class ViewAdapter {
    /**
     * @param bindingCommand 绑定监听：选中状态改变时把新状态交给命令
     */
    public static void setCheckedChanged(final CheckBox checkBox, final BindingCommand<Boolean> bindingCommand) {
        if (bindingCommand == null) {
            checkBox.setOnCheckedChangeListener(null);
            return;
        }
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                bindingCommand.execute(b);
            }
        });
    }
}

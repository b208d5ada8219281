package com.ralverex.base.viewadapter.view;

import android.os.SystemClock;
import android.view.View;

import com.ralverex.base.viewadapter.command.BindingCommand;

/**
 * Binding adapters of plain views (used by the generated binding classes).
 */
public class ViewAdapter {
    //防重复点击间隔(毫秒)
    public static final int CLICK_INTERVAL = 1000;

    /**
     * requireAll 是意思是是否需要绑定全部参数, false为否
     * View的onClick事件绑定
     * onClickCommand 绑定的命令,
     * isThrottleFirst 是否开启防止过快点击
     */
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        if (clickCommand == null) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick;

            @Override
            public void onClick(View v) {
                if (isThrottleFirst) {
                    long now = SystemClock.elapsedRealtime();
                    if (lastClick != 0 && now - lastClick < CLICK_INTERVAL) {
                        return;
                    }
                    lastClick = now;
                }
                clickCommand.execute();
            }
        });
    }

    /**
     * view的onLongClick事件绑定
     */
    public static void onLongClickCommand(View view, final BindingCommand clickCommand) {
        if (clickCommand == null) {
            view.setOnLongClickListener(null);
            return;
        }
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                clickCommand.execute();
                return true;
            }
        });
    }
}

package com.zx.vpn.user;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

/**
 * VPN 登录中下一步认证（证书、短信、令牌、改密等）的对话框：
 * createDialog 放入标题和输入界面，按钮用 setPositiveButton / setNegativeButton，create() 得到对话框。
 */
public class SangforAuthDialog extends AlertDialog.Builder {

    public SangforAuthDialog(Context context) {
        super(context);
    }

    public SangforAuthDialog createDialog(String title, View view) {
        setTitle(title);
        setView(view);
        // 认证未提交或取消前不随点击外部消失
        setCancelable(false);
        return this;
    }
}

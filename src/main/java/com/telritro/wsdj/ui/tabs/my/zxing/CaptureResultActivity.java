/*
 * Opens the scanned URL in an AgentWeb view once a usable login token exists. For URLs that
 * ApiName.isServerUrl accepts, it appends access_token to the query and exposes a JsAction object
 * to the page as "action". It passes pause, resume and destroy on to the web view, uses the back
 * key and back button to walk the web history first, and closes when a FinishActivityEvent with
 * isFinish true arrives.
 */
package com.telritro.wsdj.ui.tabs.my.zxing;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.just.agentweb.AgentWeb;
import com.ralverex.base.global.ApiName;
import com.telritro.coremodule.base.BaseActivity;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.android_js.JsAction;
import com.telritro.wsdj.event.FinishActivityEvent;
import com.telritro.wsdj.utils.DataFormatUtils;
import com.telritro.wsdj.utils.StringUtil;
import com.telritro.wsdj.utils.token.TokenUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class CaptureResultActivity extends BaseActivity {
    private static final String TAG = "CaptureResultActivity";
    @BindView(R.id.tv_wk_title)
    TextView tvWkTitle;
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.ll_layout)
    LinearLayout ll_layout;
    private AgentWeb mAgentWeb;
    private String url = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_capture_result;
    }

    @Override
    protected void init() {
        setTitleVisibility(false);
        tvWkTitle.setText("");
        // With no stored token nothing is loaded and the page stays empty. If judgeTokenIn returns
        // false the current token is used as is. If it returns true the token is refreshed first,
        // and a failed refresh shows a toast and closes the screen.
        if (StringUtil.isNotEmpty(MmkvUtil.getInstance().getToken())) {
            if (!DataFormatUtils.judgeTokenIn()){
                setWebView();
            }else{
                TokenUtils.refreshToken(new TokenUtils.TokenCallBack() {
                    @Override
                    public void onSuccess() {
                        setWebView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort("刷新token失败!");
                        finish();
                    }
                });
            }

        }
    }

    private void setWebView(){
        // The "url" extra must be present; trim removes whitespace around the scanned text.
        url = getIntent().getStringExtra("url").trim();
        // logged before the token is appended so the token never reaches the log
        Log.e(TAG, "扫码url地址: " + url);
        //设置参数
        boolean ownServer = ApiName.isServerUrl(url);
        // Example with token T: "/p" becomes "/p?access_token=T", and "/p?a=1" becomes
        // "/p?a=1&access_token=T".
        if (ownServer) {
            url = url + (url.contains("?") ? "&" : "?") + "access_token=" + MmkvUtil.getInstance().getToken();
        }
        // The web view is added to ll_layout and fills it in both directions.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(ll_layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(url);
        // The JS object "action" is added only when the URL passed isServerUrl.
        if (ownServer) {
            mAgentWeb.getJsInterfaceHolder().addJavaObject("action",new JsAction(mAgentWeb,this));
        }
    }


    @Override
    protected void onPause() {
        // mAgentWeb stays null until setWebView runs, which happens only after the token checks,
        // so each lifecycle hook checks it first.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();

    }

    @Override
    protected void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // handleKeyEvent returns true when AgentWeb consumes the key, as for back with web
        // history. Otherwise the default handling runs.
        if (mAgentWeb != null && mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @OnClick({com.zx.dmxd.R.id.ll_back, R.id.tv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.zx.dmxd.R.id.ll_back:
                //返回
                if (mAgentWeb != null && mAgentWeb.getWebCreator().getWebView().canGoBack()){
                    mAgentWeb.back();
                }else {
                    finish();
                }
                break;
            case R.id.tv_close:
                //关闭
                finish();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(FinishActivityEvent event) {
        // Delivered on the main thread; the screen closes only when the event's isFinish is true.
        if (event.isFinish()) {
            finish();
        }
    }
}

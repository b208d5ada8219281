/*
 * Shows one received email. At init the id is read from FlashBucket and passed to the presenter.
 * The presenter's untyped result is converted through JSON into ReceiveEmailBean. Its fields fill
 * the header views, and its HTML content loads into a WebView with JavaScript and file access
 * turned off. A tap on tv_detail toggles between a compact sender line and the expanded detail
 * block.
 */
package com.telritro.wsdj.email.email.receive.detail;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.utils.FlashBucket;
import com.orhanobut.logger.Logger;
import com.zx.dmxd.R;

/**
 * @decription 阅读收件邮件详情
 */
public class ReadReceiveEmailActivity extends BaseNoTitleActivity<EmailDetailPresenter> implements EmailDetailContract.View{

    /**
     * FlashBucket key from which init reads the id of the email to show.
     */
    public static String type_read="read_email";

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(com.telritro.wsdj.R.id.tv_sendfrom)
    TextView tvSendfrom;
    @BindView(com.telritro.wsdj.R.id.tv_sendto)
    TextView tvSendto;
    @BindView(com.telritro.wsdj.R.id.tv_time)
    TextView tvTime;
    @BindView(com.telritro.wsdj.R.id.tv_email_title)
    TextView tvEmailTitle;
    @BindView(com.telritro.wsdj.R.id.webView)
    WebView webView;
    @BindView(com.telritro.wsdj.R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(com.telritro.wsdj.R.id.pb_center_loading)
    ProgressBar pbCenterLoading;
    @BindView(com.telritro.wsdj.R.id.tv_out_sendfrom)
    TextView tvOutSendfrom;
    @BindView(com.telritro.wsdj.R.id.tv_detail)
    TextView tvDetail;
    @BindView(com.telritro.wsdj.R.id.ll_detail)
    LinearLayout llDetail;
    /**
     * Starts false, so details are collapsed until tv_detail is tapped; setDetail applies it again
     * after each result.
     */
    private boolean isShowDetail;
    private String id;


    @Override
    protected int getLayoutId() {
        return com.telritro.wsdj.R.layout.activity_read_email;
    }

    @Override
    protected EmailDetailPresenter getPresenter() {
        return new EmailDetailPresenter(mContext,this);
    }

    @Override
    protected void init() {
        super.init();
        tvTitleLeft.setText(getString(com.telritro.wsdj.R.string.str_email_detail));

        id = FlashBucket.instance().get(type_read,"");
        readDetailEmail();
        setWebView();
    }

    private void readDetailEmail() {
        // The progress bar is shown here directly because this view's showLoading is empty. It is
        // hidden by closeLoading, which the presenter calls on completion, on error or with no
        // network, or by getDetailResult.
        pbCenterLoading.setVisibility(View.VISIBLE);
        mPresenter.readReceiveEmail(id);
    }

    private void setWebView() {
        webView.setHorizontalScrollBarEnabled(false);//水平不显示
        webView.setVerticalScrollBarEnabled(false); //垂直不显示
        WebSettings settings = webView.getSettings();
        // Script and file access are off. Content is loaded against the asset base URL, so
        // relative references such as style.css resolve to app assets.
        settings.setJavaScriptEnabled(false);//是否开启JS支持
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        // Wide viewport, overview mode and the 25% initial scale let wide email layouts fit the
        // screen. Pinch zoom stays available, but without the on-screen buttons.
        settings.setUseWideViewPort(true);//设置此属性，可任意比例缩放
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);//去除缩放按钮
        // Keeps text readable at the small initial scale.
        settings.setMinimumFontSize(16);
        settings.setLoadsImagesAutomatically(true);  //加载图片

        webView.setInitialScale(25);//为25%

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                if (request != null && request.getUrl() != null) {
                    String uriString = request.getUrl().toString();
                    if (uriString.contains("cid")) {
                        String cid = uriString.substring(4);
                    }

                }
                return super.shouldInterceptRequest(view, request);
            }


            @Override
            public void onPageFinished(WebView view, String url) {//网页加载完成
                super.onPageFinished(view, url);

            }
        });
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // The content is blanked and the history cleared before the WebView is detached from
            // its parent and destroyed. The field is then nulled, so later calls see no WebView.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public void getDetailResult(Object object) {
        Logger.d("获取邮件详情: "+object.toString());
        pbCenterLoading.setVisibility(View.GONE);
        // Round-tripping the untyped body through JSON turns it into the typed bean.
        com.telritro.wsdj.model.email.read.ReceiveEmailBean emailBean = GsonUtils.fromJson(GsonUtils.toJson(object), com.telritro.wsdj.model.email.read.ReceiveEmailBean.class);
        if(emailBean!=null){
            // The same sender goes to both the compact line and the detail block, so either toggle
            // state shows it.
            tvSendfrom.setText(emailBean.getFromAddr().getAddr());
            tvOutSendfrom.setText(emailBean.getFromAddr().getAddr());
            // To addresses are joined with ", "; when there are none, only the first CC
            // address is shown, otherwise the field is cleared.
            if(emailBean.getToAddrs().size()>0){
                // The separator is added only before non-first entries; for example, addresses a@x
                // and b@y become "a@x, b@y".
                StringBuffer stringBuffer=new StringBuffer();
                for (com.telritro.wsdj.model.email.read.ReceiveEmailBean.ToAddr toAddr : emailBean.getToAddrs()) {
                    if (stringBuffer.length() > 0) {
                        stringBuffer.append(", ");
                    }
                    stringBuffer.append(toAddr.getAddr());
                }
                tvSendto.setText(stringBuffer.toString());
            }else {
                StringBuilder sendTo=new StringBuilder();
                if(emailBean.getCcAddrs().size()>0){
                    if(emailBean.getCcAddrs().size()>0){
                        sendTo.append(((com.telritro.wsdj.model.email.read.ReceiveEmailBean.CCAddrs) emailBean.getCcAddrs().get(0)).getAddr());
                    }
                    tvSendto.setText(sendTo.toString());
                }else {
                    tvSendto.setText("");
                }
            }

            tvTime.setText(emailBean.getSentdata());
            // A null or empty subject hides the title view rather than showing a blank line.
            if(TextUtils.isEmpty(emailBean.getSubject())){
                tvEmailTitle.setVisibility(View.GONE);
            }else {
                tvEmailTitle.setVisibility(View.VISIBLE);
                tvEmailTitle.setText(emailBean.getSubject());
            }
            showEmailContent(emailBean.getContent());
            // Reapplies the current expand state so the compact and expanded views match the new
            // data.
            setDetail();
        }
    }
    /**
     * Builds the HTML to load. The viewport meta goes right after the first "<head>" (6 is that
     * tag's length), or at the very start if there is none. The stylesheet link is then prepended
     * at index 0. So "<html><head>x" becomes "<link ...><html><head><meta ...>x". Null or empty
     * content yields only the link and meta.
     */
    private void showEmailContent(String summaryhtml) {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(summaryhtml)) {
            builder.append(summaryhtml);
        }

        int headStartIndex = builder.indexOf("<head>");
        if (headStartIndex != -1) {
            builder.insert(headStartIndex + 6, "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">");
        } else {
            builder.insert(0, "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">");
        }

        String cssLink = "<link rel=\"stylesheet\" type=\"text/css\" href=\"style.css\" />";

        builder.insert(0, cssLink);

        String data = builder.toString();
        // The asset base URL is what makes href="style.css" resolve to the bundled stylesheet.
        webView.loadDataWithBaseURL("file:///android_asset/", data, "text/html", "utf-8", null);

    }

    /**
     * Left empty; the progress bar is shown from readDetailEmail instead.
     */
    @Override
    public void showLoading() {
        
    }

    @Override
    public void showContent() {
        
    }

    @Override
    public void closeLoading() {
        pbCenterLoading.setVisibility(View.GONE);
    }

    /**
     * Both bound click listeners route here; the clicked view's id selects the action.
     */
    @OnClick({R.id.ll_back, com.telritro.wsdj.R.id.tv_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case com.telritro.wsdj.R.id.tv_detail:
                // Expanded shows llDetail and hides the compact sender; collapsed does the reverse
                // and swaps the toggle text.
                isShowDetail=!isShowDetail;
                setDetail();
                break;
        }
    }

    /**
     * 邮件详情展开 or 折叠
     */
    private void setDetail() {
        if(isShowDetail){
            tvDetail.setText(getString(com.telritro.wsdj.R.string.str_detail_hide));
            llDetail.setVisibility(View.VISIBLE);
            tvOutSendfrom.setVisibility(View.GONE);
        }else {
            tvDetail.setText(com.telritro.wsdj.R.string.str_detail_show);
            llDetail.setVisibility(View.GONE);
            tvOutSendfrom.setVisibility(View.VISIBLE);
        }
    }
}

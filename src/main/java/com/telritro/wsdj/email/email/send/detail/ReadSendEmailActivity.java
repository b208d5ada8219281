/*
 * Shows one sent email. init reads the id stored in FlashBucket under type_read, configures the
 * WebView and asks EmailDetailPresenter for the message. getDetailResult fills the sender,
 * recipient, time and subject fields and loads the HTML body into the WebView. A toggle switches
 * between a compact sender line and the full header block. onDestroy blanks, detaches and destroys
 * the WebView.
 */
package com.telritro.wsdj.email.email.send.detail;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.utils.FlashBucket;
import com.telritro.wsdj.model.email.read.SendEmailBean;
import com.orhanobut.logger.Logger;
import com.zx.dmxd.R;

public class ReadSendEmailActivity extends BaseNoTitleActivity<EmailDetailPresenter> implements EmailDetailContract.View {

    @BindView(com.telritro.wsdj.R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(com.telritro.wsdj.R.id.tv_sendfrom)
    TextView tvSendfrom;
    @BindView(com.telritro.wsdj.R.id.tv_out_sendfrom)
    TextView tvOutSendfrom;
    @BindView(com.telritro.wsdj.R.id.tv_detail)
    TextView tvDetail;

    @BindView(com.telritro.wsdj.R.id.tv_sendto)
    TextView tvSendto;
    @BindView(com.telritro.wsdj.R.id.tv_time)
    TextView tvTime;

    @BindView(com.telritro.wsdj.R.id.tv_email_title)
    TextView tvEmailTitle;
    @BindView(com.telritro.wsdj.R.id.webView)
    WebView webView;
    @BindView(com.telritro.wsdj.R.id.ll_detail)
    LinearLayout llDetail;
    private String id;
    private boolean isShowDetail;
    /**
     * EmailSendActivity stores the row id under this key before starting this screen.
     */
    public static String type_read ="read_email";


    @Override
    public void showLoading() {

    }


    @Override
    public void showContent() {

    }

    @Override
    public void closeLoading() {

    }

    @Override
    protected EmailDetailPresenter getPresenter() {
        return new EmailDetailPresenter(mContext, this);
    }

    @Override
    protected int getLayoutId() {
        return com.telritro.wsdj.R.layout.activity_read_email;
    }

    @Override
    protected void init() {
        super.init();
        tvTitleLeft.setText(getString(com.telritro.wsdj.R.string.str_email_detail));
        // The default is an empty string when nothing was stored, and in that case readEmail sends
        // no request and the fields keep their layout text.
        id = FlashBucket.instance().get(type_read,"");
        // Settings are applied before the request, so they are in place before showEmailContent
        // loads the body.
        setWebView();
        readEmail();
    }

    private void readEmail() {
        if (!StringUtils.isEmpty(id)) {
            mPresenter.readSendEmail(id);
        }
    }

    private void setWebView() {
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowContentAccess(false);
        // A wide viewport, overview mode and a 25 percent initial scale make a wide email fit the
        // screen width. Pinch zoom works while the on-screen zoom buttons stay hidden.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setMinimumFontSize(16);
        webSettings.setLoadsImagesAutomatically(true);
        webView.setInitialScale(25);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                if (request != null && request.getUrl() != null) {
                    String url = request.getUrl().toString();
                    if (url.contains("cid")) {
                        url.substring(4);
                    }
                }

                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });

    }

    @Override
    protected void onDestroy() {
        // The null check matters because webView is set to null right after destroy.
        if (webView != null) {
            // Loading an empty page and clearing history stops the current content first. The view
            // is then removed from its parent, because destroy expects a WebView that is no longer
            // attached.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();

            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public void getDetailResult(Object res) {
        // The raw body is serialised to JSON and parsed again as SendEmailBean.
        Logger.d("获取邮件详情: " + res.toString());
        SendEmailBean listResult = GsonUtils.fromJson(GsonUtils.toJson(res), SendEmailBean.class);
        // The sender goes into both the compact line and the detail block, so it is visible in
        // either toggle state.
        tvOutSendfrom.setText(listResult.getSendfrom());
        tvSendfrom.setText(listResult.getSendfrom());
        tvSendto.setText(listResult.getSendto());
        tvTime.setText(listResult.getItime());
        tvEmailTitle.setText("标题: " + listResult.getTitle());
        showEmailContent(listResult.getContent());
        // This applies the current toggle state, which is false at first, so the compact sender
        // line shows.
        setDetail();
    }

    /**
     * The viewport meta tag goes right after the first literal "<head>"; otherwise it is put at
     * the very start. For example, "<html><head><title>" gets the tag after index 6 plus 6, while
     * "<HEAD>" does not match case-sensitively and the tag is prepended. An empty or null body
     * becomes just the tag and the stylesheet link.
     */
    private void showEmailContent(String baseContent) {
        StringBuilder content = new StringBuilder();
        if (!TextUtils.isEmpty(baseContent)) {
            content.append(baseContent);
        }
        int headIndex = content.indexOf("<head>");
        if (headIndex != -1) {
            content.insert(headIndex + "<head>".length(), "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">");
        } else {
            content.insert(0, "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">");
        }
        // The link is placed in front of everything, even before an html tag, and resolves against
        // the asset base URL to assets/style.css.
        String cssLink = "<link rel=\"stylesheet\" type=\"text/css\" href=\"style.css\" />";
        String html = cssLink + content.toString();
        webView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "utf-8", null);
    }


    @OnClick({R.id.ll_back, com.telritro.wsdj.R.id.tv_detail})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case com.telritro.wsdj.R.id.tv_detail:
                // Each tap on tv_detail flips the state and redraws the header through setDetail.
                isShowDetail = !isShowDetail;
                setDetail();
                break;
        }

    }

    /**
     * When shown, the full header block replaces the compact sender line and the label changes to
     * the hide text. When hidden, the reverse happens.
     */
    private void setDetail() {
        if (isShowDetail) {
            tvDetail.setText("隐藏");
            llDetail.setVisibility(View.VISIBLE);
            tvOutSendfrom.setVisibility(View.GONE);
        } else {
            tvDetail.setText("详情");
            llDetail.setVisibility(View.GONE);
            tvOutSendfrom.setVisibility(View.VISIBLE);
        }
    }
}

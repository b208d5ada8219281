// Stand-in for LoadingLayout (ezy.ui.layout.LoadingLayout): a frame around the content (its
// children) that shows one of content, a loading spinner, an empty page or an error page.
package ezy.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class LoadingLayout extends FrameLayout {
    private View loadingView;
    private LinearLayout emptyView;
    private ImageView emptyImage;
    private View errorView;
    private final List<View> contentViews = new ArrayList<>();

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) contentViews.add(getChildAt(i));
        Context c = getContext();
        ProgressBar progress = new ProgressBar(c);
        loadingView = wrap(progress);
        emptyView = page("暂无数据");
        emptyImage = new ImageView(c);
        emptyView.addView(emptyImage, 0);
        errorView = page("加载失败");
        addView(loadingView);
        addView(emptyView);
        addView(errorView);
        showContent();
    }

    private View wrap(View v) {
        FrameLayout f = new FrameLayout(getContext());
        f.addView(v, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
        f.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return f;
    }

    private LinearLayout page(String text) {
        LinearLayout ll = new LinearLayout(getContext());
        ll.setOrientation(LinearLayout.VERTICAL);
        ll.setGravity(Gravity.CENTER);
        ll.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView tv = new TextView(getContext());
        tv.setText(text);
        ll.addView(tv);
        return ll;
    }

    public LoadingLayout setEmptyImage(int resId) {
        if (emptyImage != null) emptyImage.setImageResource(resId);
        return this;
    }

    private void show(View which) {
        for (View v : contentViews) v.setVisibility(which == null ? VISIBLE : GONE);
        if (loadingView == null) return;
        loadingView.setVisibility(which == loadingView ? VISIBLE : GONE);
        emptyView.setVisibility(which == emptyView ? VISIBLE : GONE);
        errorView.setVisibility(which == errorView ? VISIBLE : GONE);
    }

    public void showLoading() {
        show(loadingView);
    }

    public void showEmpty() {
        show(emptyView);
    }

    public void showError() {
        show(errorView);
    }

    public void showContent() {
        show(null);
    }
}

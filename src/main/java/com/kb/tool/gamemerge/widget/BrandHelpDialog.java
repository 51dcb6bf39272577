/*
 * Bottom dialog that shows a help page in an embedded WebView, with a title, a close icon and an
 * acknowledge button, both of which only dismiss it. The views and the WebView are set up once
 * during construction through the initialize hook. display binds an entity and shows the dialog,
 * and when the activity is destroyed the WebView is destroyed too.
 */
package com.kb.tool.gamemerge.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fansipan.stickman.fight.shadow.knights.kbinstaller.R;
import com.kb.tool.gamemerge.network.bean.BrandHelperEntity;
import com.kb.tool.gamemerge.utils.ActivityUtils;

public class BrandHelpDialog extends BaseBottomDialog {
    private TextView titleView;
    private ImageView closeButton;
    private FrameLayout webContainer;
    private MediumBoldTextView knowButton;
    private WebView webView;

    public BrandHelpDialog(Context context) {
        super(context);
    }

    @Override
    protected void initialize(Context context) {
        super.initialize(context);
        // Runs after super.initialize because the views are looked up in contentView, which the
        // base class inflates there.
        initViews(context);
    }

    private void initViews(Context context) {
        titleView = contentView.findViewById(R.id.tv_title);
        closeButton = contentView.findViewById(R.id.iv_close);
        webContainer = contentView.findViewById(R.id.fl_webview_container);
        knowButton = contentView.findViewById(R.id.tv_i_know);
        webView = new WebView(context);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        WebSettings webSettings = webView.getSettings();
        // JavaScript is off, text zoom is fixed at 100 percent and zoom controls are disabled.
        webSettings.setJavaScriptEnabled(false);
        webSettings.setTextZoom(100);
        webSettings.setSupportZoom(false);

        webContainer.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void bindEntity(BrandHelperEntity entity) {
        // A null entity still wires the buttons and shows the dialog, with the layout's default
        // title and no page loaded.
        if (entity != null) {
            titleView.setText(entity.getTitle());
            webView.loadUrl(entity.getLink());
        }
        closeButton.setOnClickListener(this::onCloseClick);
        knowButton.setOnClickListener(this::onKnowClick);

        show();
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onKnowClick(View v) {
        dismiss();
    }

    @Override
    public void show() {
        //这里显示dialog前需要先判断下当前页面的activity是否存活
        Activity activity = ActivityUtils.getActivity(getContext());
        // When the activity is gone, the dialog is not shown and the showing flag stays false, so
        // the base onDestroy has nothing to dismiss.
        if (activity == null || activity.isFinishing()) {
            Log.i(tag, "弹窗失败，Activity已经结束");
        } else if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) && activity.isDestroyed()) {
            Log.i(tag, "弹窗失败，Activity已经销毁");
        } else {
            super.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base dismiss, the WebView is destroyed and cleared, so bindEntity must not run
        // once the host activity is destroyed.
        webView.destroy();
        webView = null;
    }

    public void display(BrandHelperEntity entity) {
        bindEntity(entity);
        show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_brand_help;
    }
}

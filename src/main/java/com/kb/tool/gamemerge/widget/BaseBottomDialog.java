/*
 * Base for dialogs pinned to the bottom edge at full screen width and tied to the lifecycle of the
 * hosting AppCompatActivity. Constructing with only a context applies the bottom style, inflates
 * the subclass layout and registers the dialog as a lifecycle observer. show and dismiss keep a
 * showing flag, so the activity's destruction dismisses a dialog that is still visible.
 */
package com.kb.tool.gamemerge.widget;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.fansipan.stickman.fight.shadow.knights.kbinstaller.R;

public abstract class BaseBottomDialog extends BaseDialog implements LifecycleObserver {
    protected final String tag = getClass().getSimpleName();
    protected Context context;
    protected View contentView;
    private boolean showing = false;

    public BaseBottomDialog(Context context, int theme) {
        super(context, theme);
    }

    public BaseBottomDialog(Context context) {
        // initialize is called from the constructor, so a subclass override and getLayoutId run
        // before the subclass constructor body and must not rely on its field initializers.
        this(context, R.style.BottomDialogStyle2);
        initialize(context);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        showing = false;
    }

    protected void initialize(Context context) {
        this.context = context;
        contentView = View.inflate(this.context, getLayoutId(), null);
        setCancelable(true);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//使dialog充满屏幕
        getWindow().setGravity(Gravity.BOTTOM);
        setContentView(contentView);
        // Registration happens after the content is set, so a context that is not an
        // AppCompatActivity makes construction fail with IllegalArgumentException.
        if (context instanceof AppCompatActivity) {
            ((AppCompatActivity) context).getLifecycle().addObserver(this);
        } else {
            throw new IllegalArgumentException("上下文必须为Activity");
        }
    }

    @Override
    public void show() {
        super.show();
        showing = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Dismisses only when still showing, so that the window is not left attached to a
        // destroyed activity.
        if (showing) {
            dismiss();
        }
    }

    protected abstract int getLayoutId();

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
    }
}

/*
 * Builds a confirmation dialog with a title, an optional message and one or two buttons. The
 * constructor only stores the texts and click listeners. onCreate, which runs when the dialog is
 * first shown, inflates the layout and applies them. Empty texts leave the layout's own defaults
 * in place, and a missing cancel listener falls back to dismissing. setBackKeyListener is an
 * opt-in call that stops the back key from closing the dialog.
 */
package com.kb.tool.gamemerge.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.fansipan.stickman.fight.shadow.knights.kbinstaller.R;

public class MessageDialog extends Dialog {
    private String title;
    private String content;
    private String confirmText;
    private String cancelText;
    private View.OnClickListener confirmListener;
    private View.OnClickListener cancelListener;
    /**
     * Read only in onCreate, so the mode must be set before the first show to take effect; any
     * value other than 1 gives the two-button layout.
     */
    private int buttonMode = 2; //1->确定，2->确定+取消

    public MessageDialog(Context context, String title, String content, View.OnClickListener confirmListener, View.OnClickListener cancelListener, String confirm, String cancel) {
        super(context, R.style.Dialog);
        this.title = title;
        this.content = content;
        this.confirmText = confirm;
        this.cancelText = cancel;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_dialog_layout);

        TextView titleTextView = findViewById(R.id.dialog_title);
        TextView messageTextView = findViewById(R.id.dialog_content);
        TextView confirmButton = findViewById(R.id.dialog_confirm);
        TextView cancelButton = findViewById(R.id.dialog_cancel);
        View line = findViewById(R.id.dialog_line);

        // A null or empty title keeps whatever text the layout declares.
        if (!TextUtils.isEmpty(title)) {
            titleTextView.setText(title);
        }

        if (!TextUtils.isEmpty(content)) {
            messageTextView.setText(content);
        } else {
            messageTextView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(confirmText)) {
            confirmButton.setText(confirmText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            cancelButton.setText(cancelText);
        }

        // Neither branch dismisses on confirm: a supplied confirm listener has to dismiss the
        // dialog itself, and with no listener the confirm button does nothing.
        if (1 == buttonMode) {
            line.setVisibility(View.GONE);
            cancelButton.setVisibility(View.GONE);
            if (null != confirmListener) {
                confirmButton.setOnClickListener(confirmListener);
            }
        } else {
            if (null != confirmListener) {
                confirmButton.setOnClickListener(confirmListener);
            }
            if (null != cancelListener) {
                cancelButton.setOnClickListener(cancelListener);
            } else {
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
            }
        }
    }

    public void setBackKeyListener() {
        // Replaces any key listener set earlier on this dialog.
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the release of the back key is consumed, which is where Dialog handles back
                // to cancel, so the dialog stays open; the press itself passes through.
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getAction() == KeyEvent.ACTION_UP) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }
}

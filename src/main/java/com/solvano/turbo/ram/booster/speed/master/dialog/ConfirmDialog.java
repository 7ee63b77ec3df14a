package com.solvano.turbo.ram.booster.speed.master.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.solvano.turbo.ram.booster.speed.master.R;

/**
 * A dialog with a title, a message and Yes / No buttons that report to the listener.
 */
public class ConfirmDialog extends Dialog {
    private OnButtonClickListener listener;

    public interface OnButtonClickListener {
        void onPositiveClick();

        void onNegativeClick();

        void onNeutralClick();
    }

    public ConfirmDialog(Context context, String title, String message) {
        super(context);
        // No window title: the layout shows the title itself.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.confirm_dialog);
        ((TextView) findViewById(R.id.title)).setText(title);
        ((TextView) findViewById(R.id.message)).setText(message);
        findViewById(R.id.yes).setOnClickListener(v -> listener.onPositiveClick());
        findViewById(R.id.no).setOnClickListener(v -> listener.onNegativeClick());
    }

    public void setListener(OnButtonClickListener listener) {
        this.listener = listener;
    }
}

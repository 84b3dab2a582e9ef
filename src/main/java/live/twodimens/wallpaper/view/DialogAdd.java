/*
 * Wraps a QMUI edit-text dialog builder that is set up once in the constructor. Confirm trims the
 * text, and the listener is called and the dialog closed only when the name is non-blank and a
 * listener is set. Otherwise the dialog stays open.
 */
package live.twodimens.wallpaper.view;

import android.content.Context;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

/**
 * Asks for a new album's name; a non-blank name is handed to the listener and the dialog closes.
 */
public class DialogAdd {
    public interface OnNameEnteredListener {
        void onNameEntered(String name);
    }

    private final QMUIDialog.EditTextDialogBuilder builder;
    /**
     * Read when confirm is tapped, so it may be set after the constructor and before show.
     */
    private OnNameEnteredListener listener;

    public DialogAdd(Context context) {
        builder = new QMUIDialog.EditTextDialogBuilder(context);
        builder.setTitle("新建相册")
                .setPlaceholder("请输入相册名称")
                .addAction("取消", (dialog, index) -> dialog.dismiss())
                .addAction("确定", (dialog, index) -> {
                    // Trimming turns "  旅行 " into "旅行", and a name of only spaces into an empty
                    // string that is refused.
                    String name = builder.getEditText().getText().toString().trim();
                    if (!name.isEmpty() && listener != null) {
                        listener.onNameEntered(name);
                        dialog.dismiss();
                    }
                });
    }

    public void setOnNameEnteredListener(OnNameEnteredListener listener) {
        this.listener = listener;
    }

    public void show() {
        // Shows the dialog from the builder that was set up once, with both actions attached.
        builder.show();
    }
}

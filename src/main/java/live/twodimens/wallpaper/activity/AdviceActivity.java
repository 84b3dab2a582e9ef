/*
 * Presents a feedback form with a description box and a contact box. Pressing submit with both
 * boxes blank or whitespace-only shows a warning toast and keeps the form open. Otherwise it shows
 * a confirmation toast and closes the screen, as the top-bar back button also does.
 */
package live.twodimens.wallpaper.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import live.twodimens.wallpaper.ad.AdActivity;

import sdag.gsfbt.sdfg.R;

public class AdviceActivity extends AdActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.edit_des)
    EditText editDes;
    @BindView(R.id.edit_phone)
    EditText editPhone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_advice;
    }

    @Override
    protected void initView() {
        topBar.setTitle("意见反馈").setTextColor(Color.BLACK);
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
    }

    @OnClick
    public void onViewClick(View view) {
        if (view.getId() == R.id.btnSubmit) {
            String des = editDes.getText().toString();
            String phone = editPhone.getText().toString();
            // Trimming makes spaces alone count as empty, and filling either box is enough to
            // pass.
            if (des.trim().isEmpty() && phone.trim().isEmpty()) {
                Toast.makeText(context, "未输入反馈建议及联系方式", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, "反馈已提交", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    private void onBackClick(View view) {
        finish();
    }
}

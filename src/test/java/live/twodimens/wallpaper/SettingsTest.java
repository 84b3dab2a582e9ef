/*
 * Drives the fourth tab's settings buttons and the feedback screen through clicks, reading results
 * from started intents, drawable resource ids and the latest toast. The personalized-ad switch is
 * checked in both directions. A second MainActivity shows that the switch's state outlives the
 * page that changed it.
 */
package live.twodimens.wallpaper;

import static live.twodimens.wallpaper.TestUi.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import live.twodimens.wallpaper.activity.AdviceActivity;
import live.twodimens.wallpaper.activity.PrivacyActivity;
import live.twodimens.wallpaper.ad.PersonalizedAdSettings;
import live.twodimens.wallpaper.fragment.MineFragment;
import sdag.gsfbt.sdfg.R;

/** The settings page and the feedback form. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private static int iconOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * getNextStartedActivity takes the intent off the queue, so each tap returns only the activity
     * it started itself, or null if it started none.
     */
    private static Intent tap(MineFragment page, int id) {
        page.getView().findViewById(id).performClick();
        idle();
        return shadowOf(App.getInstance()).getNextStartedActivity();
    }

    @Test
    public void settingsPageOpensScreensAndFlipsStoredSwitch() {
        MineFragment page = TestUi.openTab(3, MineFragment.class);
        assertEquals(AdviceActivity.class.getName(), tap(page, R.id.qib_advice).getComponent().getClassName());
        Intent privacy = tap(page, R.id.qib_private);
        assertEquals(PrivacyActivity.class.getName(), privacy.getComponent().getClassName());
        // Type 0 asks for the privacy page and type 1 below for the user agreement, the same
        // values PrivacyActivityTest opens.
        assertEquals(0, privacy.getIntExtra("type", -1));
        assertEquals(1, tap(page, R.id.qib_user).getIntExtra("type", -1));

        ImageView notice = page.getView().findViewById(R.id.qib_user_notice);
        // A fresh test run starts with personalized ads on, so the first tap turns them off.
        assertTrue(PersonalizedAdSettings.isEnabled());
        assertEquals(R.mipmap.icon_set_notice_open, iconOf(notice));
        tap(page, R.id.qib_user_notice);
        assertFalse(PersonalizedAdSettings.isEnabled());
        assertEquals(R.mipmap.icon_set_notice_close, iconOf(notice));
        assertEquals("个性化广告已关闭", ShadowToast.getTextOfLatestToast());

        // A new MainActivity must read the closed icon from the stored setting, since the old view
        // is not reused.
        MineFragment again = TestUi.openTab(3, MineFragment.class);
        assertEquals(R.mipmap.icon_set_notice_close, iconOf(again.getView().findViewById(R.id.qib_user_notice)));
        tap(again, R.id.qib_user_notice);
        assertTrue(PersonalizedAdSettings.isEnabled());
        assertEquals("个性化广告已开启", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackNeedsOneFilledField() {
        AdviceActivity advice = Robolectric.setupActivity(AdviceActivity.class);
        ((EditText) advice.findViewById(R.id.edit_des)).setText("  ");
        advice.findViewById(R.id.btnSubmit).performClick();
        idle();
        assertEquals("未输入反馈建议及联系方式", ShadowToast.getTextOfLatestToast());
        assertFalse(advice.isFinishing());

        ((EditText) advice.findViewById(R.id.edit_phone)).setText("13800000000");
        advice.findViewById(R.id.btnSubmit).performClick();
        assertEquals("反馈已提交", ShadowToast.getTextOfLatestToast());
        assertTrue(advice.isFinishing());
    }
}

/*
 * Drives the profile, nickname, avatar and settings screens under Robolectric with a logged-in
 * player, checking both what the screens show and what the stub server stores. Each test builds
 * its screens directly or follows the one the previous press started, using the MineScreens
 * helpers to press views and read item text. Network work is awaited with waitUntil instead of a
 * fixed idle. State the tests change, such as the server nickname or the static debug flag in
 * GlobalConfig, is put back in finally blocks.
 */
package com.obdano.ldsports.setting.ui;

import static com.obdano.ldsports.TestSupport.login;
import static com.obdano.ldsports.TestSupport.waitUntil;
import static com.obdano.ldsports.mine.MineScreens.info;
import static com.obdano.ldsports.mine.MineScreens.opened;
import static com.obdano.ldsports.mine.MineScreens.pickFromGallery;
import static com.obdano.ldsports.mine.MineScreens.press;
import static com.obdano.ldsports.mine.MineScreens.row;
import static com.obdano.ldsports.mine.MineScreens.serverUser;
import static com.obdano.ldsports.mine.MineScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.obdano.ldsports.AppApplication;
import com.obdano.ldsports.AppTestRunner;
import com.obdano.ldsports.R;
import com.obdano.ldsports.common.WebViewActivity;
import com.obdano.ldsports.login.widget.CodeEditLayout;
import com.obdano.ldsports.main.MainActivity;
import com.obdano.ldsports.mine.MineFragment;
import com.obdano.ldsports.net.ObdanoNetworkManager;
import com.obdano.ldsports.setting.util.DataCleanManager;
import com.obdano.ldsports.stub.StubServers;
import com.teltaria.framework.GlobalConfig;
import com.teltaria.framework.activity.PictureCropperActivity;
import com.teltaria.framework.user.UserDataManager;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Profile and settings: the nickname, the avatar and the settings screen. */
@RunWith(AppTestRunner.class)
public class SettingJobsTest {
    private static final String PLAYER = "13800000005";   // 新玩家
    /**
     * Server-side id of PLAYER, used with serverUser to read the record the stub server holds.
     */
    private static final int PLAYER_UID = 10005;

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds and sets up the activity without idling the main looper afterwards, unlike
     * Screens.open.
     */
    private static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /**
     * Writes a file of the given number of zero bytes, creating missing parent folders first, so a
     * name like img/a.bin also creates img.
     */
    private static void writeFile(File dir, String name, int bytes) throws Exception {
        File file = new File(dir, name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
    }

    @Test
    public void newNicknameReachesTheServerAndShowsOnProfileAndMineTab() throws Exception {
        login(PLAYER);
        // The main screen is built so that its fragment tagged Mine exists and its nickname can be
        // checked after the edit.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).putExtra("selected", 2)).setup().get();
        UserInfoActivity profile = open(UserInfoActivity.class);
        assertEquals("新玩家", info(profile.getViewBinding().userInfoItemNickname));
        press(profile.getViewBinding().userInfoItemNickname);
        UserNicknameEditActivity edit = opened(UserNicknameEditActivity.class);
        ((CodeEditLayout) edit.findViewById(R.id.user_page_nickname_input)).setEditText("新玩家_2");
        try {
            press(edit.findViewById(R.id.user_page_nickname_save));
            // The edit screen finishing is taken as the sign that the save request completed.
            waitUntil("saved", edit::isFinishing);
            assertEquals("新玩家_2", serverUser(PLAYER_UID).getString("nickname"));
            assertEquals("新玩家_2", info(profile.getViewBinding().userInfoItemNickname));
            MineFragment mine = (MineFragment) main.getSupportFragmentManager().findFragmentByTag("Mine");
            waitUntil("mine tab", () -> "新玩家_2".contentEquals(((android.widget.TextView) mine.requireView().findViewById(R.id.tv_nickname)).getText()));
        } finally {
            // Puts the nickname back to 新玩家, the value the refusal test expects to find on the
            // server.
            ObdanoNetworkManager.getClientApi().editUserInfoNickname(Map.of("nickname", "新玩家")).blockingFirst();
        }
    }

    @Test
    public void nicknameEditRefusesEmptyMalformedBlankAndUnchangedNames() throws Exception {
        login(PLAYER);
        UserNicknameEditActivity edit = open(UserNicknameEditActivity.class);
        CodeEditLayout input = edit.findViewById(R.id.user_page_nickname_input);
        View save = edit.findViewById(R.id.user_page_nickname_save);
        input.setEditText("");
        // An empty input only disables the save button, so it is checked apart from the inputs
        // that raise a toast.
        waitUntil("save disabled", () -> !save.isEnabled());
        // Each pair is an input and the toast it must raise; the last input equals the current
        // nickname, so it counts as unchanged.
        String[][] refused = {{"  ", "昵称不能为空"}, {"新", "昵称格式不正确"}, {"新玩家!", "昵称格式不正确"},
                {"新 玩家", "昵称不能包含空格"}, {"新玩家", "新昵称与原昵称相同"}};
        for (String[] c : refused) {
            input.setEditText(c[0]);
            press(save);
            // The input itself is the assertion message, so a failure names the case that broke.
            assertEquals(c[0], c[1], ShadowToast.getTextOfLatestToast());
        }
        // No refused input may close the screen or reach the server.
        assertFalse(edit.isFinishing());
        assertEquals("新玩家", serverUser(PLAYER_UID).getString("nickname"));
    }

    @Test
    public void newAvatarIsPickedCroppedUploadedAndShown() throws Exception {
        login(PLAYER);
        // The old avatar is kept so the wait below can tell when the upload has replaced it.
        String old = serverUser(PLAYER_UID).getString("avatar");
        UserInfoActivity profile = open(UserInfoActivity.class);
        press(profile.getViewBinding().userInfoItemIcon);
        pickFromGallery(profile);
        // Picking from the gallery must start the cropper for a result rather than upload the
        // picture directly.
        ShadowActivity.IntentForResult crop = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(PictureCropperActivity.class.getName(), crop.intent.getComponent().getClassName());
        PictureCropperActivity cropper = Robolectric.buildActivity(PictureCropperActivity.class, crop.intent).setup().get();
        press(cropper.findViewById(com.teltaria.framework.R.id.picturecropper_sure));
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        // The cropper's result intent is handed back to the profile by hand, as Robolectric does
        // not route it between separately built activities.
        shadowOf(profile).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
        waitUntil("avatar uploaded", () -> !old.equals(UserDataManager.getUserAvatar()));
        assertEquals(serverUser(PLAYER_UID).getString("avatar"), UserDataManager.getUserAvatar());
        // An uploaded avatar is expected to be served from the stub server under file/avatar/.
        assertTrue(UserDataManager.getUserAvatar().startsWith(StubServers.api().baseUrl() + "file/avatar/"));
        assertEquals(View.VISIBLE, profile.getViewBinding().userInfoItemIcon.findViewById(R.id.home_item_avatar).getVisibility());

        // A photo taken while the screen was rebuilt (rotated) still goes on to the crop.
        ActivityController<UserInfoActivity> rotated = Robolectric.buildActivity(UserInfoActivity.class).setup();
        press(rotated.get().getViewBinding().userInfoItemIcon);
        press(row(ShadowDialog.getLatestDialog().findViewById(R.id.rcv_func), 0));   // 拍照
        // The request code is read before recreating, since the rebuilt activity must accept the
        // code the old instance issued.
        int camera = shadowOf(rotated.get()).getNextStartedActivityForResult().requestCode;
        rotated.recreate();
        // onActivityResult is called by reflection with null data, as a camera app returning
        // RESULT_OK without an intent would.
        ReflectionHelpers.callInstanceMethod(Activity.class, rotated.get(), "onActivityResult", ClassParameter.from(int.class, camera),
                ClassParameter.from(int.class, Activity.RESULT_OK), ClassParameter.from(Intent.class, null));
        assertEquals(PictureCropperActivity.class.getName(), shadowOf(rotated.get()).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void settingsShowAndClearTheCacheAndOpenPermissionsAboutAndAgreements() throws Exception {
        waitUntil("options", () -> AppApplication.GLOBAL != null);
        // Clearing first leaves only the two files below, so the total is 1024 + 512 = 1536 bytes,
        // shown as 1.50KB.
        DataCleanManager.clearAllCache(app);
        writeFile(app.getCacheDir(), "img/a.bin", 1024);
        writeFile(app.getExternalCacheDir(), "b.bin", 512);
        SettingActivity settings = open(SettingActivity.class);
        View clear = settings.findViewById(R.id.setting_item_clear);
        assertEquals("1.50KB", info(clear));
        press(clear);
        // The press on the item only opens a dialog; the cache is cleared when its 清除缓存 button is
        // pressed.
        press(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "清除缓存"));
        assertEquals("0B", info(clear));
        assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast());

        // Only the camera is granted, so the camera item reads 已开启 while the location item, left
        // ungranted, reads 去设置.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        press(settings.findViewById(R.id.setting_item_permission));
        PermissionActivity permissions = opened(PermissionActivity.class);
        assertEquals("已开启", info(permissions.getViewBinding().itemCamera));
        assertEquals("去设置", info(permissions.getViewBinding().itemLocation));
        press(settings.findViewById(R.id.setting_item_about));
        assertEquals("版本 V1.2", opened(AboutActivity.class).getViewBinding().tvVersion.getText().toString());
        press(settings.findViewById(R.id.setting_item_protocol));
        // Both the agreement and privacy pages open in WebViewActivity with a URL built from the
        // stub server's base URL.
        assertEquals(StubServers.api().baseUrl() + "h5/agreement", opened(WebViewActivity.class).getIntent().getStringExtra("url"));
        press(settings.findViewById(R.id.setting_item_privacy));
        assertEquals(StubServers.api().baseUrl() + "h5/privacy", opened(WebViewActivity.class).getIntent().getStringExtra("url"));
    }

    @Test
    public void betaSwitchShowsOnlyInDebugBuildsAndPersists() throws Exception {
        // GlobalConfig's debug flag is unset in the tests, so the beta item starts hidden.
        assertEquals(View.GONE, open(SettingActivity.class).findViewById(R.id.setting_item_debug).getVisibility());   // a release build
        // The static field is set through reflection so that screens opened afterwards take the
        // debug-build path.
        Field debug = GlobalConfig.class.getDeclaredField("debug");
        debug.setAccessible(true);
        debug.set(null, true);
        try {
            View beta = open(SettingActivity.class).findViewById(R.id.setting_item_debug);
            assertEquals(View.VISIBLE, beta.getVisibility());
            beta.performClick();   // the looper is not advanced: the screen restarts the app 500 ms later
            assertTrue(GlobalConfig.isBetaMode());
            // A freshly opened settings screen must show the switch on, which shows the beta mode
            // was stored and not only kept in the first screen.
            View again = open(SettingActivity.class).findViewById(R.id.setting_item_debug);
            assertTrue(((CompoundButton) again.findViewById(com.teltaria.framework.R.id.item_switch_switch)).isChecked());
        } finally {
            debug.set(null, null);
        }
    }
}

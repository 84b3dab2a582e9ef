/*
 * Keeps a static reference to the running Application, installs MultiDex as the base context
 * attaches, and in onCreate runs LitePal, library, DataRepository and UMConfigure setup in
 * sequence. Callers reach it through getInstance to copy text or to build cache, temp, public
 * media and wallpaper directory paths.
 */
package live.twodimens.wallpaper;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Environment;
import android.widget.Toast;

import androidx.multidex.MultiDex;

import com.qmuiteam.qmui.arch.g_2;
import com.quexin.pickmedialib.i;
import com.umeng.commonsdk.UMConfigure;
import com.zero.magicshow.a.b.c;

import java.io.File;

import live.twodimens.wallpaper.ad.AdConfig;
import live.twodimens.wallpaper.util.AppInitializer;
import live.twodimens.wallpaper.util.DataRepository;

import org.litepal.LitePal;
import sdag.gsfbt.sdfg.R;

public class App extends Application {
    private static App instance;
    /**
     * Returns null until onCreate assigns instance.
     */
    public static App getInstance() {
        return instance;
    }

    public void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("sdag.gsfbt.sdfg", text);
        clipboard.setPrimaryClip(clipData);
        Toast.makeText(App.getInstance(), "复制成功~", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so classes in secondary dex files can be loaded by every
        // initializer there.
        MultiDex.install(this);
    }


    public String getCachePath() {
        File externalCacheDir = getExternalCacheDir();
        // The external cache directory can be null when shared storage is unavailable; in that
        // case, or if it does not exist, the internal cache directory is used instead.
        if (externalCacheDir != null && externalCacheDir.exists()) {
            return externalCacheDir.getAbsolutePath();
        }
        return getCacheDir().getAbsolutePath();
    }

    public String getTempPath() {
        String dir = getCachePath() + "/temp";
        i.b(dir);
        return dir;
    }

    public String getPicturesPath(){
        // Gives the public Pictures directory plus a subfolder named by the app_name string; the
        // result of i.b is only printed.
        String dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + getText(R.string.app_name);
        System.out.println(i.b(dir));
        return dir;
    }

    public String getMoviesPath(){
        String dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getAbsolutePath() + "/" + getText(R.string.app_name);
        System.out.println(i.b(dir));
        return dir;
    }

    public String getWallpaperPath(){
        return getExternalFilesDir("wallpager").getPath()+"/";
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that initializers below that call getInstance get a non-null value, and so
        // DataRepository can be handed instance directly.
        instance = this;
        LitePal.initialize(this);
        g_2.d(this);

        AppInitializer.init(this);
        c.a=this;
        new DataRepository().init(instance);
        UMConfigure.preInit(this, AdConfig.umengAppKey, getString(R.string.channel));
    }
}

/*
 * Turns the app's channel name, taken from the R.string.channel resource, into a numeric channel
 * id using a fixed table.
 */
package live.twodimens.wallpaper.entity;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import java.util.HashMap;

import live.twodimens.wallpaper.App;

import sdag.gsfbt.sdfg.R;

public final class ChannelIdConfig {
    public  static  final ChannelIdConfig INSTANCE = new ChannelIdConfig();
    // Distribution channel name -> channel id
    private static final HashMap<String,Integer> values = MapsKt.hashMapOf(
            TuplesKt.to("huawei",8),
            TuplesKt.to("vivo",9),
            TuplesKt.to("xiaomi",11),
            TuplesKt.to("oppo",12),
            TuplesKt.to("tecent",13),
            TuplesKt.to("wandoujia",14),
            TuplesKt.to("three",15),
            TuplesKt.to("baidu",16),
            TuplesKt.to("meizu",17)
    );

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private ChannelIdConfig() {
    }

    /**
     * Reads the resource on each call; for a name missing from the nine keys, such as any unlisted
     * store, it returns null, so a caller unboxing to int must check first.
     */
    public static final Integer getValue(){
          return values.get(App.getInstance().getString(R.string.channel));
    }
}

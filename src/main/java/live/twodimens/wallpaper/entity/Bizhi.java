/*
 * Wallpaper record that LitePal can store and that Android can pass between components as a
 * Parcelable. The Parcel constructor reads fields in exactly the order writeToParcel writes them,
 * so adding or moving a parceled field means changing both methods in step. getlist builds four
 * sample entries that carry only a title and a preview image URL.
 */
package live.twodimens.wallpaper.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class Bizhi extends LitePalSupport implements Parcelable {
    public long id;
    public String type1;
    public String type2;
    public String title;
    public String smallpicture;
    public String bigpicture;
    public String tags;
    public int dynamic;
    public int like;
    /**
     * The 0 defaults on the is* flags hold for the no-argument and two-argument constructors;
     * reading from a Parcel overwrites them.
     */
    public int islike = 0;
    public int collection;
    public int iscollection = 0;
    public int downloadnum;
    public int isdownload = 0;
    public int isset = 0;
    public String time;
    public Long lljl;

    public Bizhi() {
    }

    /**
     * Mirrors writeToParcel field by field; an lljl that was null before writing comes back as 0,
     * so null and 0 cannot be told apart after a round trip.
     */
    protected Bizhi(Parcel in) {
        id = in.readLong();
        type1 = in.readString();
        type2 = in.readString();
        title = in.readString();
        smallpicture = in.readString();
        bigpicture = in.readString();
        tags = in.readString();
        dynamic = in.readInt();
        like = in.readInt();
        islike = in.readInt();
        collection = in.readInt();
        iscollection = in.readInt();
        downloadnum = in.readInt();
        isdownload = in.readInt();
        isset = in.readInt();
        lljl = in.readLong();
    }

    /**
     * Android rebuilds instances through this public static final CREATOR field, calling
     * createFromParcel for single objects and newArray for arrays.
     */
    public static  final Creator<Bizhi> CREATOR = new Creator<Bizhi>() {
        @Override
        public Bizhi createFromParcel(Parcel in) {
            return new Bizhi(in);
        }

        @Override
        public Bizhi[] newArray(int size) {
            return new Bizhi[size];
        }
    };

    /**
     * Sets only title and bigpicture; id and the counters stay 0, and the other strings and lljl
     * stay null.
     */
    public Bizhi(String title, String bigpicture) {
        this.title = title;
        this.bigpicture = bigpicture;
    }

    /**
     * Builds a new mutable list on each call, so one caller's edits never reach another's list.
     */
    public static List<Bizhi> getlist(){
        List<Bizhi> lists=new ArrayList<>();
        lists.add(new Bizhi("明星","https://mobile-img-baofun.zhhainiao.com/pcwallpaper_ugc_mobile/live/dc389a90399b1ba1e2fff82e0f66638c_preview.jpg"));
        lists.add(new Bizhi("动物","https://mobile-img-baofun.zhhainiao.com/pcwallpaper_ugc_mobile/live/9ea73a229f8734cbb99f41cb117234c5_preview.jpg"));
        lists.add(new Bizhi("小清新","https://mobile-img-baofun.zhhainiao.com/pcwallpaper_ugc_mobile/live/f9ce794731830a7330643585ba19161f_preview.jpg"));
        lists.add(new Bizhi("微信状态","https://mobile-img-baofun.zhhainiao.com/pcwallpaper_ugc_mobile/live/b310821cef6fc4cafbfd2cf8af3dff95_preview.jpg"));
        return lists;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(type1);
        dest.writeString(type2);
        dest.writeString(title);
        dest.writeString(smallpicture);
        dest.writeString(bigpicture);
        dest.writeString(tags);
        dest.writeInt(dynamic);
        dest.writeInt(like);
        dest.writeInt(islike);
        dest.writeInt(collection);
        dest.writeInt(iscollection);
        dest.writeInt(downloadnum);
        dest.writeInt(isdownload);
        dest.writeInt(isset);
        // writeLong takes a primitive, so unboxing a null lljl would throw; null is written as 0
        // instead.
        dest.writeLong(lljl == null ? 0L : lljl);
    }
}

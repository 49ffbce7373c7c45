/*
 * Holds one basketball player's box-score line as seventeen strings and lets Android carry it
 * between components as a Parcelable. The public constructor fills every field, the getters only
 * read them, and no field changes after construction. writeToParcel writes the fields in a fixed
 * order, and the private Parcel constructor, reached through CREATOR, reads them back in that same
 * order, so both lists must change together.
 */
package com.prinorio.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BasketBallPlayer implements Parcelable{
    private String name; //선수
    /*선발출전시간*/
    private String min;
    /* 득점 */
    private String pts;
    /*야투*/
    private String fg;
    /*도움*/
    private String ast;
    /* 리바운드 */
    private String reb;
    /*코트반칙*/
    private String pf;
    /**
     * The fields from here on are stored exactly as received, with no parsing or checks, so a
     * number written as text, an empty string or null all pass through unchanged.
     */
    private String position;
    private String tp;
    private String ft;
    private String off;
    private String def;
    private String st;
    private String bs;
    private String pm;
    private String to;
    private String running;

    /**
     * Takes the values in the same order as the fields are declared, which is also the parcel
     * order; a null argument is kept and later written and read back as null.
     */
    public BasketBallPlayer(String name, String min, String pts, String fg, String ast, String reb, String pf, String position, String tp, String ft, String off, String def, String st, String bs, String pm, String to, String running) {
        this.name = name;
        this.min = min;
        this.pts = pts;
        this.fg = fg;
        this.ast = ast;
        this.reb = reb;
        this.pf = pf;
        this.position = position;
        this.tp = tp;
        this.ft = ft;
        this.off = off;
        this.def = def;
        this.st = st;
        this.bs = bs;
        this.pm = pm;
        this.to = to;
        this.running = running;
    }

    /**
     * Rebuilds a player from a parcel made by writeToParcel. Each readString takes the next
     * string, so reading in a different order would shift values into the wrong fields; for
     * example, swapping the pts and fg reads would put points into the fg slot.
     */
    private BasketBallPlayer(Parcel source){
        name = source.readString();
        min = source.readString();
        pts = source.readString();
        fg = source.readString();
        ast = source.readString();
        reb = source.readString();
        pf = source.readString();
        position = source.readString();
        tp = source.readString();
        ft = source.readString();
        off = source.readString();
        def = source.readString();
        st = source.readString();
        bs = source.readString();
        pm = source.readString();
        to = source.readString();
        running = source.readString();
    }
    public String getName() {
        return name;
    }

    public String getMin() {
        return min;
    }

    public String getPts() {
        return pts;
    }

    public String getFg() {
        return fg;
    }

    public String getAst() {
        return ast;
    }

    public String getReb() {
        return reb;
    }

    public String getPf() {
        return pf;
    }

    public String getPosition() {
        return position;
    }

    public String getTp() {
        return tp;
    }

    public String getFt() {
        return ft;
    }

    public String getOff() {
        return off;
    }

    public String getDef() {
        return def;
    }

    public String getSt() {
        return st;
    }

    public String getBs() {
        return bs;
    }

    public String getPm() {
        return pm;
    }

    public String getTo() {
        return to;
    }

    public String getRunning() {
        return running;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(min);
        dest.writeString(pts);
        dest.writeString(fg);
        dest.writeString(ast);
        dest.writeString(reb);
        dest.writeString(pf);
        dest.writeString(position);
        dest.writeString(tp);
        dest.writeString(ft);
        dest.writeString(off);
        dest.writeString(def);
        dest.writeString(st);
        dest.writeString(bs);
        dest.writeString(pm);
        dest.writeString(to);
        dest.writeString(running);
    }
    /**
     * Android looks up this static field by name to unparcel instances and to build typed arrays.
     */
    public static final Creator<BasketBallPlayer> CREATOR
            = new Creator<BasketBallPlayer>() {
        @Override
        public BasketBallPlayer createFromParcel(Parcel source) {
            return new BasketBallPlayer(source);
        }

        @Override
        public BasketBallPlayer[] newArray(int size) {
            return new BasketBallPlayer[size];
        }
    };
}

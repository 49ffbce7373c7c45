// Stand-in for the Mezzo Media MAN SDK: the request data of one banner slot.
package com.mmc.man.data;

public class AdData {
    public int k;
    public String l;
    public String m;
    public String n;
    public String o;
    private String id;
    private int width;
    private int height;

    public void a(String id, int publisher, int media, int section, String storeUrl, String packageName, String appName,
            int width, int height) {
        this.id = id;
        this.width = width;
        this.height = height;
    }

    public String getId() {
        return id;
    }
}

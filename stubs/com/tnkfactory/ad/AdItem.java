// Stand-in for the TNK ad SDK: a loadable ad.
package com.tnkfactory.ad;

public interface AdItem {
    void load();

    void setListener(AdListener listener);
}

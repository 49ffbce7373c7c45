// Stand-in for the rewarded-ad SDK's OptionSetter (its core is absent from the source), in the form core/OptionSetterImpl implements it.
package com.fendabex.drariria;

public interface OptionSetter {
    void setChildYN(String childYN);

    void setUseCloudFrontProxy(boolean flag);

    void setVolumeOff(boolean flag);
}

// Stand-in for the Drariria ad SDK: the option setter that core/OptionSetterImpl implements.
package com.fendabex.drariria;

public interface OptionSetter {
    void setChildYN(String childYN);

    void setUseCloudFrontProxy(boolean flag);

    void setVolumeOff(boolean flag);
}

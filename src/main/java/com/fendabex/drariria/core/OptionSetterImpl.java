package com.fendabex.drariria.core;

import com.fendabex.drariria.OptionSetter;

/**
 * Each option is passed straight to the DraririaCore singleton, and the volume flag is boxed
 * first.
 */
public class OptionSetterImpl implements OptionSetter {

    @Override
    public void setChildYN(String childYN) {
        DraririaCore.getInstance().setChildYN(childYN);
    }

    @Override
    public void setUseCloudFrontProxy(boolean flag) {
        DraririaCore.getInstance().setUseCloudFrontProxy(flag);
    }

    @Override
    public void setVolumeOff(boolean flag) {
        DraririaCore.getInstance().setVolumeOff(Boolean.valueOf(flag));
    }
}

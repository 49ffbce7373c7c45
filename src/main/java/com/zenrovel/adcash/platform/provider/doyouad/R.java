package com.zenrovel.adcash.platform.provider.doyouad;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static final int acb_adcash_ssp_admixer_dr_ic_close = 2131230863;

    private drawable() {
    }
  }

  public static final class id {
    public static final int doyouad = 2131363150;

    private id() {
    }
  }

  public static final class layout {
    public static final int acb_adcash_ssp_doyouad_container = 2131558456;

    private layout() {
    }
  }

  public static final class style {
    public static final int ADCashSSPAdmixerContainer = 2132082690;

    private style() {
    }
  }
}

package com.prinorio;

public class NewMainActivity extends BaseActivity {

	// raised by the older login screens when the signed-in user changes, so the hub's menu is redrawn
	public static boolean MENU_REFRESH = false;
}

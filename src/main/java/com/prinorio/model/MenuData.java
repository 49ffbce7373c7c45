/*
 * Pairs a menu title with a list of integer sub-menu entries, keeping the caller's list object
 * rather than a copy.
 */
package com.prinorio.model;

import java.util.ArrayList;

public class MenuData {
    String title;
    ArrayList<Integer> subMenu;

    public MenuData(String title, ArrayList<Integer> menu){
        this.title = title;
        subMenu = menu;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<Integer> getSubMenu() {
        return subMenu;
    }
}

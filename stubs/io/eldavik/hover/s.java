// Stand-in for the hover overlay library's exit listener (called when the icon is dropped on the exit spot).
package io.eldavik.hover;

public interface s {
    void onExit();
}
